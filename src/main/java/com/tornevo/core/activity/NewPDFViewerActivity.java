package com.tornevo.core.activity;

public class NewPDFViewerActivity extends CustomAppCompatActivity {
    public Object downloadRequested;
    public static int initValue;
    public Object isDownloaded;
    public boolean isLandscape;
    public Object saveFlag;
    public void downloadPdf() { }
}
