// Stand-in for MVPArms (com.jess.arms): what the app's Dagger components take from the application.
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();
}
