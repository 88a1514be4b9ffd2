/*
 * Tests the blood group pairing screen: picking groups through its NumberPicker dialog, going
 * through the reward ad, and reading the result screen the server fills. The helpers pick, find,
 * text, icon and retryThenClose are static and not private, so other classes in this package can
 * call them. The server's add-times counter for the ad code shows whether the app recorded an ad
 * impression.
 */
package com.example.zy.zy.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.api.ApiModel;
import com.example.zy.zy.home.mvp.ui.activity.BloodGroupPairingActivity;
import com.jess.arms.base.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BloodGroupPairingActivityTest extends AppTestBase {
    private static final String AD = "9450001"; // the server's reward ad code for position 1

    /** Opens the option picker with the view, selects row i and confirms. */
    public static void pick(Activity a, int id, int i) {
        a.findViewById(id).performClick();
        // waitUntil(() -> true) runs pending main-looper work once: here it lets the dialog show
        // before it is searched, and below it lets the confirm tap take effect.
        waitUntil(() -> true);
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), NumberPicker.class).setValue(i);
        findText(d.getWindow().getDecorView(), "确定").performClick();
        waitUntil(() -> true);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> type) {
        // Searches depth-first and returns the first match; unlike findText, it ignores
        // visibility.
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A result screen's retry asks the server again ("正在重试" meanwhile) and refills the text; close finishes it. */
    static void retryThenClose(Activity r) {
        ((TextView) r.findViewById(R.id.shorttxt)).setText("");
        // shorttxt was just cleared, so the wait needs a fresh answer rather than the text from
        // before the retry.
        r.findViewById(R.id.again).performClick();
        waitUntil(() -> texts(r.getWindow().getDecorView()).contains("正在重试") && text(r, R.id.shorttxt).length() > 0);
        r.findViewById(R.id.finsh).performClick();
        assertTrue(r.isFinishing());
    }

    public static int icon(Activity a, int id) {
        // The resource id the ImageView's drawable was created from, comparable with R.mipmap ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int times() throws Exception {
        ApiModel m = new ApiModel(((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager());
        // Gson reads the JSON number as a Double inside a Map, hence the chain of casts. The call
        // goes to the server synchronously and itself adds one to the count.
        return (int) (double) (Double) ((Map<?, ?>) m.addtimes(AD).execute().body().getData()).get("times");
    }

    /** Both groups and genders, continue through the reward ad to the server's match text; retry; close. */
    @Test
    public void pairsThroughAdToResults() throws Exception {
        BloodGroupPairingActivity a = launch(BloodGroupPairingActivity.class);
        pick(a, R.id.left_sleler, 2);
        pick(a, R.id.image_right, 1);
        a.findViewById(R.id.rb_girl_left).performClick();
        a.findViewById(R.id.rb_boy).performClick();
        int before = times();
        // Keeps tapping now_goon until a start is queued; peekNextStartedActivity leaves the
        // intent in place for followStarted.
        waitUntil(() -> {
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return true;
            a.findViewById(R.id.now_goon).performClick();
            return false;
        });
        int[] polls = {0};
        waitUntil(() -> {
            try {
                // Each times() call adds one itself. With before = 5, a first poll returning 7
                // gives 7 - 5 - 1 = 1, which means the app counted exactly one impression.
                return times() - before - ++polls[0] == 1; // one impression besides the test's own calls
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Activity r = followStarted();
        waitUntil(() -> text(r, R.id.shorttxt).length() > 0);
        // Row 2 of the left picker and row 1 of the right picker give AB and B.
        assertEquals("AB|AB型血|B|B型血|灵感碰撞，趣味相投", text(r, R.id.left_peiduixue) + "|" + text(r, R.id.left_xuetext)
                + "|" + text(r, R.id.right_textxue) + "|" + text(r, R.id.right_textxuexing) + "|" + text(r, R.id.shorttxt));
        assertTrue(text(r, R.id.content).startsWith("AB型血 × B型血"));
        // Left is the girl and right the boy, as chosen with rb_girl_left and rb_boy.
        assertEquals(R.mipmap.star_grilnor, icon(r, R.id.left_xueimage));
        assertEquals(R.mipmap.star_boynor, icon(r, R.id.right_image));

        retryThenClose(r);
    }

    /** The shared picker changes the side of the view it was opened from. */
    @Test
    public void pickerSideFollowsTheTappedView() {
        BloodGroupPairingActivity a = launch(BloodGroupPairingActivity.class);
        pick(a, R.id.left_xue, 1);
        assertEquals("B|B型血|O|O型血", text(a, R.id.left_xue) + "|" + text(a, R.id.xingxue) + "|"
                + text(a, R.id.right_xue) + "|" + text(a, R.id.right_text));
        pick(a, R.id.right_xue, 2);
        assertEquals("B|AB|AB型血", text(a, R.id.left_xue) + "|" + text(a, R.id.right_xue) + "|" + text(a, R.id.right_text));
    }
}
