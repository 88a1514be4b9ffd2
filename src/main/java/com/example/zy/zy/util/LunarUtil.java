package com.example.zy.zy.util;

/**
 * Solar to lunar conversion for 1900-01-31 (正月初一 of 1900) to the end of lunar year 2100, counted in days from that
 * start over a per-year table. Shared by Lunar, the almanac screen and the calendar grid.
 */
public class LunarUtil {
    /** Per lunar year from 1900: bits 15..4 = months 1..12 have 30 days, bits 3..0 = leap month (0 none), bit 16 = leap month has 30 days. */
    private static final int[] INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };
    private static final String NUM = "〇一二三四五六七八九";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final int START = CalendarUtil.epochDay(1900, 1, 31);

    private static int leapMonth(int y) {
        return INFO[y - 1900] & 0xf;
    }

    private static int monthDays(int y, int m, boolean leap) {
        return (INFO[y - 1900] & (leap ? 0x10000 : 0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static int yearDays(int y) {
        int n = leapMonth(y) == 0 ? 0 : monthDays(y, 0, true);
        for (int m = 1; m <= 12; m++) n += monthDays(y, m, false);
        return n;
    }

    /** {lunar year, month 1-12, day 1-30, 1 when the month is a leap month else 0}. */
    public static int[] toLunar(int year, int month, int day) {
        int off = CalendarUtil.epochDay(year, month, day) - START, y = 1900;
        if (off < 0) throw new IllegalArgumentException("before 1900-01-31");
        for (int n; off >= (n = yearDays(y)); y++) {
            off -= n;
            if (y == 2100) throw new IllegalArgumentException("after lunar year 2100");
        }
        int m = 1, leap = 0;
        for (int n; off >= (n = monthDays(y, m, leap == 1)); off -= n) {
            if (leap == 0 && m == leapMonth(y)) leap = 1;
            else { leap = 0; m++; }
        }
        return new int[]{y, m, off + 1, leap};
    }

    /** e.g. 正月, 闰六月, 冬月, 腊月. */
    public static String monthName(int[] lunar) {
        return (lunar[3] == 1 ? "闰" : "") + MONTHS[lunar[1] - 1] + "月";
    }

    /** 初一..初十, 十一..二十, 廿一..三十. */
    public static String dayName(int d) {
        if (d % 10 == 0) return new String[]{"初十", "二十", "三十"}[d / 10 - 1];
        return "初十廿".charAt(d / 10) + "" + NUM.charAt(d % 10);
    }

    /** Year in Chinese digits, e.g. 二〇二六. */
    public static String yearName(int y) {
        StringBuilder s = new StringBuilder();
        for (char c : String.valueOf(y).toCharArray()) s.append(NUM.charAt(c - '0'));
        return s.toString();
    }

    /** {month name, day name} of a solar date (month 1-12), e.g. {"冬月", "廿八"}. */
    public static String[] solarToLunar(int year, int month, int day) {
        int[] l = toLunar(year, month, day);
        return new String[]{monthName(l), dayName(l[2])};
    }
}
