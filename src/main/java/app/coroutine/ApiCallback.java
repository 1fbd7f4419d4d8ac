/*
 * Bridges Retrofit's callback to two wrapper-based methods: Retrofit calls the default methods,
 * which wrap the call and the reply and hand them to the implementer's overloads.
 */
package app.coroutine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that answers with the app's own call and reply types: implementers override
 * the ApiCall/ApiResponse methods, and Retrofit's calls are handed on to them.
 */
public interface ApiCallback<T> extends Callback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        // New wrappers are built on every reply. The ApiResponse copies the status code and
        // message at this point.
        onResponse(new ApiCall<>(call), new ApiResponse<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        // The Throwable is passed on as it is; only the call gets wrapped.
        onFailure(new ApiCall<>(call), t);
    }
}
