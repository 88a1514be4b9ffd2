/*
 * Keeps one process-wide instance around a single SharedPreferences file. Each getter reads one
 * key with a fixed default, and each setter writes that key with apply(). The user object is
 * stored as Gson JSON text, not as separate keys.
 */
package com.example.zy.zy.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.google.gson.Gson;

/**
 * The app's saved state (SharedPreferences "zy_app"): first start, login, user, badge and chosen sign.
 * The Application calls init once before any getInstance.
 */
public class AppPreference {
    /**
     * Replaced on each init call; getInstance never creates it.
     */
    private static AppPreference instance;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private AppPreference(Context context) {
        sp = context.getSharedPreferences("zy_app", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept, so a passed Activity is not held by the singleton.
        instance = new AppPreference(context.getApplicationContext());
    }

    public static AppPreference getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppPreference.init was not called");
        }
        return instance;
    }

    public boolean isFirst() {
        // false until setFirst writes the key.
        return sp.getBoolean("first", false);
    }

    public void setFirst(boolean first) {
        // apply() updates the in-memory values at once, so the next read sees the new value; the
        // disk write happens later in the background.
        sp.edit().putBoolean("first", first).apply();
    }

    public String getId() {
        // null when no one has logged in; Api.params then leaves the id field out.
        return sp.getString("id", null);
    }

    public void setId(String id) {
        sp.edit().putString("id", id).apply();
    }

    public boolean IsLogin() {
        return sp.getBoolean("login", false);
    }

    public void setIsLogin(boolean login) {
        sp.edit().putBoolean("login", login).apply();
    }

    public boolean IsMessage() {
        return sp.getBoolean("message", false);
    }

    public void setIsMessage(boolean message) {
        sp.edit().putBoolean("message", message).apply();
    }

    public String getZodiacCode() {
        return sp.getString("zodiacCode", null);
    }

    public void setZodiacCode(String code) {
        sp.edit().putString("zodiacCode", code).apply();
    }

    public String getZodiacName() {
        return sp.getString("zodiacName", null);
    }

    public void setZodiacName(String name) {
        sp.edit().putString("zodiacName", name).apply();
    }

    public int getZodiacPos() {
        // 0 when never saved.
        return sp.getInt("zodiacPos", 0);
    }

    public void setZodiacPos(int pos) {
        sp.edit().putInt("zodiacPos", pos).apply();
    }

    /** The logged-in user as last saved, or null. */
    public LoginUserInfo getUserInfo() {
        String json = sp.getString("userInfo", null);
        // null when nothing is stored; a non-null string is parsed back into the class it was
        // written from.
        return json == null ? null : gson.fromJson(json, LoginUserInfo.class);
    }

    public void setUserInfo(LoginUserInfo userInfo) {
        // Writing null removes the key, so a later getUserInfo returns null.
        sp.edit().putString("userInfo", userInfo == null ? null : gson.toJson(userInfo)).apply();
    }
}
