/*
 * Declares a view/presenter pair in which the no-argument my_appointment request is answered
 * through showmy_appointment with a My_appointmentBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.My_appointmentBean;

public interface YuYueContract {

    interface View extends BaseContract.BaseView {
        //预约记录
        void showmy_appointment(My_appointmentBean b);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        //预约记录
        void my_appointment();
    }

}
