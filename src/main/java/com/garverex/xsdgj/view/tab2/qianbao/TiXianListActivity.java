/*
 * Shows the user's withdrawal history. configViews creates a vertical list backed by mList,
 * attaches the injected presenter and requests Carry_List once. showCarry_List replaces the list
 * contents with the returned entries. The back button closes the screen, and onDestroy detaches
 * the presenter.
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.TiXianListAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Carry_ListBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.view.contract.TianXianListContract;
import com.garverex.xsdgj.view.presenter.TianXianListPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提现记录
 */

public class TiXianListActivity extends BaseActivity implements TianXianListContract.View {

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @Inject
    TianXianListPresenter mPresenter;

    private BaseQuickAdapter mAdapter;
    /**
     * TiXianListAdapter holds this same list instance, so it must be changed only on the UI
     * thread, and each change must be followed by notifyDataSetChanged.
     */
    private List<Carry_ListBean.ContentBean> mList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_qianbao_txlist;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

        // The adapter must exist before the request goes out, because showCarry_List calls
        // notifyDataSetChanged on mAdapter.
        initList();
        mPresenter.attachView(this);
        mPresenter.Carry_List();

    }

    private void initList(){

        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter=new TiXianListAdapter(R.layout.adapter_tab2_qianbao_txlist,mList);
        rv_recycler.setAdapter(mAdapter);
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        // A tap is dropped whenever ClickUtils.isFastClick returns false.
        if (ClickUtils.isFastClick()){
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;

            }
        }
    }

    @Override
    public void showError(String msg) {}

    @Override
    public void complete() {}

    @Override
    public void showCarry_List(Carry_ListBean data) {

        // The list is cleared before addAll, so a repeated response replaces the history instead
        // of appending to it.
        mList.clear();
        mAdapter.notifyDataSetChanged();

        mList.addAll(data.getContent());
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check lets onDestroy run even when the presenter was never injected.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
    }
}
