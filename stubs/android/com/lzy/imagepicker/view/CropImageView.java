/*
 * Small stand-in for the lzy ImagePicker library's CropImageView, written from the app's calls:
 * the app only names its crop frame shapes.
 */
package com.lzy.imagepicker.view;

import android.content.Context;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }
}
