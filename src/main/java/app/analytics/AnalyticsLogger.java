/*
 * Gives callers one method for named events that carry a Bundle of parameters; each call ends up
 * as an info line in Logger2.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import app.logging.Logger2;

/**
 * Records the app's analytics events (course clicks and the like) with their parameters. Callers
 * make one only when the Facebook app id, client token and login scheme are all set; this build
 * sends nothing to an outside service and writes each event to the log.
 */
public final class AnalyticsLogger {

    public final Context context;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public void logEvent(String eventName, Bundle parameters) {
        // The parameters appear through Bundle's own text form, so every key and value of the
        // event lands on the log line.
        Logger2.info("Event %s %s", eventName, parameters);
    }
}
