/*
 * Robolectric tests for the constellation pairing screen. Picking a sign on either side goes out
 * to the selection screen and comes back through its activity result. Choosing genders and tapping
 * continue then leads, after the reward ad step, to the result screen. There the names, date
 * ranges, gender icons and server match text are checked against the picks. The helpers text, icon
 * and retryThenClose are shared with BloodGroupPairingActivityTest.
 */
package com.example.zy.zy.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.home.mvp.ui.activity.ConstellationPairingActivity;
import com.example.zy.zy.home.mvp.ui.activity.ConstellationPairingResultActivity;
import com.example.zy.zy.home.mvp.ui.activity.SelectionOfConstellationsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.example.zy.zy.home.BloodGroupPairingActivityTest.icon;
import static com.example.zy.zy.home.BloodGroupPairingActivityTest.retryThenClose;
import static com.example.zy.zy.home.BloodGroupPairingActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ConstellationPairingActivityTest extends AppTestBase {

    /** Taps a side, picks sign pos in the selection screen and hands its result back. */
    private void pick(Activity a, int id, int pos) {
        // Tapping a side starts the selection screen. Its intent is taken off the application's
        // queue so the same request can be handed back with the result.
        a.findViewById(id).performClick();
        Intent req = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SelectionOfConstellationsActivity s = launch(SelectionOfConstellationsActivity.class, req);
        GridView grid = s.findViewById(R.id.grid);
        // Clicking item pos makes the selection screen set its result and finish.
        grid.performItemClick(null, pos, pos);
        assertTrue(s.isFinishing());
        // Delivers the selection back to the pairing screen under the original request intent, as
        // if the selection screen had returned.
        shadowOf(a).receiveResult(req, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        waitUntil(() -> true);
    }

    /** Both signs and genders, continue through the ad to the result with the server's match text; retry; close. */
    @Test
    public void pairsSignsThroughAdToResult() {
        ConstellationPairingActivity a = launch(ConstellationPairingActivity.class);
        // Before any pick, the left side shows its default sign.
        assertEquals("水瓶座", text(a, R.id.textleft));
        // Position 2 on the left and position 5 on the right give the names and date ranges in the
        // assertion below.
        pick(a, R.id.image_left, 2);
        pick(a, R.id.right_image, 5);
        assertEquals("白羊座|(03/21-04/20)|巨蟹座|(06/22-07/23)", text(a, R.id.textleft) + "|" + text(a, R.id.time_left)
                + "|" + text(a, R.id.text_right) + "|" + text(a, R.id.time_right));
        a.findViewById(R.id.rb_girl_left).performClick();
        a.findViewById(R.id.rb_boy).performClick();
        // Continue is tapped again on each check until some activity start is queued. peek leaves
        // that start queued for followStarted.
        waitUntil(() -> {
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return true;
            a.findViewById(R.id.now_on).performClick();
            return false;
        });
        Activity r = followStarted();
        assertTrue(r instanceof ConstellationPairingResultActivity);
        // The match text arrives from the server later, so the test waits for it before reading.
        waitUntil(() -> text(r, R.id.shorttxt).length() > 0);
        assertEquals("白羊座|(03/21-04/20)|巨蟹座|(06/22-07/23)", text(r, R.id.textleftname) + "|"
                + text(r, R.id.textlefttime) + "|" + text(r, R.id.textrightname) + "|" + text(r, R.id.textrighttime));
        assertTrue(text(r, R.id.shorttxt).startsWith("白羊座 × 巨蟹座："));
        assertTrue(text(r, R.id.content).length() > 10);
        // The girl choice on the left and the boy choice on the right show as these sex icons.
        assertEquals(R.mipmap.star_grilnor, icon(r, R.id.imageleftsex));
        assertEquals(R.mipmap.star_boynor, icon(r, R.id.imagerightsex));
        assertEquals(R.mipmap.xuanzexingzuobig2, icon(r, R.id.left_image));

        retryThenClose(r);
    }

    /** A reward video that fails to load (no fill, no network) closes the loading dialog and goes on to the result. */
    @Test
    public void failedAdGoesOnToTheResult() {
        ConstellationPairingActivity a = launch(ConstellationPairingActivity.class);
        // Continue is tapped until the loading dialog is showing, because only then is there an ad
        // load for onAdFailed to end.
        waitUntil(() -> {
            a.findViewById(R.id.now_on).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Reports a load failure directly, so the test needs no real ad response.
        a.onAdFailed("无广告填充");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Even after the failure, the next start is the result screen.
        assertEquals(ConstellationPairingResultActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
