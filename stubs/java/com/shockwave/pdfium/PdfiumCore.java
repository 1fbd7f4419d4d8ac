package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

/**
 * Stand-in for pdfium-android's PdfiumCore (not served): opens a document from a file descriptor;
 * pages are rendered by the PDF view with Apache PDFBox.
 */
public class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    /** Opens the document; the PDF view reads it with the password. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) {
        // Nothing is parsed here; pdfium throws IOException on a bad file.
        return new PdfDocument(fd);
    }
}
