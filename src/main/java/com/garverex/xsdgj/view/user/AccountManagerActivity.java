/*
 * Account screen that loads the user's name and phone through AccountManagerPresenter and shows
 * them. setupActivityComponent injects the presenter via DaggerUserComponent. configViews attaches
 * this view and requests the data, and the presenter answers through showusername. onDestroy
 * detaches the view. A click on tv_back closes the screen, and a click on tv_pwd opens
 * EditPwdActivity.
 */
package com.garverex.xsdgj.view.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.UsernameBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerUserComponent;
import com.garverex.xsdgj.view.contract.AccountManagerContract;
import com.garverex.xsdgj.view.presenter.AccountManagerPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * 账号安全: shows the user name and phone and leads to the password change.
 */
public class AccountManagerActivity extends BaseActivity implements AccountManagerContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_pwd)
    TextView tv_pwd;

    @Inject
    AccountManagerPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_account;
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
        // configViews assumes mPresenter has already been injected; otherwise this call throws
        // NullPointerException.
        mPresenter.attachView(this);
        mPresenter.username();
    }

    @OnClick({R.id.tv_back, R.id.tv_pwd})
    public void onViewClicked(View view) {
        // The switch runs only when ClickUtils.isFastClick() returns true; other clicks are
        // ignored.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
                case R.id.tv_pwd:
                    // The application context only names the package for the Intent; the start
                    // itself goes through this activity.
                    startActivity(new Intent(getApplicationContext(), EditPwdActivity.class));
                    break;
            }
        }
    }

    @Override
    public void showusername(UsernameBean data) {
        // Both values come from data.getContent(), so a response without content fails here.
        tv_name.setText(data.getContent().getUser());
        tv_phone.setText(data.getContent().getPhone());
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
        // The null check covers a teardown where injection never happened.
        if (mPresenter != null)
            mPresenter.detachView();
    }
}
