/*
 * Forwards each HTTP log message to Android's debug log under a fixed tag.
 */
package com.garverex.xsdgj.api.support;

import android.util.Log;

public class Logger implements LoggingInterceptor.Logger{

    @Override
    public void log(String message) {
        Log.d("http 接收: ",message);
    }
}
