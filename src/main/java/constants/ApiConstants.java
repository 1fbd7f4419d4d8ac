/*
 * Names the stored-version key of each cached server list and gathers them all in KEYS, so every
 * version can be reset at once.
 */
package constants;

/** The keys under which the versions of the server's cached lists are kept (ApiVersionStore). */
public final class ApiConstants {
    public static final String POPUP_API_VERSION = "POPUP_API_VERSION";
    public static final String NORMAL_COURSE_CATEGORY_API_VERSION = "NORMAL_COURSE_CATEGORY_API_VERSION";
    public static final String NORMAL_COURSE_LIST_API_VERSION = "NORMAL_COURSE_LIST_API_VERSION";
    /**
     * A key added here must also be added to KEYS, or a full reset skips it.
     */
    public static final String FOLDER_LEVEL_COURSE_LIST_API_VERSION = "FOLDER_LEVEL_COURSE_LIST_API_VERSION";

    /** Every key, so that all the versions can be reset at once. */
    public static final String[] KEYS = {POPUP_API_VERSION, NORMAL_COURSE_CATEGORY_API_VERSION,
            NORMAL_COURSE_LIST_API_VERSION, FOLDER_LEVEL_COURSE_LIST_API_VERSION};

    private ApiConstants() {
    }
}
