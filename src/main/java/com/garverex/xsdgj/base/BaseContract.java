/*
 * Declares the shared view and presenter contracts: a presenter binds a view with attachView and
 * releases it with detachView.
 */
package com.garverex.xsdgj.base;

public interface BaseContract {
    interface BaseView{
        /**
         * 显示错误信息
         * @param msg
         */
        void showError(String msg);
        void complete();  //操作完成
    }

    interface BasePresenter<T> {
        void attachView(T view);  //绑定view
        void detachView();      //解绑
    }
}
