// Stand-in for MVPArms (com.jess.arms): creates and caches Retrofit services on one base URL.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final String mBaseUrl;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Application application, String baseUrl) {
        this.mApplication = application;
        this.mBaseUrl = baseUrl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object s = mServices.get(service);
        if (s == null) {
            if (mRetrofit == null) {
                // Retrofit is built here from the base URL with a bare OkHttpClient and a Gson
                // converter only, unlike MVPArms, which injects the Retrofit its own client module
                // configured.
                mRetrofit = new Retrofit.Builder().baseUrl(mBaseUrl).client(new OkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create()).build();
            }
            s = mRetrofit.create(service);
            mServices.put(service, s);
        }
        return (T) s;
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
