package com.example.zy.zy.dv.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * One tool of the grid: a server product (image url, platformUrl page, content "0" = in front) or one of
 * the local tools (imageLocal = its picture resource, title = the key of its screen).
 */
@NotProguard
public class LoanListItem {
    private String title;
    private String content;
    private String platformUrl;
    private String image;
    private int imageLocal;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public String getPlatformUrl() { return platformUrl; }
    public String getImage() { return image; }
    public int getImageLocal() { return imageLocal; }
    public void setImageLocal(int imageLocal) { this.imageLocal = imageLocal; }
}
