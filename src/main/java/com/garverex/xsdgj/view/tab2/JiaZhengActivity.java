/*
 * Lists the entries of MyHousekListBean and offers a call button for the telephone number that
 * arrives with that list. Tab2JiaZhengPresenter reloads the list on every onResume and answers
 * through showMyHousekList, which also stores the number in phone. QueRenPresenter sends
 * confirmations whose answer, showUserConfirm, triggers another load. Item buttons act by
 * corstate: "1" opens JiaZhengPayActivity, "3" sends a confirmation, and "4" opens PingJiaActivity
 * when evaluate is "1". Both presenters are attached in configViews and detached in onDestroy.
 */
package com.garverex.xsdgj.view.tab2;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.Tab2JiaZhengAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.MyHousekListBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.dialog.PermissDialog;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.QueRenContract;
import com.garverex.xsdgj.view.contract.Tab2JiaZhengContract;
import com.garverex.xsdgj.view.presenter.QueRenPresenter;
import com.garverex.xsdgj.view.presenter.Tab2JiaZhengPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JiaZhengActivity extends BaseActivity implements Tab2JiaZhengContract.View, QueRenContract.View {

    @Inject
    Tab2JiaZhengPresenter mPresenter;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private List<MyHousekListBean.ContentBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * Number to dial, copied from each list response; until the first response arrives it is null,
     * and tv_phone taps return early.
     */
    private String phone;
    @Inject
    QueRenPresenter mQueRenPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_jiazheng;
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
        mQueRenPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the front, for example after
        // JiaZhengPayActivity or PingJiaActivity closes, so corstate values stay current.
        mPresenter.MyHousekList();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new Tab2JiaZhengAdapter(R.layout.adapter_tab2_jiazheng, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                String corstate = mList.get(position).getCorstate();
                if ("1".equals(corstate)) {
                    JiaZhengPayActivity.startActivity(getApplicationContext(), mList.get(position).getId());
                } else if ("3".equals(corstate)) {
                    // Confirmations from this screen send "1" with the item id; corstate values
                    // other than "1", "3" and "4" fall through without action.
                    mQueRenPresenter.UserConfirm("1", mList.get(position).getId());
                } else if ("4".equals(corstate)) {
                    String evaluate = mList.get(position).getEvaluate();
                    if ("1".equals(evaluate)) {
                        PingJiaActivity.startActivity(getApplicationContext(), mList.get(position).getId(), String.valueOf(mList.get(position).getCid()));
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_phone})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
                case R.id.tv_phone:
                    // Taps are ignored while no number has been loaded.
                    if (NullStr.isEmpty(phone))
                        return;
                    // Hides the keyboard before the permission prompt or dialer takes over the
                    // screen.
                    IMEUtils.hideSoftInput(this);
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // The subscriber receives true once CALL_PHONE is granted, immediately if it
                    // already was, and false when the user refuses.
                    rxPermissions.request(Manifest.permission.CALL_PHONE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // ACTION_DIAL only fills in the dialer, and the user still
                                    // places the call; phone "12345" becomes the URI tel:12345.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    // A refused permission shows PermissDialog instead of dialing.
                                    PermissDialog.showMissingPermissionDialog(this);
                                }
                            });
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
    public void showMyHousekList(MyHousekListBean basebean) {
        if (null == basebean) {
            return;
        }
        // The server message is shown for a missing or empty list, yet phone and the list are
        // still updated, so the call button keeps working with no entries.
        if (null == basebean.getContent() || basebean.getContent().size() == 0) {
            ToastUtils.showSingleToast(basebean.getMsg());
        }
        phone = basebean.getTelephone();
        mList.clear();
        mAdapter.notifyDataSetChanged();
        if (null != basebean.getContent()) {
            mList.addAll(basebean.getContent());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserConfirm(Base basebean) {
        mPresenter.MyHousekList();
    }
}
