/*
 * Holds the text fields of one news-list entry. Each field has a setter and a getter that store
 * and return the value unchanged, with no parsing and no checks.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

@NotProguard
public class NewslistmixItemList {

    private String title;
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Every field of this class is a String and stays null until its setter runs; no value is
     * converted to a number or a date here.
     */
    private String onclick;
    private String titlepic;
    private String classid;
    private String smalltext;
    private String lastdotime;


    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }
    public String getOnclick() {
        return onclick;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }
    public String getTitlepic() {
        return titlepic;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }
    public String getClassid() {
        return classid;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }
    public String getSmalltext() {
        return smalltext;
    }

    public void setLastdotime(String lastdotime) {
        this.lastdotime = lastdotime;
    }
    public String getLastdotime() {
        return lastdotime;
    }

    /**
     * outlink and titleurl are declared after the other accessors but behave the same way: each
     * value is stored and returned as given.
     */
    private String outlink;
    private String titleurl;

    public void setOutlink(String outlink) {
        this.outlink = outlink;
    }
    public String getOutlink() {
        return outlink;
    }

    public String getTitleurl() {
        return titleurl;
    }
    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

}
