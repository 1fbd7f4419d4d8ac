package app.callbacks;

/**
 * Marker interface adding nothing to ScreenView.
 */
public interface MarkerEmptyView extends ScreenView {

}
