/*
 * Tells the user that required permissions are missing and, if they confirm, opens the system
 * details page for this app, where permissions can be granted.
 */
package com.garverex.xsdgj.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.flyco.dialog.widget.MaterialDialog;

public class PermissDialog {
    public static void showMissingPermissionDialog(final Context mContext) {
        MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.title("帮助")
                .content("当前应用缺少必要权限。\n请点击“设置”-“权限”打开所需权限。")
                .titleTextSize(23f)
                .btnTextColor(0xff999999, 0xffff9c00)
                .titleTextColor(0xff333333)
                .contentTextColor(0xff6c6c6c)
                .show();
        // The first button only closes the dialog; the second closes it and then launches the
        // settings screen through startAppSettings.
        dialog.setOnBtnClickL(dialog::dismiss,
                () -> {
                    dialog.dismiss();
                    startAppSettings(mContext);
                });
    }

    /*
     * 启动应用的设置
     */
    public static void startAppSettings(Context mContext) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI limits ACTION_APPLICATION_DETAILS_SETTINGS to this app, so the settings
        // page opens directly on its own entry rather than on a list of apps.
        intent.setData(Uri.parse("package:" + mContext.getApplicationContext().getPackageName()));
        mContext.startActivity(intent);
    }
}
