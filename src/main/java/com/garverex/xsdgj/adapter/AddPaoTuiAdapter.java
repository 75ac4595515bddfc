/*
 * Lists errand options for a new errand order, each row showing its name, its price in parentheses
 * and a checked or unchecked style from the bean's isCheck flag.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.Errands_listBean;

import java.util.List;

public class AddPaoTuiAdapter extends BaseQuickAdapter<Errands_listBean.ContentBean.ModelSysBean, BaseViewHolder> {
    public AddPaoTuiAdapter(int layoutResId, List<Errands_listBean.ContentBean.ModelSysBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Errands_listBean.ContentBean.ModelSysBean item) {
        // The price is concatenated as is, so a price of 5 shows as "(5)" and a null price as
        // "(null)".
        helper.setText(R.id.tv_desc, "(" + item.getPrice() + ")");
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        // Both branches restyle colour and left icon so a recycled row reflects only this item's
        // selection.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.title));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tv_hint));
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_uncheck, 0, 0, 0);
        }
    }
}
