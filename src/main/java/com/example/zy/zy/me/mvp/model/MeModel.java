package com.example.zy.zy.me.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.me.mvp.contract.MeContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the Me screen. Its requests come from ApiModel.
 */
public class MeModel extends ApiModel implements MeContract.Model {
    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
