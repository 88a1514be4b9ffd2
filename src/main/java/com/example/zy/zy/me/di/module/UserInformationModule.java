/*
 * Dagger module whose view binding is the instance handed to its constructor and whose model
 * binding is a UserInformationModel that Dagger constructs.
 */
package com.example.zy.zy.me.di.module;

import com.example.zy.zy.me.mvp.contract.UserInformationContract;
import com.example.zy.zy.me.mvp.model.UserInformationModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives UserInformationPresenter its view (the screen) and its model.
 */
@Module
public class UserInformationModule {
    private final UserInformationContract.View view;

    public UserInformationModule(UserInformationContract.View view) {
        this.view = view;
    }

    @Provides
    UserInformationContract.View provideUserInformationView() {
        return view;
    }

    @Provides
    UserInformationContract.Model provideUserInformationModel(UserInformationModel model) {
        return model;
    }
}
