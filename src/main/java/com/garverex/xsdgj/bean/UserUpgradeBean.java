/*
 * Feeds the upgrade screen: prices for the three terms, the balance, a phone number, the current
 * VIP state and end time, and one flag object per payment route. Every value here is a string, the
 * prices and balance included.
 */
package com.garverex.xsdgj.bean;

public class UserUpgradeBean extends Base {

    /**
     * Prices stay text; convert them before comparing one with the balance.
     */
    private String oneprice;
    private String threeprice;
    private String fiveprice;
    /** Balance. */
    private String money;
    private String telephone;
    /** "2" VIP. */
    private String is_vip;
    /** VIP end, Unix time in seconds. */
    private String end_time;
    /**
     * Either may be null if the response omits it, so check before reading its state.
     */
    private WxBean wx;
    private AliBean ali;

    public String getOneprice() {
        return oneprice;
    }

    public String getThreeprice() {
        return threeprice;
    }

    public String getFiveprice() {
        return fiveprice;
    }

    public String getMoney() {
        return money;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getEnd_time() {
        return end_time;
    }

    public WxBean getWx() {
        return wx;
    }

    public AliBean getAli() {
        return ali;
    }

    public static class WxBean {

        /** "1" offers this way of paying. */
        private String state;

        public String getState() {
            return state;
        }
    }

    public static class AliBean {

        /** "1" offers this way of paying. */
        private String state;

        public String getState() {
            return state;
        }
    }
}
