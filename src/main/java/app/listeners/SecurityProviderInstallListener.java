/*
 * Logs through Timber, at debug level, whether Google Play services installed an updated security
 * provider. On failure only the error code is logged, and the recovery intent is not used.
 */
package app.listeners;

import com.google.android.gms.security.ProviderInstaller;
import timber.log.Timber;

public final class SecurityProviderInstallListener implements ProviderInstaller.ProviderInstallListener {

    @Override // com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
    public final void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent) {
        Timber.d("New security provider install failed.%s", errorCode);
    }

    @Override // com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
    public final void onProviderInstalled() {
        Timber.d("New security provider installed.");
    }
}
