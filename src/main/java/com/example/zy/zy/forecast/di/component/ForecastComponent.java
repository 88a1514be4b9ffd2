/*
 * Dagger component in fragment scope that injects ForecastFragment, drawing bindings from
 * AppComponent and ForecastModule; the builder takes the contract view as a bound instance and the
 * AppComponent, and both must be supplied before build().
 */
package com.example.zy.zy.forecast.di.component;

import com.example.zy.zy.forecast.di.module.ForecastModule;
import com.example.zy.zy.forecast.mvp.contract.ForecastContract;
import com.example.zy.zy.forecast.mvp.ui.fragment.ForecastFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ForecastModule.class)
public interface ForecastComponent {
    void inject(ForecastFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ForecastContract.View view);

        Builder appComponent(AppComponent appComponent);
        ForecastComponent build();
    }
}
