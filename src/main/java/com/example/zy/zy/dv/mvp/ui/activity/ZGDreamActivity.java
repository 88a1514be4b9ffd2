/*
 * Plain screen: the shared layout with its own title, and a back button that closes it.
 */
package com.example.zy.zy.dv.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.example.zy.zy.R;

/**
 * 周公解梦: shows its title.
 */
public class ZGDreamActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_plain);
        ((TextView) findViewById(R.id.title)).setText(R.string.core_title_zgdream);
        // The back view finishes the activity; nothing else is on this screen.
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
