package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface RegContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        /**
         * Seven String parameters in fixed order. A misplaced argument still compiles, so callers
         * must follow this order.
         */
        void register(String phone, String code, String password,
                      String confirmPass, String realName, String qqi, String openid);

    }
    interface View extends BaseContract.BaseView{
        void showregister(Base base);

    }

}
