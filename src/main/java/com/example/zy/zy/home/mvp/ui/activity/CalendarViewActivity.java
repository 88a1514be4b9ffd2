/*
 * Shows an almanac page for a chosen day, along with a weather summary and an optional advert.
 * initData seeds the calendar with today's date from CalendarUtil and writes the solar and lunar
 * labels. It then asks the presenter for today's almanac entry and for the weather of the city
 * held in CityNameItem; the ad list is requested only when AuditItem reports no audit. Tapping a
 * day fetches its almanac, the arrows page months, and the location label opens a city picker that
 * fetches new weather. The presenter hands results back through the three success methods, which
 * write into the bound views.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zy.zy.R;
import com.example.zy.zy.app.BaseActivity;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.home.di.component.DaggerCalendarViewComponent;
import com.example.zy.zy.home.di.module.CalendarViewModule;
import com.example.zy.zy.home.mvp.contract.CalendarViewContract;
import com.example.zy.zy.home.mvp.model.entiy.AdListItem;
import com.example.zy.zy.home.mvp.model.entiy.CityNameItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItemItem;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemForecast;
import com.example.zy.zy.home.mvp.presenter.CalendarViewPresenter;
import com.example.zy.zy.splash.mvp.model.entiy.AuditItem;
import com.example.zy.zy.util.CalendarUtil;
import com.example.zy.zy.util.LunarUtil;
import com.example.zy.zy.widget.caledner.CalendarView;
import com.example.zy.zy.widget.listener.OnPagerChangeListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

/**
 * @des 老黄历
 */
public class CalendarViewActivity extends BaseActivity<CalendarViewPresenter>
        implements CalendarViewContract.View
{

   @BindView(R.id.title) TextView title;
   @BindView(R.id.calendar) CalendarView calendarView;
   @BindView(R.id.yinli) TextView yinli;
   @BindView(R.id.nongli) TextView nongli;
   @BindView(R.id.yitext) TextView yitext;
   @BindView(R.id.jitext) TextView jitext;
   @BindView(R.id.calend_view) ImageView calend_view;
   @BindView(R.id.conditionDay) TextView conditionDay;
   @BindView(R.id.highTec) TextView hightec;
   @BindView(R.id.adtype2) ImageView adtype2;
   @BindView(R.id.location) TextView location;
   @BindView(R.id.date_text) TextView date_text;
   /**
    * Today's date, taken when the activity is created; initData formats indexes 0, 1 and 2 as
    * year, month and day.
    */
   private int[] cDate = CalendarUtil.getCurrentDate();


   @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
      // Injects mPresenter, which initData, the click handler and the calendar listeners all call.
      DaggerCalendarViewComponent.builder().appComponent(appComponent).calendarViewModule(
            new CalendarViewModule(this))
            .build()
            .inject(this);
   }

   @Override public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.activity_home_calendar_view;
   }

   @Override public void initData(@Nullable Bundle savedInstanceState) {

      title.setText("老黄历");
      // Ads are fetched only outside audit mode; otherwise successAdList never runs and adtype2
      // keeps the visibility set in the layout.
      if(!AuditItem.isIsAudit()){
         mPresenter.getAdList();
      }
      // The month is passed as "year.month" and the selected day as "year.month.day" without zero
      // padding; e.g. cDate {Y, 3, 5} gives "Y.3" and "Y.3.5".
      calendarView.setInitDate(cDate[0] + "." + cDate[1]).setSingleDate(
              cDate[0] + "." + cDate[1] + "." + cDate[2]).init();
      date_text.setText(cDate[0]+"年"+cDate[1]+"月");
      // solarToLunar runs twice with the same arguments; elements 0 and 1 of its result are joined
      // after 农历.
      nongli.setText("农历" + LunarUtil.solarToLunar(cDate[0], cDate[1], cDate[2])[0] + LunarUtil.solarToLunar(cDate[0], cDate[1],
              cDate[2])[1]);
      yinli.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
      // Paging updates only the month header; the day labels and almanac text keep showing the
      // previous selection.
      calendarView.setOnPagerChangeListener(new OnPagerChangeListener(){
         @Override
         public void onPagerChanged(int[] date) {
            date_text.setText(date[0]+"年"+date[1]+"月");
         }
      });
      calendarView.setOnSingleChooseListener((view, date) -> {
         date_text.setText(date.getSolar()[0]+"年"+date.getSolar()[1]+"月");
         // Only days of type 1 update the labels and trigger a new almanac request; other types
         // change just the month header.
         if (date.getType() == 1) {
            nongli.setText("农历" + date.getLunar()[0] + date.getLunar()[1]);
            yinli.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
            // The request key uses hyphens and no padding, e.g. month 3 day 5 ends in "-3-5",
            // unlike the dotted format handed to the calendar.
            mPresenter.getlaohuangli(date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2]);
         }
      });

      //请求数据
      mPresenter.getlaohuangli(
              cDate[0] + "-" + cDate[1] + "-" + cDate[2]
      );
      // Weather starts from the stored CityNameItem name, which is also shown as the location
      // label.
      mPresenter.getCityByName(CityNameItem.getName());
      location.setText(CityNameItem.getName());
   }
   /**
    * adtype2 has no case in the switch, so its click does nothing through this handler;
    * successAdList later replaces its listener with one that opens the ad.
    */
   @OnClick({R.id.calendar_left, R.id.calendar_right, R.id.location, R.id.adtype2})
   public void setOnClick(View view) {
      switch (view.getId()){
         case R.id.calendar_left:
            calendarView.lastMonth();
            break;
         case R.id.calendar_right:
            calendarView.nextMonth();
            break;
         case R.id.location:
            // The picker is preset with the current city name as the located city and no hot
            // cities; only a non-null pick updates the label and requests weather for the new
            // name.
            CityPicker.getInstance()
                    .setFragmentManager(getSupportFragmentManager())
                    .setLocatedCity(new LocatedCity(CityNameItem.getName(),CityNameItem.getName(), "101020100"))
                    .setHotCities(null)
                    .setOnPickListener(new OnPickListener() {
                       @Override
                       public void onPick(int position, City data) {
                          if (data!=null){
                             location.setText(data.getName());
                             mPresenter.getCityByName(data.getName());
                          }
                       }

                       @Override
                       public void onLocate() {


                       }
                    })
                    .show();
            break;
      }
   }

   @Override public void showMessage(@NonNull String message) {
      Preconditions.checkNotNull(message);
      ArmsUtils.snackbarText(message);
   }

   @Override public void showLoading() {

   }

   @Override public void hideLoading() {

   }

   @Override public void launchActivity(@NonNull Intent intent) {
      Preconditions.checkNotNull(intent);
      ArmsUtils.startActivity(intent);
   }

   @Override public void killMyself() {
      finish();
   }

   @Override public void successLaohuangli(LaohuangliItemItem laohuangliItemItem) {
      // Writes the two texts from the almanac result into yitext and jitext.
      yitext.setText(laohuangliItemItem.getYi());
      jitext.setText(laohuangliItemItem.getJi());

   }

   /**
    * The icon comes from the first keyword found in the day condition, checked in this order, so a
    * condition containing both 多云 and 雨 shows the cloudy icon; with no match the previous icon
    * stays.
    */
   @Override public void successWeatherByCity(WeatherByCityItemForecast weatherByCityItemForecast) {
      if (weatherByCityItemForecast.getConditionDay().contains("多云")) {
         GlideArms.with(this).load(R.mipmap.tianqi_duoyun).into(calend_view);
      } else if (weatherByCityItemForecast.getConditionDay().contains("雷")) {
         GlideArms.with(this).load(R.mipmap.tianqi_lei).into(calend_view);

      } else if (weatherByCityItemForecast.getConditionDay().contains("霾")) {
         GlideArms.with(this).load(R.mipmap.tianqi_mai).into(calend_view);

      } else if (weatherByCityItemForecast.getConditionDay().contains("沙尘")) {
         GlideArms.with(this).load(R.mipmap.tianqi_shachen).into(calend_view);

      } else if (weatherByCityItemForecast.getConditionDay().contains("雾")) {
         GlideArms.with(this).load(R.mipmap.tianqi_wu).into(calend_view);

      } else if (weatherByCityItemForecast.getConditionDay().contains("雪")) {
         GlideArms.with(this).load(R.mipmap.tianqi_xue).into(calend_view);

      } else if (weatherByCityItemForecast.getConditionDay().contains("阴")) {
         GlideArms.with(this).load(R.mipmap.tianqi_yin).into(calend_view);

      } else if (weatherByCityItemForecast.getConditionDay().contains("雨")) {
         GlideArms.with(this).load(R.mipmap.tianqi_yu).into(calend_view);

      } else if (weatherByCityItemForecast.getConditionDay().contains("晴")) {
         GlideArms.with(this).load(R.mipmap.tianqi_qing).into(calend_view);

      }
      // Temperatures show only when both are non-empty; they are parsed as integers, so a
      // non-numeric value throws NumberFormatException.
      if(!TextUtils.isEmpty(weatherByCityItemForecast.getTempDay())&&!TextUtils.isEmpty(weatherByCityItemForecast.getTempNight())){
         String temp ="";
         // hightec gets the larger value and conditionDay lists the pair low to high; e.g. day
         // "28", night "20" gives 28 and "…  20-28℃", while day "18", night "22" gives 22 and "…
         // 18-22℃".
         if(Integer.parseInt(weatherByCityItemForecast.getTempDay())>=Integer.parseInt(weatherByCityItemForecast.getTempNight())){
            temp = weatherByCityItemForecast.getTempDay();
         }else{
            temp  = weatherByCityItemForecast.getTempNight();

         }
         hightec.setText(temp);
         if(Integer.parseInt(weatherByCityItemForecast.getTempDay())>=Integer.parseInt(weatherByCityItemForecast.getTempNight())){

            conditionDay.setText(weatherByCityItemForecast.getConditionDay()+"  " +weatherByCityItemForecast.getTempNight()+"-"+weatherByCityItemForecast.getTempDay()+"℃");
         }else{

            conditionDay.setText(weatherByCityItemForecast.getConditionDay()+"  " +weatherByCityItemForecast.getTempDay()+"-"+weatherByCityItemForecast.getTempNight()+"℃");

         }
      }
   }

   @Override public void successAdList(List<AdListItem> adListItems) {
      // Only entries with type "3" and ad_sort "2" are used; each match reloads the image and
      // replaces the click listener, so the last match wins.
      for(AdListItem item:adListItems){
         if(item.getType().equals("3")&&item.getAd_sort().equals("2")){
            adtype2.setVisibility(View.VISIBLE);
            GlideArms.with(this)
                  .load(
                        item.getLogo()).into(adtype2);
            // A click opens MessageWebviewActivity with the ad's title and url as extras, going
            // through launchActivity.
            adtype2.setOnClickListener(view->{
               Intent intent = new Intent();
               intent.putExtra("title",item.getTitle());
               intent.putExtra("url",item.getUrl());
               intent.setClass(this,MessageWebviewActivity.class);
               launchActivity(intent);

            });
         }


      }
   }
}
