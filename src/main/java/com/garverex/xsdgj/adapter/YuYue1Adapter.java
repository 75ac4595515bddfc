/*
 * Binds each appointment record to one list row: title, type and time text, a status label and an
 * action button chosen by `cid` and `corstate`, an optional nine-grid gallery built from
 * comma-separated picture URLs, and a multi-line detail block built from a comma-separated
 * consignee string. `convert` is called by `BaseQuickAdapter` for every row it binds. The action
 * button is registered as a child click target, so the hosting screen gets its taps through the
 * adapter's item-child click listener.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.My_appointmentBean;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over `My_appointmentBean.ContentBean` items; it keeps no state of its own beyond what
 * the base adapter holds.
 */
public class YuYue1Adapter extends BaseQuickAdapter<My_appointmentBean.ContentBean, BaseViewHolder> {
    /**
     * The layout id must contain every view id that `convert` touches (`tv_title`, `tv_status`,
     * `tv_ping`, `nineGrid`, `tv_detail` and the rest), or `helper` lookups fail.
     */
    public YuYue1Adapter(int layoutResId, List<My_appointmentBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, My_appointmentBean.ContentBean item) {
        // The same `tv_ping` view is labelled confirm completion, pending review or go pay
        // depending on the state below, so a click handler has to read the item's `cid` and
        // `corstate` to know which action was meant.
        helper.addOnClickListener(R.id.tv_ping);

        helper.setText(R.id.tv_title, item.getOne_menu());
        helper.setText(R.id.tv_type, item.getTwo_menu());
        // `addtime` is in seconds and appending "000" turns it into milliseconds as text, e.g.
        // "1600000000" becomes 1600000000000L; a non-numeric value makes `parseLong` throw
        // `NumberFormatException`.
        helper.setText(R.id.tv_time, TimeUtils.getTime(Long.parseLong(item.getAddtime() + "000")));

        // `cid` picks the state table: 2 uses `describe` and four states, 1 uses `remark` and five
        // states; any other value skips both blocks.
        int cid = item.getCid();
        if (cid == 2) {
//            corstate	状态   1预约中  2预约成功（预计1-3h内到达）  3已完成  其他已取消
            helper.setGone(R.id.ll_1, true);
            helper.setText(R.id.tv_desc, item.getDescribe());
            String corstate = item.getCorstate();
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
                // An `evaluate` of "1" keeps the button visible with the pending-review label; any
                // other value hides it and overwrites the completed status set just above.
                String evaluate = item.getEvaluate();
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

        } else if (cid == 1) {
//            corstate	状态
//            1：待付款
//            2：分配中
//            3：预约成功（预计1-3h内到达）
//            4：已完成
//            5：已取消

            helper.setGone(R.id.ll_1, true);

            helper.setText(R.id.tv_desc, item.getRemark());

            // Unlike the `cid` 2 branch, a code outside "1" to "5" matches nothing, so neither the
            // status nor the button is set here.
            String corstate = item.getCorstate();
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
                String evaluate = item.getEvaluate();
                if ("1".equals(evaluate)) {
                    helper.setGone(R.id.tv_ping, true);
                    helper.setText(R.id.tv_ping, "待评价");
                } else {
                    helper.setGone(R.id.tv_ping, false);
                    helper.setText(R.id.tv_status, "已评价");
                }
            } else if ("5".equals(corstate)) {
                helper.setGone(R.id.tv_status, true);
                helper.setGone(R.id.tv_ping, false);
                helper.setText(R.id.tv_status, "已取消");
            }
        }

        //图片
        if (NullStr.isEmpty(item.getPicture())) {
            helper.setGone(R.id.nineGrid, false);
        } else {
            helper.setGone(R.id.nineGrid, true);
            String pic = item.getPicture();

            // Each comma-separated piece serves as both thumbnail and large image URL, e.g.
            // "a.jpg,b.jpg" yields two `ImageInfo` entries; `String.split` drops trailing empty
            // pieces, so "a.jpg," still yields one.
            String[] ims = pic.split(",");
            final ArrayList<ImageInfo> imageInfo = new ArrayList<>();

            for (int i = 0; i < ims.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(ims[i]);
                info.setBigImageUrl(ims[i]);
                imageInfo.add(info);
            }

            NineGridView nineGrid = helper.getView(R.id.nineGrid);
            // A fresh click adapter is set on every bind, so a reused grid view always shows this
            // row's images.
            nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }

        StringBuffer detail = new StringBuffer();

        if (!NullStr.isEmpty(item.getConsignee())) {
            String consignee = item.getConsignee();
            // `consignee` is read as name, phone and address in that order; missing trailing
            // pieces just drop their lines, e.g. "Li,138" gives name and phone but no address line
            // at all.
            String[] ims = consignee.split(",");

            if (ims.length > 0) {
                detail.append("用户姓名：").append(ims[0]).append("\n");
            }

            if (ims.length > 1) {
                detail.append("联系电话：").append(ims[1]).append("\n");
            }

            // The price line is only added for `cid` 1 orders.
            if (cid == 1) {
                detail.append("订单价格：").append(item.getPrice()).append("\n");
            }
            detail.append("下单时间：").append(TimeUtils.getTime(Long.parseLong(item.getAddtime() + "000"))).append("\n");

            if (ims.length > 2) {
                // The address is the last line and gets no trailing newline.
                detail.append("上门地址：").append(ims[2]);
            }

        } else {
            detail.append("用户姓名：").append("\n");
            detail.append("联系电话：").append("\n");
            if (cid == 1) {
                detail.append("订单价格：").append("\n");
            }
            detail.append("下单时间：").append(TimeUtils.getTime(Long.parseLong(item.getAddtime() + "000"))).append("\n");
            detail.append("上门地址：");
        }


        helper.setText(R.id.tv_detail, detail.toString());
    }
}
