/*
 * Declares the presenter requests add_addr, alter_addr and area, each matched by a view callback,
 * where showarea takes an AreaBean. Every address field is a String, so the compiler does not
 * check their order.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.AreaBean;
import com.garverex.xsdgj.bean.Base;

public interface AddressAddContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void add_addr(String address, String consignee, String mobile, String area_id);

        /**
         * alter_addr takes addr_id, then the same fields as add_addr. Both View methods take Base.
         */
        void alter_addr(String addr_id, String address, String consignee, String mobile, String area_id);

        void area();
    }
    interface View extends BaseContract.BaseView{
        void showadd_addr(Base base);

        void showalter_addr(Base base);

        void showarea(AreaBean areaBean);
    }

}
