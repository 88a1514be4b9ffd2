// Stand-in for MVPArms (com.jess.arms): tracks the application's activities and the one in front.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is its own lifecycle callback. In MVPArms a separate activity-lifecycle class feeds
 * activities into AppManager.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrent;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Binds to a (new) application and forgets the activities of any earlier one. */
    public synchronized void init(Application application) {
        mApplication = application;
        mActivities.clear();
        mCurrent = null;
    }

    public Application getApplication() {
        return mApplication;
    }

    /** The resumed activity, else the newest live one, else null. */
    public synchronized Activity getTopActivity() {
        if (mCurrent != null) return mCurrent;
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (!mActivities.get(i).isFinishing()) return mActivities.get(i);
        }
        return null;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        mCurrent = activity;
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (mCurrent == activity) mCurrent = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        if (mCurrent == activity) mCurrent = null;
        mActivities.remove(activity);
    }
}
