package com.garverex.xsdgj.bean;

import java.util.List;

public class Surplus_moneyBean extends Base {

    /** The balance is the first entry. */
    private List<String> money;

    public List<String> getMoney() {
        return money;
    }
}
