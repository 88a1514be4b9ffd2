/*
 * Wires CalendarViewActivity to its layout. The two-argument constructor looks up each required
 * view in source by id and stores it in the activity's field. It also attaches debounced click
 * listeners that pass the clicked view to target.setOnClick. The one-argument constructor uses the
 * activity window's decor view as source, so the activity's content view must already be set.
 * unbind reverses this work once: it clears the activity's fields and detaches the four listeners,
 * and a second call throws IllegalStateException.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zy.zy.R;
import com.example.zy.zy.widget.caledner.CalendarView;

public class CalendarViewActivity_ViewBinding implements Unbinder {
    private CalendarViewActivity target;
    /**
     * The clickable views are kept here, apart from the activity's fields, so unbind can still
     * detach their listeners after it has nulled the activity's references.
     */
    private View locationView;
    private View adtype2View;
    private View calendarLeftView;
    private View calendarRightView;

    @UiThread
    public CalendarViewActivity_ViewBinding(CalendarViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarViewActivity_ViewBinding(final CalendarViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted string names the field in that error message.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
        target.date_text = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date_text'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.nongli = Utils.findRequiredViewAsType(source, R.id.nongli, "field 'nongli'", TextView.class);
        target.yinli = Utils.findRequiredViewAsType(source, R.id.yinli, "field 'yinli'", TextView.class);
        // location is both a field and a click target, so it is looked up once as a plain View,
        // cast for the field, and kept in locationView for unbind.
        view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'setOnClick'");
        target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
        locationView = view;
        // The debouncing listener ignores a click that comes while the previous one is still being
        // handled, so a quick double tap reaches setOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.yitext = Utils.findRequiredViewAsType(source, R.id.yitext, "field 'yitext'", TextView.class);
        target.jitext = Utils.findRequiredViewAsType(source, R.id.jitext, "field 'jitext'", TextView.class);
        target.calend_view = Utils.findRequiredViewAsType(source, R.id.calend_view, "field 'calend_view'", ImageView.class);
        target.hightec = Utils.findRequiredViewAsType(source, R.id.highTec, "field 'hightec'", TextView.class);
        target.conditionDay = Utils.findRequiredViewAsType(source, R.id.conditionDay, "field 'conditionDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.adtype2, "field 'adtype2' and method 'setOnClick'");
        target.adtype2 = Utils.castView(view, R.id.adtype2, "field 'adtype2'", ImageView.class);
        adtype2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // calendar_left and calendar_right have no field in the activity; only their listener is
        // bound, and the view is kept just so unbind can remove it.
        view = Utils.findRequiredView(source, R.id.calendar_left, "method 'setOnClick'");
        calendarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_right, "method 'setOnClick'");
        calendarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarViewActivity target = this.target;
        // A null target means unbind already ran; without this check a second call would fail on
        // the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.calendarView = null;
        target.date_text = null;
        target.title = null;
        target.nongli = null;
        target.yinli = null;
        target.location = null;
        target.yitext = null;
        target.jitext = null;
        target.calend_view = null;
        target.hightec = null;
        target.conditionDay = null;
        target.adtype2 = null;

        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer holds the activity.
        locationView.setOnClickListener(null);
        locationView = null;
        adtype2View.setOnClickListener(null);
        adtype2View = null;
        calendarLeftView.setOnClickListener(null);
        calendarLeftView = null;
        calendarRightView.setOnClickListener(null);
        calendarRightView = null;
    }
}
