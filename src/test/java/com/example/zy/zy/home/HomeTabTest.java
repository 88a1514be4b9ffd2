/*
 * Tests the HomeTabActivity tab host. It covers the privacy dialog on start, five tab buttons that
 * each keep one reused fragment in R.id.content, tab switches posted as HomeTabEventMessage on
 * EventBus, and the login gate in front of the blood-group screen. shown() and tabFragments() read
 * the fragment manager's state. click and switchTo idle the main looper so each effect can be
 * checked at once.
 */
package com.example.zy.zy.home;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.dv.mvp.ui.fragment.DVFragment;
import com.example.zy.zy.forecast.mvp.ui.fragment.ForecastFragment;
import com.example.zy.zy.home.mvp.model.entiy.HomeTabEventMessage;
import com.example.zy.zy.home.mvp.ui.activity.BloodGroupPairingActivity;
import com.example.zy.zy.home.mvp.ui.activity.HomeTabActivity;
import com.example.zy.zy.home.mvp.ui.fragment.HomeFragment;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;
import com.example.zy.zy.me.mvp.ui.activity.AboutActivity;
import com.example.zy.zy.me.mvp.ui.fragment.MeFragment;
import com.example.zy.zy.mlo.mvp.ui.fragment.MloFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends AppTestBase {

    @Test
    public void launcherOpensOnHomeUnderThePrivacyDialog() {
        HomeTabActivity tabs = launch(HomeTabActivity.class);
        assertTrue(tabs.findViewById(R.id.mainPage).isSelected());
        assertTrue(shown(tabs) instanceof HomeFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back does not dismiss the dialog. It is still expected to show after back and both
        // links.
        dialog.onBackPressed();
        click(dialog.findViewById(R.id.yonghu));
        Activity web = followStarted();
        assertTrue(web instanceof MessageWebviewActivity);
        assertEquals("用户协议", title(web));
        click(dialog.findViewById(R.id.disclaimer));
        Activity about = followStarted();
        assertTrue(about instanceof AboutActivity);
        assertEquals(about.getString(R.string.core_title_disclaimer), title(about));
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.off));
        assertFalse(dialog.isShowing());
        // declining records no consent, so the next start asks again; agreeing ends the asking
        launch(HomeTabActivity.class);
        // Shown dialogs add up across launches in one test. The first and second starts each
        // showed one, giving 2. After agreeing, the third start adds none, so the count stays 2.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.on));
        launch(HomeTabActivity.class);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void fiveTabsKeepOneFragmentEachAndSwitchOnEvents() {
        HomeTabActivity tabs = launch(HomeTabActivity.class);
        int[] buttons = {R.id.mainPage, R.id.forecast, R.id.dv, R.id.mode, R.id.user};
        // The button at index i must show types[i]. R.id.dv pairs with MloFragment and R.id.mode
        // with DVFragment.
        Class<?>[] types = {HomeFragment.class, ForecastFragment.class, MloFragment.class, DVFragment.class, MeFragment.class};
        Fragment[] first = new Fragment[5];
        // The second round asserts the same instances as the first, so switching tabs must show
        // and hide fragments, not recreate them.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 5; i++) {
                click(tabs.findViewById(buttons[i]));
                assertTrue(tabs.findViewById(buttons[i]).isSelected());
                assertEquals(types[i], shown(tabs).getClass());
                if (round == 0) first[i] = shown(tabs);
                assertSame(first[i], shown(tabs));
            }
        }
        // After both rounds, the content frame holds exactly one fragment per tab.
        assertEquals(5, tabFragments(tabs).size());
        // the switch carries @LoginFilter: logged out it opens the login screen and stays put
        switchTo(2);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The user tab, clicked last, is still shown.
        assertTrue(shown(tabs) instanceof MeFragment);
        AppPreference.getInstance().setIsLogin(true);
        switchTo(2);
        // Position 2 shows MloFragment and selects the dv button. Position 1 shows DVFragment and
        // selects the mode button.
        assertTrue(shown(tabs) instanceof MloFragment && tabs.findViewById(R.id.dv).isSelected());
        switchTo(1);
        assertTrue(shown(tabs) instanceof DVFragment && tabs.findViewById(R.id.mode).isSelected());
    }

    @Test
    public void loginGateOpensLoginFirstAndTheScreenOnceLoggedIn() {
        HomeTabActivity tabs = launch(HomeTabActivity.class);
        // The blood-group entry is gated: logged out, it opens the login screen first.
        click(tabs.findViewById(R.id.xuexingtext));
        Activity login = followStarted();
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.phone)).setText("13800000031");
        click(login.findViewById(R.id.login));
        // Login finishing marks the request as done. The same tap then opens the gated screen.
        waitUntil(login::isFinishing);
        click(tabs.findViewById(R.id.xuexingtext));
        assertTrue(followStarted() instanceof BloodGroupPairingActivity);
    }

    /** The one fragment shown in the content frame (others there are hidden). */
    private static Fragment shown(HomeTabActivity tabs) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : tabFragments(tabs)) if (!f.isHidden()) shown.add(f);
        // Fails unless exactly one tab fragment is visible.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    private static List<Fragment> tabFragments(HomeTabActivity tabs) {
        List<Fragment> in = new ArrayList<>();
        // Keeps only fragments in the content frame, leaving out any others the manager holds.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.content) in.add(f);
        return in;
    }

    private static void switchTo(int pos) {
        HomeTabEventMessage message = new HomeTabEventMessage();
        message.setPos(pos);
        EventBus.getDefault().post(message);
        shadowOf(getMainLooper()).idle();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
