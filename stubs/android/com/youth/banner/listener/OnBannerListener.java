/*
 * Small stand-in for the youth Banner library's click listener, written from the app's calls.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
