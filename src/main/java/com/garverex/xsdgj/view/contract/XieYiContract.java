/*
 * Declares a view/presenter pair in which the no-argument agreement request is answered through
 * showagreement with an AgreementBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.AgreementBean;

public interface XieYiContract {

    interface View extends BaseContract.BaseView {
        //协议
        void showagreement(AgreementBean b);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        //协议
        void agreement();
    }

}
