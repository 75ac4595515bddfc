/*
 * Pairs the argument-free presenter request surplus_money with the view callback
 * showsurplus_money, which takes a Surplus_moneyBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Surplus_moneyBean;

public interface QianBaoContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void surplus_money();

    }
    interface View extends BaseContract.BaseView{

        void showsurplus_money(Surplus_moneyBean surplus_moneyBean);


    }

}
