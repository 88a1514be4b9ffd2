package com.example.zy.zy;

import android.Manifest;
import android.app.Dialog;

import com.example.zy.zy.home.mvp.ui.activity.HomeTabActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches the launcher under Robolectric against the stand-in server and prints what
 * the first screen shows. Not part of the test run (surefire picks *Test classes only).
 */
@Config(qualifiers = "w400dp-h3000dp")
public class StartScreen extends AppTestBase {

    @Test
    public void start() {
        // The user allows the location request; without a last known location the app uses its default coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeTabActivity activity = launch(HomeTabActivity.class);
        try {
            waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("宜"));
        } finally {
            print(activity);
        }
    }

    private static void print(HomeTabActivity activity) {
        System.out.println("== First screen (HomeTabActivity, home tab):");
        System.out.println(texts(activity.getWindow().getDecorView()).replace("|", "\n"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog on top:");
            System.out.println(texts(dialog.getWindow().getDecorView()).replace("|", "\n"));
        }
    }
}
