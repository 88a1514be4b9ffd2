package com.example.zy.zy.me.mvp.presenter;

import android.text.TextUtils;

import com.example.zy.zy.api.Api;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.me.mvp.contract.UserInformationContract;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * The profile editor: load and save the profile, upload the avatar. The cached user follows the server.
 */
public class UserInformationPresenter extends BasePresenter<UserInformationContract.Model, UserInformationContract.View> {
    @Inject
    public UserInformationPresenter(UserInformationContract.Model model, UserInformationContract.View rootView) {
        super(model, rootView);
    }

    public void getUserInfo2(String method, String appCode, String id) {
        Api.enqueue(mModel.userInfo(method, appCode, id), mRootView, r -> {
            if (r.getData() == null) return;
            AppPreference.getInstance().setUserInfo(r.getData());
            mRootView.suucess(r.getData());
        });
    }

    /** Saves the fields given; null or empty ones stay as they are on the server. */
    public void getPerfectUser2(String method, String appCode, String id, String nickName, String birthday,
                                String sex, String job, String marital) {
        Api.enqueue(mModel.setUserInfo(method, appCode, id, nickName, birthday, sex, job, marital), mRootView, r -> {
            if (r.getData() != null) AppPreference.getInstance().setUserInfo(r.getData());
            mRootView.success();
        });
    }

    /** Uploads the avatar parts; the view gets the stored file's url (localPath when the server names none). */
    public void getuploadAppFile(List<MultipartBody.Part> parts, String localPath) {
        Api.enqueue(mModel.upload(parts), mRootView, r -> {
            String url = r.getData() == null ? null : r.getData().get("url");
            if (TextUtils.isEmpty(url)) url = localPath;
            LoginUserInfo user = AppPreference.getInstance().getUserInfo();
            if (user != null) {
                user.setHeadPortrait(url);
                AppPreference.getInstance().setUserInfo(user);
            }
            mRootView.success(url);
        });
    }
}
