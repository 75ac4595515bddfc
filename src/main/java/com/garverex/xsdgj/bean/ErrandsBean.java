package com.garverex.xsdgj.bean;

public class ErrandsBean extends Base {

    /** Id of the new errand order. */
    private String content;

    public String getContent() {
        return content;
    }
}
