/*
 * Returns the telephony device id when it can be read, and otherwise a UUID derived from
 * ANDROID_ID.
 */
package com.garverex.xsdgj.util;

import android.content.Context;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUuidFactory {
    /*
     * 返回设备号，取不到时用 ANDROID_ID 生成 UUID
     * */
    public static String getUuid(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice = null;
        try {
            // A SecurityException leaves tmDevice null, which sends control into the ANDROID_ID
            // fallback below.
            tmDevice = tm.getDeviceId();
        } catch (SecurityException e) {
            // 没有读取手机状态的权限（Android 10 起总是如此），改用 ANDROID_ID
        }
        if ("".equals(tmDevice)|| tmDevice == null) {
            tmDevice = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
            try {
                byte[] data = tmDevice.getBytes("utf8");
                // nameUUIDFromBytes gives a type 3, MD5-based UUID, so the same ANDROID_ID always
                // maps to the same string across calls and launches.
                UUID device_uuid = UUID.nameUUIDFromBytes(data);
                tmDevice=device_uuid.toString();
            } catch (UnsupportedEncodingException e) {
                // UTF-8 support is guaranteed on the Java platform, so this wrap only satisfies
                // the checked exception.
                throw new RuntimeException(e);
            }
        }
        return tmDevice;
    }
}
