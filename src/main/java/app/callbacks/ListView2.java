package app.callbacks;

/**
 * No methods; only marks a ScreenView type.
 */
public interface ListView2 extends ScreenView {}
