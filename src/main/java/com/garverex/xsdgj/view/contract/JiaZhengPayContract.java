/*
 * Declares Housek_price, which takes an order id, and three settlement requests that take price
 * then id, each with a view callback. showHousek_price takes a Housek_priceBean, the first
 * settlement callback takes Base, and the second and third take Settle_errands2Bean and
 * Settle_errands3Bean. Price comes before id here, the reverse of PaoTuiPayContract.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.Housek_priceBean;
import com.garverex.xsdgj.bean.Settle_errands2Bean;
import com.garverex.xsdgj.bean.Settle_errands3Bean;

public interface JiaZhengPayContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void Housek_price(String orderId);

        void Houseklement1(String price, String id);

        void Houseklement2(String price, String id);

        void Houseklement3(String price, String id);

    }
    interface View extends BaseContract.BaseView{

        void showHousek_price(Housek_priceBean housek_priceBean);

        void showHouseklement1(Base base);

        void showHouseklement2(Settle_errands2Bean settle_errands2Bean);

        void showHouseklement3(Settle_errands3Bean settle_errands3Bean);

    }

}
