package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface EditPwdContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Argument order is old_pass, new_pass, confirm_pass. All are String, so swapping the last two
         * still compiles.
         */
        void change_pass(String old_pass, String new_pass, String confirm_pass);

    }

    interface View extends BaseContract.BaseView {

        void showchange_pass(Base base);

    }
}
