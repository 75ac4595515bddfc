/*
 * Renders the user's repair orders: category, type, order time, description, a status line and
 * action button chosen by corstate and evaluate, a nine-grid of pictures, and a contact block. The
 * tv_ping button is a child click, so the host reacts to its taps by view id.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.MyRepairBean;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的——维修订单列表
 */
public class BaoXiuAdapter extends BaseQuickAdapter<MyRepairBean.ContentBean, BaseViewHolder> {
    public BaoXiuAdapter(int layoutResId, List<MyRepairBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRepairBean.ContentBean item) {
        helper.addOnClickListener(R.id.tv_ping);
        helper.setText(R.id.tv_title, item.getOne_menu());
        helper.setText(R.id.tv_type, item.getTwo_menu());
        // Appending "000" turns a seconds string into milliseconds, so "1700000000" becomes
        // 1700000000000. A null time gives "null000", and parseLong throws.
        helper.setText(R.id.tv_time, TimeUtils.getTime(Long.parseLong(item.getTime() + "000")));
        helper.setText(R.id.tv_desc, item.getDescribe());
        String corstate = item.getCorstate();
        // "1" shows only the pending status. "2" also shows the button as "确认完成". "3" means
        // completed, with the button decided by evaluate. Any other value shows cancelled with no
        // button.
        if ("1".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "预约中");
        } else if ("2".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, true);
            helper.setText(R.id.tv_status, "预约成功（预计1-3h内到达）");
            helper.setText(R.id.tv_ping, "确认完成");
        } else if ("3".equals(corstate)) {
            helper.setGone(R.id.tv_status, true);
            helper.setText(R.id.tv_status, "已完成");
            String evaluate = item.getEvaluate();
            // Evaluate "1" shows the button as "待评价". Otherwise the button is hidden and the
            // status text is replaced with "已评价".
            if ("1".equals(evaluate)) {
                helper.setGone(R.id.tv_ping, true);
                helper.setText(R.id.tv_ping, "待评价");
            } else {
                helper.setGone(R.id.tv_ping, false);
                helper.setText(R.id.tv_status, "已评价");
            }
        } else {
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.tv_ping, false);
            helper.setText(R.id.tv_status, "已取消");
        }
        if (NullStr.isEmpty(item.getPicture())){
            helper.setGone(R.id.nineGrid, false);
        }else {
            helper.setGone(R.id.nineGrid, true);
            // Pictures are a comma-separated list of URLs, each used as both thumbnail and large
            // image, so "a.jpg,b.jpg" gives two grid cells.
            String[] ims = item.getPicture().split(",");
            final ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < ims.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(ims[i]);
                info.setBigImageUrl(ims[i]);
                imageInfo.add(info);
            }
            NineGridView nineGrid = helper.getView(R.id.nineGrid);
            nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }
        StringBuffer detail = new StringBuffer();
        if (!NullStr.isEmpty(item.getConsignee())) {
            // Consignee packs name, phone and address separated by commas. The length checks mean
            // "n,p" yields name and phone lines but no address line, while the order time is
            // always written.
            String[] ims = item.getConsignee().split(",");
            if (ims.length > 0) {
                detail.append("用户姓名：").append(ims[0]).append("\n");
            }
            if (ims.length > 1) {
                detail.append("联系电话：").append(ims[1]).append("\n");
            }
            detail.append("下单时间：").append(TimeUtils.getTime(Long.parseLong(item.getTime() + "000"))).append("\n");
            if (ims.length > 2) {
                detail.append("上门地址：").append(ims[2]);
            }
        }else {
            // With no consignee the labels are still written, empty, so the block keeps its
            // four-line shape.
            detail.append("用户姓名：").append("\n");
            detail.append("联系电话：").append("\n");
            detail.append("下单时间：").append(TimeUtils.getTime(Long.parseLong(item.getTime() + "000"))).append("\n");
            detail.append("上门地址：");
        }
        helper.setText(R.id.tv_detail, detail.toString());
    }
}
