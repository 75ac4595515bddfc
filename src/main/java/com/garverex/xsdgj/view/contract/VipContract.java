/*
 * Declares a view/presenter pair for five requests, each with its own show callback on the view.
 * There is a no-argument userUpgrade, three ReceiveMember variants that take an identical list of
 * four strings, and UseDiscount, which takes a number and a price. The three ReceiveMember replies
 * come back as different types: the first as the plain Base, the other two as their own bean
 * classes.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.ReceiveMember2Bean;
import com.garverex.xsdgj.bean.ReceiveMember3Bean;
import com.garverex.xsdgj.bean.UseDiscountBean;
import com.garverex.xsdgj.bean.UserUpgradeBean;

public interface VipContract {

    interface View extends BaseContract.BaseView {
        //会员升级
        void showuserUpgrade(UserUpgradeBean b);
        /**
         * Variant 1 is answered with the base type Base, so the view gets no fields beyond what
         * Base carries.
         */
        void showReceiveMember1(Base b);
        void showReceiveMember2(ReceiveMember2Bean b);
        void showReceiveMember3(ReceiveMember3Bean b);
        //使用服务券
        void showUseDiscount(UseDiscountBean b);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        //会员升级
        void userUpgrade();
        /**
         * The prices and counts are passed as strings, and nothing in this contract parses or
         * checks them.
         */
        void ReceiveMember1(String orprice,String acprice,String disnum,String yearsnum);
        void ReceiveMember2(String orprice,String acprice,String disnum,String yearsnum);
        void ReceiveMember3(String orprice,String acprice,String disnum,String yearsnum);
        //使用服务券
        void UseDiscount(String dis_number,String orprice);
    }

}
