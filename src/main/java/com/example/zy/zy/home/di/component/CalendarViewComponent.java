/*
 * Dagger component in activity scope that injects CalendarViewActivity from CalendarViewModule and
 * takes the repository manager and other shared objects from AppComponent.
 */
package com.example.zy.zy.home.di.component;

import com.example.zy.zy.home.di.module.CalendarViewModule;
import com.example.zy.zy.home.mvp.ui.activity.CalendarViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CalendarViewModule.class, dependencies = AppComponent.class)
public interface CalendarViewComponent {
    void inject(CalendarViewActivity activity);
}
