/*
 * Shows two lists from one My_issueBean: order entries in rv_recycler, and errand entries in a
 * second RecyclerView that sits in the footer of the first adapter. FaBuPresenter is attached and
 * asked for data once in configViews. showmy_issue then refills both backing lists in place and
 * refreshes both adapters. Tapping a child view of either list opens PingJiaActivity only when the
 * entry's evaluate is "1"; order entries pass getCid, while errand entries pass getClass_id.
 */
package com.garverex.xsdgj.view.tab2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.FaBu1Adapter;
import com.garverex.xsdgj.adapter.FaBu2Adapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.My_issueBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.view.contract.FaBuContract;
import com.garverex.xsdgj.view.presenter.FaBuPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaBuActivity extends BaseActivity implements FaBuContract.View {

    @Inject
    FaBuPresenter mPresenter;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    private RecyclerView rv_recycler2;
    private List<My_issueBean.ContentBean.OrderBean> mList1 = new ArrayList<>();
    private List<My_issueBean.ContentBean.ErrandsBean> mList2 = new ArrayList<>();
    private BaseQuickAdapter mAdapter1;
    private BaseQuickAdapter mAdapter2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_fabu;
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
        mPresenter.attachView(this);
        // Requested only once per activity instance; coming back to the screen does not reload it.
        mPresenter.my_issue();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter1 = new FaBu1Adapter(R.layout.adapter_tab2_baoxiu, mList1);
        rv_recycler.setAdapter(mAdapter1);
        mAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                String evaluate = mList1.get(position).getEvaluate();
                if ("1".equals(evaluate)) {
                    PingJiaActivity.startActivity(getApplicationContext(), mList1.get(position).getId(), String.valueOf(mList1.get(position).getCid()));
                }
            }
        });
        // The footer is added after the adapter is set, so the errand list appears below all order
        // rows and scrolls with them.
        mAdapter1.setFooterView(setFooterView());
    }

    private View setFooterView() {
        // The parent of rv_recycler supplies layout params, while attachToRoot is false because
        // the adapter, not the inflater, adds the footer to the list.
        View footer = getLayoutInflater().inflate(R.layout.footer_fabu, (ViewGroup) rv_recycler.getParent(), false);
        rv_recycler2 = footer.findViewById(R.id.rv_recycler2);
        rv_recycler2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // mAdapter2 must be created here, before any result arrives, because showmy_issue notifies
        // it.
        mAdapter2 = new FaBu2Adapter(R.layout.adapter_tab2_paotui, mList2);
        rv_recycler2.setAdapter(mAdapter2);
        mAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                String evaluate = mList2.get(position).getEvaluate();
                if ("1".equals(evaluate)) {
                    // Errand entries pass getClass_id as the second value, where order entries
                    // pass getCid.
                    PingJiaActivity.startActivity(getApplicationContext(), mList2.get(position).getId(), String.valueOf(mList2.get(position).getClass_id()));
                }
            }
        });
        return footer;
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
    public void showError(String msg) {
    }

    @Override
    public void complete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.detachView();
        }
    }

    @Override
    public void showmy_issue(My_issueBean basebean) {

        mList1.clear();
        mAdapter1.notifyDataSetChanged();
        mList1.addAll(basebean.getContent().getOrder());
        mAdapter1.notifyDataSetChanged();
        mList2.clear();
        mAdapter2.notifyDataSetChanged();
        mList2.addAll(basebean.getContent().getErrands());
        mAdapter2.notifyDataSetChanged();
    }
}
