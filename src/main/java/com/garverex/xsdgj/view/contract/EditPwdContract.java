package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface EditPwdContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Argument order is userId, origPass, newPass. All are String, so swapping the last two
         * still compiles.
         */
        void change_pass(String userId, String origPass, String newPass);

    }

    interface View extends BaseContract.BaseView {

        void showchange_pass(Base base);

    }
}
