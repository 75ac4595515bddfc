/*
 * Wraps one private preferences file named after the package; a lazily created single instance
 * looks the file up through AppUtils on every call, and each write goes out asynchronously through
 * apply.
 */
package com.garverex.xsdgj.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Set;

/**
 * The app's settings file. Objects are stored as JSON text.
 */
public class SharedPreferencesUtil {
    private static SharedPreferencesUtil prefsUtil;
    private final Gson gson = new Gson();

    public static SharedPreferencesUtil getInstance() {
        if (prefsUtil == null) {
            prefsUtil = new SharedPreferencesUtil();
        }
        return prefsUtil;
    }

    /**
     * Needs AppUtils.init to have run; before that the context is null and any read or write
     * throws NullPointerException.
     */
    private SharedPreferences prefs() {
        Context context = AppUtils.getAppContext();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives null here, while getBoolean below gives false.
        return prefs().getString(key, null);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs().getStringSet(key, defValues);
    }

    public void putStringSet(String key, Set<String> values) {
        prefs().edit().putStringSet(key, values).apply();
    }

    public <T> T getObject(String key, Class<T> clazz) {
        // An absent key passes null to Gson, which then returns null rather than throwing.
        return gson.fromJson(prefs().getString(key, null), clazz);
    }

    public void putObject(String key, Object object) {
        // Replaces any earlier value under the key with the object's JSON text.
        prefs().edit().putString(key, gson.toJson(object)).apply();
    }

    public boolean exists(String key) {
        return prefs().contains(key);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
