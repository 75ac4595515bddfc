/*
 * Shows a two-button FlycoDialog MaterialDialog with the given title and message and reports only
 * the confirming button back to the caller.
 */
package com.garverex.xsdgj.dialog;

import android.content.Context;

import com.flyco.dialog.widget.MaterialDialog;

public class CommonDialog {
    public static void showDialog(Context mContext, String title, String msg, final OkBtnClickListener okBtnClickListener) {
        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.title(title)
                .content(msg)
                .titleTextSize(18f)
                .btnTextColor(0xff999999, 0xffff9c00)
                .titleTextColor(0xff333333)
                .contentTextColor(0xff6c6c6c)
                .show();
        // The first button only dismisses; the second dismisses before calling ok(), so the
        // callback runs after the dialog has closed, and a null listener fails only on that click.
        dialog.setOnBtnClickL(dialog::dismiss,
                () -> {
                    dialog.dismiss();
                    okBtnClickListener.ok();
                });
    }

    public interface OkBtnClickListener {
        void ok();
    }
}
