package com.garverex.xsdgj.bean.other;

/**
 * EventBus message. 1 closes the real-name screen, 2 reloads home, 3 reloads "我的",
 * 4 closes the errand form, 5 closes the housekeeping form.
 */
public class RefressBean {

    private int type;

    public RefressBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
