package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.RepairordersBean;

import java.io.File;
import java.util.List;

/**
 * Each Presenter method has a View method of the same name prefixed "show", which takes its result
 * type.
 */
public interface AddBaoXiuContract {
    /**
     * 中间人的抽象接口
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void acceptRepair(String userId, String name, String phone, String address, String repairId, String content,List<File> images);

        void Repairorder();
    }

    interface View extends BaseContract.BaseView {
        void showacceptRepair(Base base);

        void showRepairorder(RepairordersBean repairordersBean);
    }
}
