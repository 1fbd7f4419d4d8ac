package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import app.callbacks.ScreenView;
import app.network.ApiClient;
import app.network.AppApiService;
import app.util.AppUtils;
import app.util.UserSession;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The base of the app's view models: the API client, the app's preferences, the signed-in user,
 * and the one enqueue-and-answer step every call goes through. A successful reply's body goes to
 * the caller's handler; a failed call tells the screen (network error, or the server's message).
 */
public class BaseViewModel extends AndroidViewModel {

    /** What a successful reply's body is handed to, on the main thread. */
    public interface OnData<T> {
        void onData(T body);
    }

    public final SharedPreferences prefs;
    public final Gson gson = new Gson();

    public BaseViewModel(Application application) {
        super(application);
        AppUtils.init(application);
        this.prefs = AppUtils.getPrefs(application);
    }

    protected AppApiService api() {
        return ApiClient.getInstance().getApi();
    }

    protected UserSession session() {
        return UserSession.getInstance();
    }

    protected String userId() {
        return session().getUserId();
    }

    /** The user id as a number, 0 when no user is signed in. */
    protected int userIdInt() {
        try {
            return Integer.parseInt(userId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sends the call. A 2xx reply with a body goes to onData; any other reply or a failed call is
     * told to the view when it is a ScreenView (the server's message, or a network error).
     */
    protected <T> void enqueue(Call<T> call, Object view, OnData<T> onData) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onData.onData(response.body());
                } else if (view instanceof ScreenView) {
                    ((ScreenView) view).showToast(response.code() == 401
                            ? "Session expired, please sign in again" : "Server error " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (view instanceof ScreenView) {
                    ((ScreenView) view).onNetworkError();
                }
            }
        });
    }

    protected static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Stores the value as JSON under the key. */
    protected void save(String key, Object value) {
        prefs.edit().putString(key, gson.toJson(value)).apply();
    }

    /** The value stored as JSON under the key, or null. */
    protected <T> T load(String key, Type type) {
        String json = prefs.getString(key, null);
        if (AppUtils.isNullOrEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
