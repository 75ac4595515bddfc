package com.garverex.xsdgj.bean;

public class AgreementBean extends Base {

    /** The registration agreement text. */
    private String content;

    public String getContent() {
        return content;
    }
}
