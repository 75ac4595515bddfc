/*
 * Declares errands_price, which takes an order id, and three settlement requests that take id then
 * price, each with a view callback. showerrands_price takes an Errands_priceBean,
 * showsettle_errands1 takes Base, and the second and third take Settle_errands2Bean and
 * Settle_errands3Bean. This id, price order is the reverse of the Houseklement methods.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.Errands_priceBean;
import com.garverex.xsdgj.bean.Settle_errands2Bean;
import com.garverex.xsdgj.bean.Settle_errands3Bean;

public interface PaoTuiPayContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void errands_price(String orderId);

        void settle_errands1(String id, String price);

        void settle_errands2(String id, String price);

        void settle_errands3(String id, String price);

    }
    interface View extends BaseContract.BaseView{

        void showerrands_price(Errands_priceBean errands_priceBean);

        void showsettle_errands1(Base base);

        void showsettle_errands2(Settle_errands2Bean settle_errands2Bean);
        void showsettle_errands3(Settle_errands3Bean settle_errands3Bean);


    }

}
