/*
 * Pairs the presenter request username() with the view callback showusername, which takes a
 * UsernameBean, on top of the BaseContract base types.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.UsernameBean;

public interface AccountManagerContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void username();

    }
    interface View extends BaseContract.BaseView{
        void showusername(UsernameBean usernameBean);

    }

}
