/*
 * Displays the list carried by MyRepairBean in a RecyclerView and lets item buttons act on each
 * entry according to its corstate. BaoXiuPresenter loads the list on every onResume and answers
 * through showMyRepairt, which refills mList in place. QueRenPresenter sends a confirmation whose
 * answer, showUserConfirm, triggers a fresh load. Both presenters are attached in configViews and
 * detached in onDestroy, so requests issued from onResume expect configViews to have run first.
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
import com.garverex.xsdgj.adapter.BaoXiuAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.MyRepairBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.BaoXiuContract;
import com.garverex.xsdgj.view.contract.QueRenContract;
import com.garverex.xsdgj.view.presenter.BaoXiuPresenter;
import com.garverex.xsdgj.view.presenter.QueRenPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaoXiuActivity extends BaseActivity implements BaoXiuContract.View, QueRenContract.View {

    @Inject
    BaoXiuPresenter mPresenter;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * Backing list handed to the adapter; it is cleared and refilled but never replaced, so the
     * adapter keeps reading the same object.
     */
    private List<MyRepairBean.ContentBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    @Inject
    QueRenPresenter mQueRenPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_baoxiu;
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
        // The adapter must exist before the presenters are attached, because showMyRepairt calls
        // notifyDataSetChanged on it.
        initList();
        mPresenter.attachView(this);
        mQueRenPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, for instance after PingJiaActivity
        // closes, so the list shows current corstate and evaluate values.
        mPresenter.MyRepair();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new BaoXiuAdapter(R.layout.adapter_tab2_baoxiu, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                String corstate = mList.get(position).getCorstate();
                // Only corstate "2", and corstate "3" with evaluate "1", do anything; any other
                // value makes the tap a no-op. A confirmation sends "2" with the item id and is
                // answered in showUserConfirm.
                if ("2".equals(corstate)) {
                    mQueRenPresenter.UserConfirm("2", mList.get(position).getId());
                } else if ("3".equals(corstate)) {
                    String evaluate = mList.get(position).getEvaluate();
                    if ("1".equals(evaluate)) {
                        PingJiaActivity.startActivity(getApplicationContext(), mList.get(position).getId(), String.valueOf(mList.get(position).getCid()));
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
        if (mQueRenPresenter != null) {
            mQueRenPresenter.detachView();
        }
    }

    @Override
    public void showMyRepairt(MyRepairBean basebean) {
        // A null response leaves the current list untouched. A missing or empty content still
        // shows the server message and then empties the list; a response with 3 entries replaces
        // whatever was shown with exactly those 3.
        if (null == basebean) {
            return;
        }
        if (null == basebean.getContent() || basebean.getContent().size() == 0) {
            ToastUtils.showSingleToast(basebean.getMsg());
        }
        mList.clear();
        mAdapter.notifyDataSetChanged();
        if (null != basebean.getContent()) {
            mList.addAll(basebean.getContent());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserConfirm(Base basebean) {
        mPresenter.MyRepair();
    }
}
