/*
 * Checks the profile editor end to end: a phone-only login, picker and date-dialog input, a blank
 * nickname that must not save, a save that updates the stored user info and posts a
 * UserInfoEvenMessage, a reload showing the saved values, an avatar picked through
 * ACTION_GET_CONTENT, and the soft keyboard closing on a touch. A subscriber on the default
 * EventBus records each posted event in order, so events.get(0) is the save and events.get(1) the
 * avatar upload. It is unregistered in finally, so a failed assert does not leave it receiving
 * events in later tests.
 */
package com.example.zy.zy.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;
import com.example.zy.zy.me.mvp.model.entiy.UserInfoEvenMessage;
import com.example.zy.zy.me.mvp.ui.activity.UserInformationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.example.zy.zy.home.BloodGroupPairingActivityTest.find;
import static com.example.zy.zy.home.BloodGroupPairingActivityTest.pick;
import static com.example.zy.zy.home.BloodGroupPairingActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UserInformationActivityTest extends AppTestBase {

    /** Load, pick, refuse an empty nickname, save (seen on reload), then upload an avatar. */
    @Test
    public void editsProfileAndAvatar() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone)).setText("13800000901");
        login.findViewById(R.id.login).performClick();
        // Waited on so the login has completed before the editor loads the profile below.
        waitUntil(login::isFinishing);
        List<UserInfoEvenMessage> events = new ArrayList<>();
        Object subscriber = new Object() {
            @Subscriber
            public void on(UserInfoEvenMessage e) {
                events.add(e);
            }
        };
        EventBus.getDefault().register(subscriber);
        try {
            UserInformationActivity a = launch(UserInformationActivity.class);
            // A fresh account's nickname field shows its phone number once the profile arrives.
            waitUntil(() -> text(a, R.id.nickname).equals("13800000901"));
            // Positions 1, 3 and 2 of the sex, work and marital lists; the assert below expects
            // them to read 女, 学生 and 离异.
            pick(a, R.id.sex, 1);
            pick(a, R.id.work, 3);
            pick(a, R.id.marital, 2);
            a.findViewById(R.id.birthday).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            // DatePicker months start at zero, so (1990, 4, 3) is 3 May 1990 and the field must
            // read 1990/05/03.
            find(d.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 3);
            findText(d.getWindow().getDecorView(), "确定").performClick();
            waitUntil(() -> true);
            assertEquals("女|学生|离异|1990/05/03", text(a, R.id.sex) + "|" + text(a, R.id.work) + "|"
                    + text(a, R.id.marital) + "|" + text(a, R.id.birthday));

            EditText nickname = a.findViewById(R.id.nickname);
            // Only spaces: the save must show 昵称不能为空 and keep the screen open.
            nickname.setText("  ");
            a.findViewById(R.id.submit).performClick();
            waitUntil(() -> texts(a.getWindow().getDecorView()).contains("昵称不能为空"));
            assertFalse(a.isFinishing());
            nickname.setText("小明");
            waitUntil(() -> true);
            a.findViewById(R.id.submit).performClick();
            // A valid save finishes the activity, stores the nickname and posts the first event.
            waitUntil(a::isFinishing);
            assertEquals("小明", AppPreference.getInstance().getUserInfo().getNick_name());
            assertEquals("小明", events.get(0).getNackname());

            // A second instance loads everything again, so matching values show that sex, work,
            // marital status and birthday were saved too.
            UserInformationActivity b = launch(UserInformationActivity.class);
            waitUntil(() -> text(b, R.id.nickname).equals("小明"));
            assertEquals("女|学生|离异|1990/05/03", text(b, R.id.sex) + "|" + text(b, R.id.work) + "|"
                    + text(b, R.id.marital) + "|" + text(b, R.id.birthday));

            ImageView avatar = b.findViewById(R.id.shapeimage);
            Drawable before = avatar.getDrawable();
            b.findViewById(R.id.photo).performClick();
            // The photo button starts a content picker; its intent is taken from the queue and
            // answered below.
            Intent req = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, req.getAction());
            File png = File.createTempFile("avatar", ".png");
            png.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // An 8 by 8 PNG gives the picker result a real image file to decode and upload.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Delivers the file's URI as the picker's successful result, as if the user had chosen
            // it.
            shadowOf(b).receiveResult(req, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            // The upload counts as done when a second event arrives and the avatar holds a new
            // drawable object, not the one captured before.
            waitUntil(() -> events.size() == 2 && avatar.getDrawable() != null && avatar.getDrawable() != before);
            assertTrue(events.get(1).getPath().startsWith("http://127.0.0.1:18080/files/"));
            // The URL the local test server returned is also stored as the user's head portrait.
            assertEquals(events.get(1).getPath(), AppPreference.getInstance().getUserInfo().getHeadPortrait());

            EditText nick = b.findViewById(R.id.nickname);
            shadowOf(b).setCurrentFocus(nick); // Robolectric tracks the activity's focus itself
            InputMethodManager imm = (InputMethodManager) b.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(nick, 0);
            assertTrue(shadowOf(imm).isSoftInputVisible());
            long t = SystemClock.uptimeMillis();
            // A touch at (1, 1) goes through the activity's dispatchTouchEvent, which must hide
            // the keyboard shown just before.
            b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertFalse(shadowOf(imm).isSoftInputVisible());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
