/*
 * Logs one analytics event with an empty bundle each time track is called; the context kept at
 * construction goes to a new AnalyticsLogger on every call.
 */
package app.prinovex;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsLogger;

/**
 * Records that the user sent an interest in an item (the interested flow, where a buy tap asks to
 * be contacted instead of opening a payment sheet).
 */
public final class InterestedFlowTracker {

    public final Context context;

    public InterestedFlowTracker(Context context) {
        this.context = context;
    }

    public void track() {
        new AnalyticsLogger(context).logEvent("interested_flow_submitted", new Bundle());
    }
}
