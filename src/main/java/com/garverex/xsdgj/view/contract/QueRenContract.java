package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface QueRenContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * class_id comes before order_id. Both are String, so order is not type-checked.
         */
        void UserConfirm(String class_id, String order_id);

    }
    interface View extends BaseContract.BaseView {
        void showUserConfirm(Base base);

    }
}
