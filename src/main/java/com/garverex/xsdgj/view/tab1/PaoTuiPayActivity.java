/*
 * Pays the fee for one errand order, identified by the id extra, by balance, Alipay or WeChat Pay.
 * initDatas reads the id. configViews attaches both presenters, requests the price and registers
 * on EventBus, and showerrands_price stores the price and hides any channel whose state is "0".
 * The confirm tap sends id and price to the settle call that matches paytype. Balance finishes at
 * once; Alipay runs PayTask on a worker thread and reports back through mHandler; WeChat sends a
 * PayReq and waits for a BaseResp event. Every success posts RefressBean(4), shows the server
 * message and finishes.
 */
package com.garverex.xsdgj.view.tab1;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.Errands_priceBean;
import com.garverex.xsdgj.bean.Settle_errands2Bean;
import com.garverex.xsdgj.bean.Settle_errands3Bean;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.dialog.PermissDialog;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NoLeakHandler;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.AliPayContract;
import com.garverex.xsdgj.view.contract.PaoTuiPayContract;
import com.garverex.xsdgj.view.presenter.AliPayPresenter;
import com.garverex.xsdgj.view.presenter.PaoTuiPayPresenter;
import com.garverex.xsdgj.view.tab2.PayResult;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaoTuiPayActivity extends BaseActivity implements PaoTuiPayContract.View, AliPayContract.View {
    public static final String INTENT_PAOTUIPAYACTIVITY_ID = "id"; //id
    /**
     * The what code that tags Alipay results posted to mHandler. handleMessage ignores any other
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    //支付方式
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_ali)
    TextView tv_ali;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    private String id; //id
    /**
     * Set only by showerrands_price. Until that response arrives it is null, and the settle calls
     * would receive null.
     */
    private String price; //金额
    /**
     * 0 means balance, 1 Alipay and 2 WeChat. If the user never picks a channel it stays 0, so
     * confirm pays by balance.
     */
    private int paytype = 0; //支付方式
    /**
     * Both beans are kept so the later result handlers can report out_trade_no, orderstatus and
     * nowpr for the order being paid.
     */
    private Settle_errands2Bean mSettle_errands2Bean; //支付宝支付
    private Settle_errands3Bean mSettle_errands3Bean; //微信支付
    IWXAPI wxApi;
    @Inject
    PaoTuiPayPresenter mPresenter;
    @Inject
    AliPayPresenter mAliPayPresenter;

    /**
     * 支付宝支付结果处理
     */
    @SuppressLint("HandlerLeak")
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in showsettle_errands2. The cast to
                    // Map<String, String> is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mAliPayPresenter.RetuAlipy(mSettle_errands2Bean.getOut_trade_no(), String.valueOf(mSettle_errands2Bean.getOrderstatus()), "", mSettle_errands2Bean.getNowpr(), "", ""); //支付结果返回
                    } else {
                        // Every status other than the success code, a user cancel included, goes
                        // to order_fail with the same arguments as the success report.
                        mAliPayPresenter.order_fail(mSettle_errands2Bean.getOut_trade_no(), String.valueOf(mSettle_errands2Bean.getOrderstatus()), "", mSettle_errands2Bean.getNowpr(), "", ""); //支付结果返回
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 页面跳转
     */
    public static void startActivity(Context mContext, String id) {
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity, such as the application
        // context, start this screen.
        Intent mIntent = new Intent(mContext, PaoTuiPayActivity.class)
                .putExtra(INTENT_PAOTUIPAYACTIVITY_ID, id);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_paotuipay;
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
        //获取传递值id
        id = getIntent().getStringExtra(INTENT_PAOTUIPAYACTIVITY_ID);
    }

    @Override
    public void configViews() {

        // Sent at setup so the price is normally known before confirm can be tapped.
        mPresenter.attachView(this);
        mPresenter.errands_price(id);

        mAliPayPresenter.attachView(this);

        // Registration is what lets getWXpay receive the BaseResp posted after WeChat Pay.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_ok, R.id.tv_ali, R.id.tv_wx, R.id.tv_yue})
    public void onViewClicked(View view) {
        // Every button, confirm included, ignores taps inside the ClickUtils fast-click window, so
        // a quick double tap starts only one settle request.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back: {
                    IMEUtils.hideSoftInput(this); //关闭软键盘
                    finish();
                    break;
                }
                // Each channel tap sets paytype and moves the check icon onto its own row, so
                // exactly one of the three rows shows as checked.
                case R.id.tv_yue: { //余额
                    paytype = 0;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_check, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_uncheck, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_uncheck, 0);
                    break;
                }
                case R.id.tv_ali: { //支付宝
                    paytype = 1;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_uncheck, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_check, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_uncheck, 0);
                    break;
                }
                case R.id.tv_wx: { //微信
                    paytype = 2;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_uncheck, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_uncheck, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_check, 0);
                    break;
                }
                case R.id.tv_ok: { //确认支付
                    // paytype selects the settle call. Each response comes back through the
                    // matching showsettle_errands method.
                    if (paytype == 0) { //额度，余额支付
                        mPresenter.settle_errands1(id, price);
                    } else if (paytype == 1) { //支付宝支付
                        mPresenter.settle_errands2(id, price);
                    } else if (paytype == 2) { //微信支付
                        mPresenter.settle_errands3(id, price);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 跑腿费用
     */
    @Override
    public void showerrands_price(Errands_priceBean data) {
        // Strips the words 费用 and 元 from the display text, so "费用12元" becomes "12". That bare
        // number goes to the settle calls, and the full text goes into tv_desc.
        price = data.getContent().getPrice().replace("费用", "").replace("元", "");
        tv_money.setText(MessageFormat.format("￥ {0}", price));
        tv_desc.setText(MessageFormat.format("{0}，{1}", data.getContent().getName(), data.getContent().getPrice()));
        String wxstate = data.getWx().getState(); //微信状态，0：关闭，隐藏微信图标
        // Only the exact string "0" hides a channel; null or any other value shows it.
        if ("0".equals(wxstate)) {
            gone(tv_wx);
        } else {
            visible(tv_wx);
        }
        String alistate = data.getAli().getState(); //支付宝状态，0：关闭，隐藏支付宝图标
        if ("0".equals(alistate)) {
            gone(tv_ali);
        } else {
            visible(tv_ali);
        }
    }

    /**
     * 余额，额度支付成功
     */
    @Override
    public void showsettle_errands1(Base data) {
        // The refresh event is posted before finish so that EventBus subscribers hear of the
        // payment. showRetuAlipy and showWeChatSuccess follow the same order.
        EventBus.getDefault().post(new RefressBean(4)); //通知页面刷新
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    /**
     * 支付宝支付
     */
    @SuppressLint("CheckResult")
    @Override
    public void showsettle_errands2(Settle_errands2Bean data) {
        // Stored before the payment starts, because handleMessage later reads out_trade_no,
        // orderstatus and nowpr from it.
        mSettle_errands2Bean = data;
        RxPermissions rxPermissions = new RxPermissions(this);
        // The payment starts only when both permissions are granted. Refusing either one shows the
        // missing-permission dialog, and nothing is paid.
        rxPermissions
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Runnable payRunnable = () -> {
                            // payV2 waits until the Alipay flow ends. Its result map is handed
                            // back through mHandler as an SDK_PAY_FLAG message.
                            PayTask alipay = new PayTask(this);
                            Map<String, String> result = alipay.payV2(data.getContent(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        };
                        // 在子线程中调用支付
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        PermissDialog.showMissingPermissionDialog(this);
                    }
                });
    }

    /**
     * 微信支付
     */
    @Override
    public void showsettle_errands3(Settle_errands3Bean data) {
        mSettle_errands3Bean = data;

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Every field except packageValue comes from the server's prepay_order, and timeStamp is
        // turned into text. The outcome arrives later as a BaseResp event handled by getWXpay.
        final PayReq req = new PayReq();

        req.appId = data.getPrepay_order().getAppid();
        req.partnerId = data.getPrepay_order().getPartnerid();
        req.prepayId = data.getPrepay_order().getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getPrepay_order().getNoncestr();
        req.timeStamp = String.valueOf(data.getPrepay_order().getTimestamp());
        req.sign = data.getPrepay_order().getSign();
        wxApi.sendReq(req);

    }

    //阿里支付失败
    @Override
    public void showorder_fail(Base data) {

    }

    //阿里支付成功
    @Override
    public void showRetuAlipy(Base data) {
        EventBus.getDefault().post(new RefressBean(4)); //通知页面刷新
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    //微信支付成功
    @Override
    public void showWeChatSuccess(Base data) {
        EventBus.getDefault().post(new RefressBean(4)); //通知页面刷新
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    //微信支付失败
    @Override
    public void showWeChatError(Base data) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWXpay(BaseResp resp) {
        // ERR_OK reports success. ERR_COMM and ERR_USER_CANCEL both report failure with the same
        // arguments. Any other code is ignored and the screen stays open. showsettle_errands3 must
        // have set mSettle_errands3Bean before an event arrives.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: { //支付成功
                mAliPayPresenter.WeChatSuccess(mSettle_errands3Bean.getOut_trade_no(), String.valueOf(mSettle_errands3Bean.getOrderstatus()), "", mSettle_errands3Bean.getNowpr(), "", ""); //微信支付结果返回
                break;
            }
            case BaseResp.ErrCode.ERR_COMM: { //错误
                mAliPayPresenter.WeChatError(mSettle_errands3Bean.getOut_trade_no(), String.valueOf(mSettle_errands3Bean.getOrderstatus()), "", mSettle_errands3Bean.getNowpr(), "", ""); //微信支付失败结果返回
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: {  //取消
                mAliPayPresenter.WeChatError(mSettle_errands3Bean.getOut_trade_no(), String.valueOf(mSettle_errands3Bean.getOrderstatus()), "", mSettle_errands3Bean.getNowpr(), "", ""); //微信支付失败结果返回
                break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in configViews; the presenters are detached after it.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mAliPayPresenter != null) {
            mAliPayPresenter.detachView();
        }
    }

}
