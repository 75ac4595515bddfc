/*
 * Pairs the presenter request headportUp, which takes a File, with the view callback
 * showheadportUp, which takes Base.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

import java.io.File;

public interface HeadContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void headportUp(File headport);
    }
    interface View extends BaseContract.BaseView{
        void showheadportUp(Base base);

    }

}
