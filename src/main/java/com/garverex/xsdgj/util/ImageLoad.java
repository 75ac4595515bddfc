/*
 * Wraps Glide to load a URL, a drawable resource or a file into an ImageView, optionally cropping
 * the image to a circle or to a center-cropped rectangle with rounded corners. Each call builds
 * its RequestOptions fresh and starts a load tied to the given context through Glide.with.
 */
package com.garverex.xsdgj.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoad {
    public static void onLoadImage(Context context, ImageView imageView, String url, boolean isyuanjiao) {
        // When isyuanjiao is true the image is cropped to a circle; when false it loads with
        // Glide's defaults and no transformation.
        if (isyuanjiao) {
            RequestOptions myOptions = new RequestOptions().
                    apply(RequestOptions.bitmapTransform(new CropCircleTransformation()));
            Glide.with(context).load(url).apply(myOptions).into(imageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }

    //裁剪图片
    public static void onLoadImage2(Context context, ImageView imageView, String url) {

        // CenterCrop runs before the rounding, so corners are cut on the final cropped bitmap; the
        // 4 dp radius and 1 dp margin are converted to device pixels.
        MultiTransformation multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(UIHelper.dipToPx(context, 4), UIHelper.dipToPx(context, 1)));
        final RequestOptions myOptions = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(multi));

        Glide.with(context).load(url).apply(myOptions).into(imageView);
    }

    public static void onLoadDrawable(Context context, ImageView imageView, int resId) {
        // The resource id is loaded as it is, with no transformation.
        Glide.with(context).load(resId).into(imageView);
    }

    public static void onLoadFile(Context context, ImageView imageView, File mFile) {
        // Same pipeline as onLoadImage2 but with an 8 dp corner radius, applied to a local file.
        MultiTransformation multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(UIHelper.dipToPx(context, 8), UIHelper.dipToPx(context, 1)));
        final RequestOptions myOptions = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(multi));
        Glide.with(context).load(mFile).apply(myOptions).into(imageView);
    }
}
