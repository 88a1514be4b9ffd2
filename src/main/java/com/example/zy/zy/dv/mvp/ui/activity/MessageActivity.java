/*
 * Plain screen that reuses the shared layout with its own title. Creating it clears the unread
 * flag both in the saved preferences and for every screen listening on the event bus.
 */
package com.example.zy.zy.dv.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.model.entiy.PushEventMessage;

import org.simple.eventbus.EventBus;

/**
 * 消息: opening it counts the messages as read, so the red dot is cleared.
 */
public class MessageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_plain);
        ((TextView) findViewById(R.id.title)).setText(R.string.core_title_message);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The saved flag is cleared first, then the event is posted, so both the stored state and
        // the screens already open drop the dot.
        AppPreference.getInstance().setIsMessage(false);
        EventBus.getDefault().post(new PushEventMessage(false));
    }
}
