/*
 * Takes a snapshot of a Retrofit reply: body, status code and message, and error body. Each of
 * these is also exposed under a second field name.
 */
package app.coroutine;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * A reply of the app's server as the callbacks read it: the parsed body, the HTTP status of the
 * raw reply and, when it failed, the error body.
 */
public final class ApiResponse<T> {

    /** The HTTP status line of a reply. */
    public static final class Raw {
        /**
         * Status code and reason text, copied when the reply is wrapped.
         */
        public final int code;
        public final String message;

        public Raw(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * Retrofit fills this only for a successful reply; it is null when the status is outside 2xx.
     */
    public final T body;
    public final Raw rawResponse;
    /** The same reply status, read under its short name by some callbacks. */
    public final Raw raw;
    /**
     * Set only for a failed reply. As a response body it can be read only once.
     */
    public final ResponseBody errorBody;
    /** The same error body, read under its short name by some callbacks. */
    public final ResponseBody error;

    /**
     * raw and error are assigned the same objects as rawResponse and errorBody, so both names
     * always show the same data.
     */
    public ApiResponse(Response<T> response) {
        this.body = response.body();
        this.rawResponse = new Raw(response.code(), response.message());
        this.raw = rawResponse;
        this.errorBody = response.errorBody();
        this.error = errorBody;
    }

    public boolean isSuccessful() {
        // Only 200 to 299 counts: for example 204 gives true, while 304 and 404 give false.
        return rawResponse.code >= 200 && rawResponse.code < 300;
    }

    public int code() {
        return rawResponse.code;
    }

    public T body() {
        return body;
    }
}
