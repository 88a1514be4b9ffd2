/*
 * Empty model for the sign tab page. It extends BaseModel directly, not ApiModel, because its
 * contract declares no requests.
 */
package com.example.zy.zy.home.mvp.model;

import com.example.zy.zy.home.mvp.contract.TabFragmentContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model of the TabFragment screen. Has no requests.
 */
public class TabFragmentModel extends BaseModel implements TabFragmentContract.Model {
    @Inject
    public TabFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
