// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (no network): makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final Context context;

    TTAdManager(Context context) {
        this.context = context;
    }

    public TTAdNative createAdNative(Context ctx) {
        return new TTAdNative(ctx != null ? ctx : context);
    }

    /** The placeholder ads need no permission. */
    public void requestPermissionIfNecessary(Context ctx) {
    }
}
