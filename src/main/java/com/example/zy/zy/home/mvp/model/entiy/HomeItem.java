package com.example.zy.zy.home.mvp.model.entiy;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;

import java.util.List;

/**
 * One home feed row; its type (the constructor's) picks the layout: 1 banner, 2 sign card, 3 tools,
 * 4 weather, 5 almanac, 6 news list, 7 ad. Each row only uses the fields of its own type.
 */
public class HomeItem implements MultiItemEntity {
    private final int type;
    private List<BannerItem> list;
    private ZodiacItem zodiacItem;
    private LaohuangliItemItem laohuangliItemItem;
    private WeatherByCityItemData weatherByCityItemData;
    private AdListItem adtype1, adtype2, adtype3;
    private ShowAdData.Data showAdResponse;
    private List<NewslistmixItemList> lists;
    private List<IBasicCPUData> basicCPUData;
    private List<AdListItem> listItems;

    public HomeItem(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public List<BannerItem> getList() { return list; }
    public void setList(List<BannerItem> list) { this.list = list; }

    public ZodiacItem getZodiacItem() { return zodiacItem; }
    public void setZodiacItem(ZodiacItem zodiacItem) { this.zodiacItem = zodiacItem; }

    public LaohuangliItemItem getLaohuangliItemItem() { return laohuangliItemItem; }
    public void setLaohuangliItemItem(LaohuangliItemItem item) { this.laohuangliItemItem = item; }

    public WeatherByCityItemData getWeatherByCityItemData() { return weatherByCityItemData; }
    public void setWeatherByCityItemData(WeatherByCityItemData data) { this.weatherByCityItemData = data; }

    public AdListItem getAdtype1() { return adtype1; }
    public void setAdtype1(AdListItem adtype1) { this.adtype1 = adtype1; }

    /** The news row's single ad (type "3", ad_sort "3"). */
    public AdListItem getAdtype2() { return adtype2; }
    public void setAdtype2(AdListItem adtype2) { this.adtype2 = adtype2; }

    public AdListItem getAdtype3() { return adtype3; }
    public void setAdtype3(AdListItem adtype3) { this.adtype3 = adtype3; }

    public ShowAdData.Data getShowAdResponse() { return showAdResponse; }
    public void setShowAdResponse(ShowAdData.Data showAdResponse) { this.showAdResponse = showAdResponse; }

    /** The news row's entries, as the last setLists gave them. */
    public List<NewslistmixItemList> getLists() { return lists; }
    public void setLists(List<NewslistmixItemList> lists) { this.lists = lists; }

    public void setBasicCPUData(List<IBasicCPUData> basicCPUData) { this.basicCPUData = basicCPUData; }

    /** The news row's list ads (type "4"). */
    public List<AdListItem> getListItems() { return listItems; }
    public void setListItems(List<AdListItem> listItems) { this.listItems = listItems; }
}
