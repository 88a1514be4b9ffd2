/*
 * Base for Robolectric tests that drive the app's activities against a StubServer on port 18080,
 * which serves files under stubs/server/data. Tests open screens with launch or followStarted.
 * Both record each controller, so closeActivities can tear the screens down after the test.
 * waitUntil polls a condition while it runs the main looper, and texts and findText read what the
 * visible view tree shows.
 */
package com.example.zy.zy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens under Robolectric against the stand-in server started in process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // The null check starts the server once and reuses it while this static field holds it;
        // the data path is relative to the working directory.
        if (server == null) server = StubServer.start(18080, new File("stubs/server/data"));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity that the app asked for last, as the system would. */
    protected Activity followStarted() {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) fail("no activity was started");
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeActivities() {
        shadowOf(getMainLooper()).idle(); // runs pending posts, e.g. ButterKnife re-enabling clicks (a static flag)
        // Newest first, so a screen opened from another one is destroyed before its opener.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app itself
            }
        }
    }

    /** Idles the main looper until the condition holds (server answers arrive on OkHttp's thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        // Gives up after ten seconds. Each pass idles the main looper before it tests the
        // condition and sleeps 20 ms between passes, so a condition of () -> true just runs
        // pending main-thread work once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a user sees under the view, joined by "|". */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view skips its whole subtree. Empty texts add nothing, and each text is
        // followed by '|'.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The first shown TextView under root whose text is exactly the given one. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly; Button extends TextView, so buttons are found by their
        // label too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
