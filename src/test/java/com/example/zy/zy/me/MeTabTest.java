/*
 * Walks the me tab of HomeTabActivity under Robolectric: the logged-out prompt, login through
 * LoginActivity, a posted UserInfoEvenMessage that renames the user, the screen each menu entry
 * starts, and the logout dialog's cancel and confirm buttons. All steps share one activity, the
 * fragment's views and the app's login state, so later asserts rely on the login and nickname set
 * earlier. The local click helper idles the main looper after each click. next takes started
 * intents off Robolectric's queue one at a time, so each click that starts a screen needs one next
 * call, in the same order.
 */
package com.example.zy.zy.me;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackActivity;
import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.ui.activity.MessageActivity;
import com.example.zy.zy.home.mvp.ui.activity.HomeTabActivity;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;
import com.example.zy.zy.me.mvp.model.entiy.UserInfoEvenMessage;
import com.example.zy.zy.me.mvp.ui.activity.AboutActivity;
import com.example.zy.zy.me.mvp.ui.activity.SettingActivity;
import com.example.zy.zy.me.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MeTabTest extends AppTestBase {

    /** Logged out -> gate -> login; the server's profile (phone: no nickname); profile event; entries; logout cancel/confirm. */
    @Test
    public void meTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeTabActivity a = launch(HomeTabActivity.class);
        click(a.findViewById(R.id.user));
        // The fragment is looked up only after the tab click; get() throws if no MeFragment was
        // added.
        View v = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get().getView();
        TextView user = v.findViewById(R.id.login_user);
        View logout = v.findViewById(R.id.zhuxiao);
        assertEquals("点击登录", user.getText().toString());
        assertEquals(View.GONE, logout.getVisibility());

        click(user);
        Activity login = followStarted();
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.phone)).setText("13800000072");
        login.findViewById(R.id.login).performClick();
        // With no nickname on the server the label shows the phone number, so this text marks that
        // login finished and the fragment refreshed.
        waitUntil(() -> "13800000072".contentEquals(user.getText()));
        assertEquals(View.VISIBLE, logout.getVisibility());
        UserInfoEvenMessage profile = new UserInfoEvenMessage();
        profile.setNackname("七七");
        EventBus.getDefault().post(profile);
        // Idled so any delivery or view update posted to the main thread runs before the label is
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals("七七", user.getText().toString());

        click(v.findViewById(R.id.kefu));
        // peek waits without taking the intent off the queue, so next below can still check it.
        waitUntil(() -> shadowOf(a.getApplication()).peekNextStartedActivity() != null);
        Intent kefu = next(AboutActivity.class);
        assertEquals("menu", kefu.getStringExtra("data"));
        assertTrue(kefu.getStringExtra("url").endsWith("/kefu.html"));
        click(v.findViewById(R.id.faceback));
        next(FeedbackActivity.class);
        click(v.findViewById(R.id.set));
        next(SettingActivity.class);
        click(v.findViewById(R.id.message));
        next(MessageActivity.class);

        click(logout);
        // Cancel must leave both the label and the stored login untouched.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("七七", user.getText().toString());
        assertTrue(AppPreference.getInstance().IsLogin());
        click(logout);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("点击登录", user.getText().toString());
        assertEquals(View.GONE, logout.getVisibility());
        assertFalse(AppPreference.getInstance().IsLogin());
        // Confirming logout also starts LoginActivity, the last intent left to take.
        next(LoginActivity.class);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Takes the next started intent off the queue; a missing one compares as null, so the assert
     * fails instead of throwing a NullPointerException.
     */
    private static Intent next(Class<?> expected) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }
}
