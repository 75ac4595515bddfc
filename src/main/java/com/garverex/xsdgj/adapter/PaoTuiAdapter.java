/*
 * Binds each errand order to a list row showing its name, time and remark. A state code picks the
 * status area, and a comma-separated consignee string becomes a multi-line detail block. convert
 * runs every time a row is bound. Rows are recycled, so each recognised state sets the visibility
 * of both the plain tv_status text and the tappable tv_ping label. Taps on tv_ping go to the
 * child-click listener that the hosting screen registers on the adapter.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.My_errandsxBean;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.TimeUtils;

import java.util.List;

public class PaoTuiAdapter extends BaseQuickAdapter<My_errandsxBean.ContentBean, BaseViewHolder> {

    public PaoTuiAdapter(int layoutResId, List<My_errandsxBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, My_errandsxBean.ContentBean item) {
        // Registers tv_ping as a clickable child, so the adapter's item-child click listener
        // receives its taps together with the row position.
        helper.addOnClickListener(R.id.tv_ping);
        helper.setText(R.id.tv_type, item.getName());
        // addtime holds seconds, and appending "000" turns it into milliseconds, e.g. "1600000000"
        // becomes 1600000000000. A null or non-numeric addtime makes parseLong throw
        // NumberFormatException.
        helper.setText(R.id.tv_time, TimeUtils.getTime(Long.parseLong(item.getAddtime()+"000")));
        helper.setText(R.id.tv_desc, item.getRemark());
        String corstate = item.getCorstate();
        // setGone(id, true) shows a view and false removes it from layout, so each recognised
        // state shows exactly one of tv_status or tv_ping. A code outside 1 to 5 changes neither
        // view, so a recycled row keeps what it showed before.
        if ("1".equals(corstate)) {
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.tv_ping, true);
            helper.setText(R.id.tv_ping, "待付款");
        } else if ("2".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "跑腿中");
        } else if ("3".equals(corstate)) {
            String evaluate = item.getEvaluate();
            // In state 3, an evaluate value of "1" shows the tappable tv_ping label. Any other
            // value, null included, shows the plain tv_status label instead.
            if ("1".equals(evaluate)) {
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.tv_ping, true);
                helper.setText(R.id.tv_ping, "待评价");
            }else{
                helper.setGone(R.id.tv_status, true);
                helper.setGone(R.id.tv_ping, false);
                helper.setText(R.id.tv_status, "已评价");
            }
        } else if ("4".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "已完成");
        } else if ("5".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "已取消");
        }
        StringBuffer detail = new StringBuffer();
        if(!NullStr.isEmpty(item.getConsignee())){
            // The fields are read as name, phone and address in that order, so "a,b,c" yields
            // three labelled lines with the time placed before the address. split drops trailing
            // empty fields, so "a,," has length 1 and only the name and time lines appear.
            String[] ims = item.getConsignee().split(",");
            if(ims.length>0){
                detail.append("用户姓名：");
                detail.append(ims[0]);
                detail.append("\n");
            }
            if(ims.length>1){
                detail.append("联系电话：");
                detail.append(ims[1]);
                detail.append("\n");
            }
            detail.append("下单时间：");
            detail.append(TimeUtils.getTime(Long.parseLong(item.getAddtime()+"000")));
            detail.append("\n");
            if(ims.length>2){
                detail.append("上门地址：");
                detail.append(ims[2]);
            }
        }else{
            // With no consignee, the same labels are written with empty values so the block keeps
            // its four-line shape, and the time is still filled in.
            detail.append("用户姓名：");
            detail.append("\n");
            detail.append("联系电话：");
            detail.append("\n");
            detail.append("下单时间：");
            detail.append(TimeUtils.getTime(Long.parseLong(item.getAddtime()+"000")));
            detail.append("\n");
            detail.append("上门地址：");
        }
        helper.setText(R.id.tv_detail,detail.toString());
    }

}
