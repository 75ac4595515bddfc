/*
 * Answer model with the same shape as Errands_priceBean: content holds a price and a name, and wx
 * and ali each carry a state saying whether that way of paying is offered. The types are separate,
 * so one answer cannot stand in for the other.
 */
package com.garverex.xsdgj.bean;

public class Housek_priceBean extends Base {

    private ContentBean content;
    private WxBean wx;
    private AliBean ali;

    public ContentBean getContent() {
        return content;
    }

    public WxBean getWx() {
        return wx;
    }

    public AliBean getAli() {
        return ali;
    }

    public static class ContentBean {

        private String price;
        private String name;

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }
    }

    public static class WxBean {

        /** "0" hides this way of paying. */
        private String state;

        public String getState() {
            return state;
        }
    }

    public static class AliBean {

        /** "0" hides this way of paying. */
        private String state;

        public String getState() {
            return state;
        }
    }
}
