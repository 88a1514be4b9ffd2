// Stand-in for MVPArms (com.jess.arms): snackbar and activity start on the front activity.
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Shows text in a Snackbar on the front activity; does nothing without one. */
    public static void snackbarText(String text) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top == null || top.getWindow() == null) return;
        View content = top.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content != null) Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
    }

    /** Starts from the front activity, else from the application as a new task. */
    public static void startActivity(Intent intent) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        Application app = AppManager.getAppManager().getApplication();
        if (app == null) throw new IllegalStateException("AppManager has no application");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
