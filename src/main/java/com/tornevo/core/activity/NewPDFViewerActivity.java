/*
 * Reads the url, title and save_flag extras, wires the page's two click listeners, and starts
 * FileLoader fetching the PDF into a cache file. downloadPdf copies that cached file into the
 * app's downloads folder, under a name derived from the title. isDownloaded records whether that
 * copy exists: it is checked once in onCreate and set after a successful copy.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.listeners.PdfLoadListener;
import app.listeners.PdfViewerClickListener3;
import app.ui.binding.PdfOverlayBinding;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Shows the PDF its "url" extra names page by page in a vertical pager, under its "title"; the
 * "save_flag" extra decides which of the download and save buttons it offers.
 */
public class NewPDFViewerActivity extends CustomAppCompatActivity {
    public PdfOverlayBinding binding;
    public boolean downloadRequested;
    public static int initValue;
    public boolean isDownloaded;
    public boolean isLandscape;
    public String saveFlag;
    public String title;
    public String url;
    /** Where the PDF is loaded to: the cache file named after its URL. */
    public File pdfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(com.lets.learn.ajay.sir.R.layout.activity_new_pdf_viewer, null);
        setContentView(root);
        binding = PdfOverlayBinding.bindNewPdfViewer(root);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        setTitle(title);
        // Needs title to be read first, since downloadTarget builds the file name from it.
        isDownloaded = downloadTarget().exists();
        binding.overlayRecycler.setOnClickListener(new PdfViewerClickListener3(this, 0));
        binding.downloadButton.setOnClickListener(new PdfViewerClickListener3(this, 1));
        // String.valueOf turns a null url into "null", so hashCode cannot throw. toHexString
        // prints negative hashes unsigned (for example, -1 gives "ffffffff"), so the name never
        // contains a minus sign, and the same URL always maps to the same file.
        String name = "pdf_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf";
        // Assigned before the load starts, since downloadPdf checks this file.
        pdfFile = new File(getCacheDir(), name);
        FileLoader.load(this, url, name, new PdfLoadListener(this));
    }

    /** Where a downloaded copy of this PDF is kept: the app's downloads folder, under its title. */
    public File downloadTarget() {
        // A null or blank title falls back to "document", and every character other than letters,
        // digits, space, dot, underscore and hyphen becomes an underscore; for example, "Unit 1:
        // Notes?" gives "Unit 1_ Notes_.pdf".
        String name = (title == null || title.trim().isEmpty() ? "document" : title.trim()).replaceAll("[^A-Za-z0-9 ._-]", "_");
        return new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name + ".pdf");
    }

    /** Copies the loaded PDF to the downloads folder; the download button goes once it is there. */
    public void downloadPdf() {
        // The cache file exists only once loading has written it, so an earlier tap just shows a
        // notice and returns.
        if (!pdfFile.exists()) {
            Toast.makeText(this, "Please wait, the PDF is still loading", Toast.LENGTH_SHORT).show();
            return;
        }
        File target = downloadTarget();
        try {
            // The result of mkdirs is ignored; if the folder is still missing, the copy throws and
            // the catch below reports it.
            target.getParentFile().mkdirs();
            // REPLACE_EXISTING overwrites an earlier copy with the same title instead of throwing
            // FileAlreadyExistsException.
            Files.copy(pdfFile.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // The flag is set and the button hidden only after the copy succeeds; a failed copy
        // returns earlier and leaves both unchanged.
        isDownloaded = true;
        binding.downloadButton.setVisibility(View.GONE);
        Toast.makeText(this, "Downloaded to " + target.getName(), Toast.LENGTH_SHORT).show();
    }
}
