package com.example.zy.zy.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Short counts for display: 12345 -> "1.2万", 123456789 -> "1.2亿". */
public class FormatNum {
    /** Below 10000 (or not a number) unchanged; with k, 1000..9999 become e.g. "1.2k". One decimal, cut down, ".0" dropped. */
    public static String formatNum(String num, boolean k) {
        BigDecimal n;
        try {
            n = new BigDecimal(num.trim());
        } catch (RuntimeException e) {
            return num;
        }
        long[] units = {100000000L, 10000L, 1000L};
        String[] names = {"亿", "万", "k"};
        for (int i = 0; i < 3; i++) {
            if (i == 2 && !k) break;
            if (n.abs().compareTo(BigDecimal.valueOf(units[i])) >= 0) {
                return n.divide(BigDecimal.valueOf(units[i]), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + names[i];
            }
        }
        return num;
    }
}
