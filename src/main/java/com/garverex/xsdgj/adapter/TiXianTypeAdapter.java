/*
 * Binds withdrawal-method choices to rows showing the method name, with a checked or unchecked
 * icon on its left taken from the item's isCheck flag.
 */
package com.garverex.xsdgj.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.GetWithBean;

import java.util.List;

public class TiXianTypeAdapter extends BaseQuickAdapter<GetWithBean.ContentBean, BaseViewHolder> {

    public TiXianTypeAdapter(int layoutResId, List<GetWithBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWithBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_name = helper.getView(R.id.tv_name);
        // Both branches set the icon, so a recycled row always reflects the current item's flag.
        // The row updates only when it is rebound after the flag changes.
        if(item.isCheck()){
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_address_check, 0, 0, 0);
        }else{
            tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_address_uncheck, 0, 0, 0);
        }
    }

}
