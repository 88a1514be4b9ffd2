/*
 * Shows each Integer as a drawable resource id, loaded center-cropped into the row's image view;
 * HomeAdapter feeds it the twelve zodiac images.
 */
package com.example.zy.zy.home.mvp.ui.fragment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zy.zy.R;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class HomeConstellattonAdapter extends BaseQuickAdapter<Integer,BaseViewHolder>{

    public HomeConstellattonAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each bind starts a fresh Glide load into the recycled image view.
        GlideArms.with(mContext)
                .load(item)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.image));
    }
}
