// Stand-in for the Alibaba feedback SDK (com.alibaba.sdk.android.feedback): opens a local feedback screen.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Intent;

public class FeedbackAPI {
    public static void openFeedbackActivity() {
        Application app;
        try {
            // Needs no FeedbackAPI.init, which the real SDK requires first.
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.startActivity(new Intent(app, FeedbackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
