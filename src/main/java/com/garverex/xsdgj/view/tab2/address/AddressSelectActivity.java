/*
 * Shows the user's saved addresses and returns the tapped one to the calling screen. Dagger fills
 * mPresenter in setupActivityComponent, configViews builds the adapter and attaches this view, and
 * onResume asks the presenter for my_addr, whose reply in showmy_addr refills mList. A row tap
 * sets result code 112 with that entry under the extra "My_addrBean" and finishes, while the
 * footer opens AddressAddActivity instead.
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
import com.garverex.xsdgj.adapter.AddressSelectAdapter;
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

public class AddressSelectActivity extends BaseActivity implements AddressContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * showmy_addr clears and refills this same instance rather than replacing it, so each change
     * must be followed by a notify call on mAdapter.
     */
    private List<My_addrBean.ContentBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    @Inject
    AddressPresenter mPresenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_address_select;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {

    }
    @Override
    public void configViews() {
        // initList must run before any showmy_addr reply, because that callback calls
        // mAdapter.notifyDataSetChanged() and mAdapter is null until initList sets it.
        initList();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not once, so an address added through the footer's
        // AddressAddActivity shows up when the user comes back here.
        mPresenter.my_addr();
    }

    private void initList(){
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new AddressSelectAdapter(R.layout.adapter_tab2_address_select,mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is returned only when ClickUtils.isFastClick() is true; otherwise the tap
            // does nothing and the screen stays open.
            if (ClickUtils.isFastClick()) {
                Intent mIntent = new Intent();
                mIntent.putExtra("My_addrBean",mList.get(position));
                setResult(112,mIntent);
                finish();
            }
        });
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

    private View setFooterView(){
        // The parent is passed only for layout params, with attachToRoot false, so the adapter
        // alone attaches this view as the footer.
        View view = getLayoutInflater().inflate(R.layout.footer_address,(ViewGroup)rv_recycler.getParent(),false);
        LinearLayout ll_add = view.findViewById(R.id.ll_add);
        ll_add.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(new Intent(getApplicationContext(),AddressAddActivity.class));
            }
        });
        return view;
    }

    @Override
    public void showmy_addr(My_addrBean data) {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // ArrayList.addAll throws NullPointerException if getContent() returns null, and by then
        // the list has already been emptied.
        mList.addAll(data.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showconsignee_deleter(Base data) {
        // A delete reply carries no address list, so the list is fetched again to refresh the
        // screen.
        mPresenter.my_addr();
    }

    @Override
    public void showdefault_addr(Base data) {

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
        // detachView is skipped when injection never set mPresenter.
        if(mPresenter !=null){
            mPresenter.detachView();
        }
    }
}
