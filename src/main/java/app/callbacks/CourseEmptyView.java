/*
 * Marker screen type with no callbacks beyond those inherited from ScreenView.
 */
package app.callbacks;

public interface CourseEmptyView extends ScreenView {

}
