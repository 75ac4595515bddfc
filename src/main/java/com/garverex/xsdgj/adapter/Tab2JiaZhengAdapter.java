/*
 * Binds each household-service order to a row showing its two menu names, time, remark and a
 * status label. Depending on its state code, the row also shows a tappable action label.
 * Comma-separated picture URLs fill a nine-image grid. The detail block is built from the
 * consignee string plus the order's price and creation time. Taps on tv_ping reach the screen's
 * child-click listener.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.MyHousekListBean;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class Tab2JiaZhengAdapter extends BaseQuickAdapter<MyHousekListBean.ContentBean, BaseViewHolder> {

    public Tab2JiaZhengAdapter(int layoutResId, List<MyHousekListBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHousekListBean.ContentBean item) {
        // Lets the hosting screen receive taps on tv_ping through the adapter's item-child click
        // listener, along with the row position.
        helper.addOnClickListener(R.id.tv_ping);
        helper.setText(R.id.tv_title, item.getOne_menu());
        helper.setText(R.id.tv_type, item.getTwo_menu());
        // addtime is in seconds, and the appended "000" converts it to milliseconds. A null or
        // non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_time, TimeUtils.getTime(Long.parseLong(item.getAddtime()+"000")));
        helper.setText(R.id.tv_desc, item.getRemark());
        String corstate = item.getCorstate();
        // tv_status is shown in every recognised state, while tv_ping is shown only in state 1,
        // state 3, and state 4 when evaluate is "1". A code outside 1 to 5 leaves the recycled
        // row's visibility and text unchanged.
        if ("1".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, true);
            helper.setText(R.id.tv_status, "待付款");
            helper.setText(R.id.tv_ping, "去支付");
        } else if ("2".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "分配中");
        } else if ("3".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, true);
            helper.setText(R.id.tv_status, "预约成功（预计1-3h内到达）");
            helper.setText(R.id.tv_ping, "确认完成");
        } else if ("4".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setText(R.id.tv_status, "已完成");
            // When evaluate is "1", tv_ping stays visible. Any other value hides it and replaces
            // the tv_status text set just above, so the later setText is the one displayed.
            String evaluate = item.getEvaluate();
            if ("1".equals(evaluate)) {
                helper.setGone(R.id.tv_ping, true);
                helper.setText(R.id.tv_ping, "待评价");
            }else{
                helper.setGone(R.id.tv_ping, false);
                helper.setText(R.id.tv_status, "已评价");
            }
        } else if ("5".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "已取消");
        }
        // An empty picture string removes the grid from layout. Otherwise each comma-separated URL
        // becomes one ImageInfo, so "u1,u2" produces two grid cells.
        if(NullStr.isEmpty(item.getPicture())){
            helper.setGone(R.id.nineGrid, false);
        }else{
            helper.setGone(R.id.nineGrid, true);
            String[] ims = item.getPicture().split(",");
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < ims.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(ims[i]);
                // The same URL serves as both the thumbnail and the full-size image used for
                // preview.
                info.setBigImageUrl(ims[i]);
                imageInfo.add(info);
            }
            NineGridView nineGridView = helper.getView(R.id.nineGrid);
            // A fresh NineGridViewClickAdapter is set on each bind, which replaces the images a
            // recycled grid held. Its tap handling comes from the ninegrid library.
            nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }
        StringBuffer detail = new StringBuffer();
        if(!NullStr.isEmpty(item.getConsignee())){
            // The fields are read as name, phone and address. The price and time lines are
            // inserted after the phone line. split drops trailing empty fields, so any missing
            // field's line is skipped.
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
            detail.append("订单价格：");
            detail.append(item.getPrice());
            detail.append("\n");
            detail.append("下单时间：");
            detail.append(TimeUtils.getTime(Long.parseLong(item.getAddtime()+"000")));
            detail.append("\n");
            if(ims.length>2){
                detail.append("上门地址：");
                detail.append(ims[2]);
            }
        }else{
            // With no consignee, the labels are still written with empty name, phone, price and
            // address values, and only the time is filled.
            detail.append("用户姓名：");
            detail.append("\n");
            detail.append("联系电话：");
            detail.append("\n");
            detail.append("订单价格：");
            detail.append("\n");
            detail.append("下单时间：");
            detail.append(TimeUtils.getTime(Long.parseLong(item.getAddtime()+"000")));
            detail.append("\n");
            detail.append("上门地址：");
        }
        helper.setText(R.id.tv_detail,detail.toString());

    }

}
