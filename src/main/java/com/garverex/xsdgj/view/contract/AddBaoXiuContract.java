/*
 * Pairs acceptRepair, which takes six Strings and a list of files, with showacceptRepair taking
 * Base, and the argument-free Repairorder with showRepairorder, which takes a RepairordersBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.RepairordersBean;

import java.io.File;
import java.util.List;

public interface AddBaoXiuContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void acceptRepair(String address, String addname, String phone, String class_id, String order_status, String order_content,List<File> files);

        void Repairorder();
    }

    interface View extends BaseContract.BaseView {
        void showacceptRepair(Base base);

        void showRepairorder(RepairordersBean repairordersBean);
    }
}
