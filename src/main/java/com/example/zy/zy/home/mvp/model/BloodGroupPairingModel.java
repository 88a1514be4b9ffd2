package com.example.zy.zy.home.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.home.mvp.contract.BloodGroupPairingContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the BloodGroupPairing screen. Its requests come from ApiModel.
 */
public class BloodGroupPairingModel extends ApiModel implements BloodGroupPairingContract.Model {
    @Inject
    public BloodGroupPairingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
