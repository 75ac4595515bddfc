/*
 * Shows the agreement text. configViews attaches the presenter and asks it for the agreement, and
 * showagreement puts the answer's content into tv_content. The only tap handled is back, which
 * closes the screen. Errors and completion are ignored, so on failure tv_content keeps what the
 * layout gave it.
 */
package com.garverex.xsdgj.view.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.AgreementBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerUserComponent;
import com.garverex.xsdgj.view.contract.XieYiContract;
import com.garverex.xsdgj.view.presenter.XieYiPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * 注册协议: shows the agreement text from the server.
 */
public class XieYiActivity extends BaseActivity implements XieYiContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Inject
    XieYiPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_xieyi;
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
        // Attach comes before the request so the presenter has a view to answer to.
        mPresenter.attachView(this);
        mPresenter.agreement();
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        // Passes only when 500 ms have gone by since the last accepted tap anywhere ClickUtils is
        // used.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showagreement(AgreementBean data) {
        tv_content.setText(data.getContent());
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
        // Skipped if injection never set mPresenter.
        if (mPresenter != null)
            mPresenter.detachView();
    }
}
