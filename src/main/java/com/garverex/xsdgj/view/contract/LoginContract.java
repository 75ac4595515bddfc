/*
 * Pairs the presenter request login, which takes a username and password, with the view callback
 * showlogin, which takes a LoginBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.LoginBean;

public interface LoginContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void login(String username, String password);
    }
    interface View extends BaseContract.BaseView {
        void showlogin(LoginBean loginBean);


    }

}
