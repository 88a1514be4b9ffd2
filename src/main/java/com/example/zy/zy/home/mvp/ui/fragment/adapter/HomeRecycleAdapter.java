/*
 * Binds the home feed list, which mixes two row kinds chosen by each item's type. Type 1 is a news
 * row built from the item's news entry, and type 2 is an ad row built from its ad entry. For news
 * rows, convert fills the image, title, read count and date, registers child views with the base
 * adapter's child click listener, and restyles the category tag by class id. For ad rows, tapping
 * the image starts a web view screen through launchActivity, so that start passes through the
 * login filter annotation on that method.
 */
package com.example.zy.zy.home.mvp.ui.fragment.adapter;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zy.zy.R;
import com.example.zy.zy.annotation.LoginFilter;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.home.mvp.model.entiy.HomeRecycleItem;
import com.example.zy.zy.util.FormatNum;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeRecycleAdapter extends BaseMultiItemQuickAdapter<HomeRecycleItem, BaseViewHolder> {


    /**
     * Registers a layout for each view type. convert switches on the same two numbers, so a new
     * row kind needs both a layout here and a case there.
     */
    public HomeRecycleAdapter(List data) {
        super(data);
        addItemType(1, R.layout.fragment_home_recycle_item);
        addItemType(2, R.layout.fragment_home_recycle_item_two);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecycleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                GlideArms.with(mContext)
                        .load(item.getNewslistmixItemList().getTitlepic())
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.titlepic));

                helper.setText(R.id.title, item.getNewslistmixItemList().getTitle());
                helper.setText(R.id.onread, "阅读 " + FormatNum.formatNum(item.getNewslistmixItemList().getOnclick(), false));
                // The last-update time is read as whole seconds and multiplied by 1000 for
                // millis2String, so "1500000000" becomes 1500000000000 ms, shown as month-day
                // only. A null or non-numeric value makes parseLong throw.
                helper.setText(R.id.time, TimeUtils.millis2String(Long.parseLong(item.getNewslistmixItemList().getLastdotime()) * 1000, new SimpleDateFormat("MM-dd")));
                // Clicks on these three children go to the base adapter's item-child click
                // listener rather than being handled here, so whoever owns the adapter decides
                // what each does.
                helper.addOnClickListener(R.id.more)
                        .addOnClickListener(R.id.classname)
                        .addOnClickListener(R.id.linear);

                // The tag background must be a GradientDrawable. Only its stroke is changed, so
                // the shape from the layout stays; mutate keeps the stroke to this tag alone.
                GradientDrawable gradientDrawable = (GradientDrawable) helper.getView(R.id.classname).getBackground().mutate();

                // The class id string picks the tag's stroke color, label and text color. Each
                // case takes the stroke and the text color from the same color resource so border
                // and text match, and the stroke is 1 dp converted to pixels.
                switch (item.getNewslistmixItemList().getClassid()) {
                    case "3":
                        gradientDrawable.setStroke(ConvertUtils.dp2px(1), mContext.getResources().getColor(R.color.home_shape_xingzuo));
                        helper.setText(R.id.classname, "星座");
                        helper.setTextColor(R.id.classname, mContext.getResources().getColor(R.color.home_shape_xingzuo));

                        break;
                    case "4":
                        gradientDrawable.setStroke(ConvertUtils.dp2px(1), mContext.getResources().getColor(R.color.home_shape_qinggan));
                        helper.setText(R.id.classname, "情感");
                        helper.setTextColor(R.id.classname, mContext.getResources().getColor(R.color.home_shape_qinggan));
                        break;
                    case "5":
                        gradientDrawable.setStroke(ConvertUtils.dp2px(1), mContext.getResources().getColor(R.color.home_shape_fengshui));
                        helper.setText(R.id.classname, "风水");
                        helper.setTextColor(R.id.classname, mContext.getResources().getColor(R.color.home_shape_fengshui));
                        break;
                    case "6":
                        gradientDrawable.setStroke(ConvertUtils.dp2px(1), mContext.getResources().getColor(R.color.home_shape_shiye));
                        helper.setText(R.id.classname, "事业");
                        helper.setTextColor(R.id.classname, mContext.getResources().getColor(R.color.home_shape_shiye));

                        break;
                    case "7":
                        gradientDrawable.setStroke(ConvertUtils.dp2px(1), mContext.getResources().getColor(R.color.home_shape_caiyun));
                        helper.setText(R.id.classname, "财运");
                        helper.setTextColor(R.id.classname, mContext.getResources().getColor(R.color.home_shape_caiyun));
                        break;
                    case "2":
                        gradientDrawable.setStroke(ConvertUtils.dp2px(1), mContext.getResources().getColor(R.color.home_shape_shenghuo));
                        helper.setText(R.id.classname, "生活");
                        helper.setTextColor(R.id.classname, mContext.getResources().getColor(R.color.home_shape_shenghuo));
                        break;
                }
                break;
            case 2:
                helper.setText(R.id.title, item.getAdListItem().getTitle());
                ImageView img = helper.getView(R.id.image);
                GlideArms.with(mContext).load(item.getAdListItem().getLogo()).into(img);
                // The listener captures this bind's item and is replaced on every type 2 bind, so
                // a recycled row opens the ad it currently shows.
                img.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // The title and url are passed as extras under the keys title and url for the
                    // web view screen.
                    intent.putExtra("title", item.getAdListItem().getTitle())
                            .putExtra("url", item.getAdListItem().getUrl())
                            .setClass(mContext, MessageWebviewActivity.class);
                    launchActivity(intent);
                });
                break;
        }
    }

    /**
     * loginDefine 0 is handed to login() when the user is not logged in.
     */
    @LoginFilter(loginDefine = 0)
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
