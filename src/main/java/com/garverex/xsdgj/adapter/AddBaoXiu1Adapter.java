/*
 * Renders first-level repair categories as rows with a name and a checked or unchecked style taken
 * only from each item's isCheck flag. Selection is kept in the beans, so callers change the flag
 * and then notify the adapter to redraw.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.RepairordersBean;

import java.util.List;

/**
 * 维修预约——一级列表适配器
 */
public class AddBaoXiu1Adapter extends BaseQuickAdapter<RepairordersBean.RepairorderBean, BaseViewHolder> {
    public AddBaoXiu1Adapter(int layoutResId, List<RepairordersBean.RepairorderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairordersBean.RepairorderBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        // Both branches reset colour and left icon, so a recycled row never keeps another item's
        // state. The zeros leave top, right and bottom without drawables.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.title));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tv_hint));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_uncheck, 0, 0, 0);
        }
    }
}
