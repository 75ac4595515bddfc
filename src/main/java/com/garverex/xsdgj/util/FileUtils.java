package com.garverex.xsdgj.util;

import android.content.Context;
import android.os.Environment;

public class FileUtils {
    /**
     * The app's cache folder on external storage when it is mounted, else the internal one.
     */
    public static String createRootPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir().getPath();
        }
        return context.getCacheDir().getPath();
    }
}
