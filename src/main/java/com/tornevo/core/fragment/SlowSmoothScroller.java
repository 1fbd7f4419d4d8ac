/*
 * Smooth scroller for the market ticker that moves much more slowly than LinearSmoothScroller's
 * default speed.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    public final float speedFactor = 3500.0f;

    public SlowSmoothScroller(Activity activity) { super(activity); }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // At 420 dpi this gives 3500 / 420 ≈ 8.3 ms per pixel.
        return this.speedFactor / displayMetrics.densityDpi;
    }
}
