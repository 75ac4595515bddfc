/*
 * Binds each saved address to one row of a list, writing the consignee, the mobile number and the
 * community title followed by the detailed address. The adapter library calls convert each time a
 * row is bound to an item.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.My_addrBean;

import java.util.List;

/**
 * 选择地址列表
 */
public class AddressSelectAdapter extends BaseQuickAdapter<My_addrBean.ContentBean, BaseViewHolder> {
    /**
     * The layout given must hold views with ids tv_name, tv_phone and tv_address, since convert
     * writes into each of them.
     */
    public AddressSelectAdapter(int layoutResId, List<My_addrBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, My_addrBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone, item.getMobile());
        // Title and detailed address are joined by two spaces, as in AddressAdapter.
        helper.setText(R.id.tv_address, item.getTitle() + "  " + item.getAddress());
    }
}
