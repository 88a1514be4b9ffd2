package com.example.zy.zy.widget.caledner.bean;

/** One calendar cell: solar {y, m, d}, lunar {month name, day name}, type 0 previous / 1 shown / 2 next month. */
public class DateBean {
    private final int[] solar;
    private final String[] lunar;
    private final int type;

    public DateBean(int[] solar, String[] lunar, int type) {
        this.solar = solar;
        this.lunar = lunar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public String[] getLunar() {
        return lunar;
    }

    public int getType() {
        return type;
    }
}
