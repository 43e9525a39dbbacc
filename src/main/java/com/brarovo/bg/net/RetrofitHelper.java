/*
 * Builds one Retrofit client with Gson conversion and RxJava2 call adaptation, and hands out its
 * ApiService implementation through a lazily created, synchronized singleton.
 */
package com.brarovo.bg.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    /**
     * Retrofit requires a base URL that ends in a slash, and relative endpoint paths are resolved
     * against it.
     */
    private static final String BASE_URL = "http://api.school.example:8080/rest/";
    private static RetrofitHelper sInstance;
    private final ApiService mServer;

    private RetrofitHelper() {
        mServer = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized stops two threads from each building a client on first use.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitHelper();
        }
        return sInstance;
    }

    public ApiService getServer() {
        return mServer;
    }
}
