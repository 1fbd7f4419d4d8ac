package com.stfalcon.chatkit.utils;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for chatkit's RoundedImageView (chatkit is not served): an image view. */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Corners stay square here, unlike chatkit's view, which rounds them.
     */
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
