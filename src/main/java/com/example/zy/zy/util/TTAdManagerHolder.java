/*
 * Initialises the ad SDK once, naming it with this app's label, and afterwards hands out the SDK's
 * ad manager.
 */
package com.example.zy.zy.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Holds the ad SDK; the Application calls init once, ad code calls get. */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static synchronized void init(Context context) {
        // The flag turns repeated init calls into no-ops, and synchronized keeps two threads from
        // both initialising.
        if (sInit) return;
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("5000000")
                .appName(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()))).build());
        sInit = true;
    }

    public static TTAdManager get() {
        // get refuses to run before init, so ad code fails early instead of using an uninitialised
        // SDK.
        if (!sInit) throw new IllegalStateException("TTAdManagerHolder.init() has not been called");
        return TTAdSdk.getAdManager();
    }
}
