package com.garverex.xsdgj.bean;

public class ReceiveHousekBean extends Base {

    /** Id of the new housekeeping order. */
    private String content;

    public String getContent() {
        return content;
    }
}
