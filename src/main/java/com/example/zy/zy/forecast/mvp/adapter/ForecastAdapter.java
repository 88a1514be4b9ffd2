/*
 * Binds a mixed list of forecast rows. View type 4 is a city weather header with a forecast
 * banner, type 5 is an almanac card showing the lunar date, weekday and an optional image ad, and
 * type 3 is a container filled by one of two banner ad SDKs. convert dispatches on the view type.
 * The SDK helpers fill the passed RelativeLayout asynchronously and clear it when loading fails.
 * Navigation from ad images and the almanac link goes through launchActivity, while city and
 * almanac taps are exposed to the owner as child click events.
 */
package com.example.zy.zy.forecast.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zy.zy.R;
import com.example.zy.zy.annotation.LoginFilter;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.forecast.mvp.model.entity.ForecastItem;
import com.example.zy.zy.home.mvp.model.entiy.AdListItem;
import com.example.zy.zy.home.mvp.model.entiy.CityNameItem;
import com.example.zy.zy.home.mvp.ui.activity.CalendarViewActivity;
import com.example.zy.zy.home.mvp.ui.fragment.adapter.HomeWeatherBanerAdapter;
import com.example.zy.zy.splash.mvp.model.entiy.AuditItem;
import com.example.zy.zy.util.Lunar;
import com.example.zy.zy.util.TTAdManagerHolder;
import com.example.zy.zy.widget.BannerLayout;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class ForecastAdapter extends BaseMultiItemQuickAdapter<ForecastItem, BaseViewHolder> {
    public ForecastAdapter(@Nullable List<ForecastItem> data) {
        super(data);
        // The numbers registered here are the ones convert switches on, so a new row type needs
        // both a layout registration and a case.
        addItemType(4, R.layout.fragment_home_weather);
        addItemType(5, R.layout.fragment_home_yellow);
        addItemType(3, R.layout.bd_banar);

    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastItem item) {
        // Holders are reused per view type, so each case sets the views it owns on every bind.
        switch (helper.getItemViewType()){
            case 3:
                RelativeLayout rl_ad= helper.getView(R.id.ad_container);
                // getPlatform is compared to an int only after the null check, because unboxing a
                // null value would throw; platform 2 loads the openadsdk express banner.
                if (item.getShowAdResponse()!=null&&item.getShowAdResponse().getPlatform()!=null&&item.getShowAdResponse().getPlatform()==2){
                    loadBannerAd(rl_ad,item.getShowAdResponse().getAd());
                }else if (item.getShowAdResponse()!=null&&item.getShowAdResponse().getPlatform()!=null&&item.getShowAdResponse().getPlatform()==1){
                    // Platform 1 uses the mobads AdView sized at a 7:3 width-to-height ratio. Any
                    // other platform value, or a missing response, leaves the container untouched.
                    bindBannerView(rl_ad,item.getShowAdResponse().getAd(),7,3);
                }
                break;
            case 4:
                // Without weather data nothing in the header is bound, including the city click.
                if (item.getWeatherByCityItemData()==null){
                    return;
                }
                helper.setText(R.id.city,item.getWeatherByCityItemData().getCity().getName());

                // The name goes into static state in CityNameItem, so code that reads it sees the
                // city of the most recently bound header.
                CityNameItem.setName(item.getWeatherByCityItemData().getCity().getName());
                BannerLayout bannerLayout = helper.getView(R.id.bannerLayout);
                bannerLayout.setAdapter(new HomeWeatherBanerAdapter(R.layout.fragment_home_weather_item, item.getWeatherByCityItemData().getForecast()));

                // City taps reach the adapter's item child click listener, which the owner sets,
                // rather than being handled here.
                helper.addOnClickListener(R.id.city);
                bannerLayout.setiBannerPostion(position -> {

                });
                break;
            case 5:

                if (item.getLaohuangliItemItem() != null) {
                    Calendar cal = Calendar.getInstance();//使用日历类
                    // The lunar text is built from the device's current date, not from the item;
                    // the text after the first 年 in its string form is shown.
                    Lunar l = new Lunar(cal);
                    String nongli = String.valueOf(l);
                    helper.setText(R.id.nongli, nongli.split("年")[1]);
                    helper.setText(R.id.gonglitext, item.getLaohuangliItemItem().getGongli());
                    helper.setText(R.id.yitext, item.getLaohuangliItemItem().getYi());
                    helper.setText(R.id.jitext, item.getLaohuangliItemItem().getJi());
                    // The weekday also comes from the device clock, while the Gregorian date, yi
                    // and ji come from the item.
                    helper.setText(R.id.week,weektoday());
                }

                // When auditing is on or there is no ad, the ad image is hidden and the more link
                // opens CalendarViewActivity. Otherwise the link's flag is flipped and the ad
                // image is loaded.
                if (AuditItem.isIsAudit() || item.getAdtype3() == null) {
                    helper.setGone(R.id.laohuanglimore,true);
                    helper.getView(R.id.laohuangliaddtype).setVisibility(View.GONE);
                    helper.getView(R.id.laohuanglimore).setOnClickListener(view -> {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CalendarViewActivity.class);
                        launchActivity(intent);
                    });
                } else {
                    helper.setGone(R.id.laohuanglimore,false);
                    ImageView YellowAd = helper.getView(R.id.laohuangliaddtype);
                    YellowAd.setVisibility(View.VISIBLE);
                    image(YellowAd, item.getAdtype3());
                }

                // Almanac card taps are reported to the owner as a child click.
                helper.addOnClickListener(R.id.laohuangli);
                break;
            default:
                break;
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, onto a zero-based
     * array; for example, Monday gives 2 - 1 = 1, which selects 星期一.
     */
    private String weektoday() {
        String[] day = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        return day[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Loads the ad's logo with Glide and makes the image open the ad's url in
     * MessageWebviewActivity, passing the title and url as extras.
     */
    private void image(ImageView iv, AdListItem item) {
        iv.setVisibility(View.VISIBLE);
        GlideArms.with(mContext).load(item.getLogo()).into(iv);
        iv.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("title", item.getTitle());
            intent.putExtra("url", item.getUrl());
            intent.setClass(mContext, MessageWebviewActivity.class);
            launchActivity(intent);
        });
    }


    /**
     * Requests one express banner for the given code id. Once the ad renders, bindAdListener
     * replaces the container's content with the rendered view.
     */
    private void loadBannerAd(final RelativeLayout yourOriginalLayout, String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(640, 0)
                .build();
        TTAdNative adNativeLoader = TTAdManagerHolder.get().createAdNative(mContext);
        adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing the container on a load error keeps an earlier banner from staying in a
                // reused row.
                yourOriginalLayout.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result leaves the container as it was.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // The listener is attached before render() so that the render-success callback,
                // which inserts the view, is already registered.
                bindAdListener(yourOriginalLayout, mTTAd);
                mTTAd.render();
            }
        });
    }

    /**
     * Builds a mobads AdView and sizes it from the screen's shorter side, so the banner keeps the
     * width:height ratio given by the width and height arguments.
     */
    private void bindBannerView(final RelativeLayout yourOriginalLayout, String adplaceid,int width,int height) {
        AdView adView = new AdView(mContext, adplaceid);
        AdViewListener adListener = new AdViewListener() {
            public void onAdSwitch() {
                Log.w(TAG, "onAdSwitch");
            }

            public void onAdShow(JSONObject info) {
                // 广告展示成功回调
                Log.w(TAG, "onAdShow " + info.toString());
            }

            public void onAdReady(AdView adView) {
                // 资源缓存完毕回调
                Log.w(TAG, "onAdReady " + adView);
            }

            public void onAdFailed(String reason) {
                // 获取广告失败回调
                Log.w("", "onAdFailed " + reason);
                // A failed load empties the container; the AdView had already been added below.
                yourOriginalLayout.removeAllViews();
            }

            public void onAdClick(JSONObject info) {
                // 点击广告回调
            }

            public void onAdClose(JSONObject info) {
                // 广告关闭回调
                Log.w(TAG, "onAdClose");
            }
        };
        adView.setListener(adListener);
        //根据不同的手机尺寸，会计算出不同的高度
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(outMetrics);
        int sWidth = outMetrics.widthPixels;
        // Taking the smaller dimension gives the same banner size in portrait and landscape.
        if (sWidth > outMetrics.heightPixels) {
            sWidth = outMetrics.heightPixels;
        }
        // Integer arithmetic; on a 1080x1920 screen with width 7 and height 3 this gives sWidth
        // 1080 and sHeight 3*1080/7 = 462, with the fraction dropped.
        int sHeight =height*sWidth/width;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sWidth, sHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Replaces the banner of an earlier bind; a failure also removes views.
        yourOriginalLayout.removeAllViews();
        yourOriginalLayout.addView(adView, layoutParams);

    }
    //    绑定广告监听
    private void bindAdListener(RelativeLayout yourOriginalLayout, TTNativeExpressAd mTTAd) {
        // Only the render callbacks act; on success the container is emptied first so exactly one
        // rendered view is shown.
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:");
                //返回view的宽高 单位 dp
                yourOriginalLayout.removeAllViews();
                yourOriginalLayout.addView(view);
            }
        });

        // only download-type ads get a download listener
        if (mTTAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        mTTAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }
    @LoginFilter(loginDefine = 0)
    public void launchActivity(@NonNull Intent intent) {
     // Fails fast on a null intent before ArmsUtils starts the activity.
     Preconditions.checkNotNull(intent);
     ArmsUtils.startActivity(intent);
    }

}
