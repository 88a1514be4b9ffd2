/*
 * Shows a forecast list of two or three rows: a weather row, an optional ad image row, and an
 * almanac row. initData asks the presenter for the ad config, and successShow then builds the
 * rows, sets the adapter, starts the location lookup and requests almanac data. Because of that
 * order, the row objects and the adapter exist before successWeatherByCity or successLaohuangli
 * can run. Device coordinates feed the presenter's getlbs call, and a city picked in the city
 * picker feeds getWeatherByCity. Each result is written back into its own row, and only that
 * position is refreshed.
 */
package com.example.zy.zy.forecast.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.forecast.di.component.DaggerForecastComponent;
import com.example.zy.zy.forecast.mvp.adapter.ForecastAdapter;
import com.example.zy.zy.forecast.mvp.contract.ForecastContract;
import com.example.zy.zy.forecast.mvp.model.entity.ForecastItem;
import com.example.zy.zy.forecast.mvp.presenter.ForecastPresenter;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItemItem;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemData;
import com.example.zy.zy.home.mvp.ui.activity.CalendarViewActivity;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.example.zy.zy.util.LocationUtilss;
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
import java.util.List;

public class ForecastFragment extends BaseFragment<ForecastPresenter> implements ForecastContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Row objects are created in successShow and filled in by the presenter callbacks, so they
     * stay null until the ad config response has arrived.
     */
    private ForecastItem laohuangliHome;
    private ForecastItem watherHome;

    private ForecastAdapter forecastAdapter;
    /**
     * Backing list shared with forecastAdapter; both branches of successShow put the weather row
     * at index 0 and the almanac row last.
     */
    private List<ForecastItem> list = new ArrayList<>();
    /**
     * Name of the city from the latest weather result, used as the located city in the picker; it
     * is null before any weather result arrives.
     */
    private String cityName;
    private Location location;
    /**
     * No arguments Bundle is attached, so the fragment depends only on presenter data.
     */
    public static ForecastFragment newInstance() {
        ForecastFragment fragment = new ForecastFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerForecastComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forecast, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager1);
        // When no user id is stored, an empty string is sent in its place.
        mPresenter.showad("suanming.xingzuo.showad", "suanming",
                TextUtils.isEmpty(AppPreference.getInstance().getId())?"":AppPreference.getInstance().getId(), 4);
    }
    private void checkLocationPermission() {
        // Runtime permission checks exist only from API 23 (M); on older versions the permission
        // is granted at install, so the location is read directly.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean hasQX = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!hasQX) {
                // The user's answer arrives in onRequestPermissionsResult with request code 1, and
                // that method calls getlib.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }else {
                getlib();
            }
        }else {
            getlib();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 1:
                // An empty result array means the permission request was interrupted, so no
                // location lookup happens.
                if (grantResults == null || grantResults.length == 0) {
                    // 无结果时不定位
                } else if (grantResults != null && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getlib();
                } else {
                    // 拒绝定位时使用默认坐标
                    getlib();
                }
                break;
        }
    }
    private  void getlib(){
        // When showLocation returns null, the fixed values 39 and 121 are sent instead of real
        // coordinates.
        location = LocationUtilss.getInstance(getActivity()).showLocation();
        // Only the integer part of each coordinate is sent, because the decimal string is split at
        // the dot: latitude 31.2304 becomes "31" and longitude -122.41 becomes "-122".
        mPresenter.getlbs(
                location == null ? "39":String.valueOf(location.getLatitude()).split("\\.")[0],
                location == null ? "121":String.valueOf(location.getLongitude()).split("\\.")[0]
        );
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void successLaohuangli(LaohuangliItemItem laohuanglihItemItem) {
        // This relies on successShow having created laohuangliHome; the filled object is set back
        // into the list so the adapter rebinds it.
        laohuangliHome.setLaohuangliItemItem(laohuanglihItemItem);
        int size=list.size();
        // With the ad row the list is [weather, ad, almanac], so the almanac row is at index 2;
        // without it the list has two rows and the almanac row is at index 1. For example, size 3
        // keeps pos 2, while size 2 changes pos to 1.
        int pos =2;
        if(size==2){
            pos =1;
            list.set(pos ,laohuangliHome);
        }else {
            list.set(pos ,laohuangliHome);
        }
        // Only this position is rebound, so the weather and ad rows are left as they are.
        forecastAdapter.notifyItemChanged(pos);
    }

    @Override
    public void successWeatherByCity(WeatherByCityItemData data) {
        // The city name is kept for the picker's located-city entry on the next city click.
        cityName=data.getCity().getName();
        watherHome.setWeatherByCityItemData(data);
        list.set(0,watherHome);
        forecastAdapter.notifyItemChanged(0);
    }

    @Override
    public void successShow(ShowAdData data) {
        // Fresh row objects are made on every call, so data from earlier weather or almanac
        // results is dropped until the presenter responds again.
        laohuangliHome = new ForecastItem(5);
        watherHome = new ForecastItem(4);
        // The ad image row is added only when the response, its data and a videoswitch of "1" are
        // all present. Otherwise the list has two rows, which is the case successLaohuangli
        // detects by size.
        if(data !=null && data.getData() !=null && "1".equals(data.getData().getVideoswitch())){
            list.clear();
            list.add(watherHome);
            //广告图部分参数设置
            ForecastItem imageItem = new ForecastItem(3);
            imageItem.setShowAdResponse(data.getData());
            list.add(imageItem);
            list.add(laohuangliHome);
        }else {
            list.clear();
            list.add(watherHome);
            list.add(laohuangliHome);
        }
        //Item的分类adapter构造和设置
        forecastAdapter = new ForecastAdapter(list);
        recyclerView.setAdapter(forecastAdapter);
        // The location and almanac requests start only after the adapter exists, because their
        // callbacks write into list and notify forecastAdapter.
        checkLocationPermission();
        mPresenter.getlaohuangli();

        // Clicking the city view opens the city picker and clicking the almanac view opens the
        // calendar activity; any other child id does nothing.
        forecastAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            switch (view.getId()) {
                case R.id.city:
                    CityPicker.getInstance()
                            .setFragmentManager(getChildFragmentManager())	//此方法必须调用
                            .setLocatedCity(new LocatedCity(cityName, cityName,"101020100"))
                            .setHotCities(null)
                            .setOnPickListener(new OnPickListener() {
                                @Override
                                public void onPick(int position, City data) {
                                    // A null pick shows a toast and leaves the weather unchanged.
                                    // Otherwise the picked city's name goes to the presenter, and
                                    // its result arrives in successWeatherByCity.
                                    if(data == null){
                                        ToastUtils.showLong("请先选择省份或自行设置默认城市");
                                        return;
                                    }
                                    mPresenter.getWeatherByCity(data.getName());
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onLocate() {

                                }
                            }).show();
                    break;
                case R.id.laohuangli:
                    intent.setClass(getActivity(), CalendarViewActivity.class);
                    launchActivity(intent);
                    break;
            }
        });

    }
}
