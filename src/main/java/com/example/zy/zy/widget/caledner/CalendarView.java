/*
 * Builds a Sunday-first month grid of tappable day cells and repaints it from the year, month and
 * selected fields. Callers set the month with setInitDate, optionally a day with setSingleDate,
 * then call init, which gives all 42 cells their DateBean tag, text and colours. Paging with
 * lastMonth or nextMonth and tapping a cell both change those fields and call init again. Only
 * paging reports to the pager listener; a tap reports to the choose listener.
 */
package com.example.zy.zy.widget.caledner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zy.zy.util.CalendarUtil;
import com.example.zy.zy.util.LunarUtil;
import com.example.zy.zy.widget.caledner.bean.DateBean;
import com.example.zy.zy.widget.listener.OnPagerChangeListener;
import com.example.zy.zy.widget.listener.OnSingleChooseListener;

/**
 * Month grid (Sunday first) of 6 x 7 day cells under a weekday row; each cell shows the solar day and the lunar
 * day (the month name on 初一) and carries its DateBean as tag. Shown months run from 1900.3 to 2100.12.
 */
public class CalendarView extends LinearLayout {
    private final TextView[] cells = new TextView[42];
    private int year, month;
    /**
     * Selected {y, m, d}, or null; compared field by field in init and move, and replaced only by
     * a tap on a type 1 cell.
     */
    private int[] selected;
    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int r = 0; r < 7; r++) {
            LinearLayout row = new LinearLayout(context);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, r == 0 ? 0.6f : 1));
            for (int c = 0; c < 7; c++) {
                TextView t = new TextView(context);
                t.setGravity(Gravity.CENTER);
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, r == 0 ? 13 : 12);
                row.addView(t, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                // Header cells get one weekday character each; day cells get a click that reads
                // the tag init sets, so init must run before any cell is tapped.
                if (r == 0) t.setText("日一二三四五六".substring(c, c + 1));
                else (cells[(r - 1) * 7 + c] = t).setOnClickListener(v -> choose((DateBean) v.getTag()));
            }
        }
    }

    /** Month to show, "y.m". */
    public CalendarView setInitDate(String date) {
        int[] d = CalendarUtil.parse(date);
        year = d[0];
        month = d[1];
        return this;
    }

    /** Selected day, "y.m.d". */
    public CalendarView setSingleDate(String date) {
        selected = CalendarUtil.parse(date);
        return this;
    }

    public void init() {
        int first = CalendarUtil.firstWeekday(year, month), days = CalendarUtil.monthDays(year, month);
        // Previous month and its length, with January wrapping back to December of the year
        // before, for the leading cells.
        int py = month == 1 ? year - 1 : year, pm = month == 1 ? 12 : month - 1, pd = CalendarUtil.monthDays(py, pm);
        for (int i = 0; i < 42; i++) {
            // Type 0 covers the first `first` cells, type 1 the next `days`, type 2 the rest. For
            // December 2025 (first 1, 31 days, November 30 days): cell 0 is 30 - 1 + 1 + 0 = 30
            // November, cell 1 is 1 December, cell 32 is 32 - 1 - 31 + 1 = 1 January 2026.
            int type = i < first ? 0 : i < first + days ? 1 : 2;
            int[] s = type == 0 ? new int[]{py, pm, pd - first + 1 + i} : type == 1 ? new int[]{year, month, i - first + 1}
                    : new int[]{month == 12 ? year + 1 : year, month % 12 + 1, i - first - days + 1};
            int[] l = LunarUtil.toLunar(s[0], s[1], s[2]);
            DateBean bean = new DateBean(s, new String[]{LunarUtil.monthName(l), LunarUtil.dayName(l[2])}, type);
            boolean sel = selected != null && selected[0] == s[0] && selected[1] == s[1] && selected[2] == s[2];
            TextView t = cells[i];
            t.setTag(bean);
            // The second line shows the lunar month name on lunar day 1 and the lunar day name on
            // other days.
            t.setText(s[2] + "\n" + (l[2] == 1 ? bean.getLunar()[0] : bean.getLunar()[1]));
            t.setTextColor(sel ? Color.WHITE : type == 1 ? Color.BLACK : Color.LTGRAY);
            t.setBackgroundColor(sel ? 0xFFE0504A : Color.TRANSPARENT);
        }
    }

    public void lastMonth() {
        if (inRange(year, month - 1)) move(-1);
    }

    public void nextMonth() {
        if (inRange(year, month + 1)) move(1);
    }

    /** Months the lunar table covers with their whole grid (month may be 0 or 13). */
    private static boolean inRange(int y, int m) {
        // Months compare as y * 12 + m, so a month number of 0 or 13 still orders correctly:
        // (2025, 0) gives 24300, the same as (2024, 12).
        return y * 12 + m >= 1900 * 12 + 3 && y * 12 + m <= 2100 * 12 + 12;
    }

    private void move(int delta) {
        // The month is counted from zero so that division and remainder carry across years: 2025.1
        // with delta -1 gives n = 24299, hence year 2024 and month 24299 % 12 + 1 = 12.
        int n = year * 12 + month - 1 + delta;
        year = n / 12;
        month = n % 12 + 1;
        init();
        // The listener gets the selected day when it falls in the new month, otherwise day 1.
        boolean here = selected != null && selected[0] == year && selected[1] == month;
        if (pagerListener != null) pagerListener.onPagerChanged(new int[]{year, month, here ? selected[2] : 1});
    }

    /**
     * A tapped day of the shown month becomes selected; a day of a neighbouring month only turns the page to that
     * month and leaves the selection as it was.
     */
    private void choose(DateBean bean) {
        int[] day = bean.getSolar();
        if (bean.getType() == 1) selected = day;
        // The grid moves to the tapped day's month when inRange allows it and repaints before the
        // listener runs, so the listener already sees the new page.
        if (inRange(day[0], day[1])) {
            year = day[0];
            month = day[1];
        }
        init();
        if (chooseListener != null) chooseListener.onSingleChoose(this, bean);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        chooseListener = listener;
    }
}
