package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface ForgetContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void ForgetPassGetCode(String phone);

        /**
         * Takes mobile, new_pass, confirm_pass, code in that order. All are String, so a swap still
         * compiles.
         */
        void forgetPass(String mobile, String new_pass, String confirm_pass, String code);
    }

    interface View extends BaseContract.BaseView {
        void showforgetPass(Base base);

        void showForgetPassGetCode(Base base);
    }
}
