package com.github.barteksc.pdfviewer.listener;

/** Stand-in for AndroidPdfViewer's OnErrorListener (not served). */
public interface OnErrorListener {
    void onError(Throwable t);
}
