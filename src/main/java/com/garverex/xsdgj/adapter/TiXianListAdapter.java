/*
 * Binds withdrawal records to rows showing the destination, amount, time and a status label chosen
 * from the record's status code.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.Carry_ListBean;

import java.util.List;

public class TiXianListAdapter extends BaseQuickAdapter<Carry_ListBean.ContentBean, BaseViewHolder> {

    public TiXianListAdapter(int layoutResId, List<Carry_ListBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Carry_ListBean.ContentBean item) {
        // A method name equal to "银行卡" shows only the bank name. Otherwise the name and account
        // number are joined with a space, e.g. "A" and "123" give "A 123". A null number shows as
        // the text "null".
        if("银行卡".equals(item.getName())){
            helper.setText(R.id.tv_name, item.getBankname());
        }else{
            helper.setText(R.id.tv_name, item.getName() + " " + item.getBanknumber());
        }
        helper.setText(R.id.tv_money, item.getAmount());
        // addtime is shown exactly as received, with no seconds-to-time conversion.
        helper.setText(R.id.tv_time, item.getAddtime());
        String status = item.getStatus();
        // Status codes 0 to 3 map to four labels. Any other value sets nothing, so a recycled row
        // keeps its previous status text.
        if ("0".equals(status)) {
            helper.setText(R.id.tv_status, "申请中");
        } else if ("1".equals(status)) {
            helper.setText(R.id.tv_status, "提现中");
        } else if ("2".equals(status)) {
            helper.setText(R.id.tv_status, "已完成");
        } else if ("3".equals(status)) {
            helper.setText(R.id.tv_status, "提现失败");
        }
    }

}
