/*
 * Runs the registration screen. It gathers the form fields, checks consent and the required fields
 * in a fixed order, and hands the values to RegPresenter. It also asks CodePresenter for a
 * verification code and runs a 60-second countdown on the code button. Dagger fills both
 * presenters, configViews attaches them and onDestroy detaches them. A successful registration
 * sets result 101, opens LoginActivity and closes this screen.
 */
package com.garverex.xsdgj.view.user;

import android.content.Intent;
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
import com.garverex.xsdgj.view.contract.CodeContract;
import com.garverex.xsdgj.view.contract.RegContract;
import com.garverex.xsdgj.view.presenter.CodePresenter;
import com.garverex.xsdgj.view.presenter.RegPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

public class RegActivity extends BaseActivity implements CodeContract.View, RegContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.tv_yzm)
    TextView tv_yzm;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.et_yqm)
    EditText et_yqm;
    @BindView(R.id.tv_xieyi_1)
    TextView tv_xieyi_1;
    @BindView(R.id.tv_xieyi_2)
    TextView tv_xieyi_2;
    @BindView(R.id.tv_reg)
    TextView tv_reg;
    /**
     * Consent flag, true at start. Tapping tv_xieyi_1 flips it, and registration is refused while
     * it is false.
     */
    private boolean tongyi = true;
    /**
     * The countdown now running on the code button, or null. It is cancelled before being replaced
     * in showgetCode and cancelled in onDestroy.
     */
    private MyCount mc;
    /**
     * Sent to register as a string. It is 10 by default or after tapping tv_1, and 9 after tapping
     * tv_2.
     */
    private int type = 10;
    @Inject
    CodePresenter mCodePresenter;
    @Inject
    RegPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_reg;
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
        mCodePresenter.attachView(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_reg, R.id.tv_yzm, R.id.tv_1, R.id.tv_2, R.id.tv_xieyi_1, R.id.tv_xieyi_2})
    public void onViewClicked(View view) {
        // The handler does anything only when ClickUtils.isFastClick() returns true; otherwise the
        // tap is ignored.
        if (ClickUtils.isFastClick()) {
            // Read before the switch because both the register branch and the code branch need it.
            String phone = et_phone.getText().toString();
            switch (view.getId()) {
                case R.id.tv_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_reg:
                    String user = et_name.getText().toString();
                    String pass = et_pwd.getText().toString();
                    String pasconfirm = et_pwd2.getText().toString();
                    String makecard = et_yqm.getText().toString();
                    String code = et_yzm.getText().toString();
                    // The checks run in this order and the first failure shows its toast and
                    // returns, so only one message appears. For example, with consent off and an
                    // empty name, only the consent message shows. The invite field (et_yqm) is not
                    // checked and may be sent empty.
                    if (!tongyi) {
                        ToastUtils.showLongToast("请先阅读并同意注册协议");
                        return;
                    } else if (NullStr.isEmpty(user)) {
                        ToastUtils.showLongToast("请输入用户名");
                        return;
                    } else if (NullStr.isEmpty(pass)) {
                        ToastUtils.showLongToast("请输入密码");
                        return;
                    } else if (NullStr.isEmpty(pasconfirm)) {
                        ToastUtils.showLongToast("请确认密码");
                        return;
                    } else if (NullStr.isEmpty(phone)) {
                        ToastUtils.showLongToast("请输入手机号");
                        return;
                    } else if (NullStr.isEmpty(code)) {
                        ToastUtils.showLongToast("请输入验证码");
                        return;
                    }
                    // The int type goes through string concatenation, so the default sends "10".
                    mPresenter.register(user, pass, pasconfirm, makecard, type + "", phone, code);
                    break;
                case R.id.tv_yzm:
                    if (NullStr.isEmpty(phone)) {
                        ToastUtils.showSingleToast("请输入手机号");
                    } else {
                        // Disabled before the request so more taps can't send a second request.
                        // showError or the countdown's onFinish enables it again.
                        tv_yzm.setEnabled(false);
                        mCodePresenter.getCode(phone);
                    }
                    break;
                case R.id.tv_1:
                    // tv_1 and tv_2 work as a two-way choice: the chosen one gets the title color
                    // and the select icon, and the other gets the hint color and the unselect
                    // icon.
                    type = 10;
                    tv_1.setTextColor(getResources().getColor(R.color.title));
                    tv_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reg_select, 0, 0, 0);
                    tv_2.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reg_unselect, 0, 0, 0);
                    break;
                case R.id.tv_2:
                    type = 9;
                    tv_2.setTextColor(getResources().getColor(R.color.title));
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reg_select, 0, 0, 0);
                    tv_1.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reg_unselect, 0, 0, 0);
                    break;
                case R.id.tv_xieyi_1:
                    // The flag and the icon change together, so the icon always matches tongyi.
                    if (tongyi) {
                        tongyi = false;
                        tv_xieyi_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reg_unselect, 0, 0, 0);
                    } else {
                        tongyi = true;
                        tv_xieyi_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reg_select, 0, 0, 0);

                    }
                    break;
                case R.id.tv_xieyi_2:
                    startActivity(new Intent(getApplicationContext(), XieYiActivity.class));
                    break;

            }
        }
    }

    /**
     * Called when the code request succeeds: shows the server message, then starts the countdown.
     */
    @Override
    public void showgetCode(Base data) {
        ToastUtils.showSingleToast(data.getMsg());
        // Counts down 60 seconds with a tick every second. The button stays disabled until
        // onFinish runs. A countdown still running from an earlier code is cancelled first.
        if (mc != null) {
            mc.cancel();
        }
        mc = new MyCount(60 * 1000, 1000);
        mc.start();
    }

    /**
     * On success, the keyboard is hidden and result 101 is set for the caller before the login
     * screen opens and this one finishes.
     */
    @Override
    public void showregister(Base data) {
        IMEUtils.hideSoftInput(this);
        setResult(101);
        ToastUtils.showSingleToast(data.getMsg());
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    /**
     * Resets the code button so the user can request a code again. msg itself is not shown. This
     * one method serves either presenter that reports an error.
     */
    @Override
    public void showError(String msg) {
        tv_yzm.setEnabled(true);
        tv_yzm.setText("重新获取");
    }

    @Override
    public void complete() {
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching views after destruction. The
     * null checks cover a presenter that was never injected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        if (mPresenter != null)
            mPresenter.detachView();
        if (mCodePresenter != null)
            mCodePresenter.detachView();
    }

    /**
     * An inner (non-static) class, so its callbacks can reach the outer activity's tv_yzm.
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
            // Integer division drops the fraction, so 59,999 ms left shows as 59s.
            tv_yzm.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
