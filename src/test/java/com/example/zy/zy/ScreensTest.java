/*
 * Checks that several screens open under Robolectric and show the expected title text, and that
 * the web screens load the address they are given. Each screen is started through
 * AppTestBase.launch with an explicit intent, with extras where the screen reads them.
 */
package com.example.zy.zy;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.zy.zy.dv.mvp.ui.activity.MessageActivity;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.dv.mvp.ui.activity.ShakeActivity;
import com.example.zy.zy.dv.mvp.ui.activity.ZGDreamActivity;
import com.example.zy.zy.home.mvp.ui.activity.HomeTabActivity;
import com.example.zy.zy.me.mvp.ui.activity.AboutActivity;
import com.example.zy.zy.me.mvp.ui.activity.SettingActivity;
import com.example.zy.zy.mlo.mvp.ui.fragment.MloFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTestBase {

    /** The MloFragment tab and the plain screens each show their title. */
    @Test
    public void plainScreensShowTitles() {
        HomeTabActivity home = launch(HomeTabActivity.class);
        // Tapping the view with id dv and idling the looper lets the fragment transaction run
        // before the fragment list is read; get() fails the test if no MloFragment was added.
        home.findViewById(R.id.dv).performClick();
        shadowOf(getMainLooper()).idle();
        Fragment mlo = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MloFragment).findFirst().get();
        assertEquals("八字", ((TextView) mlo.getView().findViewById(R.id.title)).getText().toString());
        assertEquals("摇一摇", title(launch(ShakeActivity.class)));
        assertEquals("周公解梦", title(launch(ZGDreamActivity.class)));
        assertEquals("消息", title(launch(MessageActivity.class)));
        assertEquals("设置", title(launch(SettingActivity.class)));
    }

    /** The web page screen and About (disclaimer text; menu page). */
    @Test
    public void webPages() {
        // The page address is the app's base_url resource with kefu.html appended; the About menu
        // case reuses the same address.
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "kefu.html";
        Activity web = launch(MessageWebviewActivity.class, intent(MessageWebviewActivity.class)
                .putExtra("title", "用户协议").putExtra("url", url));
        assertEquals("用户协议", title(web));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // AboutActivity picks its content from the data extra: disclaimer fills the content text
        // from a string resource, and menu loads the url extra in its WebView.
        Activity about = launch(AboutActivity.class, intent(AboutActivity.class).putExtra("data", "disclaimer"));
        assertEquals("免责声明", title(about));
        assertEquals(about.getString(R.string.disclaimer), ((TextView) about.findViewById(R.id.content)).getText().toString());

        about = launch(AboutActivity.class, intent(AboutActivity.class).putExtra("data", "menu").putExtra("url", url));
        assertEquals("客服", title(about));
        assertEquals(url, shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    private static String title(Activity a) {
        // Each checked screen has a TextView with id title.
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }
}
