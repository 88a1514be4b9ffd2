// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (no network): a template ad rendered as a placeholder box.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
        downloadListener = l;
    }

    /** The placeholder opens a page, it downloads nothing. */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /** Builds the ad view (width/height in dp), then reports it rendered and shown. */
    public void render() {
        float w = slot.expressWidth > 0 ? slot.expressWidth : 320;
        float h = slot.expressHeight > 0 ? slot.expressHeight : w * 100 / 640;
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(0xFFE0E0E0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (h * density)));
        // Rendering always succeeds in this stub and onRenderFail is never called, unlike the real
        // SDK, whose template rendering can fail.
        TTAdNative.post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(view, w, h);
            listener.onAdShow(view, getInteractionType());
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
