package com.example.zy.zy.logincore;

import android.content.Context;

/**
 * Login gate used by LoginFilterAspect: isLogin decides, login is called when it says no.
 */
public interface ILoginFilter {
    boolean isLogin(Context context);

    void login(Context context, int loginDefine);
}
