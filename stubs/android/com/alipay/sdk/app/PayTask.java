/*
 * Small stand-in for the Alipay SDK's PayTask, written from the app's calls. No Alipay client
 * is reachable here, so every payment answers as cancelled by the user (resultStatus 6001);
 * nothing in the app can make it answer paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The app calls this on a worker thread, as the SDK requires. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
