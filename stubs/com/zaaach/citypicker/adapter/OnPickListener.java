// Stand-in for the citypicker library (com.zaaach.citypicker): pick callbacks.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    default void onCancel() {}
}
