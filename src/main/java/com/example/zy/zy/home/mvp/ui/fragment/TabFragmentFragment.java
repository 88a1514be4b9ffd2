/*
 * Presents the same zodiac tab as TabFragment, built on the Arms MVP BaseFragment with its
 * dependencies injected by Dagger. newInstance stores the item under "DATA". The overridden hooks
 * setupFragmentComponent, initView and initData build the component, inflate the shared layout and
 * fill five star bars and four text views from that item. Of the view-contract methods,
 * showMessage and launchActivity hand their argument to ArmsUtils, and the others have empty
 * bodies.
 */
package com.example.zy.zy.home.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.zy.zy.R;
import com.example.zy.zy.home.di.component.DaggerTabFragmentComponent;
import com.example.zy.zy.home.di.module.TabFragmentModule;
import com.example.zy.zy.home.mvp.contract.TabFragmentContract;
import com.example.zy.zy.home.mvp.model.entiy.ZodiacItemItem;
import com.example.zy.zy.home.mvp.presenter.TabFragmentPresenter;
import com.example.zy.zy.widget.StarBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class TabFragmentFragment extends BaseFragment<TabFragmentPresenter> implements TabFragmentContract.View {
    private ZodiacItemItem zodiacItemItem;
    @BindView(R.id.multiple)
    StarBar multiple;
    @BindView(R.id.work)
    StarBar work;
    @BindView(R.id.love)
    StarBar love;
    @BindView(R.id.fortune)
    StarBar fortune;
    @BindView(R.id.health)
    StarBar health;
    @BindView(R.id.direction)
    TextView direction;
    @BindView(R.id.luckynumber)
    TextView luckynumber;
    @BindView(R.id.luckycolor)
    TextView luckycolor;
    @BindView(R.id.advise)
    TextView advise;

    /**
     * The key "DATA" must match the one read back in initData.
     */
    public static TabFragmentFragment newInstance(ZodiacItemItem zodiacItemItem) {
        TabFragmentFragment tabFragment = new TabFragmentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", zodiacItemItem);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that receives this
        // fragment as the contract view, then injects this fragment.
        DaggerTabFragmentComponent
                .builder()
                .appComponent(appComponent)
                .tabFragmentModule(new TabFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; nothing here binds the @BindView fields, and initData needs
        // them bound before it runs.
        return inflater.inflate(R.layout.fragment_home_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is not null-checked, so the fragment must come from newInstance; only a
        // missing item is caught by the early return below.
        zodiacItemItem = getArguments().getParcelable("DATA");
        // 如果没拿到参数则取消初始化
        if (zodiacItemItem == null) return;
        multiple.setIntegerMark(true);
        // Each rating is cut to the number between the full-width colon and the percent sign and
        // divided by 20, so a value ending in ：60% gives 3 stars, and 79% also gives 3.
        multiple.setStarMark(Integer.parseInt(subStarBar(zodiacItemItem.getMultiple())) / 20);
        work.setIntegerMark(true);
        work.setStarMark(Integer.parseInt(subStarBar(zodiacItemItem.getWork())) / 20);
        love.setIntegerMark(true);
        love.setStarMark(Integer.parseInt(subStarBar(zodiacItemItem.getLove())) / 20);
        fortune.setIntegerMark(true);
        fortune.setStarMark(Integer.parseInt(subStarBar(zodiacItemItem.getFortune())) / 20);
        health.setIntegerMark(true);
        // The health text has no percent sign removed, so what follows its colon must be plain
        // digits for parseInt to succeed.
        String[] strs = zodiacItemItem.getHealth().split("：");
        health.setStarMark(Integer.parseInt(strs[1]) / 20);
        direction.setText(zodiacItemItem.getDirection());
        luckynumber.setText(zodiacItemItem.getLuckynumber());
        luckycolor.setText(zodiacItemItem.getLuckycolor());
        advise.setText(zodiacItemItem.getAdvise());
    }

    /**
     * Same parsing as TabFragment.subStarBar: the input needs a full-width colon followed by text,
     * and the result keeps only what comes before the first percent sign.
     */
    private String subStarBar(String str) {
        String[] strs = str.split("：");
        return strs[1].split("%")[0];
    }

    /**
     * The data for this tab comes only from arguments in initData, so this contract method does
     * nothing.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * showLoading, hideLoading and killMyself have empty bodies, so presenter calls to them have
     * no effect on this tab.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before ArmsUtils shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
