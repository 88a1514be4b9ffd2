/*
 * Empty model for the tab host. It extends BaseModel directly, not ApiModel, because its contract
 * declares no requests.
 */
package com.example.zy.zy.home.mvp.model;

import com.example.zy.zy.home.mvp.contract.HomeTabContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model of the HomeTab screen. Has no requests.
 */
public class HomeTabModel extends BaseModel implements HomeTabContract.Model {
    @Inject
    public HomeTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
