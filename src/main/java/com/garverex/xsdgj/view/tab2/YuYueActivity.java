/*
 * Shows the user's appointment list and lets each row trigger a follow-up step. Dagger injects two
 * presenters in setupActivityComponent. configViews builds the list and attaches this activity to
 * both presenters. Every onResume asks YuYuePresenter for fresh data, which arrives in
 * showmy_appointment and replaces the rows. A child click on a row picks an action from the row's
 * cid, corstate and evaluate values: a confirmation request through QueRenPresenter, whose reply
 * in showUserConfirm reloads the list, or a jump to the pay or rating screen.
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
import com.garverex.xsdgj.adapter.YuYue1Adapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.My_appointmentBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.QueRenContract;
import com.garverex.xsdgj.view.contract.YuYueContract;
import com.garverex.xsdgj.view.presenter.QueRenPresenter;
import com.garverex.xsdgj.view.presenter.YuYuePresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class YuYueActivity extends BaseActivity implements YuYueContract.View, QueRenContract.View {

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    private RecyclerView rv_recycler2;

    private BaseQuickAdapter mAdapter1;
    private BaseQuickAdapter mAdapter2;

    /**
     * Backing list of mAdapter1; it is cleared and refilled in place and never replaced, so the
     * adapter keeps reading the same list instance.
     */
    private List<My_appointmentBean.ContentBean> mList1 = new ArrayList<>();
    private List<My_appointmentBean.ContentBean> mList2 = new ArrayList<>();

    @Inject
    YuYuePresenter mPresenter;
    @Inject
    QueRenPresenter mQueRenPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_yuyue;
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

        // The list must be built before any reply reaches showmy_appointment, since that method
        // calls notifyDataSetChanged on mAdapter1.
        initList();
        mPresenter.attachView(this);
        mQueRenPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the pay or rating screen shows the rows'
        // current states.
        mPresenter.my_appointment();
    }



    private void initList() {


        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter1 = new YuYue1Adapter(R.layout.adapter_tab2_yuyue, mList1);
        rv_recycler.setAdapter(mAdapter1);
        // The click position indexes mList1 directly, so it relies on mList1 being the adapter's
        // data. Example: a row with cid 1 and corstate "3" sends UserConfirm("1", id), while cid 2
        // with corstate "3" and evaluate "1" opens PingJiaActivity with the cid passed as "2".
        mAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks are handled only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                int cid = mList1.get(position).getCid();

                // A cid other than 1 or 2, or a corstate not listed under its branch, falls
                // through with no action.
                if (cid == 2) {
                    String corstate = mList1.get(position).getCorstate();
                    // 去确认
                    if ("2".equals(corstate)) {
                        // The first argument to UserConfirm matches the row's cid: "2" here and
                        // "1" in the cid 1 branch.
                        mQueRenPresenter.UserConfirm("2", mList1.get(position).getId());
                    } else if ("3".equals(corstate)) {
                        String evaluate = mList1.get(position).getEvaluate();
                        if ("1".equals(evaluate)) {
                            PingJiaActivity.startActivity(getApplicationContext(), mList1.get(position).getId(), String.valueOf(mList1.get(position).getCid()));
                        }
                    }
                } else if (cid == 1) {
                    String corstate = mList1.get(position).getCorstate();
                    if ("1".equals(corstate)) {
                        JiaZhengPayActivity.startActivity(getApplicationContext(), mList1.get(position).getId());
                    } else if ("3".equals(corstate)) {
                        mQueRenPresenter.UserConfirm("1", mList1.get(position).getId());
                    } else if ("4".equals(corstate)) {
                        String evaluate = mList1.get(position).getEvaluate();
                        if ("1".equals(evaluate)) {
                            PingJiaActivity.startActivity(getApplicationContext(), mList1.get(position).getId(), String.valueOf(mList1.get(position).getCid()));
                        }
                    }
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
    public void showmy_appointment(My_appointmentBean data) {
        // The toast appears only when data is non-null but has no content; a null reply shows
        // nothing and just empties the list.
        if (data == null || data.getContent() == null || data.getContent().size() == 0) {
            if (data != null) {
                ToastUtils.showSingleToast(data.getMsg());
            }
        }
        // Clearing first means an empty or null reply leaves an empty list instead of stale rows.
        mList1.clear();
        mAdapter1.notifyDataSetChanged();
        if (data != null && data.getContent() != null) {
            mList1.addAll(data.getContent());
            mAdapter1.notifyDataSetChanged();
        }
    }


    @Override
    public void showUserConfirm(Base data) {
        // After a confirmation the whole list is fetched again instead of patching one row, so the
        // row's new state comes from YuYuePresenter's reply.
        mPresenter.my_appointment();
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
        // Each presenter is detached only if its field was set.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mQueRenPresenter != null) {
            mQueRenPresenter.detachView();
        }
    }


}
