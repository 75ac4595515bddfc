/*
 * Pairs the argument-free presenter request appIndex with the view callback showappIndex, which
 * takes an AppIndexBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.AppIndexBean;

public interface Tab1Contract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void appIndex();

    }

    interface View extends BaseContract.BaseView {
        void showappIndex(AppIndexBean appIndexBean);


    }
}
