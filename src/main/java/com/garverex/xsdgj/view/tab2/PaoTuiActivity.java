/*
 * Lists the user's errands and reloads them each time the screen resumes. mList is the adapter's
 * backing list, so showmy_errands clears and refills that same object. A tapped item child opens
 * PaoTuiPayActivity when its corstate is "1", otherwise PingJiaActivity when its evaluate is "1",
 * and does nothing in any other case. Only the back button is handled separately.
 */
package com.garverex.xsdgj.view.tab2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.PaoTuiAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.My_errandsxBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.view.contract.PaoTuiContract;
import com.garverex.xsdgj.view.presenter.PaoTuiPresenter;
import com.garverex.xsdgj.view.tab1.PaoTuiPayActivity;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaoTuiActivity extends BaseActivity implements PaoTuiContract.View {
    @Inject
    PaoTuiPresenter mPresenter;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    private BaseQuickAdapter mAdapter;
    /**
     * The adapter keeps this reference, so it must be changed in place and never reassigned.
     */
    private List<My_errandsxBean.ContentBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_paotui;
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
        initList();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the list after returning from the payment or review
        // screens opened from it.
        mPresenter.my_errands();
    }

    private void initList(){
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter receives mList itself, so later edits to mList appear after
        // notifyDataSetChanged.
        mAdapter = new PaoTuiAdapter(R.layout.adapter_tab2_paotui , mList);
        rv_recycler.setAdapter(mAdapter);

        // position indexes mList directly. The item's status strings are read at tap time, so they
        // reflect the last loaded data.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                String corstate = mList.get(position).getCorstate();
                String evaluate = mList.get(position).getEvaluate();

                /**
                 * corstate为1  跳转付款界面
                 * 否则evaluate为1  跳转评价页面
                 */
                if ("1".equals(corstate)){
                    PaoTuiPayActivity.startActivity(getApplicationContext(),
                            mList.get(position).getId());
                }
                else if ("1".equals(evaluate)){
                    // The numeric cid is passed as the class_id string, and the application
                    // context works here because PingJiaActivity.startActivity sets
                    // FLAG_ACTIVITY_NEW_TASK.
                    PingJiaActivity.startActivity(getApplicationContext() ,
                            mList.get(position).getId() ,
                            String.valueOf(mList.get(position).getCid()));
                }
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
    public void showmy_errands(My_errandsxBean data) {
        // Clearing and refilling keep the same list object the adapter holds. The second notify
        // shows the new rows.
        mList.clear();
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
        if (this.mPresenter != null) {
            this.mPresenter.detachView();
        }
    }
}
