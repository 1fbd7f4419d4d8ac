/*
 * Declares no methods and extends nothing, so it acts purely as a type tag.
 */
package app.callbacks;

public interface BaseMarkerView {}
