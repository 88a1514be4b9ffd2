package com.example.zy.zy.widget.listener;

import android.view.View;

import com.example.zy.zy.widget.caledner.bean.DateBean;

/** Told the day tapped in a calendar. */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
