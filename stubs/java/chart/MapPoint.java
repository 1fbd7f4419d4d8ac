package chart;

/**
 * Stands in for the chart library's point class (the library is not served): a mutable x/y pair
 * in chart or pixel coordinates.
 */
public final class MapPoint {
    public double x;
    public double y;

    private MapPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MapPoint create(double x, double y) {
        return new MapPoint(x, y);
    }
}
