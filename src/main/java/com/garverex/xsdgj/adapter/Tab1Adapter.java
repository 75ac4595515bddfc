/*
 * Binds a menu photo entry from the home index data to a cell showing its title and an image
 * loaded into iv_bg.
 */
package com.garverex.xsdgj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.AppIndexBean;
import com.garverex.xsdgj.util.ImageLoad;

import java.util.List;

public class Tab1Adapter extends BaseQuickAdapter<AppIndexBean.MenuPhotoBean, BaseViewHolder> {

    public Tab1Adapter(int layoutResId, List<AppIndexBean.MenuPhotoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppIndexBean.MenuPhotoBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // This uses ImageLoad.onLoadImage2 rather than the onLoadImage call made by Tab13Adapter,
        // passing the adapter's mContext and the thumb URL.
        ImageLoad.onLoadImage2(mContext, (ImageView) helper.getView(R.id.iv_bg), item.getThumb());
    }

}
