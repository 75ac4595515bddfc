/*
 * Shows the user's wallet balance and opens the balance-detail and withdrawal screens.
 * setupActivityComponent injects a presenter, configViews attaches this activity to it, and each
 * onResume asks it for the balance. The presenter answers through showsurplus_money, which writes
 * the amount into tv_money. onDestroy detaches the view again.
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Surplus_moneyBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.view.contract.QianBaoContract;
import com.garverex.xsdgj.view.presenter.QianBaoPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

public class QianBaoActivity extends BaseActivity implements QianBaoContract.View {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_mingxi)
    TextView tv_mingxi;
    @BindView(R.id.tv_tixian)
    TextView tv_tixian;

    /**
     * Assigned by DaggerTab2Component's inject(this) in setupActivityComponent; configViews and
     * onResume call it without a null check, so injection has to happen before either runs.
     */
    @Inject
    QianBaoPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_qianbao;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component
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

    @Override
    protected void onResume() {
        super.onResume();

        // Asking in onResume rather than configViews refreshes the balance every time the screen
        // comes back to the front, for example after returning from TiXianActivity.
        mPresenter.surplus_money();

    }

    @OnClick({R.id.tv_back,R.id.tv_mingxi,R.id.tv_tixian})
    public void onViewClicked(View view) {
        // Every button goes through the same ClickUtils.isFastClick gate, and a tap is dropped
        // whenever it returns false.
        if (ClickUtils.isFastClick()){
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;

                case R.id.tv_mingxi:
                    startActivity(new Intent(getApplicationContext(),YuEActivity.class));
                    break;

                case R.id.tv_tixian:
                    startActivity(new Intent(getApplicationContext(),TiXianActivity.class));
                    break;
            }
        }
    }

    @Override
    public void showError(String msg) {}

    @Override
    public void complete() {}

    @Override
    public void showsurplus_money(Surplus_moneyBean data) {
        // Only the first element of the money list is displayed; any further elements are ignored.
        tv_money.setText(data.getMoney().get(0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check lets onDestroy run even when injection never assigned the presenter.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
    }
}
