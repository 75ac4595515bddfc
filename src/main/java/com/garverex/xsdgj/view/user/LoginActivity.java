/*
 * Sends the typed name and password to LoginPresenter.login and reacts to its callbacks; of these
 * only showlogin does anything. Register opens RegActivity for request 100, while forgot-password
 * opens ForgetActivity without a result. So only registration, apart from a successful login, can
 * close this screen. The presenter is attached in configViews and detached in onDestroy.
 */
package com.garverex.xsdgj.view.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.LoginBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerUserComponent;
import com.garverex.xsdgj.manager.ShareManeger;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.LoginContract;
import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.presenter.LoginPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * 登录. On success the login is stored, result 101 tells WelActivity to close, and MainActivity
 * opens.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_reg)
    TextView tv_reg;
    @BindView(R.id.tv_forget)
    TextView tv_forget;

    @Inject
    LoginPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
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

    @OnClick({R.id.tv_login, R.id.tv_reg, R.id.tv_forget})
    public void onViewClicked(View view) {
        // Shared 500 ms gate from ClickUtils; a rejected tap does nothing, not even a toast.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_login:
                    String user = et_name.getText().toString();
                    String pass = et_pwd.getText().toString();
                    // Name is checked before password, so with both empty only 请输入用户名 shows.
                    if (NullStr.isEmpty(user)) {
                        ToastUtils.showSingleToast("请输入用户名");
                        return;
                    } else if (NullStr.isEmpty(pass)) {
                        ToastUtils.showSingleToast("请输入密码");
                        return;
                    }
                    mPresenter.login(user, pass);
                    break;
                case R.id.tv_reg:
                    // Request code 100 is what onActivityResult matches on below.
                    startActivityForResult(new Intent(getApplicationContext(), RegActivity.class), 100);
                    break;
                case R.id.tv_forget:
                    // No result is asked for, so a password reset never closes this screen and the
                    // user comes back here to log in.
                    startActivity(new Intent(getApplicationContext(), ForgetActivity.class));
                    break;
            }
        }
    }

    @Override
    public void showlogin(LoginBean data) {
        // Saved first, so the login is in place before MainActivity is started below.
        ShareManeger.getInstance().saveLogin(data);
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        // WelActivity started this screen with request 100 and closes itself on 101.
        setResult(101);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finish comes after setResult, so the 101 reaches the caller.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RegActivity answers 101 and opens a new login screen, so this one closes and passes the
        // close on to WelActivity, as WelActivity does when it starts RegActivity itself.
        if (requestCode == 100 && resultCode == 101) {
            setResult(101);
            finish();
        }
    }

    /**
     * Does nothing here, so after a failed login the screen stays open and the fields keep their
     * text.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when injection never set mPresenter.
        if (mPresenter != null)
            mPresenter.detachView();
    }
}
