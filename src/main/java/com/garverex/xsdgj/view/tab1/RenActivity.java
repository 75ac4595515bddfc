/*
 * Real-name verification screen: the user picks a sex, enters a name and an ID number, and a valid
 * submit passes the three values to RenPresenter.real_name_authentication. On success the
 * presenter calls showreal_name_authentication. That method opens RenSucDialogActivity over this
 * screen. This screen finishes only when that dialog posts a RefressBean of type 1 over EventBus.
 * configViews attaches the presenter and registers for events, and onDestroy undoes both.
 */
package com.garverex.xsdgj.view.tab1;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.RenContract;
import com.garverex.xsdgj.view.presenter.RenPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实人认证
 */

public class RenActivity extends BaseActivity implements RenContract.View {


    /**
     * Assigned by RenActivity_MembersInjector when setupActivityComponent injects; package-visible
     * so that injector can write it.
     */
    @Inject
    RenPresenter mPresenter;

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_nan)
    TextView tv_nan;
    @BindView(R.id.tv_nv)
    TextView tv_nv;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idcard)
    EditText et_idcard;


    /**
     * Sent as-is to the presenter; if neither option is tapped, a submit goes out with "1".
     */
    private String sex = "1";//1男2女


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_ren;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }


    /**
     * All four clicks are acted on only when ClickUtils.isFastClick() returns true.
     */
    @OnClick({R.id.tv_back, R.id.tv_nan, R.id.tv_nv, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_nan:
                    // Each option sets sex and swaps text colour and left check icon on both
                    // views, so only one of them looks selected.
                    sex = "1";
                    tv_nan.setTextColor(getResources().getColor(R.color.title));
                    tv_nan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0);
                    tv_nv.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_nv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_uncheck, 0, 0, 0);
                    break;
                case R.id.tv_nv:
                    sex = "2";
                    tv_nan.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_nan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_uncheck, 0, 0, 0);
                    tv_nv.setTextColor(getResources().getColor(R.color.title));
                    tv_nv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0);
                    break;
                case R.id.tv_ok:
                    String name = et_name.getText().toString();
                    String idcard = et_idcard.getText().toString();
                    // Only emptiness is checked, name first, so one toast at most per tap; the
                    // request is sent only when both fields are filled.
                    if (NullStr.isEmpty(name)) {
                        ToastUtils.showSingleToast("请输入您的真实姓名");
                    } else if (NullStr.isEmpty(idcard)) {
                        ToastUtils.showSingleToast("请输入您的身份证号");
                    } else {
                        mPresenter.real_name_authentication(sex, name, idcard);
                    }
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
    public void showreal_name_authentication(Base data) {
        // The success dialog is started on top, so this screen stays open until that dialog posts
        // type 1.
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        startActivity(new Intent(getApplicationContext(),RenSucDialogActivity.class));
    }

    /**
     * Delivered on the main thread, so finish() can be called directly; type 1 comes from
     * RenSucDialogActivity, and other types are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        if (mRefressBean.getType() == 1) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in configViews; the null check covers a presenter that was never
        // injected.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
