/*
 * Renders DVFragment's rows by view type: 1 an auto-playing image banner, 2 a three-column grid of
 * feature entries, 3 an ad container. For type 3 the row's platform value picks the ad path.
 * Platform 2 loads a template banner through TTAdNative and adds its view only after rendering
 * succeeds. Platform 1 builds an AdView sized from the screen's shorter side. Banner and grid taps
 * open screens through launchActivity, except one grid entry that posts a HomeTabEventMessage, and
 * a failed ad load empties the container.
 */
package com.example.zy.zy.dv.mvp.ui.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zy.zy.R;
import com.example.zy.zy.annotation.LoginFilter;
import com.example.zy.zy.dv.mvp.model.entiy.DVItem;
import com.example.zy.zy.dv.mvp.model.entiy.LoanListItem;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.dv.mvp.ui.activity.ShakeActivity;
import com.example.zy.zy.dv.mvp.ui.activity.ZGDreamActivity;
import com.example.zy.zy.dv.mvp.ui.fragment.GlideImageLoader;
import com.example.zy.zy.home.mvp.model.entiy.BannerItem;
import com.example.zy.zy.home.mvp.model.entiy.HomeTabEventMessage;
import com.example.zy.zy.home.mvp.ui.activity.BloodGroupPairingActivity;
import com.example.zy.zy.home.mvp.ui.activity.ConstellationPairingActivity;
import com.example.zy.zy.util.TTAdManagerHolder;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DVAdapter extends BaseMultiItemQuickAdapter<DVItem, BaseViewHolder> {
    /**
     * Each DVItem's type must be 1, 2 or 3 to match one of these layouts.
     */
    public DVAdapter(List<DVItem> data) {
        super(data);
        addItemType(1, R.layout.fragment_dv_banear);
        addItemType(2, R.layout.fragment_dv_grild);

        addItemType(3, R.layout.bd_banar);

    }

    @Override
    protected void convert(BaseViewHolder helper, DVItem item) {
        switch (helper.getItemViewType()) {
            case 1:


                    Banner banner =helper.getView(R.id.banner);

                //设置banner样式
                banner.setBannerStyle(1);
                List<String> stringList=new ArrayList<>();
                // Before successBanear fills the row its list is null, so the banner is styled but
                // gets no images and is not started.
                if (item.getList()==null){
                    break;
                }
                for (BannerItem bannerItem:item.getList()){
                    stringList.add(bannerItem.getPicture());
                }
                banner.setImages(stringList);
                //设置图片加载器
                banner.setImageLoader(new GlideImageLoader());
                banner.setBannerAnimation(Transformer.DepthPage);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setIndicatorGravity(6);
                banner.start();
                // position indexes item.getList(), the list whose pictures were loaded, so a tap
                // opens that entry's title and url in MessageWebviewActivity.
                banner.setOnBannerListener(position -> {
                    BannerItem bannerItem=item.getList().get(position);
                    Intent intent=new Intent();

                    intent.putExtra("title",bannerItem.getTitle());
                    intent.putExtra("url",bannerItem.getUrl());
                    intent.setClass(mContext, MessageWebviewActivity.class);
                    launchActivity(intent);

                });

                break;
                
            case 2:
                RecyclerView grild= helper.getView(R.id.grild_recyver);
                
                // A new grid adapter is created on every bind, so the click listener below reads
                // the data currently shown.
                GridLayoutManager layoutManager= new GridLayoutManager(mContext,3);
                grild.setLayoutManager(layoutManager);
                DVGridAdapter dvGridAdapter=new DVGridAdapter(R.layout.grild_recyver_item);
                grild.setAdapter(dvGridAdapter);
                // A null entry list leaves the grid empty.
                if (item.getLoanListItems()!=null) {
                    dvGridAdapter.setNewData(item.getLoanListItems());
                }
                dvGridAdapter.setOnItemClickListener((adapter,view, position) -> {
                    Intent intent=new Intent();
                    LoanListItem listItem=(LoanListItem) adapter.getData().get(position);
                    // Routing uses the title text, so the fragment's local titles must match these
                    // cases exactly; any other title opens its platform url in
                    // MessageWebviewActivity.
                    switch (listItem.getTitle()){
                        case "血型配对":
                            intent.setClass(mContext, BloodGroupPairingActivity.class);
                            launchActivity(intent);
                            break;
                        case "周公解梦":
                            intent.setClass(mContext, ZGDreamActivity.class);
                            launchActivity(intent);
                            break;
                        case "每日一签":
                            intent.setClass(mContext, ShakeActivity.class);
                            launchActivity(intent);
                            break;
                        case "星座配对":
                            intent.setClass(mContext, ConstellationPairingActivity.class);
                            launchActivity(intent);
                            break;
                        case "八字测算":
                            // This entry starts no activity; it posts a HomeTabEventMessage with
                            // position 2 on the default EventBus.
                            HomeTabEventMessage homeTabEventMessage=new HomeTabEventMessage();
                            homeTabEventMessage.setPos(2);
                            EventBus.getDefault().post(homeTabEventMessage);

                            break;
                        default:
                            intent.setClass(mContext, MessageWebviewActivity.class);
                            intent.putExtra("title",listItem.getTitle());
                            intent.putExtra("url",listItem.getPlatformUrl());
                            launchActivity(intent);
                            break;


                    }
                });

                break;
            case 3:
                RelativeLayout yourOriginalLayout=helper.getView(R.id.ad_container);
                // Platform 2 uses the template banner and platform 1 the AdView with a height of
                // 3/7 of the screen's shorter side; a null response, a null platform or any other
                // value leaves the container as it is.
                if (item.getShowAdResponse()!=null&&item.getShowAdResponse().getPlatform()!=null&& item.getShowAdResponse().getPlatform()==2){
                    loadBannerAd(yourOriginalLayout,item.getShowAdResponse().getAd());
                }else if (item.getShowAdResponse()!=null&&item.getShowAdResponse().getPlatform()!=null&& item.getShowAdResponse().getPlatform()==1){
                    bindBannerView(yourOriginalLayout,item.getShowAdResponse().getAd(),7,3);
                }

                break;
        }
    }
    /**
     * Requests one template banner for codeId with an accepted width of 640 and height 0. On error
     * the container is emptied, and on an empty result nothing changes. Otherwise the first ad
     * gets its listeners and is rendered, and its view is added only from onRenderSuccess.
     */
    private void loadBannerAd(RelativeLayout yourOriginalLayout,String codeId) {
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //个性化模板广告需要传入期望广告view的宽、高，单位dp，
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(640,0)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                yourOriginalLayout.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching setAdCount(1).
                TTNativeExpressAd mTTAd = ads.get(0);
                bindAdListener(yourOriginalLayout,mTTAd);
                mTTAd.render();

            }
        });
    }
    /**
     * 创建百度横幅广告并添加到容器中
     * @param adBannerId 广告位id
     * @param adDenominator 底部banner高度，分母
     * @param adNumerator 底部banner高度，分子
     */
    private void bindBannerView(RelativeLayout yourOriginalLayout,String adBannerId, int adDenominator, int adNumerator) {
        // 代码动态创建AdView
        AdView adView = new AdView(mContext, adBannerId);
        // 设置监听器
        adView.setListener(new AdViewListener() {
            public void onAdSwitch() {
                Log.w(TAG, "onAdSwitch");
            }

            public void onAdShow(JSONObject info) {
                Log.w(TAG, "onAdShow " + info.toString());
            }

            @Override
            public void onAdReady(AdView adView) {
                Log.w(TAG, "onAdReady " + adView);
            }

            @Override
            public void onAdFailed(String reason) {
                // A failed load leaves the container empty.
                yourOriginalLayout.removeAllViews();
                Log.w("", "onAdFailed " + reason);
            }

            @Override
            public void onAdClick(JSONObject info) {
            }

            @Override
            public void onAdClose(JSONObject info) {
                Log.w(TAG, "onAdClose");
            }
        });

        // Width is the shorter screen side in pixels and height is adNumerator * min /
        // adDenominator with integer division; e.g. 1080x1920 with the 7 and 3 passed from convert
        // gives 1080 wide and 3240 / 7 = 462 high.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int min=Math.min(dm.widthPixels,dm.heightPixels);
        int max=adNumerator * min / adDenominator;
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(min,max );
        rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
       // 将adView添加到父控件中(注：该父控件不一定为您的根控件，只要该控件能通过addView能添加广告视图即可)
        yourOriginalLayout.removeAllViews();
        // Clearing the container first keeps a rebind of this row from stacking a second AdView.
        yourOriginalLayout.addView(adView, rl);
    }

    private void bindAdListener(RelativeLayout yourOriginalLayout,TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // 表示广告素材渲染失败
                Log.e("ExpressView", "render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The rendered view replaces whatever the container held; a render failure is only
                // logged and leaves the container unchanged.
                Log.e("ExpressView", "render suc:");
               //返回view的宽高 单位 dp
                yourOriginalLayout.removeAllViews();
                yourOriginalLayout.addView(view);
            }
        });
        //设置下载监听 (下载类型的广告素材才会有效果)
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // A finished download shows a short toast; the other download events do nothing.
        ad.setDownloadListener(new TTAppDownloadListener() {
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
                ToastUtils.showShort("点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });

    }

    /**
     * Shared by the banner and grid taps; starts the intent through ArmsUtils.
     */
    @LoginFilter(loginDefine = 0)
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

}
