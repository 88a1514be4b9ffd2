/*
 * Collects a phone number, asks LoginPresenter to log in and stores the result. Dagger fills
 * mPresenter in setupActivityComponent, and initData wires the buttons. While a request runs, the
 * presenter disables the login button through showLoading; it calls success with the returned
 * user.
 */
package com.example.zy.zy.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.app.BaseActivity;
import com.example.zy.zy.login.di.component.DaggerLoginComponent;
import com.example.zy.zy.login.di.module.LoginModule;
import com.example.zy.zy.login.mvp.contract.LoginContract;
import com.example.zy.zy.login.mvp.model.entiy.LoginEvenMessage;
import com.example.zy.zy.login.mvp.presenter.LoginPresenter;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * Login with a phone number. On success the login flag, id and user are saved, LoginEvenMessage(true) is
 * posted and the screen closes.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    private EditText phone;
    private Button login;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, so the injected presenter's view
        // callbacks land here.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText(R.string.login_title);
        phone = findViewById(R.id.phone);
        login = findViewById(R.id.login);
        findViewById(R.id.back).setOnClickListener(v -> killMyself());
        // Blank input is rejected before any request, and the number is trimmed, so input of only
        // spaces counts as empty.
        login.setOnClickListener(v -> {
            String number = phone.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                showMessage("请输入手机号");
                return;
            }
            mPresenter.login(number);
        });
    }

    @Override
    public void success(LoginUserInfo user) {
        // The flag is saved first; AppLoginFilter reads it in isLogin, so methods marked
        // LoginFilter run from now on.
        AppPreference.getInstance().setIsLogin(true);
        AppPreference.getInstance().setId(user.getId());
        AppPreference.getInstance().setUserInfo(user);
        // Posted after the preferences are written, so subscribers that read AppPreference see the
        // new user.
        EventBus.getDefault().post(new LoginEvenMessage(true));
        killMyself();
    }

    @Override
    public void showLoading() {
        // A disabled button keeps a second tap from sending another request while one is pending.
        login.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        login.setEnabled(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it on to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
