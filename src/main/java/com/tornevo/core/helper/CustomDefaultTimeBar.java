/*
 * Draws a playback bar inside the view's padded area: a grey track, a white played part sized by
 * position over duration, and a round scrubber at the played edge. onSizeChanged must run before
 * drawing means anything, since it fills drawBounds, which onDraw and stopScrubbing's redraw both
 * use. The public fields are read on every draw, so a change shows only after the view is redrawn.
 */
package com.tornevo.core.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The player's time bar: a thin bar with the played part and a scrubber. The scrubber is drawn at
 * {@link #animatedScale} of its size, which an animator moves when the bar is shown or hidden;
 * only {@link #drawBounds} needs redrawing for it.
 */
public class CustomDefaultTimeBar extends View {
    /**
     * Stays empty until onSizeChanged fills it with the view size minus padding; a 400×40 view
     * with 8 px padding all round gives (8, 8, 392, 32).
     */
    public final Rect drawBounds = new Rect();
    public float animatedScale = 1f;
    public boolean scrubbing;
    public long position;
    public long duration;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomDefaultTimeBar(Context context) {
        this(context, null);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends a drag of the scrubber; a cancelled drag leaves the position where it was. */
    public void stopScrubbing(boolean canceled) {
        scrubbing = false;
        setPressed(false);
        invalidate(drawBounds);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = drawBounds.exactCenterY();
        // Played x is the left edge plus width times the played fraction, capped at 1. With width
        // 400, position 50 and duration 200 it is left + 100. A duration of 0 or less puts the
        // scrubber at the left and avoids a division by zero.
        float played = drawBounds.left + (duration > 0 ? drawBounds.width() * Math.min(1f, position / (float) duration) : 0f);
        paint.setColor(Color.GRAY);
        // The grey track is painted first so the white played part covers it; both are 4 px tall
        // around the centre line.
        canvas.drawRect(drawBounds.left, cy - 2, drawBounds.right, cy + 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(drawBounds.left, cy - 2, played, cy + 2, paint);
        // The radius is half the content height times animatedScale, so a 24 px area at scale 0.5
        // gives 6 px, and scale 0 hides the scrubber.
        canvas.drawCircle(played, cy, drawBounds.height() / 2f * animatedScale, paint);
    }
}
