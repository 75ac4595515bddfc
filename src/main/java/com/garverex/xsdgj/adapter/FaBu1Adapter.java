/*
 * Renders the user's published repair orders with category, type, time, description, and a status
 * or review button chosen by corstate. tv_ping is a child click handled by the host. Times are
 * seconds strings converted to milliseconds by appending "000" before formatting.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.My_issueBean;
import com.garverex.xsdgj.util.TimeUtils;

import java.util.List;

/**
 * 我的——发布维修订单
 */
public class FaBu1Adapter extends BaseQuickAdapter<My_issueBean.ContentBean.OrderBean, BaseViewHolder> {
    public FaBu1Adapter(int layoutResId, List<My_issueBean.ContentBean.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, My_issueBean.ContentBean.OrderBean item) {
        helper.addOnClickListener(R.id.tv_ping);
        helper.setText(R.id.tv_title, item.getOne_menu());
        helper.setText(R.id.tv_type, item.getTwo_menu());
        helper.setText(R.id.tv_time, TimeUtils.getTime(Long.parseLong(item.getTime() + "000")));
        helper.setText(R.id.tv_desc, item.getDescribe());
        String corstate = item.getCorstate();
        // States "1", "2", "4" and "5" show a status text with no button. "3" hides the status and
        // shows the button instead. A value outside 1 to 5 leaves both views unchanged.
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
            // Evaluate "1" labels the button "待评价", and any other value labels it "已评价".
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
