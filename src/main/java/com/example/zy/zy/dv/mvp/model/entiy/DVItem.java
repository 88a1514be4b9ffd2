/*
 * A row of a multi-type list: the type is fixed at construction, and the adapter reads it through
 * getItemType to choose the layout. The data for the row is set afterwards through the setters.
 */
package com.example.zy.zy.dv.mvp.model.entiy;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zy.zy.home.mvp.model.entiy.BannerItem;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;

import java.util.List;

/**
 * One row of the tools tab; its type picks the layout: 1 banner, 2 tool grid, 3 ad.
 */
public class DVItem implements MultiItemEntity {
    private final int type;
    private List<BannerItem> list;
    private List<LoanListItem> loanListItems;
    /**
     * Holds only the inner Data of the ad answer, not the whole ShowAdData.
     */
    private ShowAdData.Data showAdResponse;

    public DVItem(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public List<BannerItem> getList() { return list; }
    public void setList(List<BannerItem> list) { this.list = list; }
    public List<LoanListItem> getLoanListItems() { return loanListItems; }
    public void setLoanListItems(List<LoanListItem> loanListItems) { this.loanListItems = loanListItems; }
    public ShowAdData.Data getShowAdResponse() { return showAdResponse; }
    public void setShowAdResponse(ShowAdData.Data showAdResponse) { this.showAdResponse = showAdResponse; }
}
