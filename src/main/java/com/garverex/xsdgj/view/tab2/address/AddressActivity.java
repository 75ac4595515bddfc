/*
 * Lists the user's saved addresses with edit and set-default actions and an "add" footer.
 * configViews builds the list and attaches AddressPresenter, and each onResume calls my_addr.
 * showmy_addr refills mList, copies the reply's num onto every row and shows or hides the footer.
 * Editing opens AddressAddActivity with the row as the "address" extra, while the footer opens it
 * without an extra. Setting a default calls default_addr, and its reply in showdefault_addr
 * triggers a reload.
 */
package com.garverex.xsdgj.view.tab2.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.AddressAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.view.contract.AddressContract;
import com.garverex.xsdgj.view.presenter.AddressPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressActivity extends BaseActivity implements AddressContract.View {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    private BaseQuickAdapter mAdapter;

    /**
     * Backing list shared with AddressAdapter; it is updated in place so the adapter keeps the
     * same reference.
     */
    private List<My_addrBean.ContentBean> mList = new ArrayList<>();

    @Inject
    AddressPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_address;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

        initList();
        mPresenter.attachView(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on resume so that a save made in AddressAddActivity shows up on return.
        mPresenter.my_addr();
    }

    private void initList() {

        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new AddressAdapter(R.layout.adapter_tab2_address, mList);
        rv_recycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        Intent mIntent = new Intent(getApplicationContext(), AddressAddActivity.class);
                        // The row is passed as a Serializable extra; AddressAddActivity reads it
                        // under the same "address" key and treats its presence as edit mode.
                        mIntent.putExtra("address", mList.get(position));
                        startActivity(mIntent);
                        break;

                    case R.id.tv_moren:
                        // Sends the row id with "1"; the reply arrives in showdefault_addr, which
                        // reloads the list.
                        mPresenter.default_addr(mList.get(position).getId(), "1");
                        break;
                }
            }
        });

        // The footer is attached here, when the list is set up, and again by showmy_addr.
        mAdapter.setFooterView(setFooterView());

    }


    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
            }
        }
    }


    private View setFooterView() {
        // Inflated with the RecyclerView's parent for layout parameters but with attachToRoot
        // false, because the adapter adds the footer view itself.
        View view = getLayoutInflater().inflate(R.layout.footer_address, (ViewGroup) rv_recycler.getParent(), false);
        LinearLayout ll_add = view.findViewById(R.id.ll_add);
        // The footer opens AddressAddActivity with no "address" extra, which that screen treats as
        // adding a new address.
        ll_add.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(new Intent(getApplicationContext(), AddressAddActivity.class));
            }
        });
        return view;
    }

    @Override
    public void showmy_addr(My_addrBean data) {
        mList.clear();
        mAdapter.notifyDataSetChanged();

        mList.addAll(data.getContent());
        mAdapter.notifyDataSetChanged();

        // The reply carries one num for the whole list, and it is copied onto every row so each
        // ContentBean holds it.
        String num = data.getNum();

        for (My_addrBean.ContentBean contentBean : mList) {
            contentBean.setNum(num);
            mAdapter.notifyDataSetChanged();
        }
        // the "add address" footer is only shown while the list is empty, and comes back when
        // the list empties again
        if (mList.size()>0){
            mAdapter.removeAllFooterView();
        } else {
            mAdapter.setFooterView(setFooterView());
        }

    }


    @Override
    public void showconsignee_deleter(Base data) {
        // The list is emptied before the reload, so the deleted row is gone even before my_addr
        // replies.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.my_addr();
    }

    @Override
    public void showdefault_addr(Base data) {
        mPresenter.my_addr();
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
