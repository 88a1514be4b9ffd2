// Stand-in for the pickerview library (com.bigkoo.pickerview): builder of the date picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o = new PickerOptions(context);
        o.timeSelectListener = listener;
    }

    /**
     * This stub stores the type and labels, but its TimePickerView always shows a year-month-day
     * picker, while the real library shows the wheels these flags select.
     */
    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }
    public TimePickerBuilder setSubmitText(String s) { o.submitText = s; return this; }
    public TimePickerBuilder setCancelText(String s) { o.cancelText = s; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean b) { o.outSideCancelable = b; return this; }
    public TimePickerBuilder isCyclic(boolean b) { o.cyclic = b; return this; }
    public TimePickerBuilder setTitleColor(int c) { o.titleColor = c; return this; }
    public TimePickerBuilder setSubmitColor(int c) { o.submitColor = c; return this; }
    public TimePickerBuilder setCancelColor(int c) { o.cancelColor = c; return this; }
    public TimePickerBuilder setTitleBgColor(int c) { o.titleBgColor = c; return this; }
    public TimePickerBuilder setBgColor(int c) { o.bgColor = c; return this; }
    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { o.startDate = start; o.endDate = end; return this; }
    public TimePickerBuilder isCenterLabel(boolean b) { o.centerLabel = b; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        o.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
