package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Stand-in for MPAndroidChart's LineChart (not served): the code only lays it out; it draws nothing. Like the
 * library's charts it is a ViewGroup (the binding of the market screen holds it as one). */
public class LineChart extends ViewGroup {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Places no children; the library's charts lay theirs out here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
