package com.tonyodev.fetch2;

import android.content.Context;

/** Stand-in for fetch2's FetchConfiguration (not served): where a Fetch keeps its list, how many run at once. */
public class FetchConfiguration {
    final Context appContext;
    final String namespace;
    final int concurrentLimit;
    final long progressIntervalMillis;

    FetchConfiguration(Context appContext, String namespace, int concurrentLimit, long progressIntervalMillis) {
        this.appContext = appContext;
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressIntervalMillis = progressIntervalMillis;
    }

    /**
     * Builds a configuration; fetch2's defaults are the namespace "LibGlobalFetchLib", one download
     * at a time and a progress report every two seconds.
     */
    public static class Builder {
        private final Context context;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;
        private long progressIntervalMillis = 2000L;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            // Raises a limit below one to one, where fetch2's builder throws for a negative limit.
            this.concurrentLimit = Math.max(1, limit);
            return this;
        }

        public Builder setProgressReportingInterval(long millis) {
            this.progressIntervalMillis = millis;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, namespace, concurrentLimit, progressIntervalMillis);
        }
    }
}
