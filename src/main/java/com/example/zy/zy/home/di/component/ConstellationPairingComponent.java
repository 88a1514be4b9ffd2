/*
 * Dagger component in activity scope that injects ConstellationPairingActivity from
 * ConstellationPairingModule and takes the repository manager and other shared objects from
 * AppComponent.
 */
package com.example.zy.zy.home.di.component;

import com.example.zy.zy.home.di.module.ConstellationPairingModule;
import com.example.zy.zy.home.mvp.ui.activity.ConstellationPairingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ConstellationPairingModule.class, dependencies = AppComponent.class)
public interface ConstellationPairingComponent {
    void inject(ConstellationPairingActivity activity);
}
