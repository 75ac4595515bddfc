/*
 * Binds balance history entries to rows showing the operation type, the money amount, the business
 * type and a formatted time.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.BalanceBean;
import com.garverex.xsdgj.util.TimeUtils;

import java.util.List;

public class YuEAdapter extends BaseQuickAdapter<BalanceBean.ContentBean, BaseViewHolder> {

    public YuEAdapter(int layoutResId, List<BalanceBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getOperation_type());
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_1, item.getBusiness_type());
        // Appending "000" turns the seconds in addtime into milliseconds for TimeUtils.getTime. A
        // null or non-numeric addtime throws NumberFormatException.
        helper.setText(R.id.tv_time, TimeUtils.getTime(Long.parseLong(item.getAddtime()+"000")));
    }

}
