/*
 * Delivers a URL string or an error string; it does not extend ScreenView.
 */
package app.callbacks;

public interface UrlView {
    void showUrl(String url);

    void showUrlError(String error);
}
