/*
 * Shows the twelve signs in a grid and returns the tapped position to the caller. onCreate builds
 * one map per sign from the parallel IMAGES and NAMES arrays and binds them through SimpleAdapter.
 * The click handler may save the sign to AppPreference before finishing with the result.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign picker, in ConstellationPairingActivity's order. A pick returns RESULT_OK with "pos";
 * opened without "isCancal" (the home sign card) it also becomes the user's saved sign.
 */
public class SelectionOfConstellationsActivity extends AppCompatActivity {
    /**
     * Must keep the same length and order as NAMES, because onCreate indexes both arrays with the
     * same i.
     */
    private static final int[] IMAGES = {R.mipmap.xuanzexingzuobig0, R.mipmap.xuanzexingzuobig1,
            R.mipmap.xuanzexingzuobig2, R.mipmap.xuanzexingzuobig3, R.mipmap.xuanzexingzuobig4,
            R.mipmap.xuanzexingzuobig5, R.mipmap.xuanzexingzuobig6, R.mipmap.xuanzexingzuobig7,
            R.mipmap.xuanzexingzuobig8, R.mipmap.xuanzexingzuobig9, R.mipmap.xuanzexingzuobig10,
            R.mipmap.xuanzexingzuobig11};
    private static final String[] NAMES = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_constellations);
        ((TextView) findViewById(R.id.title)).setText(R.string.core_title_select);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The keys image and name must match the from array given to SimpleAdapter below.
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("image", IMAGES[i]);
            m.put("name", NAMES[i]);
            data.add(m);
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new SimpleAdapter(this, data, R.layout.activity_selection_constellations_item,
                new String[]{"image", "name"}, new int[]{R.id.image, R.id.name}));
        // pos equals the array index, because the data list was filled in array order.
        grid.setOnItemClickListener((parent, view, pos, id) -> {
            if (!getIntent().hasExtra("isCancal")) {
                // Same code table as HomeFragment.setMap: 0 -> 411, 1 -> 412, j -> 399 + j.
                AppPreference preference = AppPreference.getInstance();
                preference.setZodiacPos(pos);
                preference.setZodiacName(NAMES[pos]);
                preference.setZodiacCode(pos == 0 ? "411" : pos == 1 ? "412" : String.valueOf(399 + pos));
            }
            // pos is returned whether or not the sign was saved, so a caller that passes isCancal
            // gets the pick without changing the saved sign.
            setResult(RESULT_OK, new Intent().putExtra("pos", pos));
            finish();
        });
    }
}
