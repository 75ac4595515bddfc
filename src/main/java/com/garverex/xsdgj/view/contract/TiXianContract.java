package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.GetWithBean;

public interface TiXianContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        /**
         * Five String parameters ending in base64. All are String, so argument order is not
         * type-checked.
         */
        void ReceiveCarry(String userId, String money, String type, String name, String base64);

        void GetWith();

    }
    interface View extends BaseContract.BaseView{
        void showReceiveCarry(Base base);

        void showGetWith(GetWithBean getWithBean);

    }

}
