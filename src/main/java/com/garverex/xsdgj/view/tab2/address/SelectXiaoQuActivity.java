/*
 * Lists the areas returned by the presenter's area call and hands the tapped one back to the
 * caller. configViews builds the adapter, attaches this view and requests the list once; the reply
 * in showarea refills mList in place. A tap sets result code 101 with the entry under the extra
 * "AreaBean" and finishes.
 */
package com.garverex.xsdgj.view.tab2.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.XiaoQuSelectAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.AreaBean;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.view.contract.AddressAddContract;
import com.garverex.xsdgj.view.presenter.AddressAddPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectXiaoQuActivity extends BaseActivity implements AddressAddContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * The adapter is built over this instance, and showarea clears and refills it rather than
     * replacing it.
     */
    private List<AreaBean.ContentBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    @Inject
    AddressAddPresenter mPresenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_xiaoqu_select;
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
        initList();
        // Attach comes before area() because the reply arrives through showarea on this view,
        // which also needs mAdapter from initList.
        mPresenter.attachView(this);
        mPresenter.area();
    }

    private void initList(){
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new XiaoQuSelectAdapter(R.layout.adapter_tab2_xiaoqu_select,mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Nothing is returned unless ClickUtils.isFastClick() is true.
            if (ClickUtils.isFastClick()) {
                Intent mIntent = new Intent();
                mIntent.putExtra("AreaBean",mList.get(position));
                setResult(101,mIntent);
                finish();
            }
        });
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

    @Override
    public void showadd_addr(Base data) {

    }

    @Override
    public void showalter_addr(Base data) {

    }

    @Override
    public void showarea(AreaBean data) {
        mList.clear();
        // The clear is announced before the refill; if getContent() returns null, addAll throws
        // after the list is already empty.
        mAdapter.notifyDataSetChanged();
        mList.addAll(data.getContent());
        mAdapter.notifyDataSetChanged();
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
