/*
 * Pays for one order whose id arrives in the launching intent, using account balance, Alipay or
 * WeChat. configViews attaches both presenters and requests the price, and showHousek_price stores
 * it and hides any channel whose state is "0". tv_ok sends the price and id to Houseklement1, 2 or
 * 3 according to paytype, and the presenter answers through the matching showHouseklement
 * callback. Alipay runs PayTask on a worker thread and returns through mHandler, while WeChat
 * returns a BaseResp over EventBus into getWXpay. Either result is then reported through
 * mAliPayPresenter, and a successful report posts RefressBean(5) and closes the screen.
 */
package com.garverex.xsdgj.view.tab2;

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
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.Housek_priceBean;
import com.garverex.xsdgj.bean.Settle_errands2Bean;
import com.garverex.xsdgj.bean.Settle_errands3Bean;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NoLeakHandler;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.AliPayContract;
import com.garverex.xsdgj.view.contract.JiaZhengPayContract;
import com.garverex.xsdgj.view.presenter.AliPayPresenter;
import com.garverex.xsdgj.view.presenter.JiaZhengPayPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiaZhengPayActivity extends BaseActivity implements JiaZhengPayContract.View, AliPayContract.View {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_ali)
    TextView tv_ali;
    @BindView(R.id.tv_wx)
    TextView tv_wx;

    @Inject
    JiaZhengPayPresenter mPresenter;
    @Inject
    AliPayPresenter mAliPayPresenter;

    /**
     * Extra key written by startActivity and read back in initDatas.
     */
    public static final String INTENT_JIAZHENGPAYACTIVITY_ID = "id";

    public static void startActivity(Context context, String id) {
        Intent mIntent = new Intent(context, JiaZhengPayActivity.class)
                .putExtra(INTENT_JIAZHENGPAYACTIVITY_ID, id);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context, such as an application context.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_jiazhengpay;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Selected channel: 0 is balance, 1 is Alipay and 2 is WeChat. It starts at 0, so tv_ok
     * settles through Houseklement1 until another row is tapped.
     */
    private int paytype = 0;
    /**
     * Holds the price string exactly as the server sent it in showHousek_price, and it is sent
     * back unchanged with every settle call.
     */
    private String price;
    private String id;

    @Override
    public void initDatas() {
        id = getIntent().getStringExtra(INTENT_JIAZHENGPAYACTIVITY_ID);

    }

    @Override
    public void configViews() {
        // The presenter is attached before Housek_price so its callback has a view to reach.
        // EventBus registration lets getWXpay receive WeChat results, and onDestroy undoes it.
        mPresenter.attachView(this);
        mPresenter.Housek_price(id);
        mAliPayPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_ok, R.id.tv_yue, R.id.tv_ali, R.id.tv_wx})
    public void onViewClicked(View view) {
        // Every action runs only when ClickUtils.isFastClick() returns true, so rejected taps are
        // silently dropped.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_ok:
                    // Each branch hands the same price and id to a different settle request. The
                    // presenter then calls back showHouseklement1, 2 or 3.
                    if (paytype == 0) {
                        mPresenter.Houseklement1(price, id);
                    } else if (paytype == 1) {
                        mPresenter.Houseklement2(price, id);
                    } else if (paytype == 2) {
                        //微信支付
                        mPresenter.Houseklement3(price, id);
                    }
                    break;
                case R.id.tv_yue:
                    // Each option case sets paytype and redraws all three rows, putting the check
                    // drawable on the right of the chosen row and the uncheck drawable on the
                    // other two. The arguments are left, top, right and bottom drawables.
                    paytype = 0;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_check, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_uncheck, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_uncheck, 0);
                    break;
                case R.id.tv_ali:
                    paytype = 1;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_uncheck, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_check, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_uncheck, 0);
                    break;
                case R.id.tv_wx:
                    paytype = 2;
                    tv_yue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yue, 0, R.drawable.icon_address_uncheck, 0);
                    tv_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali, 0, R.drawable.icon_address_uncheck, 0);
                    tv_wx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.icon_address_check, 0);
                    break;
            }
        }
    }

    @Override
    public void showHousek_price(Housek_priceBean data) {
        // For example, name "Clean" and price "80" show "￥ 80" in tv_money and "Clean80" in
        // tv_desc, because the description joins them with no separator.
        price = data.getContent().getPrice();
        tv_money.setText(MessageFormat.format("￥ {0}", price));
        tv_desc.setText(MessageFormat.format("{0}{1}", data.getContent().getName(), data.getContent().getPrice()));

        // Only the exact string "0" hides a channel. Any other value, including null, leaves it
        // visible because "0".equals(null) is false.
        String wxstate = data.getWx().getState();
        if ("0".equals(wxstate)){
            gone(tv_wx);
        }else{
            visible(tv_wx);
        }

        String alistate = data.getAli().getState();
        if ("0".equals(alistate)){
            gone(tv_ali);
        }else{
            visible(tv_ali);
        }

    }

    @Override
    public void showHouseklement1(Base data) {
        //发送刷新通知
        EventBus.getDefault().post(new RefressBean(5));

        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    private Settle_errands2Bean mSettle_errands2Bean;

    @SuppressLint("CheckResult")
    @Override
    public void showHouseklement2(final Settle_errands2Bean data) {
        // Kept so the handler can report this order's trade number, status and nowpr once the
        // asynchronous payment returns.
        mSettle_errands2Bean = data;
        // PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on its own thread
        // instead of the UI thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(data.getContent(), true);

            // The raw result map travels in msg.obj, tagged with SDK_PAY_FLAG, so the report back
            // to the server is made from mHandler and not from the worker thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The arguments are the trade number, the order status as a string, an empty
                    // string, nowpr and two more empty strings. order_fail below takes the same
                    // arguments.
                    mAliPayPresenter.RetuAlipy(mSettle_errands2Bean.getOut_trade_no(), String.valueOf(mSettle_errands2Bean.getOrderstatus()), "", mSettle_errands2Bean.getNowpr(), "", "");
                } else {//支付失败
                    mAliPayPresenter.order_fail(mSettle_errands2Bean.getOut_trade_no(), String.valueOf(mSettle_errands2Bean.getOrderstatus()), "", mSettle_errands2Bean.getNowpr(), "", "");
                }
            }
        }
    };

    /**
     * Tag that lets handleMessage tell the Alipay result apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    IWXAPI wxApi;

    @Override
    public void showHouseklement3(Settle_errands3Bean data) {
        // Stored because the WeChat result comes back later in getWXpay, which reports against
        // this order.
        mSettle_errands3Bean = data;
        // Creates the WeChat API handle used to launch the payment request.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = data.getPrepay_order().getAppid();
        request.partnerId = data.getPrepay_order().getPartnerid();
        request.prepayId = data.getPrepay_order().getPrepayid();
        // "Sign=WXPay" is the fixed package value for WeChat app payments. The timestamp is turned
        // into a String because PayReq fields are strings.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getPrepay_order().getNoncestr();
        request.timeStamp = String.valueOf(data.getPrepay_order().getTimestamp());
        request.sign = data.getPrepay_order().getSign();
        // Only hands the request to WeChat. The outcome comes back later as a BaseResp posted on
        // EventBus.
        wxApi.sendReq(request);
    }

    private Settle_errands3Bean mSettle_errands3Bean;

    @Override
    public void showorder_fail(Base data) {

    }

    @Override
    public void showRetuAlipy(Base data) {
        // Called after RetuAlipy succeeds, it notifies subscribers, shows the server message and
        // closes the screen.
        EventBus.getDefault().post(new RefressBean(5));
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showWeChatSuccess(Base data) {
        // Mirrors showRetuAlipy for the WeChat success report.
        EventBus.getDefault().post(new RefressBean(5));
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWXpay(BaseResp resp) {
        // ThreadMode.MAIN delivers this on the UI thread. ERR_OK reports success, ERR_COMM and
        // ERR_USER_CANCEL both report an error with the same arguments, and any other code is
        // ignored.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                mAliPayPresenter.WeChatSuccess(mSettle_errands3Bean.getOut_trade_no(), String.valueOf(mSettle_errands3Bean.getOrderstatus()), "", mSettle_errands3Bean.getNowpr(), "", "");
                break;
            }
            case BaseResp.ErrCode.ERR_COMM: {
                mAliPayPresenter.WeChatError(mSettle_errands3Bean.getOut_trade_no(), String.valueOf(mSettle_errands3Bean.getOrderstatus()), "", mSettle_errands3Bean.getNowpr(), "", "");
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL:{
                mAliPayPresenter.WeChatError(mSettle_errands3Bean.getOut_trade_no(), String.valueOf(mSettle_errands3Bean.getOrderstatus()), "", mSettle_errands3Bean.getNowpr(), "", "");
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops WeChat results from reaching a destroyed activity. Each presenter is null-checked
        // before detaching.
        EventBus.getDefault().unregister(this);
        if (this.mPresenter != null) {
            this.mPresenter.detachView();
        }
        if (this.mAliPayPresenter != null) {
            this.mAliPayPresenter.detachView();
        }
    }
}
