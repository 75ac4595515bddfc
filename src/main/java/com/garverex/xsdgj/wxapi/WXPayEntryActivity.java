/*
 * Turns a WeChat payment callback into an EventBus event. onCreate hands the launching intent to a
 * WeChat API built with the app id, and that API calls onReq or onResp. onResp posts the response
 * on the default bus and closes this screen. Requests are ignored, and no layout is ever set.
 */
package com.garverex.xsdgj.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.garverex.xsdgj.base.Constant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat delivers the pay answer here; it goes on EventBus to the pay screens' getWXpay.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(resp);
        finish();
    }
}
