/*
 * Holds a list of LaohuangliItemItem entries in its user field, which stays null until setUser
 * stores one.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

import java.util.List;

@NotProguard
public class LaohuangliItem {
    private List<LaohuangliItemItem> user;

    public List<LaohuangliItemItem> getUser() {
        return user;
    }

    public void setUser(List<LaohuangliItemItem> user) {
        this.user = user;
    }


}
