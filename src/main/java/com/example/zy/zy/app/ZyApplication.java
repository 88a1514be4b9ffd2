package com.example.zy.zy.app;

import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.logincore.AppLoginFilter;
import com.example.zy.zy.logincore.LoginAssistant;
import com.example.zy.zy.util.TTAdManagerHolder;
import com.jess.arms.base.BaseApplication;

/**
 * Sets up what the app's own classes need before the first screen: the preferences, the login gate
 * with the app's filter and the ad holder. The AppComponent is built by BaseApplication on the
 * base URL below.
 */
public class ZyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreference.init(this);
        LoginAssistant.getInstance().init(this, new AppLoginFilter());
        TTAdManagerHolder.init(this);
    }

    @Override
    public String getBaseUrl() {
        return getString(R.string.base_url);
    }
}
