/*
 * Checks the solar-to-lunar conversion against fixed dates, through Lunar's full text and through
 * LunarUtil's month and day.
 */
package com.example.zy.zy.util;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;

/** The lunar conversion on known dates: new years, leap months, the table's first day, a year's last days. */
public class LunarTest {
    @Test
    public void knownDates() {
        assertEquals("二〇二六年正月初一", new Lunar(new GregorianCalendar(2026, Calendar.FEBRUARY, 17)).toString());
        assertEquals("一九〇〇年正月初一", new Lunar(new GregorianCalendar(1900, Calendar.JANUARY, 31)).toString());
        // One day before the 2026 new year, so the year text is still 2025 and the day is the last
        // of 腊月.
        assertEquals("二〇二五年腊月廿九", new Lunar(new GregorianCalendar(2026, Calendar.FEBRUARY, 16)).toString());
        lunar("闰六月初一", 2025, 7, 25);
        lunar("六月三十", 2025, 7, 24);
        lunar("闰二月初一", 2023, 3, 22);
        lunar("三月初一", 2023, 4, 20);
        lunar("正月初一", 2000, 2, 5);
        lunar("冬月初一", 2025, 12, 20);
        lunar("腊月三十", 2024, 2, 9);
    }

    /**
     * m is 1-based, unlike the Calendar constants above; the date string labels a failing assert,
     * and the first two entries are joined, so 2025, 7, 25 must give 闰六月初一.
     */
    private static void lunar(String expected, int y, int m, int d) {
        String[] l = LunarUtil.solarToLunar(y, m, d);
        assertEquals(y + "-" + m + "-" + d, expected, l[0] + l[1]);
    }
}
