/*
 * Dagger component in activity scope that injects ConstellationPairingResultActivity from
 * ConstellationPairingResultModule and takes the repository manager and other shared objects from
 * AppComponent.
 */
package com.example.zy.zy.home.di.component;

import com.example.zy.zy.home.di.module.ConstellationPairingResultModule;
import com.example.zy.zy.home.mvp.ui.activity.ConstellationPairingResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ConstellationPairingResultModule.class, dependencies = AppComponent.class)
public interface ConstellationPairingResultComponent {
    void inject(ConstellationPairingResultActivity activity);
}
