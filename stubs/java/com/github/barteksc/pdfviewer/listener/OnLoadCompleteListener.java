package com.github.barteksc.pdfviewer.listener;

/** Stand-in for AndroidPdfViewer's OnLoadCompleteListener (not served). */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
