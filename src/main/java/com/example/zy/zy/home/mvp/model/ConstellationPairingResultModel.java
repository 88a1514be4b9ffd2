/*
 * Only the injectable constructor is written here. matche comes from ApiModel, which receives the
 * repository manager and builds its Retrofit calls from it, as the result screen requests.
 */
package com.example.zy.zy.home.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.home.mvp.contract.ConstellationPairingResultContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the ConstellationPairingResult screen. Its requests come from ApiModel.
 */
public class ConstellationPairingResultModel extends ApiModel implements ConstellationPairingResultContract.Model {
    @Inject
    public ConstellationPairingResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
