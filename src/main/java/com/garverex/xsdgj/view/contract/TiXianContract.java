package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.GetWithBean;

public interface TiXianContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        /**
         * Five String parameters ending in aliname. All are String, so argument order is not
         * type-checked.
         */
        void ReceiveCarry(String amount, String way, String number, String openbank, String aliname);

        void GetWith();

    }
    interface View extends BaseContract.BaseView{
        void showReceiveCarry(Base base);

        void showGetWith(GetWithBean getWithBean);

    }

}
