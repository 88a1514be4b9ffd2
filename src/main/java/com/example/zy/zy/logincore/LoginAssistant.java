/*
 * Process-wide singleton that holds the login gate and an application context; init must run
 * before any LoginFilter method, because LoginFilterAspect throws while the filter is still null.
 */
package com.example.zy.zy.logincore;

import android.content.Context;

/**
 * Holds the application context and the ILoginFilter the Application sets at start.
 */
public class LoginAssistant {
    private static final LoginAssistant INSTANCE = new LoginAssistant();
    private ILoginFilter iLoginFilter;
    private Context applicationContext;

    private LoginAssistant() {
    }

    public static LoginAssistant getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ILoginFilter filter) {
        // Keeps the application context rather than the one passed in, so no activity is held.
        applicationContext = context.getApplicationContext();
        iLoginFilter = filter;
    }

    public ILoginFilter getILoginFilter() {
        return iLoginFilter;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
