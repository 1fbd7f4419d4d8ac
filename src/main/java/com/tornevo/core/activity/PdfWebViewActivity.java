/*
 * Shows a PDF inside a WebView and offers it for download. onCreate packs the url, title and
 * save_flag extras into a StudyModel through Gson, wires the back and download buttons and the web
 * view's download listener, and loads the link. downloadFile queues the PDF in the Downloads tab
 * under the same hash id the PDF viewer uses.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.StudyModel;

public class PdfWebViewActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public static int clinit;
    public boolean downloadClicked;
    public boolean isFabVisible;
    public StudyModel pdfModel;
    /** Hands the Downloads tab this PDF, as the PDF viewer does; its PDFs list fetches it and opens it from there. */
    public void downloadFile() {
        // The id is built as in PdfViewerActivity, so the same link produces the same Downloads
        // entry id in both screens.
        String id = Integer.toHexString(String.valueOf(pdfModel.getPdfLink()).hashCode());
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class).setLatestPdfDownloadModel(
                new com.tornevo.core.model.NewDownloadModel(id, pdfModel.getTitle(), null, "0", pdfModel.getPdfLink(),
                        new java.io.File(getExternalFilesDir("pdfs"), id + ".pdf").getPath(), null, null, "0"));
    }

    /** The download the button and the web view ask for: a save flag 3 PDF goes to the browser, any other is downloaded. */
    public void downloadPdf() {
        // The download button's click handler is invoked directly, so the web view's download
        // requests and the button take the same path.
        new app.listeners.CourseOptionClickListener(this, 2).onClick(binding.downloadButton);
    }

    /** Shows in the web view the PDF its "url" extra names under its "title" ("save_flag" as the PDF viewer takes it). */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new BindingViews(getLayoutInflater().inflate(R.layout.activity_pdf_web_view, null));
        setContentView(binding.getRoot());
        // The extras go in under StudyModel's JSON names for Gson to map. A missing extra is added
        // as a JSON null, so the matching field stays null.
        com.google.gson.JsonObject model = new com.google.gson.JsonObject();
        model.addProperty("pdf_link", getIntent().getStringExtra("url"));
        model.addProperty("title", getIntent().getStringExtra("title"));
        model.addProperty("save_flag", getIntent().getStringExtra("save_flag"));
        pdfModel = new com.google.gson.Gson().fromJson(model, StudyModel.class);
        // The floating button starts out as visible.
        isFabVisible = true;
        binding.backButton.setOnClickListener(new app.listeners.PdfWebViewClickListener(this, 0));
        binding.downloadButton.setOnClickListener(new app.listeners.PdfWebViewClickListener(this, 1));
        binding.webView.setDownloadListener(new app.listeners.PdfDownloadListener(this));
        binding.webView.loadUrl(pdfModel.getPdfLink());
    }
    /** The views of the activity_pdf_web_view layout. */
    public static class BindingViews {
        public final View root;
        public final TextView backButton;
        public final com.github.clans.fab.FloatingActionButton downloadButton;
        public final android.webkit.WebView webView;

        BindingViews(View root) {
            this.root = root;
            backButton = root.findViewById(R.id.pdf_web_view_back_button);
            downloadButton = root.findViewById(R.id.pdf_web_view_download_button);
            webView = root.findViewById(R.id.pdf_web_view_web_view);
        }

        public View getRoot() {
            return root;
        }
    }
}
