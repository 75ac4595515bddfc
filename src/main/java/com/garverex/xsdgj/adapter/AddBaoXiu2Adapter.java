/*
 * Renders the second-level product classes nested under a repair category, one row each, styled by
 * the item's isCheck flag exactly as the first-level list is. The flag lives in the bean, so
 * changing selection means updating it and notifying the adapter.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.RepairordersBean;

import java.util.List;

/**
 * 维修预约——二级列表适配器
 */
public class AddBaoXiu2Adapter extends BaseQuickAdapter<RepairordersBean.RepairorderBean.ProductclassBean, BaseViewHolder> {
    public AddBaoXiu2Adapter(int layoutResId, List<RepairordersBean.RepairorderBean.ProductclassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairordersBean.RepairorderBean.ProductclassBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        // Checked rows get the title colour and icon_check on the left, others the hint colour and
        // icon_uncheck. Setting both in each branch keeps recycled rows from carrying stale
        // styling.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.title));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tv_hint));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_uncheck, 0, 0, 0);
        }
    }
}
