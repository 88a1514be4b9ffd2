// Stand-in for the ad SDK com.baidu.mobads (no network): native content loader; without a network it has no content.
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis = 10000;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    public void loadAd(int pageIndex, int[] channels, boolean isShowAd) {
        // Ignores all arguments, the request and the timeout: unlike the real SDK, which fetches
        // content, it always posts onNoAd.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd("no ad", 0));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> adList);

        void onAdError(String msg, int code);

        void onNoAd(String reason, int code);

        void onAdClick();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdStatusChanged(String s);
    }
}
