// Stand-in for the pickerview library (com.bigkoo.pickerview): single-column option picker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private int selected;
    private View target;
    private NumberPicker picker;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> list) {
        items = list == null ? new ArrayList<>() : list;
        if (options.restoreItem || selected >= items.size()) selected = 0;
    }

    /** v comes back in onOptionsSelect. */
    public void show(View v) {
        target = v;
        if (!items.isEmpty()) showDialog();
    }

    @Override
    protected View createContent(Context ctx) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        // One NumberPicker column showing each item's toString; the real library draws its own
        // wheels and takes up to three linked lists.
        picker = new NumberPicker(ctx);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(selected);
        picker.setWrapSelectorWheel(options.cyclic);
        return picker;
    }

    @Override
    protected void onSubmit() {
        selected = picker.getValue();
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(selected, 0, 0, target);
    }
}
