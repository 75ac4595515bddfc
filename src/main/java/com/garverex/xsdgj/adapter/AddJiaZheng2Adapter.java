/*
 * Renders the submenus of a housekeeping category with the same name-plus-check styling as the
 * first level, taking the style solely from each bean's isCheck flag.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.GetHousekeepingtBean;

import java.util.List;

/**
 *家政服务——二级列表
 */
public class AddJiaZheng2Adapter extends BaseQuickAdapter<GetHousekeepingtBean.HousekeepingBean.SubmenuBean, BaseViewHolder> {
    public AddJiaZheng2Adapter(int layoutResId, List<GetHousekeepingtBean.HousekeepingBean.SubmenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHousekeepingtBean.HousekeepingBean.SubmenuBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        // Selected rows use the title colour and icon_check, others the hint colour and
        // icon_uncheck. Resetting both every time keeps reused holders from showing another row's
        // selection.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.title));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tv_hint));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_uncheck, 0, 0, 0);
        }
    }
}
