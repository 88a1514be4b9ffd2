package com.example.zy.zy.home.mvp.ui.fragment.adapter;

/** Told the position a BannerLayout settled on after a swipe. */
public interface IBannerPostion {
    void pos(int pos);
}
