package com.example.zy.zy.forecast.di.module;

import com.example.zy.zy.forecast.mvp.contract.ForecastContract;
import com.example.zy.zy.forecast.mvp.model.ForecastModel;

import dagger.Binds;
import dagger.Module;

/**
 * The view comes from ForecastComponent's builder; only the model is bound here.
 */
@Module
public abstract class ForecastModule {
    @Binds
    abstract ForecastContract.Model bindForecastModel(ForecastModel model);
}
