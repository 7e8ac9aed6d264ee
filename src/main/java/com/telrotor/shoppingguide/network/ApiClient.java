package com.telrotor.shoppingguide.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the shopping API. The system property api.base.url, when set,
 * replaces the given base URL (tests and the start command point it at the local stand-in).
 */
public final class ApiClient {
    private ApiClient() {
    }

    public static ApiService create(String baseUrl) {
        String override = System.getProperty("api.base.url");
        if (override != null && !override.isEmpty()) {
            baseUrl = override;
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
