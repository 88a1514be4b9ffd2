// Stand-in for MVPArms (com.jess.arms): base Application that tracks activities and builds the AppComponent.
package com.jess.arms.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

public abstract class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    /** Base URL of the app's server (ends with '/'). */
    public abstract String getBaseUrl();

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getAppManager().init(this);
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
    }

    @NonNull
    @Override
    public synchronized AppComponent getAppComponent() {
        // The component is built lazily by hand with only the application and a repository
        // manager. MVPArms instead gets its AppComponent from Dagger through its application
        // delegate.
        if (mAppComponent == null) {
            final Application app = this;
            final IRepositoryManager repositoryManager = new RepositoryManager(this, getBaseUrl());
            mAppComponent = new AppComponent() {
                @Override
                public Application application() {
                    return app;
                }

                @Override
                public IRepositoryManager repositoryManager() {
                    return repositoryManager;
                }
            };
        }
        return mAppComponent;
    }
}
