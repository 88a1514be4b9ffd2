// Stand-in for the pickerview library (com.bigkoo.pickerview): date picker within the given range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private DatePicker picker;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    public void show() {
        showDialog();
    }

    @Override
    protected View createContent(Context ctx) {
        // A platform DatePicker in spinner mode; unlike the real wheels it ignores type, labels
        // and cyclic, and always shows year, month and day.
        picker = new DatePicker(ctx, null, 0, android.R.style.Widget_DatePicker); // spinner mode
        if (options.startDate != null) picker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) picker.setMaxDate(options.endDate.getTimeInMillis());
        Calendar d = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));
        return picker;
    }

    @Override
    protected void onSubmit() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
