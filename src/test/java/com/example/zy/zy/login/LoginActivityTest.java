/*
 * Tests LoginActivity. It covers messages for empty and malformed phones, a good login that stores
 * the user and posts exactly one LoginEvenMessage, and a server refusal of a form changed after
 * signing. shows waits until the message appears anywhere in the window.
 */
package com.example.zy.zy.login;

import android.widget.EditText;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.api.Api;
import com.example.zy.zy.api.ApiService;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.login.mvp.model.entiy.LoginEvenMessage;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class LoginActivityTest extends AppTestBase {

    private static void shows(LoginActivity a, String msg) {
        waitUntil(() -> texts(a.getWindow().getDecorView()).contains(msg));
    }

    /** Empty input and a bad phone are refused with a message; a good phone logs in and closes. */
    @Test
    public void logsInWithPhone() {
        List<LoginEvenMessage> events = new ArrayList<>();
        // Collects login events. It is registered before launch and unregistered in finally so
        // later tests do not receive them.
        Object subscriber = new Object() {
            @Subscriber
            public void on(LoginEvenMessage e) {
                events.add(e);
            }
        };
        EventBus.getDefault().register(subscriber);
        try {
            LoginActivity a = launch(LoginActivity.class);
            EditText phone = a.findViewById(R.id.phone);
            a.findViewById(R.id.login).performClick();
            // A still-enabled button shows no request was started for the empty input.
            assertTrue("no request sent", a.findViewById(R.id.login).isEnabled());
            shows(a, "请输入手机号");

            phone.setText("12345");
            a.findViewById(R.id.login).performClick();
            shows(a, "手机号格式错误");
            assertFalse(a.isFinishing());

            phone.setText("13800000801");
            a.findViewById(R.id.login).performClick();
            waitUntil(a::isFinishing);
            AppPreference p = AppPreference.getInstance();
            assertTrue(p.IsLogin());
            assertEquals("13800000801", p.getUserInfo().getPhone_num());
            // The stored user id and the preference id must agree, and must not be null.
            assertEquals(p.getUserInfo().getId(), p.getId());
            assertNotNull(p.getId());
            assertEquals(1, events.size());
            assertTrue(events.get(0).isLogin());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** The server refuses a form whose values were changed after signing; the app shows its message. */
    @Test
    public void wrongSignatureIsRefused() {
        LoginActivity a = launch(LoginActivity.class);
        // The form is signed for one phone and then given another, so its signature no longer
        // matches its values.
        Map<String, String> form = Api.params("suanming.xzysuser.login", Api.USER_APP_CODE, null, "phone", "13800000802");
        form.put("phone", "13800000803");
        ApiService api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(ApiService.class);
        // The success callback fails the test; the refusal is expected to surface as the server's
        // message in the activity.
        Api.enqueue(api.user(form), a, r -> fail("accepted"));
        shows(a, "签名错误");
    }
}
