/*
 * Pairs the argument-free presenter request my_issue with the view callback showmy_issue, which
 * takes a My_issueBean, on the BaseContract base types.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.My_issueBean;

public interface FaBuContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void my_issue();

    }
    interface View extends BaseContract.BaseView {
        void showmy_issue(My_issueBean my_issueBean);

    }
}
