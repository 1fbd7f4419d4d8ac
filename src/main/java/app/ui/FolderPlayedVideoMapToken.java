/*
 * Gives Gson the generic map type of the FOLDER_PLAYED_VIDEO preference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public final class FolderPlayedVideoMapToken extends TypeToken<HashMap<String, String>> {}
