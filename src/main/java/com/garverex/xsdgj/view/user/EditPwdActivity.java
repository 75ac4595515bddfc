/*
 * Password change screen: the user types the old password and the new one twice, and tv_ok sends
 * all three to EditPwdPresenter.change_pass. configViews attaches this view to the injected
 * presenter. The presenter replies through showchange_pass, which shows the returned message and
 * closes the screen. onDestroy detaches the view. Both exits hide the soft keyboard before finish.
 */
package com.garverex.xsdgj.view.user;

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
import com.garverex.xsdgj.view.contract.EditPwdContract;
import com.garverex.xsdgj.view.presenter.EditPwdPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * 修改密码 for the logged-in user.
 */
public class EditPwdActivity extends BaseActivity implements EditPwdContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_old)
    EditText et_old;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Inject
    EditPwdPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_editpwd;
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
        // This only attaches; nothing is requested until tv_ok is pressed, and mPresenter must
        // have been injected by then.
        mPresenter.attachView(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Nothing happens unless ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    // The soft keyboard is hidden before finishing, as showchange_pass also does.
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_ok:
                    String old_pass = et_old.getText().toString();
                    String new_pass = et_pwd.getText().toString();
                    String confirm_pass = et_pwd2.getText().toString();
                    // Checks run in field order and stop at the first empty one. For example, with
                    // old and new filled but the confirmation empty, only 请确认新密码 is shown and no
                    // request is sent.
                    if (NullStr.isEmpty(old_pass)) {
                        ToastUtils.showSingleToast("请输入原密码");
                        return;
                    } else if (NullStr.isEmpty(new_pass)) {
                        ToastUtils.showSingleToast("请输入新密码");
                        return;
                    } else if (NullStr.isEmpty(confirm_pass)) {
                        ToastUtils.showSingleToast("请确认新密码");
                        return;
                    }
                    // The presenter's order: old_pass, new_pass, confirm_pass.
                    mPresenter.change_pass(old_pass, new_pass, confirm_pass);
                    break;
            }
        }
    }

    @Override
    public void showchange_pass(Base data) {
        // The toast text is data.getMsg(), and the screen closes whatever that message says.
        ToastUtils.showSingleToast(data.getMsg());
        IMEUtils.hideSoftInput(this);
        finish();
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
        // Guard for a teardown where the presenter was never injected.
        if (mPresenter != null)
            mPresenter.detachView();
    }
}
