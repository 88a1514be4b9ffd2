/*
 * Binds one card per forecast day in a weather banner. For each day, convert picks an icon by a
 * keyword in the day condition text. It shows the higher of the day and night temperatures as the
 * big number, with the low-to-high range and the day wind direction below it, and sets the date
 * when one is present. It also tints the card by position, so the colors repeat every three cards.
 */
package com.example.zy.zy.home.mvp.ui.fragment.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zy.zy.R;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemForecast;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class HomeWeatherBanerAdapter extends BaseQuickAdapter<WeatherByCityItemForecast, BaseViewHolder> {


    public HomeWeatherBanerAdapter(int layoutResId, @Nullable List<WeatherByCityItemForecast> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherByCityItemForecast item) {
        //根据状态切换图片
        if (item.getConditionDay().contains("多云")) {
            // The first matching keyword wins, so order matters. "雷阵雨" gets the thunder icon
            // because 雷 is tested before 雨, and "雨夹雪" gets snow. Text with none of these keywords
            // clears the icon of an earlier bind.
            GlideArms.with(mContext).load(R.mipmap.tianqi_duoyun).into((ImageView) helper.getView(R.id.tianqi_image));
        } else if (item.getConditionDay().contains("雷")) {
            GlideArms.with(mContext).load(R.mipmap.tianqi_lei).into((ImageView) helper.getView(R.id.tianqi_image));
        } else if (item.getConditionDay().contains("霾")) {
            GlideArms.with(mContext).load(R.mipmap.tianqi_mai).into((ImageView) helper.getView(R.id.tianqi_image));
        } else if (item.getConditionDay().contains("沙尘")) {
            GlideArms.with(mContext).load(R.mipmap.tianqi_shachen).into((ImageView) helper.getView(R.id.tianqi_image));
        } else if (item.getConditionDay().contains("雾")) {
            GlideArms.with(mContext).load(R.mipmap.tianqi_wu).into((ImageView) helper.getView(R.id.tianqi_image));
        } else if (item.getConditionDay().contains("雪")) {
            GlideArms.with(mContext).load(R.mipmap.tianqi_xue).into((ImageView) helper.getView(R.id.tianqi_image));
        } else if (item.getConditionDay().contains("阴")) {
            GlideArms.with(mContext).load(R.mipmap.tianqi_yin).into((ImageView) helper.getView(R.id.tianqi_image));
        } else if (item.getConditionDay().contains("雨")) {
            GlideArms.with(mContext).load(R.mipmap.tianqi_yu).into((ImageView) helper.getView(R.id.tianqi_image));
        } else if (item.getConditionDay().contains("晴")) {
            GlideArms.with(mContext).load(R.mipmap.tianqi_qing).into((ImageView) helper.getView(R.id.tianqi_image));
        } else {
            GlideArms.with(mContext).clear((ImageView) helper.getView(R.id.tianqi_image));
        }


        // Both temperatures must be present before anything is parsed; they are then compared as
        // integers, so a non-numeric value makes parseInt throw.
        if (!TextUtils.isEmpty(item.getTempDay()) && !TextUtils.isEmpty(item.getTempNight())) {
            // For example, day "28" and night "19" give 28 as the big number.
            helper.setText(R.id.tempbig, Integer.parseInt(item.getTempDay()) >= Integer.parseInt(item.getTempNight()) ? item.getTempDay() : item.getTempNight());
            helper.setText(R.id.conditionDay, item.getConditionDay());
            // Both branches write the range low to high: day 28, night 19 and a day wind text read
            // 19-28℃, then two spaces and the wind. Equal values take the first branch, giving
            // 20-20℃.
            helper.setText(R.id.qujian, Integer.parseInt(item.getTempDay()) >= Integer.parseInt(item.getTempNight()) ? item.getTempNight() + "-" + item.getTempDay() + "℃  " + item.getWindDirDay() : item.getTempDay() + "-" + item.getTempNight() + "℃  " + item.getWindDirDay());
        }

        // The date text is replaced only when the forecast carries one.
        if (!TextUtils.isEmpty(item.getPredictDate())) {
            helper.setText(R.id.tianqi_data, item.getPredictDate());
        }

        CardView cardView = helper.getView(R.id.cardview);
        // Colors cycle by layout position: positions 0, 3 and 6 get the first color, 1 and 4 the
        // second, and 2 and 5 the third.
        switch (helper.getLayoutPosition() % 3) {
            case 0:
                cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.home_wather_one));
                break;
            case 1:
                cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.home_wather_two));
                break;
            case 2:
                cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.home_wather_thiree));
                break;

        }

    }


}
