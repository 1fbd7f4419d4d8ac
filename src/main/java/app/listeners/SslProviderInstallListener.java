/*
 * Receives the outcome of a Google Play services security provider install and only logs it at
 * info level, including the error code when the install fails.
 */
package app.listeners;

import com.google.android.gms.security.ProviderInstaller;

import timber.log.Timber;

public final class SslProviderInstallListener implements ProviderInstaller.ProviderInstallListener {


   @Override
   public final void onProviderInstalled() {
        Timber.i("SSLFix New security provider installed.");
   }

    @Override
    public final void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent) {
        Timber.i("SSLFix New security provider install failed. %s", errorCode);
    }

}
