// Stand-in for the ad SDK com.baidu.mobads (no network): native content request settings.
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {
    final int contentType, downloadAppConfirmPolicy;

    private CPUAdRequest(Builder b) {
        contentType = b.contentType;
        downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int contentType, downloadAppConfirmPolicy;

        public Builder setContentType(int type) { contentType = type; return this; }
        public Builder setDownloadAppConfirmPolicy(int policy) { downloadAppConfirmPolicy = policy; return this; }
        public CPUAdRequest build() { return new CPUAdRequest(this); }
    }
}
