/*
 * Shows toasts from the application context, one at a time.
 */
package com.garverex.xsdgj.util;

import android.widget.Toast;

public class ToastUtils {
    /**
     * The last toast shown, kept so the next call can cancel it.
     */
    private static Toast mToast;

    /**
     * Replaces the toast on screen, so quick messages don't queue up.
     */
    public static void showSingleToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }
        // The app context lets callers without an activity show a toast; it needs AppUtils.init to
        // have run first.
        mToast = Toast.makeText(AppUtils.getAppContext(), msg, duration);
        mToast.show();
    }
}
