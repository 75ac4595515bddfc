/*
 * Pairs the argument-free presenter request my_errands with the view callback showmy_errands,
 * which takes a My_errandsxBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.My_errandsxBean;

public interface PaoTuiContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void my_errands();

    }
    interface View extends BaseContract.BaseView{
        void showmy_errands(My_errandsxBean my_errandsxBean);


    }


}
