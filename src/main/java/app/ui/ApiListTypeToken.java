/*
 * Captures the generic List<YoutubeApiResponseItem> type so Gson can deserialize JSON into that
 * list.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ApiListTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public ApiListTypeToken() {}
}
