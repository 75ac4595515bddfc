/*
 * Declares a view/presenter pair in which the no-argument balance request is answered through
 * showbalance with a BalanceBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.BalanceBean;

public interface YuEContract {

    interface View extends BaseContract.BaseView {
        //余额
        void showbalance(BalanceBean b);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        //余额
        void balance();
    }

}
