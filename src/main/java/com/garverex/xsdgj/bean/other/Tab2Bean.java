/*
 * Title, drawable id and description for one entry; title and icon are fixed at construction,
 * while desc can be changed later through setDesc.
 */
package com.garverex.xsdgj.bean.other;

public class Tab2Bean {

    private String title;
    /** Drawable resource id. */
    private int icon;
    private String desc;

    public Tab2Bean(String title, int icon, String desc) {
        this.title = title;
        this.icon = icon;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
