/*
 * Click listener that runs its Kotlin action only when at least a second has passed since the last
 * accepted click.
 */
package app.callbacks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/** Drops clicks fired within 1000ms of the previous accepted click. */
public final class DebouncedClickListener implements View.OnClickListener {

    public final Function0<Unit> action;
    public long lastClickTime;

    public DebouncedClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With lastClickTime at 5000, a click at 5600 is dropped because 600 < 1000, while a click
        // at 6000 runs.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return;
        lastClickTime = SystemClock.elapsedRealtime();
        action.invoke();
    }
}
