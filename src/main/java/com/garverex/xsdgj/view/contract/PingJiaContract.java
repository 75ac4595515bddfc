package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface PingJiaContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Order is starnum, content, class_id, order_id. All are String, so the compiler does not catch a
         * swap.
         */
        void myRepair_list(String starnum, String content,String class_id, String order_id);

    }
    interface View extends BaseContract.BaseView {
        void showmyRepair_list(Base base);

    }
}
