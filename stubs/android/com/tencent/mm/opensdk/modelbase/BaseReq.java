/*
 * Small stand-in for the WeChat open SDK's BaseReq, written from the app's calls: a request
 * handed to IWXAPI.sendReq.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
