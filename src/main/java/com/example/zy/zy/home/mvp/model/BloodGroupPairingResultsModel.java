/*
 * Only the injectable constructor is written here. matche comes from ApiModel, which receives the
 * repository manager and builds its Retrofit calls from it.
 */
package com.example.zy.zy.home.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.home.mvp.contract.BloodGroupPairingResultsContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the BloodGroupPairingResults screen. Its requests come from ApiModel.
 */
public class BloodGroupPairingResultsModel extends ApiModel implements BloodGroupPairingResultsContract.Model {
    @Inject
    public BloodGroupPairingResultsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
