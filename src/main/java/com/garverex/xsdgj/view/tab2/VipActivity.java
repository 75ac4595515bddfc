/*
 * Runs the screen for buying a VIP membership of one, three or five years and paying for it from
 * the account balance, Alipay or WeChat. configViews attaches both presenters, asks VipPresenter
 * for the upgrade data and registers for EventBus events; showuserUpgrade stores that data in
 * mUserUpgradeBean, and every later price lookup reads it. The chosen term, payment type, coupon
 * state and amount due (acprice) are shared fields that the click handler and the presenter
 * callbacks both change. Paying calls one of three ReceiveMember requests. An Alipay result comes
 * back through mHandler after payV2 runs on a worker thread, and a WeChat result comes back
 * through getWXpay; both then report to AliPayPresenter, whose success callbacks close the screen.
 */
package com.garverex.xsdgj.view.tab2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.garverex.xsdgj.bean.ReceiveMember2Bean;
import com.garverex.xsdgj.bean.ReceiveMember3Bean;
import com.garverex.xsdgj.bean.UseDiscountBean;
import com.garverex.xsdgj.bean.UserUpgradeBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.dialog.PermissDialog;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NoLeakHandler;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.TimeUtils;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.AliPayContract;
import com.garverex.xsdgj.view.contract.VipContract;
import com.garverex.xsdgj.view.presenter.AliPayPresenter;
import com.garverex.xsdgj.view.presenter.VipPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP
 *
 */
public class VipActivity extends BaseActivity implements VipContract.View, AliPayContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_mopney)
    TextView tv_mopney;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_time_1)
    TextView tv_time_1;
    @BindView(R.id.tv_time_3)
    TextView tv_time_3;
    @BindView(R.id.tv_time_5)
    TextView tv_time_5;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.et_youhui)
    EditText et_youhui;
    @BindView(R.id.tv_moneyall)
    TextView tv_moneyall;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_ali)
    TextView tv_ali; //支付宝
    @BindView(R.id.tv_wx)
    TextView tv_wx;//微信
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_pay)
    TextView tv_pay;


    @Inject
    VipPresenter mPresenter;//网络请求
    @Inject
    AliPayPresenter mAliPayPresenter;//网络请求

    /**
     * A value of -1 means no method is chosen yet. showuserUpgrade relies on it to preselect the
     * first online method, and tv_pay sends no request while it is still -1.
     */
    private int paytype = -1;//支付类型 0.余额 1.支付宝 2.微信
    /**
     * Set to true only in showUseDiscount and cleared whenever the term changes; tv_pay refuses to
     * proceed when a coupon code is typed but this is false.
     */
    private boolean clickYouHui = false;
    /**
     * Values 1, 2 and 3 select getOneprice, getThreeprice or getFiveprice, and the time strings
     * "1", "3" and "5" sent with the order.
     */
    private int timeType = 1;//购买年限 1、1年  2、3年  3、5年

    /**
     * The amount actually due: getPrice sets it to the selected term's price, and a usable coupon
     * replaces it with the discounted price. It is sent next to the list price in every
     * ReceiveMember request.
     */
    private String acprice;//项目价格

    private UserUpgradeBean mUserUpgradeBean;
    private UseDiscountBean mUseDiscountBean;
    /**
     * Kept so the WeChat result, which arrives later in getWXpay, can send the same order number
     * and amounts back to the server.
     */
    private ReceiveMember2Bean mReceiveMember2Bean;
    /**
     * Kept for mHandler, which reads the order fields once the Alipay result comes back from the
     * pay thread.
     */
    private ReceiveMember3Bean mReceiveMember3Bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_vip;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component //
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
        // The presenters are attached before the request, so the reply can reach showuserUpgrade.
        mPresenter.attachView(this);
        mPresenter.userUpgrade();
        mAliPayPresenter.attachView(this);
        // Needed for getWXpay to receive WeChat results; onDestroy undoes it.
        EventBus.getDefault().register(this);

    }


    /**
     * Called once a payment reports success, before the server confirmation is sent, so the user
     * cannot pick another method or pay again while the confirmation is pending.
     */
    private void disable() {
        tv_youhui.setEnabled(false);
        tv_yue.setEnabled(false);
        tv_ali.setEnabled(false);
        tv_wx.setEnabled(false);
        tv_pay.setEnabled(false);
    }


    @OnClick({R.id.tv_back, R.id.tv_time_1, R.id.tv_time_3, R.id.tv_time_5,
            R.id.tv_youhui, R.id.tv_yue, R.id.tv_ali, R.id.tv_wx, R.id.tv_phone, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Clicks are acted on only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            // Read once here because both the coupon button and the pay button use the typed code.
            String youhui = et_youhui.getText().toString();
            switch (view.getId()) {
                case R.id.tv_back://返回
                    IMEUtils.hideSoftInput(this);//隐藏输入法
                    finish();
                    break;
                case R.id.tv_time_1:
                    // A new term voids any coupon result, because the discount was worked out for
                    // the old price, so the user has to apply the code again before paying.
                    clickYouHui = false;
                    timeType = 1;
                    tv_time_1.setTextColor(getResources().getColor(R.color.white));
                    tv_time_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_check, 0, 0, 0);
                    tv_time_3.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_time_3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_uncheck, 0, 0, 0);
                    tv_time_5.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_time_5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_uncheck, 0, 0, 0);
                    getPrice();
                    break;
                case R.id.tv_time_3:
                    clickYouHui = false;
                    timeType = 2;
                    tv_time_3.setTextColor(getResources().getColor(R.color.white));
                    tv_time_3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_check, 0, 0, 0);
                    tv_time_1.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_time_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_uncheck, 0, 0, 0);
                    tv_time_5.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_time_5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_uncheck, 0, 0, 0);
                    getPrice();
                    break;
                case R.id.tv_time_5:
                    clickYouHui = false;
                    timeType = 3;
                    tv_time_5.setTextColor(getResources().getColor(R.color.white));
                    tv_time_5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_check, 0, 0, 0);
                    tv_time_3.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_time_3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_uncheck, 0, 0, 0);
                    tv_time_1.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_time_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vip_uncheck, 0, 0, 0);
                    getPrice();
                    break;
                case R.id.tv_youhui://优惠券
                    if (NullStr.isEmpty(youhui)) {
                        ToastUtils.showSingleToast("请输入折扣券号");
                        return;
                    }

                    // Starts from the one-year price, and the branches below replace it with the
                    // selected term's price; this reads the bean set by showuserUpgrade.
                    String price = mUserUpgradeBean.getOneprice();
                    if (timeType == 1) {
                        price = mUserUpgradeBean.getOneprice();
                    } else if (timeType == 2) {
                        price = mUserUpgradeBean.getThreeprice();
                    } else if (timeType == 3) {
                        price = mUserUpgradeBean.getFiveprice();
                    }
                    // The code goes out with the list price of the current term, and the reply
                    // arrives in showUseDiscount.
                    mPresenter.UseDiscount(youhui, price);

                    break;
                case R.id.tv_yue://账户余额
                    // Each manual choice checks its own row and unchecks the other two, keeping
                    // the icons in step with paytype.
                    paytype = 0;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_check, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_uncheck, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_uncheck, 0);
                    break;
                case R.id.tv_ali://支付宝
                    paytype = 1;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_uncheck, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_check, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_uncheck, 0);
                    break;
                case R.id.tv_wx://微信

                    paytype = 2;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_uncheck, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_uncheck, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_check, 0);
                    break;
                case R.id.tv_phone://电话
                    // Nothing happens when the server sent no telephone number.
                    String phone = mUserUpgradeBean.getTelephone();
                    if (!NullStr.isEmpty(phone)) {
                        IMEUtils.hideSoftInput(this);//隐藏输入法
                        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
                        // When CALL_PHONE is granted, the dialer opens with the number filled in;
                        // ACTION_DIAL does not place the call itself. When it is refused, the
                        // missing-permission dialog is shown.
                        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                            if (granted) { // Always true pre-M
                                // 任何请求了的权限已被授予
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                PermissDialog.showMissingPermissionDialog(VipActivity.this);

                            }
                        });
                    }
                    break;
                case R.id.tv_pay://支付
                    // An empty code skips this check and is sent as an empty string; a typed code
                    // must first have been applied with tv_youhui.
                    if (!NullStr.isEmpty(youhui)) {
                        if (!clickYouHui) {
                            ToastUtils.showSingleToast("请点击使用优惠券！");
                            return;
                        }
                    }

                    String price1 = mUserUpgradeBean.getOneprice();
                    // The number of years sent to the server, kept in step with the price chosen
                    // below.
                    String time = "1";
                    if (timeType == 1) {
                        price1 = mUserUpgradeBean.getOneprice();
                        time = "1";
                    } else if (timeType == 2) {
                        price1 = mUserUpgradeBean.getThreeprice();
                        time = "3";
                    } else if (timeType == 3) {
                        price1 = mUserUpgradeBean.getFiveprice();
                        time = "5";
                    }

                    // Each branch's reply comes back in showReceiveMember1, 3 or 2. Note that
                    // Alipay uses ReceiveMember3 and WeChat uses ReceiveMember2.
                    if (paytype == 0) {//0.余额
                        mPresenter.ReceiveMember1(price1, acprice, youhui, time);
                    } else if (paytype == 1) {//1.支付宝
                        mPresenter.ReceiveMember3(price1, acprice, youhui, time);
                    } else if (paytype == 2) {//2.微信
                        mPresenter.ReceiveMember2(price1, acprice, youhui, time);
                    }

                    break;
            }
        }
    }

    /**
     * Sets acprice and both price labels to the selected term's list price, then offers the
     * balance only when it covers that price. For example, a price of "98" with money "100" shows
     * tv_yue and selects the balance (paytype 0). With money "50" the balance row is hidden.
     */
    private void getPrice() {
        String Price = mUserUpgradeBean.getOneprice();
        if (timeType == 1) {
            Price = mUserUpgradeBean.getOneprice();
        } else if (timeType == 2) {
            Price = mUserUpgradeBean.getThreeprice();
        } else if (timeType == 3) {
            Price = mUserUpgradeBean.getFiveprice();
        }
        acprice = Price;
        tv_mopney.setText(Price);
        tv_moneyall.setText(MessageFormat.format("合计：￥{0}", Price));//设置实际支付
        String money = mUserUpgradeBean.getMoney();
        if (Double.parseDouble(Price) <= Double.parseDouble(money)) {
            visible(tv_yue);
            paytype = 0;//0.余额
            tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_check, 0);
        } else {
            gone(tv_yue);
        }
    }

    @Override
    public void showuserUpgrade(UserUpgradeBean data) {
        // Stored before getPrice runs, because getPrice and every later click read prices from
        // this bean.
        mUserUpgradeBean = data;
        String is_vip = data.getIs_vip();//是否是vip
        if ("2".equals(is_vip)) {
            // Appending "000" to end_time turns seconds into milliseconds before parsing; for
            // example "1700000000" becomes 1700000000000.
            tv_desc.setText(MessageFormat.format("有效期：{0}", TimeUtils.getTime(Long.parseLong(data.getEnd_time() + "000"))));
        } else {
            tv_desc.setText("开通VIP会员即可享受平台服务");
        }

        //设置项目价格
        getPrice();
        //支付方式
        if ("1".equals(data.getAli().getState())) {//1：可用
            visible(tv_ali);
            // getPrice may already have set paytype to 0, so the preselection order is balance,
            // then Alipay, then WeChat. Alipay is checked only when the balance could not cover
            // the price, and WeChat only when neither of the others was chosen.
            if (paytype == -1) {
                paytype = 1;//1.支付宝
                tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_check, 0);
            } else {
                tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_uncheck, 0);
            }
        } else {
            gone(tv_ali);
        }
        if ("1".equals(data.getWx().getState())) {
            visible(tv_wx);
            if (paytype == -1) {
                paytype = 2;//2.微信
                tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_check, 0);
            } else {
                tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_uncheck, 0);
            }
        } else {
            gone(tv_wx);
        }

    }

    @Override
    public void showUseDiscount(UseDiscountBean data) {
        // Set on every reply, whatever Status says, so tv_pay no longer blocks on the typed code.
        clickYouHui = true;
        mUseDiscountBean = data;
        ToastUtils.showSingleToast(data.getMsg());
        String Status = data.getContent().getStatus();//0:可用
        if ("0".equals(Status)) {
            // A usable coupon replaces the amount due with getOrprice, and the total label shows
            // it.
            acprice = String.valueOf(mUseDiscountBean.getOrprice());
            tv_moneyall.setText(MessageFormat.format("合计：￥{0}", acprice));
            String Price = mUserUpgradeBean.getMoney();
            // Same balance rule as getPrice, applied to the discounted amount. If the balance now
            // covers it, the balance is selected and Alipay and WeChat are unchecked; otherwise
            // the balance row is hidden.
            if (Double.parseDouble(Price) >= Double.parseDouble(acprice)) {
                visible(tv_yue);
                paytype = 0;//0.余额
                tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_check, 0);
                tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_uncheck, 0);
                tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_uncheck, 0);
            } else {
                gone(tv_yue);
            }
        } else {
            ToastUtils.showSingleToast("优惠卷不可用!");
        }
    }

    @Override
    public void showReceiveMember1(Base data) {//余额支付
        IMEUtils.hideSoftInput(this);//隐藏输入法
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showReceiveMember2(ReceiveMember2Bean data) {
        mReceiveMember2Bean = data;
        // A WeChat API instance is created for each order and kept in wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();//微信支付请求
        // All the signed fields come from the server's prepay_order; packageValue is the fixed
        // "Sign=WXPay" that WeChat app payments use.
        request.appId = data.getPrepay_order().getAppid();
        request.partnerId = data.getPrepay_order().getPartnerid();//微信支付分配的商户号
        request.prepayId = data.getPrepay_order().getPrepayid();//微信返回的支付交易会话ID
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getPrepay_order().getNoncestr();//随机字符串
        request.timeStamp = data.getPrepay_order().getTimestamp() + "";//时间戳
        request.sign = data.getPrepay_order().getSign();//签名
        // The outcome is handled in getWXpay when a BaseResp is posted on the EventBus.
        wxApi.sendReq(request);
    }

    @SuppressLint("HandlerLeak")
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // A status of "9000" disables the controls and confirms through RetuAlipy. Any
                    // other status reports order_fail with the same order fields. Both paths read
                    // mReceiveMember3Bean, stored in showReceiveMember3.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        disable();
                        mAliPayPresenter.RetuAlipy(mReceiveMember3Bean.getOut_trade_no(),
                                String.valueOf(mReceiveMember3Bean.getOrderstatus()),
                                mReceiveMember3Bean.getOriginalpr(),
                                mReceiveMember3Bean.getNowpr(),
                                mReceiveMember3Bean.getDisnumber(),
                                mReceiveMember3Bean.getYearsnum());
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        mAliPayPresenter.order_fail(mReceiveMember3Bean.getOut_trade_no(),
                                String.valueOf(mReceiveMember3Bean.getOrderstatus()),
                                mReceiveMember3Bean.getOriginalpr(),
                                mReceiveMember3Bean.getNowpr(),
                                mReceiveMember3Bean.getDisnumber(),
                                mReceiveMember3Bean.getYearsnum());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Saves the order for mHandler and asks for READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE. Only
     * when both are granted does payV2 run on a new thread; it waits until the payment finishes,
     * so it is kept off the UI thread. If either is refused, the missing-permission dialog is
     * shown instead.
     */
    @SuppressLint("CheckResult")
    @Override
    public void showReceiveMember3(ReceiveMember3Bean data) {//支付宝支付
        mReceiveMember3Bean = data;
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) { // Always true pre-M
                // 任何请求了的权限已被授予
                // 构造Runnable对象
                // 在run中调用第三方代码
                // PayTask 构造支付对象
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 开始执行支付相关操作
                        PayTask alipay = new PayTask(VipActivity.this);
                        // data.getContent() is the signed order string from the server; true asks
                        // the SDK to show its loading view.
                        Map<String, String> result = alipay.payV2(data.getContent(), true); //string  为支付订单字符串（一般从我方服务端获取）
                        Message msg = new Message();
                        // Tagged with SDK_PAY_FLAG so the handler's switch routes it to the Alipay
                        // result branch.
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 创建第三方代码的线程
                // 用Thread类启动Runnable线程
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                PermissDialog.showMissingPermissionDialog(VipActivity.this);

            }
        });

    }

    @Override
    public void showorder_fail(Base data) {

    }

    @Override
    public void showRetuAlipy(Base data) {
        IMEUtils.hideSoftInput(this);//隐藏输入法
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showWeChatSuccess(Base data) {
        IMEUtils.hideSoftInput(this);//隐藏输入法
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showWeChatError(Base data) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    /**
     * Created in showReceiveMember2.
     */
    IWXAPI wxApi;

    /**
     * Runs on the main thread, so disable() can touch the views. ERR_OK confirms through
     * WeChatSuccess, while ERR_COMM and ERR_USER_CANCEL both report WeChatError with the same
     * order fields. Any other code is ignored. Every branch reads mReceiveMember2Bean, stored in
     * showReceiveMember2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWXpay(BaseResp resp) {//接收微信支付返回数据
        int code = resp.errCode;
        switch (code) {
            case BaseResp.ErrCode.ERR_OK://支付成功
                disable();//设置不可点击
                mAliPayPresenter.WeChatSuccess(mReceiveMember2Bean.getOut_trade_no(),
                        String.valueOf(mReceiveMember2Bean.getOrderstatus()),
                        mReceiveMember2Bean.getOriginalpr(),
                        mReceiveMember2Bean.getNowpr(),
                        mReceiveMember2Bean.getDisnumber(),
                        mReceiveMember2Bean.getYearsnum());
                break;
            case BaseResp.ErrCode.ERR_COMM://支付失败
                mAliPayPresenter.WeChatError(mReceiveMember2Bean.getOut_trade_no(),
                        String.valueOf(mReceiveMember2Bean.getOrderstatus()),
                        mReceiveMember2Bean.getOriginalpr(),
                        mReceiveMember2Bean.getNowpr(),
                        mReceiveMember2Bean.getDisnumber(),
                        mReceiveMember2Bean.getYearsnum());
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消支付
                mAliPayPresenter.WeChatError(mReceiveMember2Bean.getOut_trade_no(),
                        String.valueOf(mReceiveMember2Bean.getOrderstatus()),
                        mReceiveMember2Bean.getOriginalpr(),
                        mReceiveMember2Bean.getNowpr(),
                        mReceiveMember2Bean.getDisnumber(),
                        mReceiveMember2Bean.getYearsnum());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in configViews, so the destroyed activity stops receiving
        // WeChat results.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null)
            mPresenter.detachView();
        if (mAliPayPresenter != null)
            mAliPayPresenter.detachView();
    }

    /**
     * Shared by the pay runnable and mHandler to tag and route the Alipay result message.
     */
    private static final int SDK_PAY_FLAG = 1;
}
