/*
 * Runs when the dynamic-link lookup task is cancelled. It logs the cancellation, starts the splash
 * screen and finishes the current activity, so pressing back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnCanceledListener;

import java.util.Objects;

import app.logging.Logger2;

public final class DynamicLinkCancelListener implements OnCanceledListener {
  public final DynamicLinksActivity activity;

  public DynamicLinkCancelListener(DynamicLinksActivity activity) {
    this.activity=activity;
  }

  @Override public final void onCanceled() {
    DynamicLinksActivity activity = this.activity;
    int fail = DynamicLinksActivity.fail;
    Objects.requireNonNull(activity);
    Logger2.debug("Cancelled");
    activity.startActivity(new Intent(activity, SplashActivity.class));
    activity.finish();
  }
}
