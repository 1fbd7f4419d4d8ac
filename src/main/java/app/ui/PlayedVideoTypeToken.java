/*
 * Supplies Gson the HashMap<String, String> type for the played-video map.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public final class PlayedVideoTypeToken extends TypeToken<HashMap<String, String>> {
}
