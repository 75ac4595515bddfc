/*
 * Binds each AreaBean.ContentBean to a row that shows only its title in tv_name. The constructor
 * passes the layout id and the backing list straight to BaseQuickAdapter.
 */
package com.garverex.xsdgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.AreaBean;

import java.util.List;

public class XiaoQuSelectAdapter extends BaseQuickAdapter<AreaBean.ContentBean, BaseViewHolder> {

    public XiaoQuSelectAdapter(int layoutResId, List<AreaBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
    }

}
