/*
 * The module is built with the screen itself, so it must be created before the component. Each
 * request for the View gets that same screen.
 */
package com.example.zy.zy.home.di.module;

import com.example.zy.zy.home.mvp.contract.CalendarViewContract;
import com.example.zy.zy.home.mvp.model.CalendarViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives CalendarViewPresenter its view (the screen) and its model.
 */
@Module
public class CalendarViewModule {
    private final CalendarViewContract.View view;

    public CalendarViewModule(CalendarViewContract.View view) {
        this.view = view;
    }

    @Provides
    CalendarViewContract.View provideCalendarViewView() {
        return view;
    }

    @Provides
    CalendarViewContract.Model provideCalendarViewModel(CalendarViewModel model) {
        return model;
    }
}
