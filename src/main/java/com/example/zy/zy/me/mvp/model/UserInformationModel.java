package com.example.zy.zy.me.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.me.mvp.contract.UserInformationContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the UserInformation screen. Its requests come from ApiModel.
 */
public class UserInformationModel extends ApiModel implements UserInformationContract.Model {
    @Inject
    public UserInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
