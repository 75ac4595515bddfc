/*
 * Renders first-level housekeeping service categories, each row showing its name and a checked or
 * unchecked style read from the bean's isCheck flag. Selection changes must update that flag and
 * notify the adapter, since nothing here tracks it.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.GetHousekeepingtBean;

import java.util.List;

/**
 *家政服务——一级列表
 */
public class AddJiaZheng1Adapter extends BaseQuickAdapter<GetHousekeepingtBean.HousekeepingBean, BaseViewHolder> {
    public AddJiaZheng1Adapter(int layoutResId, List<GetHousekeepingtBean.HousekeepingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHousekeepingtBean.HousekeepingBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set colour and the left icon, so a recycled row shows only this item's
        // state. The trailing zeros mean no other drawables.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.title));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tv_hint));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_uncheck, 0, 0, 0);
        }
    }
}
