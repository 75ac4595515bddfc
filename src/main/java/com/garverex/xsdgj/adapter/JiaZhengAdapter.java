/*
 * Lists housekeeping workers with name, age and city on one line, job category, and a customer
 * review. The call view is a child click, so the host reacts to it by view id.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.Housekeeping_listBean;

import java.util.List;

/**
 * 家政人员列表
 */
public class JiaZhengAdapter extends BaseQuickAdapter<Housekeeping_listBean.ContentBean.KeepBean, BaseViewHolder> {
    public JiaZhengAdapter(int layoutResId, List<Housekeeping_listBean.ContentBean.KeepBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Housekeeping_listBean.ContentBean.KeepBean item) {
        helper.addOnClickListener(R.id.tv_call);
        // Parts are joined with four spaces and "岁" after the age, so a name, 35 and a city give
        // "name    35岁    city".
        helper.setText(R.id.tv_name, item.getName() + "    " + item.getAge() + "岁    " + item.getCity());
        helper.setText(R.id.tv_job, item.getCategory());
        helper.setText(R.id.tv_desc, "客户评价：" + item.getContent());
    }
}
