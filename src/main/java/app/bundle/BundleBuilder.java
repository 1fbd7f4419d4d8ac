/*
 * Four static names, one behaviour: each builds a Bundle from alternating keys and values by
 * handing the arguments straight to BundleUtils.bundleOf.
 */
package app.bundle;

import android.os.Bundle;

import app.os.BundleUtils;

/**
 * Extras bundles from alternating keys and values, under the names the image-picking callers use.
 */
public final class BundleBuilder {

    private BundleBuilder() {
    }

    /**
     * All four methods pass the same arguments to the same call, so they give equal bundles and
     * the same failures for the same input.
     */
    public static Bundle of(Object... keysAndValues) {
        return BundleUtils.bundleOf(keysAndValues);
    }

    public static Bundle bundleOf(Object... keysAndValues) {
        return BundleUtils.bundleOf(keysAndValues);
    }

    public static Bundle create(Object... keysAndValues) {
        return BundleUtils.bundleOf(keysAndValues);
    }

    public static Bundle c(Object... keysAndValues) {
        return BundleUtils.bundleOf(keysAndValues);
    }
}
