/*
 * Lists the user's saved addresses with consignee, phone, region plus street, and the remaining
 * edit count. The set-default and edit views are registered as child clicks, so the host screen
 * handles them by view id. This adapter only displays whether an address is the default.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.My_addrBean;

import java.util.List;

/**
 * 我的——地址管理列表
 */
public class AddressAdapter extends BaseQuickAdapter<My_addrBean.ContentBean, BaseViewHolder> {
    public AddressAdapter(int layoutResId, List<My_addrBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, My_addrBean.ContentBean item) {
        helper.addOnClickListener(R.id.tv_moren);
        helper.addOnClickListener(R.id.tv_edit);
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone, item.getMobile());
        // Title and address are joined with two spaces, so "Area" and "Road 1" become "Area  Road
        // 1".
        helper.setText(R.id.tv_address, item.getTitle() + "  " + item.getAddress());
        helper.setText(R.id.tv_num, "（剩余修改次数：" + item.getNum() + "）");
        TextView tv_moren = helper.getView(R.id.tv_moren);
        // Only the string "1" marks the default. Any other value, null included, gets the
        // unselected "设为默认" style.
        if ("1".equals(item.getDefaultX())) {
            tv_moren.setText("已设为默认");
            tv_moren.setTextColor(mContext.getResources().getColor(R.color.title));
            tv_moren.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_address_check, 0, 0, 0);
        } else {
            tv_moren.setText("设为默认");
            tv_moren.setTextColor(mContext.getResources().getColor(R.color.tv_qian));
            tv_moren.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_address_uncheck, 0, 0, 0);
        }
    }
}
