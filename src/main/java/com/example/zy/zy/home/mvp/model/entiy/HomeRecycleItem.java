/*
 * Wraps either a news entry or an ad so one multi-type list can hold both; each constructor fixes
 * the type and fills only its own field, leaving the other null.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the home news list: a news entry (type 1) or an ad (type 2).
 */
public class HomeRecycleItem implements MultiItemEntity {
    private final int type;
    private NewslistmixItemList newslistmixItemList;
    private AdListItem adListItem;

    public HomeRecycleItem(NewslistmixItemList news) {
        this.type = 1;
        this.newslistmixItemList = news;
    }

    public HomeRecycleItem(AdListItem ad) {
        this.type = 2;
        this.adListItem = ad;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Null for an ad row, so check getItemType first.
     */
    public NewslistmixItemList getNewslistmixItemList() {
        return newslistmixItemList;
    }

    public AdListItem getAdListItem() {
        return adListItem;
    }
}
