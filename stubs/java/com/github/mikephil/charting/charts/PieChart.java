package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for MPAndroidChart's PieChart (not served): the code only lays it out; it draws nothing. */
public class PieChart extends View {
    /**
     * Extends View, not ViewGroup like the library's charts.
     */
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
