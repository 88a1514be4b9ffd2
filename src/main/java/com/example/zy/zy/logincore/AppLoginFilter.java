package com.example.zy.zy.logincore;

import android.content.Context;
import android.content.Intent;

import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;

/**
 * The app's gate: the saved login flag decides; a logged-out user is sent to LoginActivity.
 */
public class AppLoginFilter implements ILoginFilter {
    @Override
    public boolean isLogin(Context context) {
        return AppPreference.getInstance().IsLogin();
    }

    @Override
    public void login(Context context, int loginDefine) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
