package com.example.zy.zy.util;

import java.util.Calendar;

/** Solar date helpers for the almanac screen and the calendar grid (months 1-12). */
public class CalendarUtil {
    /** Today as {year, month 1-12, day}. */
    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** Days since 1970-01-01 of a Gregorian date. */
    public static int epochDay(int y, int m, int d) {
        if (m <= 2) y--;
        int era = (y >= 0 ? y : y - 399) / 400, yoe = y - era * 400;
        int doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
        return era * 146097 + yoe * 365 + yoe / 4 - yoe / 100 + doy - 719468;
    }

    public static int monthDays(int y, int m) {
        return m == 12 ? 31 : epochDay(y, m + 1, 1) - epochDay(y, m, 1);
    }

    /** Weekday of the month's first day, 0 = Sunday. */
    public static int firstWeekday(int y, int m) {
        return ((epochDay(y, m, 1) + 4) % 7 + 7) % 7;
    }

    /** "2026.12" or "2026.12.17" to ints. */
    public static int[] parse(String date) {
        String[] p = date.split("\\.");
        int[] r = new int[p.length];
        for (int i = 0; i < p.length; i++) r[i] = Integer.parseInt(p[i].trim());
        return r;
    }
}
