/*
 * Declares register, which takes seven Strings from user through code, and the view callback
 * showregister, which takes Base; the compiler cannot catch arguments passed in the wrong order.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface RegContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void register(String user, String pass, String pasconfirm,
                      String makecard, String group_id, String phone, String code);

    }
    interface View extends BaseContract.BaseView{
        void showregister(Base base);

    }

}
