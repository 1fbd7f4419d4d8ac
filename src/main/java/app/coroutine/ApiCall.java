/*
 * Wraps a Retrofit call and forwards every Call method to it, so code that takes Retrofit's Call
 * type can also take this one.
 */
package app.coroutine;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The call an {@link ApiCallback} is answered with: a Retrofit call of AppApiService, seen through
 * the app's own call type.
 */
public final class ApiCall<T> implements Call<T> {
    /**
     * The wrapped Retrofit call; execution, cancellation and the request all live there.
     */
    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    @Override
    public Response<T> execute() throws IOException {
        // Blocks the calling thread until the reply arrives, just like the wrapped call.
        return call.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // The callback is passed on unchanged, so it receives the wrapped Retrofit call, not this
        // wrapper.
        call.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    /**
     * A Retrofit call can run only once, so a retry needs this fresh clone; the result is wrapped
     * again so it keeps this type.
     */
    @Override
    public ApiCall<T> clone() {
        return new ApiCall<>(call.clone());
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }
}
