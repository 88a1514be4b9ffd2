package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * A pairing result: a short verdict and the full text (may hold HTML).
 */
@NotProguard
public class MatcheItem {
    private String shorttxt;
    private String content;

    public String getShorttxt() { return shorttxt; }
    public String getContent() { return content; }
}
