package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** One answer of the server stand-in: an HTTP status and the JSON body {status, message, data}. */
final class Reply {

    final int status;
    final JsonElement body;

    private Reply(int status, JsonElement body) {
        this.status = status;
        this.body = body;
    }

    static Reply of(int status, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        if (data != null) body.add("data", data);
        return new Reply(status, body);
    }

    /** Adds a member beside status and message. */
    Reply with(String key, JsonElement value) {
        body.getAsJsonObject().add(key, value);
        return this;
    }

    /** A body sent as it is (a file of the "files" table). */
    static Reply raw(JsonElement body) {
        return new Reply(200, body);
    }
}
