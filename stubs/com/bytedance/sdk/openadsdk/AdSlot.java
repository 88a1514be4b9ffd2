// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (no network): an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId, rewardName, userId, mediaExtra;
    boolean supportDeepLink;
    int adCount = 1, imageWidth, imageHeight, orientation = TTAdConstant.VERTICAL;
    float expressWidth, expressHeight;

    public String getCodeId() { return codeId; }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String id) { s.codeId = id; return this; }
        public Builder setSupportDeepLink(boolean b) { s.supportDeepLink = b; return this; }
        public Builder setAdCount(int n) { s.adCount = n; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }
        public Builder setImageAcceptedSize(int w, int h) { s.imageWidth = w; s.imageHeight = h; return this; }
        public Builder setRewardName(String name) { s.rewardName = name; return this; }
        public Builder setUserID(String id) { s.userId = id; return this; }
        public Builder setMediaExtra(String extra) { s.mediaExtra = extra; return this; }
        public Builder setOrientation(int o) { s.orientation = o; return this; }
        /**
         * build() returns the builder's single AdSlot, so setters called after build() also change
         * slots already built, while the SDK's builder makes a new slot on each build().
         */
        public AdSlot build() { return s; }
    }
}
