/*
 * Declares three presenter requests, consignee_delete, my_addr and default_addr, each with a view
 * callback; the delete and default callbacks take Base, and showmy_addr takes a My_addrBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.My_addrBean;

public interface AddressContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void consignee_delete(String addrId);

        void my_addr();

        void default_addr(String addr_id, String default_addr);
    }
    interface View extends BaseContract.BaseView{
        void showconsignee_deleter(Base base);

        void showmy_addr(My_addrBean my_addrBean);

        void showdefault_addr(Base base);
    }

}
