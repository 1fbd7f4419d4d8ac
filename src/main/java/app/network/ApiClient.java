/*
 * Lazily builds and caches one OkHttp-backed Retrofit client for AppApiService, and rebuilds it
 * whenever the configured base URL changes. An interceptor rewrites each outgoing request through
 * authorize, and Retrofit callbacks are posted to a main-looper Handler. getApi, getApiService and
 * getService all return the same service.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import app.util.AppUtils;
import app.util.UserSession;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app: AppApiService at the base URL of the setting
 * (AppUtils.getApiBaseUrl()). Each request carries the signed-in user's token in the Authorization
 * header, except the calls marked with the header "authorize: false", which go out without it.
 * Replies are answered on the main thread.
 */
public final class ApiClient {
    private static ApiClient instance;

    public final String baseUrl;
    private final AppApiService service;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // A connection times out after 30 s and each read after 60 s; no write or whole-call
        // timeout is set here.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(authorize(chain.request())))
                .build();
        Handler main = new Handler(Looper.getMainLooper());
        // This executor posts to the main looper, so Retrofit's enqueue callbacks may touch views
        // directly.
        Executor onMain = main::post;
        // Retrofit rejects a base URL with a path that does not end in "/", so the setting must
        // keep that trailing slash.
        this.service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(onMain)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppApiService.class);
    }

    /** The client for the current base URL; a changed setting gives a new client. */
    public static synchronized ApiClient getInstance() {
        String url = AppUtils.getApiBaseUrl();
        // The URL is checked on every call. After the setting changes, the next call builds a
        // fresh client, while callers that kept the old instance still use the old URL.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }

    /** The request with the user's token added, or with the "authorize: false" marker taken off. */
    static Request authorize(Request request) {
        Request.Builder builder = request.newBuilder();
        // Only the exact, case-sensitive value "false" takes this branch; any other value leaves
        // that header on the request and goes on to token handling.
        if ("false".equals(request.header("authorize"))) {
            return builder.removeHeader("authorize").build();
        }
        String token = UserSession.getInstance().getToken();
        // An Authorization header already set by the call is kept, and a missing or empty token
        // adds nothing. The token is sent as it is stored, with no scheme prefix added.
        if (!AppUtils.isNullOrEmpty(token) && request.header("Authorization") == null) {
            builder.header("Authorization", token);
        }
        return builder.build();
    }

    public AppApiService getApi() {
        return service;
    }

    public AppApiService getApiService() {
        return service;
    }

    public AppApiService getService() {
        return service;
    }
}
