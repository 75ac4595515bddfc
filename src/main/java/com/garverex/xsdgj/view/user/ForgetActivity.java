/*
 * Runs the forgotten-password screen. A phone number goes to ForgetPresenter to get a code, and
 * then phone, new password, confirmation and code go back through forgetPass. The presenter
 * answers through the View callbacks: showForgetPassGetCode starts a 60-second MyCount that counts
 * down on tv_yzm, showError re-enables tv_yzm, and showforgetPass closes the screen. The presenter
 * is attached in configViews and detached in onDestroy.
 */
package com.garverex.xsdgj.view.user;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerUserComponent;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.ForgetContract;
import com.garverex.xsdgj.view.presenter.ForgetPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * 忘记密码: a code is sent to the phone, then the new password is set with it.
 */
public class ForgetActivity extends BaseActivity implements ForgetContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.tv_yzm)
    TextView tv_yzm;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * At most one countdown runs at a time; a new code answer cancels the old timer before
     * replacing it.
     */
    private MyCount mc;

    @Inject
    ForgetPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_forget;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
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
        mPresenter.attachView(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_yzm, R.id.tv_ok})
    public void onViewClicked(View view) {
        // ClickUtils keeps one static time for the whole app, so a tap within 500 ms of the last
        // accepted one, on any screen using it, is dropped silently.
        if (ClickUtils.isFastClick()) {
            // Read once here for both the code request and the submit branch.
            String phone = et_phone.getText().toString();
            switch (view.getId()) {
                case R.id.tv_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_yzm:
                    // On an empty phone tv_yzm stays enabled, since it is disabled only in the
                    // else branch.
                    if (NullStr.isEmpty(phone)) {
                        ToastUtils.showSingleToast("请输入手机号");
                    } else {
                        // Enabled again by showError or when the countdown ends.
                        tv_yzm.setEnabled(false);
                        mPresenter.ForgetPassGetCode(phone);
                    }
                    break;
                case R.id.tv_ok:
                    String code = et_yzm.getText().toString();
                    String pass = et_pwd.getText().toString();
                    String pasconfirm = et_pwd2.getText().toString();
                    // Checks run in form order and stop at the first empty field, so each tap
                    // shows at most one toast.
                    if (NullStr.isEmpty(phone)) {
                        ToastUtils.showSingleToast("请输入手机号");
                        return;
                    } else if (NullStr.isEmpty(code)) {
                        ToastUtils.showSingleToast("请输入验证码");
                        return;
                    } else if (NullStr.isEmpty(pass)) {
                        ToastUtils.showSingleToast("请输入密码");
                        return;
                    } else if (NullStr.isEmpty(pasconfirm)) {
                        ToastUtils.showSingleToast("请确认密码");
                        return;
                    }
                    // The presenter's order: mobile, new_pass, confirm_pass, code.
                    mPresenter.forgetPass(phone, pass, pasconfirm, code);
                    break;
            }
        }
    }

    @Override
    public void showForgetPassGetCode(Base data) {
        ToastUtils.showSingleToast(data.getMsg());
        if (mc != null) {
            mc.cancel();
        }
        // 60,000 ms in all with a tick every 1,000 ms; tv_yzm stays disabled until onFinish.
        mc = new MyCount(60 * 1000, 1000);
        mc.start();
    }

    @Override
    public void showforgetPass(Base data) {
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showError(String msg) {
        // Resets tv_yzm the same way onFinish does, so a refused code request can be retried at
        // once.
        tv_yzm.setEnabled(true);
        tv_yzm.setText("重新获取");
    }

    @Override
    public void complete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to
        // tv_yzm after the screen is gone.
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        if (mPresenter != null)
            mPresenter.detachView();
    }

    /**
     * An inner class, so it reaches tv_yzm through the enclosing activity.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_yzm.setEnabled(true);
            tv_yzm.setText("重新获取");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors: 59,400 ms left shows 59s后重新获取.
            tv_yzm.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
