/*
 * Shows a scrolling list of entries loaded through the injected presenter, and lets the user open
 * the phone dialer for an entry's number. setupActivityComponent fills mPresenter through Dagger.
 * configViews then builds the adapter over mList before attaching the view and requesting
 * Housekeeping_list, so the adapter exists by the time showHousekeeping_listt refills the shared
 * list. A child click passes through the fast-click guard, a non-empty phone check and the
 * CALL_PHONE permission before dialing. onDestroy detaches the presenter.
 */
package com.garverex.xsdgj.view.tab1;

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
import com.garverex.xsdgj.adapter.JiaZhengAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Housekeeping_listBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.dialog.PermissDialog;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.view.contract.JiaZhengContract;
import com.garverex.xsdgj.view.presenter.JiaZhengPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JiaZhengActivity1 extends BaseActivity implements JiaZhengContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    private BaseQuickAdapter mAdapter; //适配器
    /**
     * The adapter receives this list by reference. Here it is only cleared and refilled in place,
     * never replaced, so the adapter keeps drawing the same object.
     */
    private List<Housekeeping_listBean.ContentBean.KeepBean> mList = new ArrayList<>(); //集合
    @Inject
    JiaZhengPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_jiazheng;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component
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

        // initList runs first so that mAdapter is set before any result can reach
        // showHousekeeping_listt.
        mPresenter.attachView(this);
        mPresenter.Housekeeping_list();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new JiaZhengAdapter(R.layout.adapter_tab1_jiazheng, mList);
        rv_recycler.setAdapter(mAdapter);
        // position indexes mList, the list the adapter draws, so a child click at position 2 reads
        // the third entry's phone. Clicks inside the fast-click window, and entries with an empty
        // phone, do nothing.
        mAdapter.setOnItemChildClickListener((ad, view, position) -> {
            if (ClickUtils.isFastClick()) {
                String phone = mList.get(position).getPhone();
                if (!NullStr.isEmpty(phone)) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions
                            .request(Manifest.permission.CALL_PHONE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user places the call. If the permission is refused, the
                                    // missing-permission dialog is shown instead.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    PermissDialog.showMissingPermissionDialog(this);
                                }
                            });
                }
            }
        });
    }

    /**
     * tv_back is the only bound button. It finishes the activity unless ClickUtils reports the tap
     * as too soon after the previous one.
     */
    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back: {
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    public void showHousekeeping_listt(Housekeeping_listBean data) {
        // Clears and notifies, then adds and notifies again, so the list shows only the latest
        // response. data.getContent().getKeep() must not be null, because addAll throws on null.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mList.addAll(data.getContent().getKeep());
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
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
