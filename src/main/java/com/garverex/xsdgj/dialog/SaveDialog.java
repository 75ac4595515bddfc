/*
 * Asks whether to save, with buttons labelled 不保存 and 保存, and reports either choice to the caller
 * through its own callback.
 */
package com.garverex.xsdgj.dialog;

import android.content.Context;

import com.flyco.dialog.widget.MaterialDialog;

public class SaveDialog {
    public static void showDialog(Context context, String title, String msg, final OkBtnClickListener okBtnClickListener) {
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.title(title)
                .content(msg)
                .titleTextSize(23f)
                .btnTextColor(0xff999999, 0xffff9c00)
                .titleTextColor(0xff333333)
                .btnText("不保存", "保存")
                .contentTextColor(0xff6c6c6c)
                .show();
        // Unlike CommonDialog, both buttons report back: each dismisses first, then the first
        // calls no() and the second calls ok(), so the listener must implement both and must not
        // be null.
        dialog.setOnBtnClickL(
                () -> {
                    dialog.dismiss();
                    okBtnClickListener.no();
                },
                () -> {
                    dialog.dismiss();
                    okBtnClickListener.ok();
                });
    }

    public interface OkBtnClickListener {
        void ok();

        void no();
    }
}
