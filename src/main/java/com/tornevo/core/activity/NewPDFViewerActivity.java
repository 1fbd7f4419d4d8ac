package com.tornevo.core.activity;

import app.ui.binding.PdfOverlayBinding;

public class NewPDFViewerActivity extends CustomAppCompatActivity {
    public PdfOverlayBinding binding;
    public Object downloadRequested;
    public static int initValue;
    public Object isDownloaded;
    public boolean isLandscape;
    public Object saveFlag;
    public void downloadPdf() { }
}
