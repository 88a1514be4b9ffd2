/*
 * Drives the home screen: a pull-to-refresh RecyclerView whose six fixed slots are filled in by
 * presenter callbacks. initData shows a dialog when the first-use flag is unset and asks the
 * presenter for ad display settings. successShow then builds the slot list, attaches the adapter
 * and starts the banner, ad-list, zodiac, news, location and calendar requests. Each success
 * callback writes its data into the HomeItem it owns, puts it back at a fixed index and refreshes
 * only that row. The paging counter is shared by refresh, load-more and the native ad loader.
 */
package com.example.zy.zy.home.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zy.zy.R;
import com.example.zy.zy.annotation.LoginFilter;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.ui.activity.ShakeActivity;
import com.example.zy.zy.dv.mvp.ui.activity.ZGDreamActivity;
import com.example.zy.zy.home.di.component.DaggerHomeComponent;
import com.example.zy.zy.home.di.module.HomeModule;
import com.example.zy.zy.home.mvp.contract.HomeContract;
import com.example.zy.zy.home.mvp.model.entiy.AdListItem;
import com.example.zy.zy.home.mvp.model.entiy.BannerItem;
import com.example.zy.zy.home.mvp.model.entiy.EvenBanPos;
import com.example.zy.zy.home.mvp.model.entiy.HomeItem;
import com.example.zy.zy.home.mvp.model.entiy.HomeTabEventMessage;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItemItem;
import com.example.zy.zy.home.mvp.model.entiy.NewslistmixItemList;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemData;
import com.example.zy.zy.home.mvp.model.entiy.ZodiacItem;
import com.example.zy.zy.home.mvp.presenter.HomePresenter;
import com.example.zy.zy.home.mvp.ui.activity.BloodGroupPairingActivity;
import com.example.zy.zy.home.mvp.ui.activity.CalendarViewActivity;
import com.example.zy.zy.home.mvp.ui.activity.ConstellationPairingActivity;
import com.example.zy.zy.home.mvp.ui.activity.SelectionOfConstellationsActivity;
import com.example.zy.zy.home.mvp.ui.fragment.adapter.HomeAdapter;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;
import com.example.zy.zy.splash.mvp.model.entiy.AuditItem;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.example.zy.zy.util.LocationUtilss;
import com.example.zy.zy.widget.dialog.PrivateDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Slot holders reused across callbacks, each at a fixed index of list: banner or video 0,
     * constellation 1, gucesssHomeItem 2, weather 3, laohuangli 4, homeRecycle 5.
     */
    private HomeItem banHome;
    private HomeItem constellationHome;
    private HomeItem gucesssHomeItem;
    private HomeItem watherHome;
    private HomeItem laohuangliHome;
    private HomeItem homeRecycle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private HomeAdapter homeAdapter;
    /**
     * Backing list shared with homeAdapter; it stays empty until successShow adds the six slots,
     * so every list.set in the callbacks assumes that has already happened, or it throws
     * IndexOutOfBoundsException.
     */
    private List<HomeItem> list = new ArrayList<>();
    /**
     * Last city name returned by the weather callback; used to seed the city picker.
     */
    private String cityName;
    private Location location;
    /**
     * Filled by setMap: maps an adapter position to the code string passed to getzodiac.
     */
    private Map<Integer, String> map = new HashMap<>();
    /**
     * Current news page: reset to 1 on refresh, incremented before each load-more request, and
     * also passed to loadAd.
     */
    private int page = 1;
    private int pageSiza = 20;
    private int pageIndex = 1;
    /**
     * True when slot 0 holds the banner item, which makes setpre also request banner data.
     */
    private boolean isBanar = false;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view bound through HomeModule and injects
        // mPresenter, which every later request relies on.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(getActivity(), toolbar);

        setMap();
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // The privacy dialog appears whenever the first-use flag reads false.
        if (!AppPreference.getInstance().isFirst()) {
            PrivateDialog privateDialog = new PrivateDialog(getActivity());
            privateDialog.show();
        }
        // Sends the stored id, or an empty string when none is saved; the reply arrives in
        // successShow, which builds the list.
        mPresenter.showad("suanming.xingzuo.showad", "suanming", TextUtils.isEmpty(AppPreference.getInstance().getId()) ? "" : AppPreference.getInstance().getId(), 3);
    }

    /**
     * Loads native content ads for the given page number. A non-empty result is stored in slot 5
     * and the pending load-more is marked complete; the error, no-ad and click callbacks only log.
     */
    public void loadAd(int pos) {

        //步骤一:实例化  NativeCPUManager对象
        NativeCPUManager cpuManager = new NativeCPUManager(getActivity(), "41949", new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> adList) {
                // A null or empty result leaves slot 5 and the load-more state untouched.
                if (adList != null && adList.size() > 0) {
                    homeRecycle.setBasicCPUData(adList);

                    list.set(5, homeRecycle);
                    homeAdapter.notifyItemChanged(5);
                    homeAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onAdError(String msg, int code) {
                Log.w(TAG, "onAdError reason:" + msg);
            }

            @Override
            public void onNoAd(String reason, int code) {
                Log.w(TAG, "onNoAd reason:" + reason);
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onAdStatusChanged(String s) {

            }
        });

        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setContentType(1)
                .setDownloadAppConfirmPolicy(1);

        int[] adTypes = new int[]{1081};

        //自定义请求参数（可选）
        CPUAdRequest adRequest = builder.build();
        cpuManager.setRequestParameter(adRequest);

        //设置请求广告超时时长(可选)
        cpuManager.setRequestTimeoutMillis(10000);
        // pos is the page counter from onLoadMoreRequested, so the first load-more loads page 2.
        cpuManager.loadAd(pos, adTypes, true);
    }


    /**
     * Routes child-view clicks inside adapter rows. Some clicks open activities, some post a
     * HomeTabEventMessage with pos 1 or 2 on the default EventBus, and the city item opens a
     * picker that refetches the weather.
     */
    private void adapterOnClick() {
        homeAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent();
            switch (view.getId()) {
                case R.id.city:
                    CityPicker.getInstance()
                            .setFragmentManager(getChildFragmentManager())
                            .setLocatedCity(new LocatedCity(cityName, cityName, "101020100"))
                            .setHotCities(null)
                            .setOnPickListener(new OnPickListener() {
                                @Override
                                public void onPick(int position, City data) {
                                    // Only a non-empty picked name triggers a weather request;
                                    // successWeatherByCity then refreshes slot 3.
                                    if (!TextUtils.isEmpty(data.getName()))
                                        mPresenter.getWeatherByCity(data.getName());
                                }

                                @Override
                                public void onLocate() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .show();
                    break;
                case R.id.bazi:
                case R.id.adMore:
                case R.id.text3More:
                    HomeTabEventMessage homeTabEventMessage2 = new HomeTabEventMessage();
                    homeTabEventMessage2.setPos(2);
                    EventBus.getDefault().post(homeTabEventMessage2);
                    break;
                case R.id.textname:
                    // Logged-in users pick a constellation with request code 1, which
                    // onActivityResult handles; the return skips the login launch below.
                    if (AppPreference.getInstance().IsLogin()) {
                        intent.setClass(getActivity(), SelectionOfConstellationsActivity.class);
                        startActivityForResult(intent, 1);
                        getActivity().overridePendingTransition(R.anim.activity_open, 0);
                        return;
                    }
                    Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                    intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentLogin);
                    break;
                case R.id.laohuangli:
                    intent.setClass(getActivity(), CalendarViewActivity.class);
                    launchActivity(intent);
                    break;
                case R.id.cesuanmore:
                case R.id.more_cesuan:
                    HomeTabEventMessage homeTabEventMessage = new HomeTabEventMessage();
                    homeTabEventMessage.setPos(1);
                    EventBus.getDefault().post(homeTabEventMessage);
                    break;
                case R.id.snak_cesuan:
                    intent.setClass(getActivity(), ShakeActivity.class);
                    launchActivity(intent);
                    break;
                case R.id.xuexingpeidui:
                    intent.setClass(getActivity(), BloodGroupPairingActivity.class);
                    launchActivity(intent);
                    break;
                case R.id.zingzuo:
                    intent.setClass(getActivity(), ConstellationPairingActivity.class);
                    launchActivity(intent);
                    break;
                case R.id.zhougong:
                    intent.setClass(getActivity(), ZGDreamActivity.class);
                    launchActivity(intent);
                    break;
            }
        });

    }

    /**
     * Handles the two views bound in HomeFragment_ViewBinding; both open pairing screens through
     * launchActivity.
     */
    @LoginFilter(loginDefine = 0)
    @OnClick({R.id.xuexingtext, R.id.xingzuo})
    public void setOnClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.xuexingtext:
                intent.setClass(getActivity(), BloodGroupPairingActivity.class);
                launchActivity(intent);
                break;
            case R.id.xingzuo:
                intent.setClass(getActivity(), ConstellationPairingActivity.class);
                launchActivity(intent);
                break;
        }
    }

    /**
     * On API 23 and above, asks for coarse location only when it is not yet granted. When it is
     * already granted, and on older releases, it reads the location straight away.
     */
    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            } else {
                getlib();
            }
        } else {
            getlib();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches checkLocationPermission. An empty result array returns without
        // reading the location, while either grant outcome goes on to getlib.
        if (requestCode == 1) {
            if (grantResults == null || grantResults.length == 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getlib();
            } else {
                getlib();
            }

        }
    }

    /**
     * Sends only the integer part of latitude and longitude, as strings, to getlbs: 31.23 and
     * 121.47 become "31" and "121". With no location it falls back to "39" and "121".
     */
    private void getlib() {
        location = LocationUtilss.getInstance(getActivity()).showLocation();
        mPresenter.getlbs(location == null ? "39" : String.valueOf(location.getLatitude()).split("\\.")[0], location == null ? "121" : (String.valueOf(location.getLongitude()).split("\\.")[0]));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * EventBus subscriber run on the main thread. It updates the adapter's selected position and
     * loads the zodiac whose code setMap assigned to it, e.g. position 5 gives "404". A null event
     * is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void setBanPos(EvenBanPos posPrent) {
        if (posPrent == null)
            return;
        homeAdapter.setMoveSp(false, posPrent.getPos());
        mPresenter.getzodiac(map.get(posPrent.getPos()));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    @LoginFilter(loginDefine = 0)
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the location updates listener held by LocationUtilss when the fragment is
        // destroyed.
        LocationUtilss.getInstance(getActivity()).removeLocationUpdatesListener();
    }

    /**
     * Maps positions 0..11 to code strings: 0 to "411", 1 to "412", and 2 to 11 to j + 399, i.e.
     * "401" through "410". The map is cleared first, so repeated calls leave exactly twelve
     * entries.
     */
    private void setMap() {
        map.clear();
        map.put(0, "411");
        map.put(1, "412");
        for (int j = 2; j < 12; j++) {
            map.put(j, String.valueOf(j + 399));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the constellation picker launched with code 1: resets the adapter selection to
        // 0 and reloads the zodiac from the saved code, falling back to "411".
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            homeAdapter.setMoveSp(true, 0);
            mPresenter.getzodiac(TextUtils.isEmpty(AppPreference.getInstance().getZodiacCode()) ? "411" : AppPreference.getInstance().getZodiacCode());
        }
    }

    /**
     * Keeps only banners whose type is "HPG" and puts them in slot 0. It writes banHome, which
     * successShow creates only in banner mode, the only mode in which setpre asks for banners.
     */
    @Override
    public void successBanear(List<BannerItem> data) {
        List<BannerItem> list1 = new ArrayList<>();
        for (BannerItem item : data) {
            if (item.getType().equals("HPG")) {
                list1.add(item);
            }
        }
        banHome.setList(list1);
        list.set(0, banHome);
        homeAdapter.notifyItemChanged(0);
    }

    @Override
    public void successXingZuo(ZodiacItem constellationData) {
        constellationHome.setZodiacItem(constellationData);
        list.set(1, constellationHome);
        homeAdapter.notifyItemChanged(1);
    }

    @Override
    public void successLaohuangli(LaohuangliItemItem laohuangliItem) {
        laohuangliHome.setLaohuangliItemItem(laohuangliItem);
        list.set(4, laohuangliHome);
        homeAdapter.notifyItemChanged(4);
        // Also rebinds row 2 (gucesssHomeItem), so that row redraws whenever calendar data
        // arrives.
        homeAdapter.notifyItemChanged(2);
    }

    @Override
    public void successWeatherByCity(WeatherByCityItemData data) {
        // Remembered for the next city-picker launch.
        cityName = data.getCity().getName();
        watherHome.setWeatherByCityItemData(data);
        list.set(3, watherHome);
        homeAdapter.notifyItemChanged(3);
    }

    @Override
    public void successNewslistmix(List<NewslistmixItemList> list) {
        homeRecycle.setLists(list);
        this.list.set(5, homeRecycle);
        homeAdapter.notifyItemChanged(5);
        homeAdapter.loadMoreComplete();
    }

    @Override
    public void successLoad() {
        homeAdapter.loadMoreEnd();
    }

    @Override
    public void successAdList(List<AdListItem> lists) {
        List<AdListItem> cpuUrls = new ArrayList<>();
        for (AdListItem item : lists) {

            if (item.getType().equals("3") && item.getAd_sort().equals("1")) {
                constellationHome.setAdtype1(item);
                this.list.set(1, constellationHome);
                homeAdapter.notifyItemChanged(1);

            }
            if (item.getType().equals("3") && item.getAd_sort().equals("2")) {
                laohuangliHome.setAdtype3(item);
                this.list.set(4, laohuangliHome);
                homeAdapter.notifyItemChanged(4);

            }
            if (item.getType().equals("3") && item.getAd_sort().equals("3")) {
                homeRecycle.setAdtype2(item);
                this.list.set(5, homeRecycle);
                homeAdapter.notifyItemChanged(5);

            }
            if (item.getType().equals("4")) {
                cpuUrls.add(item);

            }

        }
        if (cpuUrls.size() > 0) {
            homeRecycle.setListItems(cpuUrls);

            this.list.set(5, homeRecycle);
            homeAdapter.notifyItemChanged(5);
        }

    }

    @Override
    public void successShow(ShowAdData showAdResponse) {
        constellationHome = new HomeItem(2);
        laohuangliHome = new HomeItem(5);
        watherHome = new HomeItem(4);
        gucesssHomeItem = new HomeItem(3);

        if (showAdResponse != null && showAdResponse.getData() != null && "1".equals(showAdResponse.getData().getVideoswitch())) {
            isBanar = false;
            HomeItem homeItem7 = new HomeItem(7);
            homeItem7.setShowAdResponse(showAdResponse.getData());
            list.add(homeItem7);
        } else {
            isBanar = true;
            banHome = new HomeItem(1);
            list.add(banHome);
        }
        list.add(constellationHome);
        list.add(gucesssHomeItem);
        list.add(watherHome);
        list.add(laohuangliHome);
        homeRecycle = new HomeItem(6);
        list.add(homeRecycle);

        homeAdapter = new HomeAdapter(list);
        recyclerView.setAdapter(homeAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setItemViewCacheSize(200);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Wiring the listeners after the adapter exists keeps them from hitting a null
        // homeAdapter.
        setpre(isBanar);
        adapterOnClick();
        homeAdapter.setOnLoadMoreListener(this, recyclerView);
        // Location and laohuangli start after the adapter is set, as in ForecastFragment.
        checkLocationPermission();
        mPresenter.getlaohuangli();
    }

    @Override
    public void onRefresh() {
        page = 1;
        setpre(isBanar);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before requesting, so the first load-more asks for page 2 of pageSiza
        // (20) items, and native ads for the same page number.
        page++;
        mPresenter.getNews(page, pageSiza);
        loadAd(page);
    }

    /**
     * Issues the per-refresh requests: the ad list only when AuditItem reports no audit, and the
     * banner only in banner mode. It then loads the zodiac for the saved code, or "411" when none
     * is saved, and news for the current page.
     */
    private void setpre(boolean isBanar) {

        if (!AuditItem.isIsAudit())
            mPresenter.getAdList();
        if (isBanar)
            mPresenter.getBanner("suanming.xingzuo.banner", "suanming");
        mPresenter.getzodiac(TextUtils.isEmpty(AppPreference.getInstance().getZodiacCode()) ? "411" : AppPreference.getInstance().getZodiacCode());
        mPresenter.getNews(page, pageSiza);
    }


}
