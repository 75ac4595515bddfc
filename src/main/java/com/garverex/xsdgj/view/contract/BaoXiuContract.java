/*
 * Pairs the argument-free presenter request MyRepair with the view callback showMyRepairt, which
 * takes a MyRepairBean, on the BaseContract base types.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.MyRepairBean;

public interface BaoXiuContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void MyRepair();

    }
    interface View extends BaseContract.BaseView {
        void showMyRepairt(MyRepairBean myRepairBean);

    }
}
