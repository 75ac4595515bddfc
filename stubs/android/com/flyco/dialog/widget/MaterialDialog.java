/*
 * Small stand-in for the FlycoDialog library's MaterialDialog, written from the app's calls:
 * a dialog with a title, a message and two buttons (取消 / 确定 unless renamed) that call the
 * listeners given to setOnBtnClickL, left first.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class MaterialDialog extends Dialog {

    private final TextView tv_title;
    private final TextView tv_content;
    private final TextView[] buttons;
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    public MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(3));
        root.setBackground(background);
        root.setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.88f));

        tv_title = new TextView(context);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
        tv_title.setTextColor(Color.BLACK);
        tv_title.setPadding(pad, pad, pad, 0);
        root.addView(tv_title);

        tv_content = new TextView(context);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        tv_content.setTextColor(0xff383838);
        tv_content.setPadding(pad, pad / 2, pad, pad);
        root.addView(tv_content);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.RIGHT);
        bar.setPadding(pad / 2, 0, pad / 2, pad / 2);
        // This stub always builds exactly two buttons. The library's MaterialDialog can show one
        // to three buttons through btnNum. Here a third text, colour or listener passed to
        // btnText, btnTextColor or setOnBtnClickL is never used.
        String[] words = {"取消", "确定"};
        buttons = new TextView[words.length];
        for (int i = 0; i < words.length; i++) {
            final int index = i;
            TextView button = new TextView(context);
            button.setText(words[i]);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            button.setTextColor(0xff468ED0);
            button.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons[i] = button;
            bar.addView(button);
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public MaterialDialog title(String title) {
        tv_title.setText(title);
        return this;
    }

    public MaterialDialog content(String content) {
        tv_content.setText(content);
        return this;
    }

    public MaterialDialog titleTextSize(float titleTextSize_SP) {
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize_SP);
        return this;
    }

    public MaterialDialog titleTextColor(int titleTextColor) {
        tv_title.setTextColor(titleTextColor);
        return this;
    }

    public MaterialDialog contentTextColor(int contentTextColor) {
        tv_content.setTextColor(contentTextColor);
        return this;
    }

    /** Colours in button order, left first. */
    public MaterialDialog btnTextColor(int... btnTextColors) {
        for (int i = 0; i < btnTextColors.length && i < buttons.length; i++) {
            buttons[i].setTextColor(btnTextColors[i]);
        }
        return this;
    }

    /** Words in button order, left first. */
    public MaterialDialog btnText(String... btnTexts) {
        for (int i = 0; i < btnTexts.length && i < buttons.length; i++) {
            buttons[i].setText(btnTexts[i]);
        }
        return this;
    }

    /** Listeners in button order, left first; a button without one just closes the dialog. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        listeners = onBtnClickLs;
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
