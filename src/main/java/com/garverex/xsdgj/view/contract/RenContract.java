package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface RenContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        /**
         * Order is name, idCard, userId, unlike most contracts here, where userId comes first.
         */
        void real_name_authentication(String name, String idCard, String userId);
    }
    interface View extends BaseContract.BaseView{
        void showreal_name_authentication(Base base);
    }

}
