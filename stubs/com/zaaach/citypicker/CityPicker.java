// Stand-in for the citypicker library (com.zaaach.citypicker): a dialog listing the located city and a small city table.
package com.zaaach.citypicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private static final String TAG = "CityPicker";
    /** name, province, pinyin, code */
    private static final String[][] CITIES = {
            {"北京", "北京", "beijing", "101010100"}, {"上海", "上海", "shanghai", "101020100"},
            {"广州", "广东", "guangzhou", "101280101"}, {"深圳", "广东", "shenzhen", "101280601"},
            {"杭州", "浙江", "hangzhou", "101210101"}, {"南京", "江苏", "nanjing", "101190101"},
            {"成都", "四川", "chengdu", "101270101"}, {"武汉", "湖北", "wuhan", "101200101"},
            {"西安", "陕西", "xian", "101110101"}, {"重庆", "重庆", "chongqing", "101040100"},
            {"天津", "天津", "tianjin", "101030100"}, {"哈尔滨", "黑龙江", "haerbin", "101050101"}};

    private FragmentManager fragmentManager;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener listener;

    public static CityPicker getInstance() {
        return new CityPicker();
    }

    public CityPicker setFragmentManager(FragmentManager fm) {
        fragmentManager = fm;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener l) {
        listener = l;
        return this;
    }

    public void show() {
        if (fragmentManager == null) throw new IllegalStateException("setFragmentManager() must be called");
        Fragment old = fragmentManager.findFragmentByTag(TAG);
        if (old instanceof DialogFragment) ((DialogFragment) old).dismissAllowingStateLoss();
        PickerDialog dialog = new PickerDialog();
        dialog.picker = this;
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(fragmentManager, TAG);
    }

    /** Cities after the located one: hot cities first, then the table. */
    List<City> cities() {
        List<City> list = new ArrayList<>();
        if (hotCities != null) list.addAll(hotCities);
        for (String[] c : CITIES) list.add(new City(c[0], c[1], c[2], c[3]));
        return list;
    }

    public static class PickerDialog extends DialogFragment {
        CityPicker picker;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context ctx = inflater.getContext();
            LinearLayout root = new LinearLayout(ctx);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            if (picker == null) return root;
            LinearLayout bar = new LinearLayout(ctx);
            TextView title = row(ctx, "选择城市");
            bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            TextView close = row(ctx, "取消");
            close.setOnClickListener(v -> { if (getDialog() != null) getDialog().cancel(); });
            bar.addView(close);
            root.addView(bar);

            LinearLayout locRow = new LinearLayout(ctx);
            LocatedCity located = picker.locatedCity;
            String name = located == null ? null : located.getName();
            TextView loc = row(ctx, "定位城市：" + (TextUtils.isEmpty(name) ? "未知" : name));
            if (located != null) loc.setOnClickListener(v -> pick(0, located));
            locRow.addView(loc, new LinearLayout.LayoutParams(0, -2, 1));
            TextView relocate = row(ctx, "重新定位");
            relocate.setTextColor(Color.BLUE);
            // Nothing here can refresh the located row after onLocate, because this stub has no
            // locateComplete as citypicker does, so the row keeps the city given to
            // setLocatedCity.
            relocate.setOnClickListener(v -> { if (picker.listener != null) picker.listener.onLocate(); });
            locRow.addView(relocate);
            root.addView(locRow);

            ScrollView scroll = new ScrollView(ctx);
            LinearLayout list = new LinearLayout(ctx);
            list.setOrientation(LinearLayout.VERTICAL);
            List<City> cities = picker.cities();
            for (int i = 0; i < cities.size(); i++) {
                City city = cities.get(i);
                int pos = i + 1;
                TextView item = row(ctx, city.getName());
                item.setOnClickListener(v -> pick(pos, city));
                list.addView(item);
            }
            scroll.addView(list);
            root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
            return root;
        }

        private TextView row(Context ctx, String text) {
            TextView tv = new TextView(ctx);
            int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextSize(16);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(text);
            return tv;
        }

        private void pick(int position, City city) {
            OnPickListener l = picker.listener;
            dismissAllowingStateLoss();
            if (l != null) l.onPick(position, city);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            if (picker != null && picker.listener != null) picker.listener.onCancel();
        }
    }
}
