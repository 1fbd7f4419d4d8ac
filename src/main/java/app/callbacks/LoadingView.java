/*
 * Declares no methods and only adds the ScreenView supertype.
 */
package app.callbacks;

public interface LoadingView extends ScreenView {}
