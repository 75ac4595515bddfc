/*
 * Pairs the argument-free presenter request personal_center with the view callback
 * showpersonal_center, which takes a Personal_centerBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Personal_centerBean;

public interface PerCenterContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void personal_center();

    }
    interface View extends BaseContract.BaseView{

        void showpersonal_center(Personal_centerBean personal_centerBean);


    }

}
