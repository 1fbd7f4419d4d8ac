package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for fetch2's Fetch (the fetch2 download library is not served): a download manager that
 * saves URLs to files on background threads, keeps its list of downloads across runs and tells its
 * listeners of every change on the main thread.
 */
public interface Fetch {
    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch pause(int id);

    Fetch resume(int id);

    Fetch retry(int id);

    Fetch cancel(int id);

    /** Drops the download from the list and keeps its file. */
    Fetch remove(int id);

    /** Drops the download from the list and deletes its file. */
    Fetch delete(int id);

    Fetch getDownloads(Func<List<Download>> func);

    Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func);

    /** Lets downloads run only on the given kind of network (ALL by default). */
    Fetch setGlobalNetworkType(NetworkType networkType);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    void close();

    /** The instances: one per namespace, as fetch2 shares them. */
    final class Impl {
        private static final Map<String, FetchImpl> INSTANCES = new HashMap<>();
        private static FetchConfiguration defaultConfiguration;

        private Impl() {
        }

        public static synchronized Fetch getInstance(FetchConfiguration configuration) {
            FetchImpl fetch = INSTANCES.get(configuration.namespace);
            if (fetch == null || fetch.isClosed()) {
                fetch = new FetchImpl(configuration);
                INSTANCES.put(configuration.namespace, fetch);
            }
            return fetch;
        }

        public static synchronized void setDefaultInstanceConfiguration(FetchConfiguration configuration) {
            defaultConfiguration = configuration;
        }

        public static synchronized Fetch getDefaultInstance() {
            if (defaultConfiguration == null) {
                // Throws IllegalStateException here, where fetch2 throws its FetchException.
                throw new IllegalStateException("Global Fetch Configuration not set");
            }
            return getInstance(defaultConfiguration);
        }
    }
}
