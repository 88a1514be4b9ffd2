package com.example.zy.zy.api;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.example.zy.zy.util.Baseheader;
import com.example.zy.zy.util.EncryptUtils;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds the signed request form and delivers answers to a view (on the main thread).
 */
public final class Api {
    public static final String APP_CODE = "suanming";
    public static final String USER_APP_CODE = "AZ_XZYS";

    /** What a request does with an answer. */
    public interface Answer<R> {
        void on(R answer);
    }

    private Api() {
    }

    /**
     * The form of one call: the common fields, id, the call's own name/value pairs, then key = the signature
     * over all of them. Null or empty values are left out (the signature drops them too).
     */
    public static Map<String, String> params(String method, String appCode, String id, String... fields) {
        Map<String, String> m = new HashMap<>();
        put(m, "method", method);
        put(m, "appCode", TextUtils.isEmpty(appCode) ? APP_CODE : appCode);
        put(m, "apiVersion", "1.0.0");
        put(m, "appName", "130");
        put(m, "channel", "android");
        put(m, "version", "1.0.0");
        put(m, "id", id);
        for (int i = 0; i + 1 < fields.length; i += 2) put(m, fields[i], fields[i + 1]);
        try {
            m.put("key", EncryptUtils.getInstance(1).encrypt(Baseheader.getAscString(m).replace("null@", "")));
        } catch (Exception e) {
            Log.w("Api", "signing failed", e);
        }
        return m;
    }

    /** l, or an empty list for null. */
    public static <T> List<T> list(List<T> l) {
        return l == null ? new ArrayList<>() : l;
    }

    private static void put(Map<String, String> m, String k, String v) {
        if (!TextUtils.isEmpty(v)) m.put(k, v);
    }

    /** ok gets a success (state 400); a refusal or network error shows its message on view (none when null). */
    public static <R extends BaseResponse<?>> void enqueue(Call<R> call, IView view, Answer<R> ok) {
        enqueue(call, view, ok, null);
    }

    /** As above; other (when given) also gets a refusal's answer or, after a network error, null. */
    public static <R extends BaseResponse<?>> void enqueue(Call<R> call, IView view, Answer<R> ok, Answer<R> other) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> c, Response<R> response) {
                R body = response.body();
                if (gone(view)) return;
                if (body != null && body.isSuccess()) {
                    ok.on(body);
                    return;
                }
                fail(body == null ? "服务器错误(" + response.code() + ")" : TextUtils.isEmpty(body.getMsg()) ? "请求失败" : body.getMsg(), body);
            }

            @Override
            public void onFailure(Call<R> c, Throwable t) {
                Log.w("Api", "request failed", t);
                if (!c.isCanceled() && !gone(view)) fail("网络连接失败", null);
            }

            private void fail(String msg, R body) {
                if (view != null) view.showMessage(msg);
                if (other != null) other.on(body);
            }
        });
    }

    /** A view that is closed or no longer on screen gets no answers. */
    private static boolean gone(IView view) {
        if (view instanceof Fragment) return !((Fragment) view).isAdded() || ((Fragment) view).getView() == null;
        return view instanceof Activity && (((Activity) view).isFinishing() || ((Activity) view).isDestroyed());
    }
}
