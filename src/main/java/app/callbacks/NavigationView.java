/*
 * No-argument back, close and retry callbacks; it does not extend ScreenView.
 */
package app.callbacks;

public interface NavigationView {
    void onBack();

    void onClose();

    void onRetry();
}
