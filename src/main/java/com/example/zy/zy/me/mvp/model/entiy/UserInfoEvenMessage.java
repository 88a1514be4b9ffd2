package com.example.zy.zy.me.mvp.model.entiy;

/**
 * Event: the profile changed; path = the new avatar url, nackname = the new nickname (either may be null).
 */
public class UserInfoEvenMessage {
    private String path;
    private String nackname;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getNackname() { return nackname; }
    public void setNackname(String nackname) { this.nackname = nackname; }
}
