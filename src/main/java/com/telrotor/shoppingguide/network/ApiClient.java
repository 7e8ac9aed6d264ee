/*
 * Gives the presenters one path for requests. api() builds a service, params() builds a route's
 * parameter map, and request() runs the call off the main thread, unwraps ApiResponse and passes
 * the data or an error to callbacks. Every api() call builds a new Retrofit instance, and nothing
 * is kept between calls.
 */
package com.telrotor.shoppingguide.network;

import android.content.Context;

import com.dtk.lib_net.params.ParamsBuilder;
import com.telrotor.shoppingguide.util.common.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the Retrofit service for the shopping API. The system property api.base.url, when set,
 * replaces the given base URL (tests and the start command point it at the local stand-in).
 * The presenters' requests: the service, a route's parameters, and a call answered on the main thread.
 */
public final class ApiClient {
    private static final String HOST = "http://api.mall.example/";

    private ApiClient() {
    }

    /**
     * The override is read on every call, so setting the property affects only services created
     * afterwards. Retrofit rejects a base URL that does not end in a slash.
     */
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

    /**
     * Uses HOST unless api.base.url is set.
     */
    public static ApiService api() {
        return create(HOST);
    }

    /** Route's parameters (r and the common ones); the caller may put more. */
    public static Map<String, String> params(Context context, String route) {
        // r is put before ParamsBuilder.build so the route travels with the common parameters.
        // Callers add their route's keys to the map it returns.
        Map<String, String> map = new HashMap<>();
        map.put("r", route);
        return ParamsBuilder.build(map, context);
    }

    /** The call made on the io thread and answered on the main thread. */
    public static <T> Observable<T> onMain(Observable<T> call) {
        // Work runs on the io scheduler and results arrive on the Android main thread, so
        // callbacks may touch views directly.
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Answers with status 0 and data go to onData; failures and other answers to onError when given. */
    public static <T> Disposable request(Observable<ApiResponse<T>> call, Consumer<T> onData, Consumer<Throwable> onError) {
        return onMain(call)
                .subscribe(new Consumer<ApiResponse<T>>() {
                    @Override
                    public void accept(ApiResponse<T> response) throws Exception {
                        // Throwing here turns a non-zero status or null data into an error that
                        // RxJava sends to the error consumer below, so onData never receives null.
                        if (!response.isOk()) {
                            throw new IllegalStateException("status " + response.getStatus());
                        }
                        onData.accept(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Every failure is logged. onError may be null when the caller only wants
                        // data.
                        LogUtil.error("ApiClient-request-->" + e);
                        if (onError != null) {
                            onError.accept(e);
                        }
                    }
                });
    }
}
