/*
 * Pairs real_name_authentication, whose three parameters are all Strings, with the view callback
 * showreal_name_authentication, which takes Base.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface RenContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        /**
         * Order is sex, name, idnumber.
         */
        void real_name_authentication(String sex, String name, String idnumber);
    }
    interface View extends BaseContract.BaseView{
        void showreal_name_authentication(Base base);
    }

}
