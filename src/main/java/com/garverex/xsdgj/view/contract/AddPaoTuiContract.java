package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.ErrandsBean;
import com.garverex.xsdgj.bean.Errands_listBean;

public interface AddPaoTuiContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void errands_list();

        /**
         * Five String parameters in the order id, address, addname, phone, remark, so a swap
         * still compiles.
         */
        void errands(String id, String address, String addname,String phone, String remark);
    }

    interface View extends BaseContract.BaseView {

        void showerrands(ErrandsBean errandsBean);
        void showerrands_list(Errands_listBean errands_listBean);
    }
}
