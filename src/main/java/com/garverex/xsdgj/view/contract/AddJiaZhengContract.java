/*
 * Pairs ReceiveHousek, which takes six Strings and a list of files, with showReceiveHousek taking
 * a ReceiveHousekBean, and GetHousekeeping with showGetHousekeeping taking a GetHousekeepingtBean.
 * All text arguments are Strings, so their order is not type-checked.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.GetHousekeepingtBean;
import com.garverex.xsdgj.bean.ReceiveHousekBean;

import java.io.File;
import java.util.List;

public interface AddJiaZhengContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void   ReceiveHousek(String address,String addname, String phone, String class_id, String price, String order_content,List<File> files);

        void GetHousekeeping();
    }

    interface View extends BaseContract.BaseView {

        void showReceiveHousek(ReceiveHousekBean receiveHousekBean);

        void showGetHousekeeping(GetHousekeepingtBean getHousekeepingtBean);
    }
}
