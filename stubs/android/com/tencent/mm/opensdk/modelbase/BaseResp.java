/*
 * Small stand-in for the WeChat open SDK's BaseResp, written from the app's calls: WeChat's
 * answer, with its result code (0 paid, -1 error, -2 cancelled by the user).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
