package com.example.zy.zy.me.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * The user's profile as the server keeps it. sex "1" man / "0" woman; spouseSocialIdentity is the job code,
 * maritalStatus the marital code; birthday_roma "yyyy/MM/dd"; headPortrait the avatar url. Empty = unset.
 */
@NotProguard
public class LoginUserInfo {
    private String id;
    private String phone_num;
    private String nick_name;
    private String headPortrait;
    private String birthday_roma;
    private String sex;
    private String spouseSocialIdentity;
    private String maritalStatus;

    public String getId() { return id; }
    public String getPhone_num() { return phone_num; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getHeadPortrait() { return headPortrait; }
    public void setHeadPortrait(String headPortrait) { this.headPortrait = headPortrait; }
    public String getBirthday_roma() { return birthday_roma; }
    public String getSex() { return sex; }
    public String getSpouseSocialIdentity() { return spouseSocialIdentity; }
    public String getMaritalStatus() { return maritalStatus; }
}
