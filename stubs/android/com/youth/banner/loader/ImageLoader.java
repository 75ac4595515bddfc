/*
 * Small stand-in for the youth Banner library's ImageLoader, written from the app's calls:
 * the app subclasses it to load one slide's image into the banner's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
