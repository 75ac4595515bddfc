/*
 * Binds Tab2Bean entries to rows showing a title with an icon on its left and a description below
 * it. The holder's position picks the background shape.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.other.Tab2Bean;

import java.util.List;

public class Tab22Adapter extends BaseQuickAdapter<Tab2Bean, BaseViewHolder> {

    public Tab22Adapter(int layoutResId, List<Tab2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab2Bean item) {
        // Only position 2 gets shape_tab2_4. Every other position is reset to shape_tab2_0
        // explicitly, so a recycled holder does not keep the special background.
        if (helper.getPosition() == 2) {
            helper.setBackgroundRes(R.id.ll_all, R.drawable.shape_tab2_4);
        } else {
            helper.setBackgroundRes(R.id.ll_all, R.drawable.shape_tab2_0);
        }
        String name = item.getTitle();
        helper.setText(R.id.tv_name, name);
        TextView tv_name = helper.getView(R.id.tv_name);
        // The icon goes in the left slot here, unlike Tab2Adapter, which places it on top.
        tv_name.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        helper.setText(R.id.tv_desc, item.getDesc());
    }

}
