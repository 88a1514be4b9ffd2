/*
 * Tests the almanac screen against answers fetched straight from the server through ApiModel, and
 * tests the CalendarView grid on its own. almanacCalendar taps days, pages through months and
 * switches city, comparing each shown text with what the server returns for the same date or city.
 * dayTypes builds a CalendarView for December 2025 and checks the type and date of chosen cells,
 * and how taps on neighbouring-month days turn the page.
 */
package com.example.zy.zy.home;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.home.mvp.model.entiy.CityNameItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItemItem;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemForecast;
import com.example.zy.zy.home.mvp.ui.activity.CalendarViewActivity;
import com.example.zy.zy.util.LunarUtil;
import com.example.zy.zy.widget.caledner.CalendarView;
import com.example.zy.zy.widget.caledner.bean.DateBean;
import com.jess.arms.base.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CalendarViewActivityTest extends AppTestBase {

    /** Month grid, a chosen day's dates and yi/ji, the remembered city's weather, ad image, paging, city picker. */
    @Test
    public void almanacCalendar() throws Exception {
        // Sets the remembered city before launch, so the screen's weather is for 杭州.
        CityNameItem.setName("杭州");
        CalendarViewActivity a = launch(CalendarViewActivity.class);
        ApiModel api = new ApiModel(((App) a.getApplication()).getAppComponent().repositoryManager());
        // The 15th, or the 16th when today is the 15th, so tapping it always changes the shown
        // day.
        LocalDate today = LocalDate.now(), day = today.withDayOfMonth(today.getDayOfMonth() == 15 ? 16 : 15);
        CalendarView grid = a.findViewById(R.id.calendar);
        assertEquals(month(today), text(a, R.id.date_text));
        waitUntil(() -> text(a, R.id.yitext).length() > 0 && text(a, R.id.conditionDay).length() > 0
                && a.findViewById(R.id.adtype2).isShown() && ((ImageView) a.findViewById(R.id.calend_view)).getDrawable() != null);
        assertEquals(yiji(api, today), text(a, R.id.yitext) + "/" + text(a, R.id.jitext));
        assertEquals("杭州", text(a, R.id.location));
        assertEquals(weather(api, "杭州"), text(a, R.id.highTec) + " " + text(a, R.id.conditionDay));

        cell(grid, index(day)).performClick();
        String[] l = LunarUtil.solarToLunar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        String solar = day.getYear() + "年" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
        assertEquals(solar + " 农历" + l[0] + l[1], text(a, R.id.yinli) + " " + text(a, R.id.nongli));
        String dayYiji = yiji(api, day);
        waitUntil(() -> dayYiji.equals(text(a, R.id.yitext) + "/" + text(a, R.id.jitext)));
        cell(grid, 41).performClick(); // a next-month day: only the header changes
        assertEquals(month(today.plusMonths(1)) + solar, text(a, R.id.date_text) + text(a, R.id.yinli));

        // Two steps back from the next month land on the month before today's; right then returns
        // to today's month.
        click(a, R.id.calendar_left);
        click(a, R.id.calendar_left);
        LocalDate prev = today.minusMonths(1).withDayOfMonth(8);
        // The 8th of that month must sit at index(prev) as a type 1 cell.
        assertEquals(month(prev) + "|1 " + prev, text(a, R.id.date_text) + "|" + date((DateBean) cell(grid, index(prev)).getTag()));
        click(a, R.id.calendar_right);
        assertEquals(month(today), text(a, R.id.date_text));

        click(a, R.id.location);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "成都").performClick();
        assertEquals("成都", text(a, R.id.location));
        String chengdu = weather(api, "成都");
        waitUntil(() -> chengdu.equals(text(a, R.id.highTec) + " " + text(a, R.id.conditionDay)));
    }

    /** December 2025 (the 1st a Monday): leading day type 0, the month 1, trailing days 2; tapping 0/2 only turns the page. */
    @Test
    public void dayTypes() {
        CalendarView grid = new CalendarView(RuntimeEnvironment.getApplication(), null);
        List<DateBean> chosen = new ArrayList<>();
        grid.setOnSingleChooseListener((view, date) -> chosen.add(date));
        // December 2025 starts on a Monday, so first is 1: cell 31 is 31 - 1 + 1 = 31 December,
        // and cell 41 is 41 - 1 - 31 + 1 = 10 January.
        grid.setInitDate("2025.12").setSingleDate("2025.12.1").init();
        assertEquals("0 2025-11-30|1 2025-12-01|1 2025-12-31|2 2026-01-01|2 2026-01-10",
                types(grid, 0, 1, 31, 32, 41));
        // The cell for 20 December shows a lunar month name, which init writes only on lunar day
        // 1.
        assertEquals("20\n冬月|21\n初二", cell(grid, 20).getText() + "|" + cell(grid, 21).getText());
        // Tapping 30 November turns to November 2025, whose 1st is a Saturday (first 6), so cell
        // 35 now holds 35 - 6 + 1 = 30 November as type 1.
        cell(grid, 0).performClick();
        assertEquals("0 2025-11-30|1 2025-11-30", date(chosen.get(0)) + "|" + types(grid, 35));
        // In the November grid, cell 41 is 41 - 6 - 30 + 1 = 6 December; tapping it returns to
        // December, where the 6th is cell 6.
        cell(grid, 41).performClick();
        assertEquals("2 2025-12-06|1 2025-12-06", date(chosen.get(1)) + "|" + types(grid, 6));
        // neither tap moved the selection off 1 December
        assertEquals(Color.WHITE + " " + Color.BLACK, cell(grid, 1).getCurrentTextColor() + " " + cell(grid, 6).getCurrentTextColor());
    }

    private static String types(CalendarView grid, int... cells) {
        StringBuilder s = new StringBuilder();
        for (int i : cells) s.append(s.length() > 0 ? "|" : "").append(date((DateBean) cell(grid, i).getTag()));
        return s.toString();
    }

    private static String date(DateBean b) {
        LocalDate d = LocalDate.of(b.getSolar()[0], b.getSolar()[1], b.getSolar()[2]);
        return b.getType() + " " + d;
    }

    private static TextView cell(CalendarView grid, int i) {
        // Child 0 of the grid is the weekday row, so cell i is in child 1 + i / 7.
        return (TextView) ((ViewGroup) grid.getChildAt(1 + i / 7)).getChildAt(i % 7);
    }

    private static int index(LocalDate d) {
        // getValue runs from 1 for Monday to 7 for Sunday, and % 7 makes Sunday 0 as in the grid.
        // In December 2025 the 15th is at 1 + 15 - 1 = 15.
        return d.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + d.getDayOfMonth() - 1;
    }

    private static String month(LocalDate d) {
        return d.getYear() + "年" + d.getMonthValue() + "月";
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String yiji(ApiModel api, LocalDate d) throws Exception {
        // Month and day are not zero-padded, so the 5th of March becomes y-3-5; the first user
        // entry holds the yi and ji texts.
        LaohuangliItemItem i = api.laohuangli(d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth())
                .execute().body().getData().getUser().get(0);
        return i.getYi() + "/" + i.getJi();
    }

    /** The server's forecast for today as the screen shows it: high, then "condition  low-high℃". */
    private static String weather(ApiModel api, String city) throws Exception {
        WeatherByCityItemForecast f = api.weather(city).execute().body().getData().getForecast().get(0);
        int d = Integer.parseInt(f.getTempDay()), n = Integer.parseInt(f.getTempNight());
        // With tempDay 20 and tempNight 12 this gives 20, then the condition, two spaces and
        // 12-20℃.
        return Math.max(d, n) + " " + f.getConditionDay() + "  " + Math.min(d, n) + "-" + Math.max(d, n) + "℃";
    }
}
