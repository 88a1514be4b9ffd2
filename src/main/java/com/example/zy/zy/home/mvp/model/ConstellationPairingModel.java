/*
 * Only the injectable constructor is written here. showad and addtimes come from ApiModel, which
 * receives the repository manager and builds its calls from it.
 */
package com.example.zy.zy.home.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.home.mvp.contract.ConstellationPairingContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the ConstellationPairing screen. Its requests come from ApiModel.
 */
public class ConstellationPairingModel extends ApiModel implements ConstellationPairingContract.Model {
    @Inject
    public ConstellationPairingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
