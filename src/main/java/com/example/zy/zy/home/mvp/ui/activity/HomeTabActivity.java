/*
 * Hosts five tab fragments in the R.id.content container and switches between them from tab clicks
 * or from HomeTabEventMessage events. Each switch runs as one transaction: clear every tab's
 * selected state, mark the chosen tab, hide every other fragment that already exists, then add the
 * target fragment on its first visit or show it afterwards. Each fragment is therefore created at
 * most once per activity instance and keeps its state while hidden. initData opens the main page
 * by calling the click handler directly, and onHomeTabEvent reuses that same path for positions 1
 * and 2.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zy.zy.R;
import com.example.zy.zy.annotation.LoginFilter;
import com.example.zy.zy.app.BaseActivity;
import com.example.zy.zy.dv.mvp.ui.fragment.DVFragment;
import com.example.zy.zy.forecast.mvp.ui.fragment.ForecastFragment;
import com.example.zy.zy.home.di.component.DaggerHomeTabComponent;
import com.example.zy.zy.home.di.module.HomeTabModule;
import com.example.zy.zy.home.mvp.contract.HomeTabContract;
import com.example.zy.zy.home.mvp.model.entiy.HomeTabEventMessage;
import com.example.zy.zy.home.mvp.presenter.HomeTabPresenter;
import com.example.zy.zy.home.mvp.ui.fragment.HomeFragment;
import com.example.zy.zy.me.mvp.ui.fragment.MeFragment;
import com.example.zy.zy.mlo.mvp.ui.fragment.MloFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeTabActivity extends BaseActivity<HomeTabPresenter> implements HomeTabContract.View{
    @BindView(R.id.mainPage)
    TextView mainPage;
    @BindView(R.id.forecast)
    TextView forecast;
    @BindView(R.id.dv)
    TextView dv;
    @BindView(R.id.mode)
    TextView crbtn_discover;
    @BindView(R.id.user)
    TextView crbtn_about_me;

    /*五个Fragment*/
    private HomeFragment homeFragment;
    /**
     * These references stay null until their tab is first opened; hideFragment skips the null
     * ones.
     */
    private ForecastFragment forecastFragment;
    private DVFragment dvFragment;
    private MloFragment mloFragment;
    private MeFragment meFragment;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTabComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeTabModule(new HomeTabModule(this))
                .build()
                .inject(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_tab;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Calls the click handler directly so the first screen shows HomeFragment with its tab
        // selected; only the view's id matters, no real click occurs.
        setOnClick(mainPage);
    }

    @OnClick({R.id.mainPage,R.id.forecast,R.id.dv,R.id.mode ,R.id.user})
    public void setOnClick(View view) {
        // One transaction per switch, so the hides and the add or show are committed together and
        // no frame shows two fragments at once.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        switch (view.getId()) {
            case R.id.mainPage:
                // Clearing all five tabs before marking one keeps exactly one tab in the selected
                // state.
                clearSelection();
                mainPage.setSelected(true);
                hideFragment(fragmentTransaction,dvFragment);
                hideFragment(fragmentTransaction,mloFragment);
                hideFragment(fragmentTransaction,meFragment);
                hideFragment(fragmentTransaction,forecastFragment);

                // Null means this is the first visit, so the fragment is created and added into
                // the content container; later visits only show the kept instance.
                if (homeFragment == null)
                {
                    homeFragment = HomeFragment.newInstance();
                    fragmentTransaction.add(R.id.content, homeFragment);
                } else
                {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case R.id.forecast:
                clearSelection();
                forecast.setSelected(true);
                hideFragment(fragmentTransaction,dvFragment);
                hideFragment(fragmentTransaction,mloFragment);
                hideFragment(fragmentTransaction,meFragment);
                hideFragment(fragmentTransaction,homeFragment);
                if(forecastFragment == null)
                {
                    forecastFragment = ForecastFragment.newInstance();
                    fragmentTransaction.add(R.id.content,forecastFragment);
                }
                else
                {
                    fragmentTransaction.show(forecastFragment);
                }
                break;
            case R.id.dv:
                clearSelection();
                dv.setSelected(true);
                hideFragment(fragmentTransaction,meFragment);
                hideFragment(fragmentTransaction,dvFragment);
                hideFragment(fragmentTransaction,homeFragment);
                hideFragment(fragmentTransaction,forecastFragment);
                if (mloFragment == null) {
                    mloFragment = MloFragment.newInstance();
                    fragmentTransaction.add(R.id.content, mloFragment);
                } else {
                    fragmentTransaction.show(mloFragment);
                }
                break;
            case R.id.mode:
                clearSelection();
                crbtn_discover.setSelected(true);
                hideFragment(fragmentTransaction,meFragment);
                hideFragment(fragmentTransaction,mloFragment);
                hideFragment(fragmentTransaction,homeFragment);
                hideFragment(fragmentTransaction,forecastFragment);
                if (dvFragment == null) {
                    dvFragment = DVFragment.newInstance();
                    fragmentTransaction.add(R.id.content, dvFragment);
                } else {
                    fragmentTransaction.show(dvFragment);
                }
                break;
            case R.id.user:
                clearSelection();
                crbtn_about_me.setSelected(true);
                hideFragment(fragmentTransaction,dvFragment);
                hideFragment(fragmentTransaction,mloFragment);
                hideFragment(fragmentTransaction,homeFragment);
                hideFragment(fragmentTransaction,forecastFragment);
                if (meFragment == null) {
                    meFragment = MeFragment.newInstance();
                    fragmentTransaction.add(R.id.content, meFragment);
                } else {
                    fragmentTransaction.show(meFragment);
                }
                break;
        }
        // Allows committing after state has been saved, where a plain commit() would throw; this
        // path is reached from onHomeTabEvent as well as from taps.
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Runs on the main thread, which the fragment transaction and the view selection changes in
     * setOnClick require.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    @LoginFilter(loginDefine = 0)
    public void onHomeTabEvent(HomeTabEventMessage homeTabEventMessage) {
        // A null event is ignored.
        if (null == homeTabEventMessage) {
            return;
        }
        // Position 2 is handled as a tap on the dv view and position 1 as a tap on the mode view;
        // any other position, including 0, changes nothing.
        if (homeTabEventMessage.getPos() == 2) {
            setOnClick(dv);
        } else if (homeTabEventMessage.getPos() == 1) {
            setOnClick(crbtn_discover);
        }
    }
    /**
     * Tabs never opened have no fragment yet, so null is skipped and left out of the transaction.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction,Fragment fragment)
    {
        if(fragment != null)
        {
            fragmentTransaction.hide(fragment);
        }
    }
    /**
     * Resets all five tab views, including the one about to be re-selected, so the caller can mark
     * a single tab afterwards.
     */
    private void clearSelection() {
        dv.setSelected(false);
        forecast.setSelected(false);
        mainPage.setSelected(false);
        crbtn_discover.setSelected(false);
        crbtn_about_me.setSelected(false);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用父类实现，不保存实例状态
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
