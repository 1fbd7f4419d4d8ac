package sdk.ext;

import android.os.ext.SdkExtensions;

/**
 * Reads the SDK extension version of the AdServices module.
 */
public final class ExtensionVersion {

    public static final ExtensionVersion INSTANCE = new ExtensionVersion();

    /**
     * Needs a platform that has SdkExtensions and the AdServices extension.
     */
    public final int getVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
