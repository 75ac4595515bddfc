/*
 * Renders the user's published errand orders: name, add time, remark, and a status text or review
 * button picked from corstate. tv_ping is registered as a child click for the host to handle.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.My_issueBean;
import com.garverex.xsdgj.util.TimeUtils;

import java.util.List;

/**
 * 我的发布——跑腿订单
 */
public class FaBu2Adapter extends BaseQuickAdapter<My_issueBean.ContentBean.ErrandsBean, BaseViewHolder> {
    public FaBu2Adapter(int layoutResId, List<My_issueBean.ContentBean.ErrandsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, My_issueBean.ContentBean.ErrandsBean item) {
        helper.addOnClickListener(R.id.tv_ping);
        helper.setText(R.id.tv_type, item.getName());
        // Addtime is in seconds, and appending "000" gives milliseconds, so "1700000000" becomes
        // 1700000000000. A non-numeric value makes parseLong throw.
        helper.setText(R.id.tv_time, TimeUtils.getTime(Long.parseLong(item.getAddtime() + "000")));
        helper.setText(R.id.tv_desc, item.getRemark());
        String corstate = item.getCorstate();
        // Codes "1", "2", "4" and "5" show only a status. "3" hides the status and shows the
        // review button, labelled by evaluate. Other codes leave both views unchanged.
        if ("1".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "预约中");
        } else if ("2".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "预约成功");
        } else if ("3".equals(corstate)) {
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.tv_ping, true);
            String evaluate = item.getEvaluate();
            // Only "1" counts as not yet reviewed and gets "待评价". Everything else, null included,
            // gets "已评价".
            if ("1".equals(evaluate)) {
                helper.setText(R.id.tv_ping, "待评价");
            } else {
                helper.setText(R.id.tv_ping, "已评价");
            }
            helper.setText(R.id.tv_status, "");
        } else if ("4".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "已完成");
        } else if ("5".equals(corstate)){
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "已取消");
        }
    }
}
