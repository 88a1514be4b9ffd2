package com.example.zy.zy.util;

import java.util.Calendar;

/** Lunar date of a calendar day; toString() gives e.g. "二〇二六年冬月廿八". */
public class Lunar {
    private final int[] lunar;

    public Lunar(Calendar cal) {
        lunar = LunarUtil.toLunar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public String toString() {
        return LunarUtil.yearName(lunar[0]) + "年" + LunarUtil.monthName(lunar) + LunarUtil.dayName(lunar[2]);
    }
}
