package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for MPAndroidChart's BarChart (not served): the code only lays it out; it draws nothing. */
public class BarChart extends View {
    /**
     * Extends View, not ViewGroup like the library's charts.
     */
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
