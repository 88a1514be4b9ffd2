/*
 * Opens the forecast tab with coarse location granted and checks its weather, ad and almanac rows
 * once the server answers arrive. It then changes the city through the picker dialog and checks
 * that the almanac row starts CalendarViewActivity.
 */
package com.example.zy.zy.forecast;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.forecast.mvp.ui.fragment.ForecastFragment;
import com.example.zy.zy.home.mvp.ui.activity.CalendarViewActivity;
import com.example.zy.zy.home.mvp.ui.activity.HomeTabActivity;
import com.example.zy.zy.util.Lunar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen keeps every row of the RecyclerView laid out, so views such as yitext and nongli
 * can be found.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class ForecastTabTest extends AppTestBase {

    /** Weather row, ad row (server position 4 has videoswitch "1"), almanac row; city picker; almanac -> calendar. */
    @Test
    public void forecastTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeTabActivity a = launch(HomeTabActivity.class);
        a.findViewById(R.id.forecast).performClick();
        waitUntil(() -> fragment(a) != null && fragment(a).getView() != null);
        View v = fragment(a).getView();
        // The weather row counts as loaded when any shown text contains ℃, and the almanac row
        // when yitext has text.
        waitUntil(() -> texts(v).contains("℃") && ((TextView) v.findViewById(R.id.yitext)).length() > 0);
        assertNotNull("ad row", findText(v, "广告"));
        // a rebind, as scrolling does, replaces the banner instead of stacking a second one
        RecyclerView rows = v.findViewById(R.id.recyclerView);
        // Position 1 holds the ad row; idling lets any work the rebind posts finish before the
        // container's children are counted.
        RecyclerView.ViewHolder ad = rows.findViewHolderForAdapterPosition(1);
        rows.getAdapter().bindViewHolder(ad, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) ad.itemView.findViewById(R.id.ad_container)).getChildCount());
        // The expected lunar date is the text after the first 年 in Lunar's rendering of today.
        String lunar = String.valueOf(new Lunar(Calendar.getInstance())).split("年")[1];
        assertEquals(lunar, ((TextView) v.findViewById(R.id.nongli)).getText().toString());

        TextView city = v.findViewById(R.id.city);
        String shown = city.getText().toString();
        city.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker lists the located city as 定位城市： followed by the name the city view showed
        // before the tap.
        assertNotNull(findText(picker, "定位城市：" + shown));
        findText(picker, "广州").performClick();
        waitUntil(() -> "广州".contentEquals(((TextView) v.findViewById(R.id.city)).getText()));

        v.findViewById(R.id.laohuangli).performClick();
        assertEquals(CalendarViewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    private static Fragment fragment(HomeTabActivity a) {
        // orElse(null) lets waitUntil poll before the fragment has been added.
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ForecastFragment).findFirst().orElse(null);
    }
}
