/*
 * Binds a Tab1Bean to a cell that shows its name with its icon drawn above the text.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.other.Tab1Bean;

import java.util.List;

public class Tab11Adapter extends BaseQuickAdapter<Tab1Bean, BaseViewHolder> {

    public Tab11Adapter(int layoutResId, List<Tab1Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab1Bean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_name = helper.getView(R.id.tv_name);
        // The arguments are the left, top, right and bottom drawable resource ids, with 0 meaning
        // none, so getIcon must return a drawable resource id shown above the name.
        tv_name.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
    }

}
