/*
 * Shows picked photos for a repair booking, where an item with an empty path stands for an add
 * button instead of a picture. Image and button clicks reach the host's item-child click listener,
 * told apart by view id.
 */
package com.garverex.xsdgj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.util.ImageLoad;
import com.garverex.xsdgj.util.NullStr;

import java.io.File;
import java.util.List;

/**
 * 维修预约——图片选择列表，路径为空的项显示添加按钮
 */
public class AddBaoXiu4Adapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public AddBaoXiu4Adapter(int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        helper.addOnClickListener(R.id.iv_img);
        helper.addOnClickListener(R.id.ib_add);
        // An empty path hides the image and shows the add button on the tv_qian background.
        // Otherwise the local file is loaded into the image, which is shown while the add button
        // is hidden.
        if (NullStr.isEmpty(item.path)) {
            helper.setGone(R.id.iv_img, false);
            helper.setGone(R.id.ib_add, true);
            helper.setBackgroundColor(R.id.ib_add, mContext.getResources().getColor(R.color.tv_qian));
        } else {
            helper.setGone(R.id.iv_img, true);
            helper.setGone(R.id.ib_add, false);
            ImageLoad.onLoadFile(mContext, (ImageView)helper.getView(R.id.iv_img), new File(item.path));
            helper.setBackgroundColor(R.id.ib_add, mContext.getResources().getColor(R.color.white));
        }
    }
}
