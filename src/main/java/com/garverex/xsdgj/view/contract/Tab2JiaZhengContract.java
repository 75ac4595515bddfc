/*
 * Pairs the argument-free presenter request MyHousekList with the view callback showMyHousekList,
 * which takes a MyHousekListBean, on the BaseContract base types.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.MyHousekListBean;

public interface Tab2JiaZhengContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void MyHousekList();

    }
    interface View extends BaseContract.BaseView {
        void showMyHousekList(MyHousekListBean myHousekListBean);

    }
}
