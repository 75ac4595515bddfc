/*
 * Runs the withdrawal form. configViews builds a three-column grid of payout methods, attaches the
 * presenter and requests GetWith. showGetWith keeps the response in mGetWithBean, fills the grid,
 * preselects the first method, and shows the balance together with the fee text. Choosing a method
 * sets way and shows or hides the ll_kaihu row. The submit button checks the typed amount against
 * the stored response and sends ReceiveCarry, and showReceiveCarry shows the server message and
 * closes the screen.
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.TiXianTypeAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.GetWithBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.dialog.PermissDialog;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.TiXianContract;
import com.garverex.xsdgj.view.presenter.TiXianPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户提现
 */

public class TiXianActivity extends BaseActivity implements TiXianContract.View {

    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @BindView(R.id.ll_kaihu)
    LinearLayout ll_kaihu;
    @BindView(R.id.et_kaihu)
    EditText et_kaihu;
    @BindView(R.id.et_zhang)
    EditText et_zhang;
    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.tv_jilu)
    TextView tv_jilu;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_all)
    TextView tv_all;

    /**
     * Remains null until showGetWith runs; the tv_kefu and tv_ok handlers both check it before
     * reading from it.
     */
    private GetWithBean mGetWithBean;
    /**
     * Balance string from the latest GetWith response. tv_all copies it into the amount field, and
     * submit parses it as the upper limit.
     */
    private String allmoney;

    @Inject
    TiXianPresenter mPresenter;

    private BaseQuickAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<GetWithBean.ContentBean> mList=new ArrayList<>();

    /**
     * Id of the selected payout method, sent to ReceiveCarry. showGetWith sets it from the first
     * item, and later taps on the grid replace it.
     */
    private String way;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_qianbao_tixian;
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

        // initList has to run before GetWith is requested, because showGetWith calls
        // notifyDataSetChanged on mAdapter.
        initList();
        mPresenter.attachView(this);
        mPresenter.GetWith();

    }

    private void initList(){

        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        mAdapter=new TiXianTypeAdapter(R.layout.adapter_tab2_qianbao_tixian,mList);
        rv_recycler.setAdapter(mAdapter);
        // Works as a single choice: every item is unchecked first, then only the tapped position
        // is checked, so exactly one item ends up checked.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()){
                for (GetWithBean.ContentBean mContentBean : mList) {
                    mContentBean.setCheck(false);
                    mAdapter.notifyDataSetChanged();
                }
                mList.get(position).setCheck(true);
                mAdapter.notifyDataSetChanged();

                // The tapped item's id becomes the method that is sent when the form is submitted.
                way=mList.get(position).getId();

                String Name=mList.get(position).getName();

                // Hides ll_kaihu when the name contains either of the two substrings and shows it
                // otherwise. showGetWith repeats this same test, so the two must be changed
                // together to keep the row matching the selection.
                if (Name.contains("支付宝")||Name.contains("微信")){

                    gone(ll_kaihu);

                }else {

                    visible(ll_kaihu);

                }
            }
        });
    }

    @OnClick({R.id.tv_back,R.id.tv_jilu,R.id.tv_kefu,R.id.tv_ok,R.id.tv_all})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()){
            switch (view.getId()) {
                case R.id.tv_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;

                case R.id.tv_jilu:
                    startActivity(new Intent(getApplicationContext(),TiXianListActivity.class));
                    break;

                case R.id.tv_all:
                    // The balance text is copied exactly as received, with no formatting.
                    et_money.setText(allmoney);
                    break;

                case R.id.tv_kefu:

                    // If no phone number was returned (or GetWith has not answered), nothing
                    // happens. The dialer opens only after CALL_PHONE is granted; a refusal shows
                    // the missing-permission dialog.
                    String phone = mGetWithBean == null ? null : mGetWithBean.getTelephone();

                    if (!NullStr.isEmpty(phone)){

                        IMEUtils.hideSoftInput(this);

                        RxPermissions rxPermissions = new RxPermissions(this);
                        rxPermissions.request(Manifest.permission.CALL_PHONE)
                                .subscribe(granted -> {
                                if (granted) {

                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    startActivity(intent);
                                } else {
                                    PermissDialog.showMissingPermissionDialog(this);
                                }
                            });
                    }
                    break;

                case R.id.tv_ok:
                    String ti_money=et_money.getText().toString();
                    String name=et_name.getText().toString();
                    String zhang=et_zhang.getText().toString();
                    // kaihu is never validated and is sent even while its row is hidden, in which
                    // case it is usually an empty string.
                    String kaihu=et_kaihu.getText().toString();

                    // The checks run in this order, and the first failure shows its message and
                    // stops: empty amount, not a number, below the threshold, above the balance,
                    // empty name, empty account. Until GetWith has answered there is nothing to
                    // check against, and the tap does nothing.
                    if (NullStr.isEmpty(ti_money)){
                        ToastUtils.showSingleToast("请输入提现金额");
                        break;
                    }

                    if (mGetWithBean == null){
                        break;
                    }

                    double Dti_money;
                    try {
                        // For example, "12.5" parses to 12.5, while "abc" throws and shows the
                        // invalid-amount toast.
                        Dti_money=Double.parseDouble(ti_money);
                    } catch (NumberFormatException e) {
                        ToastUtils.showSingleToast("请输入正确的提现金额");
                        break;
                    }
                    double Dallmoney=Double.parseDouble(allmoney);
                    String freeze = mGetWithBean.getFreeze();
                    // freeze is the minimum amount that can be withdrawn. With freeze "10" and a
                    // balance of "50", entering 5 shows "满10可提现" and entering 60 shows "余额不足".
                    // Because one test uses < and the other >, both 10 and 50 pass.
                    double Dfreeze=Double.parseDouble(freeze);

                    if (Dti_money < Dfreeze){
                        ToastUtils.showSingleToast("满"+freeze+"可提现");
                        break;
                    }

                    if (Dti_money>Dallmoney){
                        ToastUtils.showSingleToast("余额不足");
                        break;
                    }

                    if (NullStr.isEmpty(name)){
                        ToastUtils.showSingleToast("请输入姓名");
                        break;
                    }

                    if (NullStr.isEmpty(zhang)){
                        ToastUtils.showSingleToast("请输入账号");
                        break;
                    }

                    // The amount is sent as the raw typed string, not as the parsed double.
                    mPresenter.ReceiveCarry(ti_money,way,zhang,kaihu,name);

                    break;
            }
        }
    }

    @Override
    public void showError(String msg) {}

    @Override
    public void complete() {}

    @Override
    public void showGetWith(GetWithBean data) {

        mGetWithBean=data;

        // The list is cleared before addAll, so a repeated response replaces the methods instead
        // of adding to them.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mList.addAll(data.getContent());
        mAdapter.notifyDataSetChanged();

        // Preselects the first method and sets way from it, so a user who never taps the grid
        // still submits with a method chosen.
        mList.get(0).setCheck(true);
        way=mList.get(0).getId();
        mAdapter.notifyDataSetChanged();

        String Name=mList.get(0).getName();

        if (Name.contains("支付宝")||Name.contains("微信")){

            gone(ll_kaihu);

        }else {

            visible(ll_kaihu);

        }

        GetWithBean.WithdrawSettingBean mWithdrawSettingBean= data.getWithdraw_setting();
        String type=mWithdrawSettingBean.getType();
        String desc;
        // Type "point" gives a fixed fee, for example poundage 2 produces "手续费2元". Any other type
        // gives a percentage, for example withdraw_rate 0.5 produces "提现费率0.5%".
        if ("point".equals(type)){
            desc="手续费"+mWithdrawSettingBean.getPoundage()+"元";
        }else {
            desc="提现费率"+mWithdrawSettingBean.getWithdraw_rate()+"%";
        }

        allmoney=data.getMoney();
        // Both arguments are strings and are inserted unchanged. For example, allmoney "50.00"
        // with a fee of 2 gives "可用金额50.00元,手续费2元".
        tv_desc.setText(MessageFormat.format("可用金额{0}元,{1}",allmoney,desc));

    }

    @Override
    public void showReceiveCarry(Base data) {
        // The keyboard is hidden before finish() so it does not stay open over the previous
        // screen.
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter!=null){
            mPresenter.detachView();
        }
    }
}
