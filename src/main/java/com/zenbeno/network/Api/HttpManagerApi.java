package com.zenbeno.network.Api;

import android.app.Activity;
import android.app.ProgressDialog;

import com.my.organizat.xiangyuproject.date.api.constants.Constants;
import com.zenbeno.network.exception.ApiException;
import com.zenbeno.network.listener.HttpOnNextListener;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the app's request class: builds the Retrofit client for the backend, runs each call off
 * the main thread and hands its body (or its failure) to the listener on the main thread, tagged
 * with the path set by setMethod. The backend's base URL is the system property api.url, else
 * Constants.API_URL. With cache on, a call's body is kept per path and handed over again when a
 * later call to that path fails.
 */
public class HttpManagerApi {
    private static final Map<String, String> CACHE = new HashMap<>();
    private static Retrofit retrofit;
    private static String retrofitUrl;

    private final HttpOnNextListener listener;
    private final Activity activity;
    private String method;
    private boolean cache;
    private boolean showProgress = true;
    private ProgressDialog progressDialog;

    public HttpManagerApi(HttpOnNextListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public static synchronized Retrofit getRetrofit() {
        String url = System.getProperty("api.url", Constants.API_URL);
        if (!url.endsWith("/")) {
            url += "/";
        }
        if (retrofit == null || !url.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            retrofitUrl = url;
        }
        return retrofit;
    }

    public void doHttpDeal(Observable<String> observable) {
        final String method = this.method;
        final boolean cache = this.cache;
        if (showProgress) {
            showProgressDialog();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissProgressDialog();
                    if (cache) {
                        synchronized (CACHE) {
                            CACHE.put(method, result);
                        }
                    }
                    listener.onNext(result, method);
                }, error -> {
                    dismissProgressDialog();
                    String cached;
                    synchronized (CACHE) {
                        cached = cache ? CACHE.get(method) : null;
                    }
                    if (cached != null) {
                        listener.onNext(cached, method);
                    } else {
                        listener.onError(new ApiException(error), method);
                    }
                });
    }

    private void showProgressDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
