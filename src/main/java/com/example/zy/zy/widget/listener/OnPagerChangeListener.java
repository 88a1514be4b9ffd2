package com.example.zy.zy.widget.listener;

/** Told the month a calendar moved to: {year, month 1-12, day}. */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
