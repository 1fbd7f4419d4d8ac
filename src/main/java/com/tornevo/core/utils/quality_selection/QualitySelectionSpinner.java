/*
 * A plain AppCompatSpinner subclass that adds no behaviour. Its two constructors let it be created
 * in code or inflated from a layout, where the attribute set is passed in.
 */
package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The drop-down of a video player's screen that picks the video quality to play. */
public class QualitySelectionSpinner extends AppCompatSpinner {

    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
