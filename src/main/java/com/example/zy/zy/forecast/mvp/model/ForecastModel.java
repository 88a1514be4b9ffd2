package com.example.zy.zy.forecast.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.forecast.mvp.contract.ForecastContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the Forecast screen. Its requests come from ApiModel.
 */
public class ForecastModel extends ApiModel implements ForecastContract.Model {
    @Inject
    public ForecastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
