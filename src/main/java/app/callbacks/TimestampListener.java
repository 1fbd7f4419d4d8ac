/*
 * A single callback that receives an updated timestamp as a long.
 */
package app.callbacks;

public interface TimestampListener {
    void onTimeUpdated(long timestamp);
}
