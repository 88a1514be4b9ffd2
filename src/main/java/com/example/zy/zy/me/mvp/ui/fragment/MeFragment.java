/*
 * Runs the user profile screen. It shows the name, avatar and unread-message dot, and has buttons
 * for settings, feedback, a customer-service menu, messages and sign-out. initData reads the login
 * state and unread flag from the AppPreference singleton. EventBus subscribers on the main thread
 * update the same views when login, profile or push events arrive. Profile requests go through
 * mPresenter.getUserInfo2 and come back in suucess. The menu request from getMenu comes back in
 * success, which opens AboutActivity with the returned URL. Sign-out resets the preference and the
 * views directly, without the presenter.
 */
package com.example.zy.zy.me.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.example.zy.zy.R;
import com.example.zy.zy.annotation.LoginFilter;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.model.entiy.PushEventMessage;
import com.example.zy.zy.dv.mvp.ui.activity.MessageActivity;
import com.example.zy.zy.login.mvp.model.entiy.LoginEvenMessage;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;
import com.example.zy.zy.me.di.component.DaggerMeComponent;
import com.example.zy.zy.me.di.module.MeModule;
import com.example.zy.zy.me.mvp.contract.MeContract;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.example.zy.zy.me.mvp.model.entiy.MenuItemMenu;
import com.example.zy.zy.me.mvp.model.entiy.UserInfoEvenMessage;
import com.example.zy.zy.me.mvp.presenter.MePresenter;
import com.example.zy.zy.me.mvp.ui.activity.AboutActivity;
import com.example.zy.zy.me.mvp.ui.activity.SettingActivity;
import com.example.zy.zy.me.mvp.ui.activity.UserInformationActivity;
import com.example.zy.zy.util.Baseheader;
import com.example.zy.zy.util.EncryptUtils;
import com.example.zy.zy.util.ShapedImageView;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {

    @BindView(R.id.zhuxiao)
    Button logout;
    @BindView(R.id.login_user)
   TextView login_user;
    @BindView(R.id.photo)
    ShapedImageView photo;
    @BindView(R.id.red_text)
    TextView red_text;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @LoginFilter(loginDefine = 0)
    @OnClick({R.id.kefu,R.id.faceback,R.id.zhuxiao,R.id.login_user,R.id.set})
    public void setOnClick(View view){
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.kefu:
                // The customer-service path does not navigate here; it waits for the presenter to
                // call success with the menu item.
                mPresenter.getMenu();
                break;
            case R.id.login_user:
                intent.setClass(getActivity(), UserInformationActivity.class);
                launchActivity(intent);
                break;
            case R.id.set:
                intent.setClass(getActivity(), SettingActivity.class);
                launchActivity(intent);
                break;
            case R.id.faceback:
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.zhuxiao:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("退出登录");
                builder.setMessage("你确定退出登录?");
                // Confirming clears the persisted login flag and the unread dot, then starts
                // LoginActivity. The views are reset to the logged-out look afterwards, because
                // this fragment stays alive behind the new activity.
                builder.setPositiveButton("确定", (dialog,which)->{
                    AppPreference.getInstance().setIsLogin(false);
                    red_text.setVisibility(View.GONE);
                    dialog.dismiss();
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    logout.setVisibility(View.GONE);
                    login_user.setText("点击登录");
                    GlideArms.with(getActivity()).load(R.mipmap.user_header_defance).centerCrop().into(photo);
                });
                builder.setNegativeButton("取消", (dialog,which)->{dialog.dismiss();});
                // Because it is not cancelable, the back key and outside touches cannot close the
                // dialog; one of the two buttons must be chosen.
                builder.setCancelable(false).create();
                builder.show();
                break;
        }
    }
    @LoginFilter(loginDefine = 0)
    @OnClick(R.id.message)
    public void setMessage(){
        Intent intent=new Intent();
        intent.setClass(getActivity(), MessageActivity.class);
        launchActivity(intent);
    }
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This injection supplies mPresenter, and MeModule receives this fragment as the
        // contract's view. Every later mPresenter call depends on it.
        DaggerMeComponent.builder()
                .appComponent(appComponent)
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_me, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
       ImmersionBar.setTitleBar(getActivity(),toolbar);
        // When logged in, the profile is requested with the stored id and the name and avatar
        // arrive later in suucess. Until then only the logout button changes.
        if(AppPreference.getInstance().IsLogin()){
            mPresenter.getUserInfo2("suanming.xzysuser.getuserinfo","AZ_XZYS", AppPreference.getInstance().getId());
            logout.setVisibility(View.VISIBLE);
        }else {
            logout.setVisibility(View.GONE);
            login_user.setText("点击登录");
        }
        // The dot is restored from the flag that notifyMessage persists, so a push received while
        // this view was gone still shows.
        red_text.setVisibility(AppPreference.getInstance().IsMessage()?View.VISIBLE:View.GONE);

    }

    private Map<String,String> setMap(){
        Map<String,String> map=new HashMap<>();
        map.put("apiVersion", "1.0.0");
        map.put("appCode", "AZ_XZYS");
        map.put("appName", "130");
        map.put("channel","ios");
        map.put("version", "1.0.0");
        map.put("id", AppPreference.getInstance().getId());
        try {
            map.put("key", EncryptUtils.getInstance(1).encrypt(Baseheader.getAscString(map).replace("null@","")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
    @Subscriber(mode= ThreadMode.MAIN)
    public void login(LoginEvenMessage messages){
        // Events that are null or report a non-login are ignored. Hiding the logout button on
        // sign-out is done only in the confirm dialog.
        if(messages==null||!messages.isLogin()){
            return;
        }else {
            logout.setVisibility(View.VISIBLE);
            mPresenter.getUserInfo2("suanming.xzysuser.getuserinfo","AZ_XZYS", AppPreference.getInstance().getId());
        }
    }
    @Subscriber(mode= ThreadMode.MAIN)
    public void userhead(UserInfoEvenMessage messages){
        if(messages==null){
            return;
        }else {
            // Avatar and nickname update independently, and an empty field keeps the current view.
            // For example, a message with only a path changes the photo but not the name.
            if(!TextUtils.isEmpty(messages.getPath())){
                GlideArms.with(getActivity()).load(messages.getPath()).centerCrop().into(photo);
            }
            if(!TextUtils.isEmpty(messages.getNackname())){
                login_user.setText(messages.getNackname());
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

  //通知推送
    @Subscriber(mode = ThreadMode.MAIN)
    public void notifyMessage(PushEventMessage message){
        // isShow is written both to the dot and to the persisted flag, so the two stay in step for
        // the next initData.
        if(message==null){
            return;
        }else {
            if(message.isShow()){
                red_text.setVisibility(View.VISIBLE);
                AppPreference.getInstance().setIsMessage(true);
            }else {
                red_text.setVisibility(View.GONE);
                AppPreference.getInstance().setIsMessage(false);
            }
        }

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void suucess(LoginUserInfo userInfo) {
        // The nickname is shown, falling back to the phone number when it is null or empty. The
        // avatar is replaced only when the portrait URL is non-empty.
        login_user.setText(TextUtils.isEmpty(userInfo.getNick_name())?userInfo.getPhone_num():userInfo.getNick_name());
        if(!TextUtils.isEmpty(userInfo.getHeadPortrait())){
            GlideArms.with(getActivity()).load(userInfo.getHeadPortrait()).centerCrop().into(photo);
        }
    }

    @Override
    public void success(MenuItemMenu userInfo) {
        Intent intent=new Intent();
        // AboutActivity receives the constant "menu" under "data" and the menu's URL under "url".
        intent.putExtra("data","menu");
        intent.putExtra("url",userInfo.getUrl());
        intent.setClass(getActivity(), AboutActivity.class);
        launchActivity(intent);

    }
}
