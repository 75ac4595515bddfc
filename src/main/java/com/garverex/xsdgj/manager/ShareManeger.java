/*
 * Lazily created singleton that keeps app preferences in SharedPreferencesUtil: the version string
 * recorded when the guide was last shown, the cookie set and the logged-in user. Login state lives
 * in two keys, the LoginBean object under LoginKey and a boolean under LoginStatus. saveLogin and
 * delLogin change both together, and isLogin requires both to agree. Getters return empty
 * fallbacks, such as an empty bean, set or id, when their keys are absent.
 */
package com.garverex.xsdgj.manager;

import android.content.Context;

import com.garverex.xsdgj.bean.LoginBean;
import com.garverex.xsdgj.util.AppInfo;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.SharedPreferencesUtil;

import java.util.HashSet;

public class ShareManeger {
    private static ShareManeger manager;

    /**
     * Creates the instance on first call; it holds no state of its own, so every method reads and
     * writes SharedPreferencesUtil directly.
     */
    public static ShareManeger getInstance() {
        if (null == manager) {
            manager = new ShareManeger();
        }
        return manager;
    }

    private String getFirstGuideKey() {
        return "FirstGuide";
    }

    /*
     * 保存引导页面
     * */
    public void saveFirstGuide(String info) {
        SharedPreferencesUtil.getInstance()
                .putString(getFirstGuideKey(), info);
    }

    /*
     * 判断是否显示引导页
     * */
    public boolean getFirstGuide(Context mContext) {
        String info = AppInfo.getAppInfo(mContext);
        String jilu = SharedPreferencesUtil.getInstance()
                .getString(getFirstGuideKey());
        // True unless the stored value equals the current versionName_versionCode string, so the
        // guide shows on first install and again after any version change; it only matches when
        // saveFirstGuide stored that same string.
        return !info.equals(jilu);
    }

    private String getCookieKey() {
        return "CookieKey";
    }

    public void saveCookie(HashSet<String> cookies) {
        SharedPreferencesUtil.getInstance()
                .putStringSet(getCookieKey(), cookies);
    }

    public HashSet<String> getCookie() {
        // The new HashSet is the default passed for a missing key, so with no saved cookies the
        // caller gets an empty set.
        HashSet<String> cookies = (HashSet<String>) SharedPreferencesUtil.getInstance()
                .getStringSet(getCookieKey(), new HashSet<>());
        return cookies;
    }

    private String getLoginKey() {
        return "LoginKey";
    }

    private String getLoginStatusKey() {
        return "LoginStatus";
    }

    /*
     * 用户登录
     * */
    public void saveLogin(LoginBean info) {
        // The status flag is written before the bean; isLogin needs both the flag and the stored
        // bean.
        saveLoginStatus(true);
        SharedPreferencesUtil.getInstance()
                .putObject(getLoginKey(), info);
    }

    public LoginBean getLogin() {
        // A missing LoginKey yields a LoginBean built from an empty string, so callers never
        // receive null from this method.
        if (SharedPreferencesUtil.getInstance()
                .exists(getLoginKey()))
            return SharedPreferencesUtil.getInstance()
                    .getObject(getLoginKey(), LoginBean.class);
        else
            return new LoginBean("");
    }

    /*
     * 注销登录
     * */
    public void delLogin() {
        // Clears the flag and removes the bean, so isLogin turns false and getLogin falls back to
        // the empty bean.
        saveLoginStatus(false);
        SharedPreferencesUtil.getInstance()
                .remove(getLoginKey());
    }

    public void saveLoginStatus(boolean info) {
        SharedPreferencesUtil.getInstance()
                .putBoolean(getLoginStatusKey(), info);
    }

    public boolean getLoginStatus() {
        if (SharedPreferencesUtil.getInstance()
                .exists(getLoginStatusKey())) {
            return SharedPreferencesUtil.getInstance()
                    .getBoolean(getLoginStatusKey());
        } else
            return false;
    }

    public boolean isLogin() {
        // Both must hold: a stored bean and a true flag; calling saveLoginStatus(false) alone ends
        // the login without deleting the bean.
        return SharedPreferencesUtil.getInstance()
                .exists(getLoginKey()) && getLoginStatus();
    }

    public String getUserId() {
        // Checks the status key, not LoginKey; after delLogin the status key still exists with
        // value false, so the empty fallback bean is read and any id NullStr.isEmpty rejects comes
        // back as an empty string.
        if (SharedPreferencesUtil.getInstance()
                .exists(getLoginStatusKey())) {
            String userid = getLogin().getUser_id();
            if (NullStr.isEmpty(userid)) {
                return "";
            } else {
                return getLogin().getUser_id();
            }
        } else {
            return "";
        }
    }
}
