/*
 * Answer model for drawing money out: it holds a phone number, two amounts, a list of entries the
 * user can choose between, and the fee settings in withdraw_setting. All amounts are strings, so
 * callers parse them before comparing them or working out a fee.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class GetWithBean extends Base {

    private String telephone;
    /** Least amount that may be withdrawn. */
    private String freeze;
    /** Amount available. */
    private String money;
    private List<ContentBean> content;
    private WithdrawSettingBean withdraw_setting;

    public String getTelephone() {
        return telephone;
    }

    public String getFreeze() {
        return freeze;
    }

    public String getMoney() {
        return money;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public WithdrawSettingBean getWithdraw_setting() {
        return withdraw_setting;
    }

    public static class ContentBean {

        private String id;
        private String name;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * false after parsing unless the JSON sets it; setCheck marks an entry, and clearing the
         * other entries is left to callers.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class WithdrawSettingBean {

        /** "point": a fixed poundage; otherwise a withdraw_rate in percent. */
        private String type;
        /**
         * Read when type is "point"; withdraw_rate is read otherwise. By the rule on type, a
         * withdraw_rate of "5" on an amount of 100 gives a fee of 5.
         */
        private String poundage;
        private String withdraw_rate;

        public String getType() {
            return type;
        }

        public String getPoundage() {
            return poundage;
        }

        public String getWithdraw_rate() {
            return withdraw_rate;
        }
    }
}
