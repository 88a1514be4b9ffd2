/*
 * Turns each server request into a signed form through Api.params and passes it to the matching
 * ApiService method, taken from the repository manager's Retrofit. Every method returns an unsent
 * Call; the caller enqueues it, for example through Api.enqueue, which delivers the answer to a
 * view. The screen models (DVModel, ForecastModel) extend this class, so its public methods fulfil
 * their contract interfaces without any code of their own. The xingzuo requests share one
 * method-name prefix and the default app code; login and the user calls pass their own method and
 * app code.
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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * The server's requests, shared by the screens' models (each screen's contract names the ones it uses).
 * Calls without an id argument send the logged-in user's id, if any.
 */
public class ApiModel extends BaseModel {
    /**
     * Joined to the short name with no separator, so "adlist" becomes this prefix followed by
     * "adlist"; the trailing dot must stay.
     */
    private static final String XINGZUO = "suanming.xingzuo.";

    public ApiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looked up on each request instead of being kept in a field.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    /**
     * fields are read as name/value pairs in order, and a lone trailing name is dropped by
     * Api.params' loop. A null value is left out of the form, which is how laohuangli(null) sends
     * no date at all.
     */
    private static Map<String, String> xingzuoParams(String method, String... fields) {
        return Api.params(XINGZUO + method, Api.APP_CODE, AppPreference.getInstance().getId(), fields);
    }

    /**
     * position is sent as its decimal string: position 3 goes as "3".
     */
    public Call<ShowAdData> showad(String method, String appCode, String id, int position) {
        return api().showad(Api.params(method, appCode, id, "position", String.valueOf(position)));
    }

    public Call<BaseResponse<List<BannerItem>>> banner(String method, String appCode) {
        return api().banner(Api.params(method, appCode, AppPreference.getInstance().getId()));
    }

    public Call<BaseResponse<List<LoanListItem>>> product(String method, String appCode) {
        return api().product(Api.params(method, appCode, AppPreference.getInstance().getId()));
    }

    public Call<BaseResponse<List<AdListItem>>> adList() {
        return api().adList(xingzuoParams("adlist"));
    }

    public Call<BaseResponse<ZodiacItem>> zodiac(String code) {
        return api().zodiac(xingzuoParams("zodiac", "code", code));
    }

    /** date "y-m-d"; null = today. */
    public Call<BaseResponse<LaohuangliItem>> laohuangli(String date) {
        return api().laohuangli(xingzuoParams("laohuangli", "date", date));
    }

    public Call<BaseResponse<WeatherByCityItemCity>> lbs(String lat, String lng) {
        return api().lbs(xingzuoParams("lbs", "lat", lat, "lng", lng));
    }

    public Call<BaseResponse<WeatherByCityItemData>> weather(String city) {
        return api().weather(xingzuoParams("weather", "city", city));
    }

    public Call<BaseResponse<MatcheItem>> matche(String left, String right) {
        return api().matche(xingzuoParams("matche", "left", left, "right", right));
    }

    public Call<BaseResponse<Object>> addtimes(String adcode) {
        return api().addtimes(xingzuoParams("addtimes", "adcode", adcode));
    }

    /** page is 1-based. */
    public Call<BaseResponse<NewslistmixItem>> news(int page, int pageSize) {
        // The server's field is the lowercase "pagesize"; news(1, 20) sends page "1" and pagesize
        // "20".
        return api().news(xingzuoParams("news", "page", String.valueOf(page), "pagesize", String.valueOf(pageSize)));
    }

    public Call<BaseResponse<MenuItemMenu>> menu() {
        return api().menu(xingzuoParams("menu"));
    }

    public Call<BaseResponse<LoginUserInfo>> login(String phone) {
        // The id is null, so the form has no id field, and the user app code replaces the default
        // one.
        return api().user(Api.params("suanming.xzysuser.login", Api.USER_APP_CODE, null, "phone", phone));
    }

    public Call<BaseResponse<LoginUserInfo>> userInfo(String method, String appCode, String id) {
        return api().user(Api.params(method, appCode, id));
    }

    /** Null or empty fields are not sent, so the server keeps them as they are. */
    public Call<BaseResponse<LoginUserInfo>> setUserInfo(String method, String appCode, String id, String nickName,
                                                         String birthday, String sex, String job, String marital) {
        // The Java names differ from the form's: birthday goes as "birthdayRoma", job as
        // "socialIdentity" and marital as "maritalStatus".
        return api().user(Api.params(method, appCode, id, "nickName", nickName, "birthdayRoma", birthday, "sex", sex,
                "socialIdentity", job, "maritalStatus", marital));
    }

    /**
     * The parts go out as given; this request is not signed and carries none of the common form
     * fields.
     */
    public Call<BaseResponse<Map<String, String>>> upload(List<MultipartBody.Part> parts) {
        return api().upload(parts);
    }
}
