/*
 * Guava type token for a String-to-String HashMap, handed to Gson for played videos.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public final class PlayedVideoMapType extends TypeToken<HashMap<String, String>> {
}
