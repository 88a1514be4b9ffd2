// Stand-in for the ad SDK com.baidu.mobads (no network): a banner ad shown as a placeholder box.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class AdView extends TextView {
    private final String placeId;

    public AdView(Context context, String placeId) {
        super(context);
        this.placeId = placeId;
        setText("广告");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(0xFFE0E0E0);
    }

    /** The ad is ready at once and shows; both are reported on the main looper. */
    public void setListener(AdViewListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdReady(this);
            JSONObject info = new JSONObject();
            try {
                info.put("placeId", placeId);
            } catch (JSONException e) {
                Log.w("AdView", e);
            }
            listener.onAdShow(info);
        });
    }
}
