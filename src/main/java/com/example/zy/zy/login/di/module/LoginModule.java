/*
 * Dagger module whose view binding is the instance handed to its constructor, while Dagger builds
 * the model from LoginModel's injectable constructor.
 */
package com.example.zy.zy.login.di.module;

import com.example.zy.zy.login.mvp.contract.LoginContract;
import com.example.zy.zy.login.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives LoginPresenter its view (the screen) and its model.
 */
@Module
public class LoginModule {
    private final LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View provideLoginView() {
        return view;
    }

    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
