/*
 * Holds a user_id, filled from JSON or passed to the constructor.
 */
package com.garverex.xsdgj.bean;

public class LoginBean extends Base {

    private String user_id;

    public LoginBean(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }
}
