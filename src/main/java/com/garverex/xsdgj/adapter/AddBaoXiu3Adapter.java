/*
 * Lists the services offered for a repair booking, showing each name with a check style chosen
 * from the bean's isCheck flag. The adapter only reads that flag and never changes it.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.RepairordersBean;

import java.util.List;

/**
 * 维修预约——服务列表适配器
 */
public class AddBaoXiu3Adapter extends BaseQuickAdapter<RepairordersBean.ServiceBean, BaseViewHolder> {
    public AddBaoXiu3Adapter(int layoutResId, List<RepairordersBean.ServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairordersBean.ServiceBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        // Each branch sets both text colour and left drawable so that a reused holder is fully
        // restyled. 0 for the other three sides means no drawable there.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.title));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tv_hint));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_uncheck, 0, 0, 0);
        }
    }
}
