package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.AreaBean;
import com.garverex.xsdgj.bean.Base;

public interface AddressAddContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void add_addr(String userId, String name, String phone, String address);

        /**
         * alter_addr takes the same fields as add_addr plus addrId. Both View methods take Base.
         */
        void alter_addr(String userId, String name, String phone, String address, String addrId);

        void area();
    }
    interface View extends BaseContract.BaseView{
        void showadd_addr(Base base);

        void showalter_addr(Base base);

        void showarea(AreaBean areaBean);
    }

}
