/*
 * Binds a floor photo entry from the home index data to a row showing its title in tv_name and its
 * thumbnail in iv_img.
 */
package com.garverex.xsdgj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.bean.AppIndexBean;
import com.garverex.xsdgj.util.ImageLoad;

import java.util.List;

public class Tab13Adapter extends BaseQuickAdapter<AppIndexBean.FlootPhotoBean, BaseViewHolder> {

    public Tab13Adapter(int layoutResId, List<AppIndexBean.FlootPhotoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppIndexBean.FlootPhotoBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // Image loading is handed to ImageLoad with the adapter's mContext, the row's ImageView
        // and the thumb URL. ImageLoad decides what the trailing false flag selects.
        ImageLoad.onLoadImage(mContext, (ImageView) helper.getView(R.id.iv_img), item.getThumb(), false);
    }

}
