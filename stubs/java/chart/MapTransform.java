package chart;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Stands in for the chart library's value-to-pixel transformer (the library is not served): the
 * matrix that maps chart values to pixels, the content area of the chart view and its height.
 */
public class MapTransform {
    public final Matrix matrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float viewHeight;

    /** The space below the content area. */
    public float bottomOffset() {
        return viewHeight - contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }
}
