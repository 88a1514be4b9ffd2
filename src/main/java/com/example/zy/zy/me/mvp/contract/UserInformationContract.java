/*
 * Declares the profile editor. The view receives three results: the avatar url after an upload, a
 * bare signal after a save, and a loaded profile. The model returns Retrofit calls for loading the
 * profile, saving its editable fields, and uploading multipart avatar data.
 */
package com.example.zy.zy.me.mvp.contract;

import com.example.zy.zy.api.BaseResponse;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * The profile editor.
 */
public interface UserInformationContract {
    interface View extends IView {
        /** The avatar was uploaded; path is its url. */
        void success(String path);
        /** The profile was saved. */
        void success();
        void suucess(LoginUserInfo user);
    }

    interface Model extends IModel {
        Call<BaseResponse<LoginUserInfo>> userInfo(String method, String appCode, String id);
        Call<BaseResponse<LoginUserInfo>> setUserInfo(String method, String appCode, String id, String nickName,
                                                  String birthday, String sex, String job, String marital);
        /**
         * The upload's answer is a string map, and UserInformationPresenter reads its "url" entry.
         */
        Call<BaseResponse<Map<String, String>>> upload(List<MultipartBody.Part> parts);
    }
}
