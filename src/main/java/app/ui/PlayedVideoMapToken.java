package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type for the played-video map stored under "PLAYED_VIDEO".
 * Gives Gson the generic map type at runtime, which a plain class literal cannot carry.
 */
public final class PlayedVideoMapToken extends TypeToken<HashMap<String, String>> { }
