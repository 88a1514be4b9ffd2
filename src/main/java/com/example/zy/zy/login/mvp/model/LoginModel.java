package com.example.zy.zy.login.mvp.model;

import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.login.mvp.contract.LoginContract;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * Model of the Login screen. Its requests come from ApiModel.
 */
public class LoginModel extends ApiModel implements LoginContract.Model {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
