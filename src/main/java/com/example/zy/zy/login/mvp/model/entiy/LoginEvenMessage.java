package com.example.zy.zy.login.mvp.model.entiy;

/**
 * Event: the user logged in (true).
 */
public class LoginEvenMessage {
    private final boolean login;

    public LoginEvenMessage(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
