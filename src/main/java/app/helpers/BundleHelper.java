/*
 * Three static names for the same bundle builder; each hands its alternating keys and values
 * unchanged to BundleUtils.bundleOf.
 */
package app.helpers;

import android.os.Bundle;

import app.os.BundleUtils;

/**
 * Extras bundles from alternating keys and values, under the names the crop-screen callers use.
 */
public final class BundleHelper {

    private BundleHelper() {
    }

    /**
     * The three methods make the same call, so their results and failures are identical for the
     * same input.
     */
    public static Bundle bundleOf(Object... keysAndValues) {
        return BundleUtils.bundleOf(keysAndValues);
    }

    public static Bundle createBundle(Object... keysAndValues) {
        return BundleUtils.bundleOf(keysAndValues);
    }

    public static Bundle createParcelableBundle(Object... keysAndValues) {
        return BundleUtils.bundleOf(keysAndValues);
    }
}
