package com.example.zy.zy.splash.mvp.model.entiy;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.util.NotProguard;

/**
 * The server's answer for one ad position (state 400 = success): whether it shows an ad (videoswitch "1"),
 * from which platform (1 or 2) and with which ad code.
 */
@NotProguard
public class ShowAdData extends BaseResponse<ShowAdData.Data> {

    @NotProguard
    public static class Data {
        private String videoswitch;
        private Integer platform;
        private String ad;

        public String getVideoswitch() { return videoswitch; }
        public Integer getPlatform() { return platform; }
        public String getAd() { return ad; }
    }
}
