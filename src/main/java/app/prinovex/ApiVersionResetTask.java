/*
 * Runs as a timer task that resets the stored versions of the three course API keys, so
 * ApiVersionStore reports each key as changed afterwards.
 */
package app.prinovex;

import java.util.TimerTask;

public final class ApiVersionResetTask extends TimerTask {
    public final ApiVersionStore store;

    @Override
    public final void run() {
        store.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
        store.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
        store.resetVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
    }

    public ApiVersionResetTask(ApiVersionStore store) {
        super();
        this.store = store;
    }
}
