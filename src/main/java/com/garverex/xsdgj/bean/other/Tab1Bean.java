/*
 * Immutable pair of a name and a drawable id, both fixed by the constructor and read back through
 * getters.
 */
package com.garverex.xsdgj.bean.other;

public class Tab1Bean {

    private String name;
    /** Drawable resource id. */
    private int icon;

    public Tab1Bean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
