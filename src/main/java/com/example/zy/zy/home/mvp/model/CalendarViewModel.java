package com.example.zy.zy.home.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.home.mvp.contract.CalendarViewContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the CalendarView screen. Its requests come from ApiModel.
 */
public class CalendarViewModel extends ApiModel implements CalendarViewContract.Model {
    @Inject
    public CalendarViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
