/*
 * Small stand-in for the FlycoDialog library's button listener, written from the app's calls.
 */
package com.flyco.dialog.listener;

public interface OnBtnClickL {

    void onBtnClick();
}
