/*
 * Writes every kind of value AppPreference keeps, including a LoginUserInfo that Gson builds from
 * JSON. It then calls init to make a new instance and reads the values back through it. Clearing
 * the user info with null is checked last.
 */
package com.example.zy.zy.api;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

public class AppPreferenceTest extends AppTestBase {
    /** Saved values and the user survive a new instance over the same SharedPreferences. */
    @Test
    public void valuesSurviveReinit() {
        AppPreference p = AppPreference.getInstance();
        // A fresh application starts logged out with no saved user.
        assertFalse(p.IsLogin());
        assertNull(p.getUserInfo());
        p.setIsLogin(true);
        p.setId("7");
        p.setFirst(true);
        p.setIsMessage(true);
        p.setZodiacPos(3);
        p.setZodiacName("金牛座");
        p.setZodiacCode("402");
        p.setUserInfo(new Gson().fromJson("{\"id\":\"7\",\"phone_num\":\"13800000811\",\"nick_name\":\"小红\","
                + "\"headPortrait\":\"http://x/a.png\",\"birthday_roma\":\"1990/05/03\",\"sex\":\"0\","
                + "\"spouseSocialIdentity\":\"4\",\"maritalStatus\":\"2\"}", LoginUserInfo.class));

        // init replaces the singleton, so q must differ from p while it reads the same stored
        // values.
        AppPreference.init(RuntimeEnvironment.getApplication());
        AppPreference q = AppPreference.getInstance();
        assertNotSame(p, q);
        assertTrue(q.IsLogin() && q.isFirst() && q.IsMessage());
        assertEquals("7", q.getId());
        assertEquals(3, q.getZodiacPos());
        assertEquals("金牛座", q.getZodiacName());
        assertEquals("402", q.getZodiacCode());
        LoginUserInfo u = q.getUserInfo();
        // All eight user fields are joined with '|', so one assertion shows which field was lost.
        assertEquals("7|13800000811|小红|http://x/a.png|1990/05/03|0|4|2", u.getId() + "|" + u.getPhone_num() + "|"
                + u.getNick_name() + "|" + u.getHeadPortrait() + "|" + u.getBirthday_roma() + "|" + u.getSex() + "|"
                + u.getSpouseSocialIdentity() + "|" + u.getMaritalStatus());
        q.setUserInfo(null);
        assertNull(q.getUserInfo());
    }
}
