/*
 * Gson TypeToken capturing List<String> for parsing JSON string arrays.
 */
package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TopicListTypeToken extends TypeToken<List<String>> {
}
