/*
 * Quick adapter for one grid cell layout, which fills the title and picture of each LoanListItem.
 */
package com.example.zy.zy.dv.mvp.ui.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zy.zy.R;
import com.example.zy.zy.dv.mvp.model.entiy.LoanListItem;
import com.jess.arms.http.imageloader.glide.GlideArms;

/** Tools grid cell: the local icon when set, else the server image, and the title. */
public class DVGridAdapter extends BaseQuickAdapter<LoanListItem, BaseViewHolder> {

    public DVGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanListItem item) {
        helper.setText(R.id.title, item.getTitle());
        ImageView image = helper.getView(R.id.image);
        // imageLocal stays at the int default 0 for server products, so those products fall
        // through to loading the image URL.
        if (item.getImageLocal() != 0) {
            image.setImageResource(item.getImageLocal());
        } else {
            // centerCrop fills the cell and cuts off what does not fit.
            GlideArms.with(mContext).load(item.getImage()).centerCrop().into(image);
        }
    }
}
