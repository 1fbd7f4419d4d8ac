/*
 * Callback with one no-argument method, for signalling that a PDF finished loading.
 */
package app.pdf;

/** Told when a PDF has finished loading into its viewer. */
public interface PdfCallback {
    void onComplete();
}
