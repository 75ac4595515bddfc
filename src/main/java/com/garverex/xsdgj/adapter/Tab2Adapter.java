/*
 * Binds Tab2Bean entries to grid cells showing a title with its icon above it. The holder's
 * position picks one of three background shapes.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.other.Tab2Bean;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<Tab2Bean, BaseViewHolder> {

    public Tab2Adapter(int layoutResId, List<Tab2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab2Bean item) {
        int p = helper.getPosition();
        // Positions 1 and 3 get their own shapes, and every other position gets shape_tab2_0. For
        // example, four items at positions 0 to 3 get shapes 0, 1, 0 and 2. The else branch keeps
        // recycled holders from carrying a special shape to another position.
        if (p == 1) {
            helper.setBackgroundRes(R.id.ll_all, R.drawable.shape_tab2_1);
        } else if (p == 3) {
            helper.setBackgroundRes(R.id.ll_all, R.drawable.shape_tab2_2);
        } else {
            helper.setBackgroundRes(R.id.ll_all, R.drawable.shape_tab2_0);
        }
        String name = item.getTitle();
        helper.setText(R.id.tv_name, name);
        TextView tv_name = helper.getView(R.id.tv_name);
        // The icon is placed in the top slot and must be a drawable resource id.
        tv_name.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
    }

}
