/*
 * Small stand-in for the lzy ImagePicker library's ImageItem, written from the app's calls:
 * one picked image, known by its file path.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}
