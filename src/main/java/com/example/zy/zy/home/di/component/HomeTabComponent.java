/*
 * Dagger component in activity scope that injects HomeTabActivity from HomeTabModule and takes the
 * repository manager from AppComponent.
 */
package com.example.zy.zy.home.di.component;

import com.example.zy.zy.home.di.module.HomeTabModule;
import com.example.zy.zy.home.mvp.ui.activity.HomeTabActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeTabModule.class, dependencies = AppComponent.class)
public interface HomeTabComponent {
    void inject(HomeTabActivity activity);
}
