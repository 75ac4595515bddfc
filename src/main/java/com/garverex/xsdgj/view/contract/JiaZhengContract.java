/*
 * Pairs the argument-free presenter request Housekeeping_list with the view callback
 * showHousekeeping_listt, which takes a Housekeeping_listBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Housekeeping_listBean;

public interface JiaZhengContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void Housekeeping_list();

    }
    interface View extends BaseContract.BaseView{

        void showHousekeeping_listt(Housekeeping_listBean housekeeping_listBean);


    }

}
