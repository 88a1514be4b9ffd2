/*
 * Shows the fragment_mlo layout as a tab with no logic of its own; newInstance is its factory.
 */
package com.example.zy.zy.mlo.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zy.zy.R;

/**
 * The 八字 tab: shows its title.
 */
public class MloFragment extends Fragment {

    public static MloFragment newInstance() {
        return new MloFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mlo, container, false);
    }
}
