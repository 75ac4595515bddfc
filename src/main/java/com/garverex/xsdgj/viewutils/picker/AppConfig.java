/*
 * Compile-time picker debug switch, off, and its log tag.
 */
package com.garverex.xsdgj.viewutils.picker;

public class AppConfig {
    public static final boolean DEBUG_ENABLE = false;
    public static final String DEBUG_TAG = "pickerdebug";
}
