// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (no network): constants.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1, HORIZONTAL = 2;
    public static final int INTERACTION_TYPE_BROWSER = 2, INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }
}
