// Stand-in for the pickerview library (com.bigkoo.pickerview): the values the builders collect.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String submitText = "确定", cancelText = "取消", titleText = "";
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, titleColor = Color.BLACK;
    public int titleBgColor = 0xFFF5F5F5, bgColor = Color.WHITE, textColorCenter = Color.BLACK;
    public int subCalSize = 17, titleSize = 18, contentTextSize = 18;
    public boolean centerLabel = true, cyclic, outSideCancelable = true, isDialog, restoreItem;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels;
    public Calendar date, startDate, endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
