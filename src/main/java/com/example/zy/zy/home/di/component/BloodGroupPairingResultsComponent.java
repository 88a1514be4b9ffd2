/*
 * Dagger component in activity scope that injects BloodGroupPairingResultsActivity from
 * BloodGroupPairingResultsModule and takes the repository manager and other shared objects from
 * AppComponent.
 */
package com.example.zy.zy.home.di.component;

import com.example.zy.zy.home.di.module.BloodGroupPairingResultsModule;
import com.example.zy.zy.home.mvp.ui.activity.BloodGroupPairingResultsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BloodGroupPairingResultsModule.class, dependencies = AppComponent.class)
public interface BloodGroupPairingResultsComponent {
    void inject(BloodGroupPairingResultsActivity activity);
}
