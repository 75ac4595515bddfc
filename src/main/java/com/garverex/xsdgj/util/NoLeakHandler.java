package com.garverex.xsdgj.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread for a screen's delayed and posted work; the screen removes its
 * callbacks in onDestroy.
 */
public class NoLeakHandler extends Handler {

    public NoLeakHandler(Activity activity) {
        super(Looper.getMainLooper());
    }
}
