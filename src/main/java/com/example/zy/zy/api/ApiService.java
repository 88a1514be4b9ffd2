/*
 * Retrofit interface for the server. Every form call posts to the same path, so the answer type
 * declared on each Java method is the only thing that decides what the body is parsed into;
 * pairing a form with the wrong method parses its answer as the wrong type. ApiModel makes that
 * pairing for each request.
 */
package com.example.zy.zy.api;

import com.example.zy.zy.dv.mvp.model.entiy.LoanListItem;
import com.example.zy.zy.home.mvp.model.entiy.AdListItem;
import com.example.zy.zy.home.mvp.model.entiy.BannerItem;
import com.example.zy.zy.home.mvp.model.entiy.LaohuangliItem;
import com.example.zy.zy.home.mvp.model.entiy.MatcheItem;
import com.example.zy.zy.home.mvp.model.entiy.NewslistmixItem;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemCity;
import com.example.zy.zy.home.mvp.model.entiy.WeatherByCityItemData;
import com.example.zy.zy.home.mvp.model.entiy.ZodiacItem;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.example.zy.zy.me.mvp.model.entiy.MenuItemMenu;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app's server. Every call but the upload posts the signed form of {@link Api#params} to "api"; the
 * form's method field names the request, the Java method only names the answer's type.
 */
public interface ApiService {
    /**
     * ShowAdData is not wrapped in BaseResponse here, yet Api.enqueue accepts its Call, so
     * ShowAdData must itself extend BaseResponse.
     */
    @FormUrlEncoded @POST("api") Call<ShowAdData> showad(@FieldMap Map<String, String> fields);
    /**
     * Answers a list; callers pass getData through Api.list, so a null data reaches the view as an
     * empty list.
     */
    @FormUrlEncoded @POST("api") Call<BaseResponse<List<BannerItem>>> banner(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<List<LoanListItem>>> product(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<List<AdListItem>>> adList(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<ZodiacItem>> zodiac(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<LaohuangliItem>> laohuangli(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<WeatherByCityItemCity>> lbs(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<WeatherByCityItemData>> weather(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<MatcheItem>> matche(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<Object>> addtimes(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<NewslistmixItem>> news(@FieldMap Map<String, String> fields);
    @FormUrlEncoded @POST("api") Call<BaseResponse<MenuItemMenu>> menu(@FieldMap Map<String, String> fields);
    /** login, getuserinfo and setuserinfo all answer the user. */
    @FormUrlEncoded @POST("api") Call<BaseResponse<LoginUserInfo>> user(@FieldMap Map<String, String> fields);
    /** Answers {"url": the stored file's address}. */
    @Multipart @POST("upload") Call<BaseResponse<Map<String, String>>> upload(@Part List<MultipartBody.Part> parts);
}
