package com.garverex.xsdgj.util;

import android.content.Context;

public class AppUtils {
    private static Context sContext;

    /**
     * MyApplication calls this first, before anything reads Constant.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }
}
