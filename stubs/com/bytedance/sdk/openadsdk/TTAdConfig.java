// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (no network): SDK settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId, appName;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    public String getAppId() { return appId; }
    public String getAppName() { return appName; }

    public static class Builder {
        private String appId, appName;

        public Builder appId(String id) { appId = id; return this; }
        public Builder appName(String name) { appName = name; return this; }
        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
