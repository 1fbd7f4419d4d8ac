package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

/** Stand-in for pdfium-android's PdfDocument (not served): an opened PDF file. */
public class PdfDocument {
    final ParcelFileDescriptor fd;

    PdfDocument(ParcelFileDescriptor fd) {
        this.fd = fd;
    }

    /** The file the document was opened from. */
    public ParcelFileDescriptor getFileDescriptor() {
        return fd;
    }
}
