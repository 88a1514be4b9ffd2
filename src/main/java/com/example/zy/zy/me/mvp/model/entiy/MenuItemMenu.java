package com.example.zy.zy.me.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * The customer-service menu: the page to open.
 */
@NotProguard
public class MenuItemMenu {
    private String url;

    public String getUrl() {
        return url;
    }
}
