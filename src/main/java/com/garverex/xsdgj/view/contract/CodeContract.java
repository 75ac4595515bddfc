/*
 * Pairs the presenter request getCode, which takes a phone string, with the view callback
 * showgetCode, which takes Base.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface CodeContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getCode(String phone);

    }
    interface View extends BaseContract.BaseView{

        void showgetCode(Base base);


    }

}
