package com.example.zy.zy.dv.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.dv.mvp.contract.DVContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the DV screen. Its requests come from ApiModel.
 */
public class DVModel extends ApiModel implements DVContract.Model {
    @Inject
    public DVModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
