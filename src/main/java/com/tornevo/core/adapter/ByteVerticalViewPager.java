/*
 * Both constructors end in the two-argument one, which installs the transformer and turns off the
 * overscroll glow. The touch overrides and the transformer must stay in step: the first maps a
 * vertical drag onto horizontal paging, and the second maps the resulting horizontal page offset
 * back onto the vertical axis.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: the current-affairs bytes are swiped upwards one card at a
 * time. Each page is laid over the previous one by the transformer, and touches are handed to the
 * pager with their axes swapped, so a vertical swipe drives its horizontal paging.
 */
public class ByteVerticalViewPager extends ViewPager {

    public ByteVerticalViewPager(Context context) {
        this(context, null);
    }

    public ByteVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The true flag tells ViewPager to draw pages from last to first for this transformer.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** Swaps the event's x and y, scaled to the view, so vertical movement reads as horizontal. */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is zero, and the event is left unchanged so there is no division
        // by zero.
        if (width > 0 && height > 0) {
            // With a 1080 x 1920 view, a touch at (100, 1500) becomes (843.75, ~177.8). An upward
            // drag lowers y, which lowers the new x, and that reads as the leftward drag that
            // moves to the next page.
            float newX = (event.getY() / height) * width;
            float newY = (event.getX() / width) * height;
            event.setLocation(newX, newY);
        }
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // The event goes on to the children with its own coordinates.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No swap back happens here because the pager itself consumes the event.
        return super.onTouchEvent(swapXY(event));
    }

    /** Cancels the horizontal slide and moves each page vertically instead. */
    static final class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page away from the current one are hidden.
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
                return;
            }
            page.setAlpha(1f);
            // At position 0.5 the pager has already moved the page half a width to the right. The
            // X translation of -0.5 width cancels that, and the Y translation puts the page half a
            // height below. At -1 the page sits one full height above.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
    }
}
