/*
 * A TypeToken subclass that captures the generic List type, so Gson can deserialize a JSON array
 * into a list of response items.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeResponseListType extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeResponseListType() {}
}
