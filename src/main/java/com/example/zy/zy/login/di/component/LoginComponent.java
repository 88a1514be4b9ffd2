/*
 * Dagger component that injects LoginActivity, taking its bindings from LoginModule and app-wide
 * objects from AppComponent, within one activity scope.
 */
package com.example.zy.zy.login.di.component;

import com.example.zy.zy.login.di.module.LoginModule;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
