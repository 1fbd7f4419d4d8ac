/*
 * Holds what every view model shares: one preferences store and one Gson for caching values as
 * JSON, the API service and session fetched on each use, and enqueue, through which every Retrofit
 * call answers. Subclasses build a call and pass it to enqueue with their screen and a handler for
 * the body. The handler usually saves the body under a preferences key, so a later getter can read
 * it back with load or loadList. Failures never reach the handler; enqueue turns them into onRetry
 * and a toast, but only on screens that are ScreenViews. The byte readers and putFile serve
 * uploads: putFile sends the bytes on its own thread and answers on the main thread.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;

import app.callbacks.ScreenView;
import app.network.ApiClient;
import app.network.AppApiService;
import app.util.AppUtils;
import app.util.UserSession;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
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

    /**
     * Backs every cached list and selection in the subclasses through save, load and loadList.
     */
    public final SharedPreferences prefs;
    /**
     * One Gson per view model writes and reads the cached values, so stored JSON is always parsed
     * with the same settings it was written with.
     */
    public final Gson gson = new Gson();

    public BaseViewModel(Application application) {
        super(application);
        AppUtils.init(application);
        this.prefs = AppUtils.getPrefs(application);
    }

    protected AppApiService api() {
        // Fetched on every call rather than held in a field, so the view model uses whatever
        // instance ApiClient returns at that moment.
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
            // parseInt throws NumberFormatException for null as well as for non-digits, so both
            // give 0; for example "42" gives 42 and "" gives 0.
            return Integer.parseInt(userId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sends the call. A 2xx reply with a body goes to onData; any other reply or a failed call is
     * told to the view when it is a ScreenView: its wait ends, with the server's message or a network
     * error. A reply for a fragment that has left its screen meanwhile goes nowhere, as a
     * lifecycle-bound observer's.
     */
    protected <T> void enqueue(Call<T> call, Object view, OnData<T> onData) {
        // Retrofit on Android delivers both callbacks on the main thread, so the handlers may
        // touch views and LiveData directly.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Checked first, so a fragment that has left gets neither its data nor an error.
                if (hasLeft(view)) return;
                // A 2xx reply with no body, such as 204, falls to the error branch: the screen
                // gets onRetry and the toast "Server error 204".
                if (response.isSuccessful() && response.body() != null) {
                    onData.onData(response.body());
                } else if (view instanceof ScreenView) {
                    ((ScreenView) view).onRetry();
                    ((ScreenView) view).showToast(response.code() == 401
                            ? "Session expired, please sign in again" : "Server error " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // Every kind of failure ends the same way, because the Throwable is never
                // inspected.
                if (view instanceof ScreenView && !hasLeft(view)) {
                    ((ScreenView) view).onRetry();
                    ((ScreenView) view).showToast("No internet connection");
                }
            }
        });
    }

    /** Whether the view is a fragment that is no longer on its screen. */
    private static boolean hasLeft(Object view) {
        // A null view or a view that is not a fragment never counts as left, so activities always
        // receive replies.
        return view instanceof androidx.fragment.app.Fragment && !((androidx.fragment.app.Fragment) view).isAdded();
    }

    /** A query map of the given key/value pairs (values of null are left out). */
    protected static Map<String, String> query(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        // Reads the arguments in pairs, and an odd count drops the last key; for example
        // query("a","1","b",null,"c") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The list, or an empty list for null. */
    protected static <E> List<E> orEmpty(List<E> list) {
        // A non-null list is returned as it is, not copied, so changing it changes the reply
        // body's list.
        return list == null ? new ArrayList<>() : list;
    }

    /** The stored list under the key, or an empty list. */
    protected <E> List<E> loadList(String key, Class<E> type) {
        // The parameterised List type makes Gson build E objects for each element rather than
        // generic maps; a missing or unreadable entry gives a new empty list.
        List<E> list = load(key, TypeToken.getParameterized(List.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** A flag as the server wants it: "1" for true, else "0". */
    protected static String flag(boolean value) {
        return value ? "1" : "0";
    }

    /** The content type of a file extension such as ".png". */
    protected static String contentType(String extension) {
        // The extension must include its dot and must not be null. Case is ignored, so ".PNG"
        // gives image/png, while "png" without the dot gives application/octet-stream.
        switch (extension.toLowerCase()) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".pdf": return "application/pdf";
            case ".3gp": return "audio/3gpp";
            case ".mp3": return "audio/mpeg";
            default: return "application/octet-stream";
        }
    }

    /** The bytes of a content Uri, or null when it cannot be read. */
    protected byte[] readUri(Uri uri) {
        // The resolver may return null for a Uri it cannot open; that case and a SecurityException
        // also give null.
        try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
            return in == null ? null : readAll(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The bytes of a file, or null when it cannot be read. */
    protected static byte[] readFile(File file) {
        // A missing file throws FileNotFoundException, which is an IOException, so it also gives
        // null.
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in 8 KiB chunks until read returns -1 at the end of the stream; the whole content
        // is held in memory.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * Puts the bytes at an upload address (a presigned URL) off the main thread; done then gets
     * the file's address (the URL without its query), or null when the upload failed.
     */
    protected static void putFile(String uploadUrl, byte[] data, String contentType, OnData<String> done) {
        // Created on the calling thread but bound to the main looper, so done always runs on the
        // main thread, whatever thread calls putFile.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String stored = null;
            try {
                Request request = new Request.Builder().url(uploadUrl)
                        .put(RequestBody.create(data, MediaType.parse(contentType))).build();
                // try-with-resources closes the response and its body; only a 2xx status counts as
                // stored.
                try (okhttp3.Response response = UPLOADS.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        int q = uploadUrl.indexOf('?');
                        stored = q < 0 ? uploadUrl : uploadUrl.substring(0, q);
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                stored = null;
            }
            // Copied into an effectively final local because the lambda cannot capture stored,
            // which is reassigned.
            String result = stored;
            main.post(() -> done.onData(result));
        }, "upload").start();
    }

    /**
     * One client is shared by every upload so that connections and threads are pooled; it is
     * created when the class loads, before any putFile can run.
     */
    private static final OkHttpClient UPLOADS = new OkHttpClient();

    /**
     * True for null as well as for an empty collection.
     */
    protected static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Stores the value as JSON under the key. */
    protected void save(String key, Object value) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a load right after sees the new value.
        prefs.edit().putString(key, gson.toJson(value)).apply();
    }

    /** The value stored as JSON under the key, or null. */
    protected <T> T load(String key, Type type) {
        String json = prefs.getString(key, null);
        // A missing key or an empty string gives null without calling Gson.
        if (AppUtils.isNullOrEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
