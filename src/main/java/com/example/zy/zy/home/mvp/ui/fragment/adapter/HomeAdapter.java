/*
 * Binds the home screen's mixed list, where each HomeItem's type (1 to 7) picks a layout and
 * convert fills it: an image carousel, a zodiac carousel with five fortune tabs, a block of fixed
 * click targets, a weather forecast carousel, an almanac card with an optional ad, a nested news
 * list, and an ad slot filled by one of two ad SDKs. Some clicks open web or calendar screens
 * through launchActivity. Others are registered as child clicks for whoever listens on this
 * adapter. The fields isMoveSp and pos are set by setMoveSp and decide whether the next zodiac
 * bind rebuilds that carousel or only scrolls it. Zodiac carousel moves are posted on the default
 * EventBus as EvenBanPos.
 */
package com.example.zy.zy.home.mvp.ui.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.dv.mvp.ui.fragment.GlideImageLoader;
import com.example.zy.zy.home.mvp.model.entiy.AdListItem;
import com.example.zy.zy.home.mvp.model.entiy.BannerItem;
import com.example.zy.zy.home.mvp.model.entiy.CityNameItem;
import com.example.zy.zy.home.mvp.model.entiy.EvenBanPos;
import com.example.zy.zy.home.mvp.model.entiy.HomeItem;
import com.example.zy.zy.home.mvp.model.entiy.HomeRecycleItem;
import com.example.zy.zy.home.mvp.model.entiy.NewslistmixItemList;
import com.example.zy.zy.home.mvp.model.entiy.ZodiacItemItem;
import com.example.zy.zy.home.mvp.ui.activity.CalendarViewActivity;
import com.example.zy.zy.splash.mvp.model.entiy.AuditItem;
import com.example.zy.zy.util.Lunar;
import com.example.zy.zy.util.TTAdManagerHolder;
import com.example.zy.zy.widget.BannerLayout;
import com.example.zy.zy.widget.StarBar;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> {
    /**
     * Starts true, so the first zodiac bind builds the carousel; after setMoveSp(false, n), later
     * binds only scroll the existing carousel to n.
     */
    private boolean isMoveSp = true;
    /**
     * Scroll target for the scroll-only zodiac bind; the lambda parameter named pos in case 2
     * shadows it and is a different value.
     */
    private int pos;
    /**
     * Twelve drawable ids, handed in this order to HomeConstellattonAdapter as the zodiac carousel
     * pages.
     */
    private Integer[] integers = {R.mipmap.xingzuo1, R.mipmap.xingzuo2, R.mipmap.xingzuo3, R.mipmap.xingzuo4, R.mipmap.xingzuo5,
            R.mipmap.xingzuo6, R.mipmap.xingzuo7, R.mipmap.xingzuo8, R.mipmap.xingzuo9, R.mipmap.xingzuo10, R.mipmap.xingzuo11, R.mipmap.xingzuo12
    };

    /**
     * Type numbers map to layouts; type 6 is the news row, shown through HomeRecycleAdapter.
     */
    public HomeAdapter(List data) {
        super(data);
        addItemType(1, R.layout.fragment_home_banner);
        addItemType(2, R.layout.fragment_home_constellaation);
        addItemType(3, R.layout.fragment_home_guessandestimate);
        addItemType(4, R.layout.fragment_home_weather);
        addItemType(5, R.layout.fragment_home_yellow);
        addItemType(6, R.layout.fragment_home_recycle);
        // add广告位
        addItemType(7, R.layout.bd_banar);
    }


    /**
     * Only the type-2 case reads these values, and nothing here refreshes the view, so they take
     * effect at that row's next bind.
     */
    public void setMoveSp(boolean b, int pos) {
        isMoveSp = b;
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        // The view type is the item type registered in the constructor, so each case fills exactly
        // one of the seven layouts.
        switch (helper.getItemViewType()) {
            case 1:
                Banner banner = helper.getView(R.id.banner);
                banner.setBannerStyle(1);
                List<String> listpics = new ArrayList<>();
                // A null list ends the bind before any image is set or the banner is started.
                if (item.getList() == null) {
                    return;
                }
                for (BannerItem bannerItem : item.getList()) {
                    listpics.add(bannerItem.getPicture());
                }
                banner.setImages(listpics);
                banner.setImageLoader(new GlideImageLoader());
                banner.setBannerAnimation(Transformer.DepthPage);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setIndicatorGravity(6);
                // start() comes after every setting so the first run uses the loader, animation,
                // 3000 ms delay and indicator position.
                banner.start();
                banner.setOnBannerListener(position -> {
                    // The list is read at tap time, and positions follow the order pictures were
                    // added, so picture n opens entry n's title and url.
                    BannerItem bannerItem = item.getList().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("title", bannerItem.getTitle());
                    intent.putExtra("url", bannerItem.getUrl());
                    intent.setClass(mContext, MessageWebviewActivity.class);
                    launchActivity(intent);
                });
                break;
            case 2:
                BannerLayout bannerLayout = helper.getView(R.id.bannerLayout);
                if (isMoveSp) {
                    // Jumps to the stored zodiac index; when no name is stored, the label falls
                    // back to a fixed sign name.
                    bannerLayout.moveToPosition(AppPreference.getInstance().getZodiacPos());
                    HomeConstellattonAdapter homeConstellattonAdapter = new HomeConstellattonAdapter(R.layout.fragment_home_constellaation_item, Arrays.asList(integers));
                    helper.setText(R.id.textname, TextUtils.isEmpty(AppPreference.getInstance().getZodiacName()) ?
                            "水瓶座" : AppPreference.getInstance().getZodiacName());
                    // Registered as a child click, so the tap goes to the adapter's child-click
                    // listener, not to code here.
                    helper.addOnClickListener(R.id.textname);
                    bannerLayout.setAdapter(homeConstellattonAdapter);
                } else {
                    // Scroll-only path: the adapter and label from the earlier full bind stay, and
                    // only the position changes to the field pos.
                    bannerLayout.mRecyclerView.smoothScrollToPosition(pos);
                }
                // Re-set on every bind; each carousel position change is broadcast as an
                // EvenBanPos carrying that position.
                bannerLayout.setiBannerPostion(pos -> {
                    EvenBanPos evenBanPos = new EvenBanPos();
                    evenBanPos.setPos(pos);
                    EventBus.getDefault().post(evenBanPos);
                });
                TabLayout tabLayout = helper.getView(R.id.main_tab);
                // Clearing first stops a rebind from adding a second set of five tabs and a second
                // listener. The order added here is the index order the switch below depends on (0
                // today, 4 year).
                tabLayout.removeAllTabs();
                tabLayout.clearOnTabSelectedListeners();
                tabLayout.addTab(tabLayout.newTab().setText("今天"));
                tabLayout.addTab(tabLayout.newTab().setText("明天"));
                tabLayout.addTab(tabLayout.newTab().setText("本周"));
                tabLayout.addTab(tabLayout.newTab().setText("本月"));
                tabLayout.addTab(tabLayout.newTab().setText("今年"));
                // With no zodiac data the five tabs still appear, but no listener is attached and
                // the star bars and texts are left as they were.
                if (item.getZodiacItem() != null) {
                    // The first added tab is selected before any listener exists, so no callback
                    // fires for it; this call fills today's values directly.
                    setTab(helper, item.getZodiacItem().getToday());
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Tab index maps to period in add order: 0 today, 1 tomorrow, 2 week,
                            // 3 month, 4 year; item is captured, so taps read this bind's data.
                            switch (tab.getPosition()) {
                                case 0:
                                    setTab(helper, item.getZodiacItem().getToday());
                                    break;
                                case 1:
                                    setTab(helper, item.getZodiacItem().getTomorrow());
                                    break;
                                case 2:
                                    setTab(helper, item.getZodiacItem().getWeek());
                                    break;
                                case 3:
                                    setTab(helper, item.getZodiacItem().getMonth());
                                    break;
                                case 4:
                                    setTab(helper, item.getZodiacItem().getYear());
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                }
                // add adtype1
                ImageView imageView = helper.getView(R.id.adtype1);
                // With no ad the image view keeps whatever visibility the layout gives it.
                if (item.getAdtype1() != null) {
                    image(imageView, item.getAdtype1());
                }
                break;
            case 3:
                // All seven targets are child clicks; their handling lives with the adapter's
                // child-click listener.
                helper.addOnClickListener(R.id.xuexingpeidui)
                        .addOnClickListener(R.id.zhougong)
                        .addOnClickListener(R.id.zingzuo)
                        .addOnClickListener(R.id.bazi)
                        .addOnClickListener(R.id.more_cesuan)
                        .addOnClickListener(R.id.snak_cesuan)
                        .addOnClickListener(R.id.cesuanmore);
                break;
            case 4:
                // Null weather ends the bind before the city text or its click is set.
                if (item.getWeatherByCityItemData() == null) {
                    return;
                }
                helper.setText(R.id.city, item.getWeatherByCityItemData().getCity().getName());
                // The name is also stored through CityNameItem's static setter, so it is reachable
                // beyond this row.
                CityNameItem.setName(item.getWeatherByCityItemData().getCity().getName());
                BannerLayout bannerLayout1 = helper.getView(R.id.bannerLayout);
                // Forecast entries become the carousel pages; a new adapter is built on every
                // bind.
                HomeWeatherBanerAdapter homeWeatherBanerAdapter = new HomeWeatherBanerAdapter(R.layout.fragment_home_weather_item, item.getWeatherByCityItemData().getForecast());
                bannerLayout1.setAdapter(homeWeatherBanerAdapter);
                helper.addOnClickListener(R.id.city);
                // The weather carousel ignores position changes.
                bannerLayout1.setiBannerPostion(new IBannerPostion() {
                    @Override
                    public void pos(int pos) {

                    }
                });
                break;
            case 5:
                if (item.getLaohuangliItemItem() != null) {
                    Calendar calendar = Calendar.getInstance();
                    Lunar lunar = new Lunar(calendar);
                    // Keeps the text after the first "年" in Lunar's string form; if that character
                    // is missing, index 1 is out of bounds and the bind throws.
                    helper.setText(R.id.nongli, String.valueOf(lunar).split("年")[1]);
                    helper.setText(R.id.gonglitext, item.getLaohuangliItemItem().getGongli());
                    helper.setText(R.id.yitext, item.getLaohuangliItemItem().getYi());
                    helper.setText(R.id.jitext, item.getLaohuangliItemItem().getJi());
                    // The weekday comes from the device clock, not from the almanac data.
                    helper.setText(R.id.week, weektoday());
                }
                ImageView imageView5 = helper.getView(R.id.laohuangliaddtype);
                // The ad shows only outside audit mode and only when adtype3 exists; either
                // failing condition takes the else branch.
                if (!AuditItem.isIsAudit() && item.getAdtype3() != null) {
                    // The second argument of setGone is the visible flag, so false hides the
                    // "more" link and the ad image takes its place.
                    helper.setGone(R.id.laohuanglimore, false);
                    imageView5.setVisibility(View.VISIBLE);
                    image(imageView5, item.getAdtype3());
                } else {
                    helper.setGone(R.id.laohuanglimore, true);
                    imageView5.setVisibility(View.GONE);
                    // The calendar click is attached only on this branch, where the link is
                    // visible.
                    helper.getView(R.id.laohuanglimore).setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CalendarViewActivity.class);
                        launchActivity(intent);
                    });
                }
                // The whole card is a child click as well, independent of the ad branch.
                helper.addOnClickListener(R.id.laohuangli);
                break;
            case 6:
                // Rows are flattened in a fixed order: news entries first, then the single adtype2
                // ad, then the ad list; each null source is skipped.
                List<HomeRecycleItem> news = new ArrayList<>();
                if (item.getLists() != null)
                    for (NewslistmixItemList newsItem : item.getLists()) news.add(new HomeRecycleItem(newsItem));
                if (item.getAdtype2() != null) news.add(new HomeRecycleItem(item.getAdtype2()));
                if (item.getListItems() != null)
                    for (AdListItem adItem : item.getListItems()) news.add(new HomeRecycleItem(adItem));
                RecyclerView newsRecycler = helper.getView(R.id.news_recycler);
                // A new layout manager and adapter are created on each bind, replacing any set on
                // a recycled view.
                newsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                HomeRecycleAdapter newsAdapter = new HomeRecycleAdapter(news);
                // Only news rows register child clicks, so the tapped row is always a news entry.
                newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    NewslistmixItemList entry = news.get(position).getNewslistmixItemList();
                    Intent intent = new Intent(mContext, MessageWebviewActivity.class);
                    intent.putExtra("title", entry.getTitle());
                    intent.putExtra("url", entry.getTitleurl());
                    newsAdapter.launchActivity(intent);
                });
                newsRecycler.setAdapter(newsAdapter);
                break;
            case 7:
                RelativeLayout relativeLayout = helper.getView(R.id.ad_container);
                // Platform 2 uses the TTAdNative path and platform 1 the AdView path with a 7:3
                // ratio; a null response, null platform or any other number leaves the container
                // untouched.
                if (item.getShowAdResponse() != null && item.getShowAdResponse().getPlatform() != null && item.getShowAdResponse().getPlatform() == 2) {
                    // 穿山甲广告
                    loadBannerAd(relativeLayout, item.getShowAdResponse().getAd());
                } else if (item.getShowAdResponse() != null && item.getShowAdResponse().getPlatform() != null && item.getShowAdResponse().getPlatform() == 1) {
                    // 百度广告
                    bindBannerView(relativeLayout, item.getShowAdResponse().getAd(), 7, 3);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Fills the fortune block for one period; four bars go through setStarBar, while health is
     * parsed here without stripping a percent sign.
     */
    private void setTab(BaseViewHolder helper, ZodiacItemItem today) {
        StarBar multiple = helper.getView(R.id.multiple);
        StarBar love = helper.getView(R.id.love);
        StarBar fortune = helper.getView(R.id.fortune);
        StarBar health = helper.getView(R.id.health);
        StarBar work = helper.getView(R.id.work);

        setStarBar(multiple, today.getMultiple());
        setStarBar(work, today.getWork());
        setStarBar(love, today.getLove());
        setStarBar(fortune, today.getFortune());
        health.setIntegerMark(true);
        // Takes the text after the full-width colon and parses it whole, so it must be digits
        // only: "：60" gives 60 / 20 = 3.
        health.setStarMark(Integer.parseInt(today.getHealth().split("：")[1]) / 20);

        helper.setText(R.id.direction, today.getDirection());
        helper.setText(R.id.luckynumber, today.getLuckynumber());
        helper.setText(R.id.luckycolor, today.getLuckycolor());
        helper.setText(R.id.advise, today.getAdvise());

    }

    /**
     * Converts a percent score into whole stars by integer division: "：80%" gives 80 / 20 = 4, and
     * 99 also gives 4.
     */
    private void setStarBar(StarBar starBar, String work) {
        String subStarBar = subStarBar(work);
        starBar.setIntegerMark(true);
        starBar.setStarMark(Integer.parseInt(subStarBar) / 20);
    }

    private String subStarBar(String text) {
        // Splits on the full-width colon; text without one has no index 1 and throws.
        String[] split = text.split("：");
        // Keeps what lies between the colon and the first "%", e.g. "80" from "：80%".
        return split[1].split("%")[0];

    }

    private String weektoday() {
        final String dayNames[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so minus one indexes the array: Monday is
        // 2, index 1.
        return dayNames[c.get(Calendar.DAY_OF_WEEK) - 1];
    }


    /**
     * Every intent this adapter starts itself, from banner, ad-image and calendar clicks, passes
     * through here, so the annotation covers each of them.
     */
    @LoginFilter(loginDefine = 0)
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Shared by the zodiac adtype1 and almanac adtype3 images: it forces the view visible, loads
     * the logo, and opens the ad's url in the web view on tap.
     */
    private void image(ImageView imageView, AdListItem item) {
        imageView.setVisibility(View.VISIBLE);
        GlideArms.with(mContext)
                .load(item.getLogo()).into(imageView);
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("title", item.getTitle());
            intent.putExtra("url", item.getUrl());
            intent.setClass(mContext, MessageWebviewActivity.class);
            launchActivity(intent);
        });
    }


    /**
     * Requests one banner express ad for codeId. The result reaches the container only through the
     * render-success callback that bindAdListener sets.
     */
    private void loadBannerAd(RelativeLayout yourOriginalLayout, String codeId) {
//  创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);


//  创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                //该次广告请求对哪个代码位下的广告进行请求
                .setCodeId(codeId)
                //是否支持DeepLink
                .setSupportDeepLink(true)
                //请求的广告数
                .setAdCount(1)
                //模板广告的尺寸
                .setExpressViewAcceptedSize(640, 0)
                .build();

//  请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed request empties the container, so no earlier ad stays shown.
                yourOriginalLayout.removeAllViews();
            }

            //返回广告view
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without touching the container.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);

                // The listener is attached before render() so the render-success callback that
                // fills the container is in place when rendering finishes.
                bindAdListener(yourOriginalLayout, ad);

                ad.render();
            }
        });
    }


    /**
     * width and height are ratio parts, not pixels; the pixel size is derived from the screen
     * below.
     */
    private void bindBannerView(RelativeLayout ttBannerViewContainer, String baiduImageId, int width, int height) {
        AdView adView = new AdView(mContext, baiduImageId);
        AdViewListener adViewListener = new AdViewListener() {
            @Override
            public void onAdSwitch() {
                Log.w(TAG, "onAdSwitch");
            }

            @Override
            public void onAdShow(JSONObject arg0) {
                Log.w(TAG, "onAdShow " + arg0.toString());
            }

            @Override
            public void onAdReady(AdView arg0) {
                Log.w(TAG, "onAdReady " + arg0);
            }

            @Override
            public void onAdFailed(String arg0) {
                Log.w("", "onAdFailed " + arg0);
                // A failed load empties the container, the same way the TTAdNative error path
                // does.
                ttBannerViewContainer.removeAllViews();
            }

            @Override
            public void onAdClose(JSONObject arg0) {
                Log.w(TAG, "onAdClose");
            }

            @Override
            public void onAdClick(JSONObject arg0) {
            }
        };
        adView.setListener(adViewListener);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //宽
        int wScreen = Math.min(dm.widthPixels, dm.heightPixels);
        //高，按宽高比例计算
        int hScreen = height * wScreen / width;
        // The ad width is the screen's shorter side; for 1080 px and a 7:3 ratio the height is 3 *
        // 1080 / 7 = 462 px, with multiplication first so integer division loses less.
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(wScreen, hScreen);
        rlp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Clearing first keeps a rebind from stacking a second ad view in the container.
        ttBannerViewContainer.removeAllViews();
        ttBannerViewContainer.addView(adView, rlp2);
    }

    /**
     * Attaches callbacks to the rendered ad; only render success changes the layout, and the
     * download listener is added for download-type ads alone.
     */
    private void bindAdListener(RelativeLayout yourOriginalLayout, TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                // The rendered view replaces the container's contents; a render failure only logs
                // and leaves the container as it was.
                yourOriginalLayout.removeAllViews();
                yourOriginalLayout.addView(view);
            }
        });
        // 仅下载类广告设置下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Non-download ads return here, so they never get a download listener.
            return;
        }
        // All download callbacks are empty, so download progress changes nothing in this adapter.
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
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }
}
