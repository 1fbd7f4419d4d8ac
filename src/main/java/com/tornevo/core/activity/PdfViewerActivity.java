/*
 * Shows one PDF given by the intent's "url" extra. onCreate binds the layout views, attaches the
 * click listeners and asks FileLoader to fetch the file under a name derived from the url, and
 * PdfDownloadCallback receives the result. showPdf renders a local file in the PDFView and sets
 * pdfLoaded once loading succeeds. downloadFile queues the same url in the Downloads tab through
 * NewDownloadViewModel.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.listeners.PdfDownloadCallback;
import app.util.PdfDecryptor;
import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;
import java.io.File;

public class PdfViewerActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public BindingViews binding;
    public boolean closeOnError;
    public File decryptedPdf;
    public boolean downloadRequested;
    public boolean hidePrimaryFab;
    public boolean isDownloaded;
    public boolean isLandscape;
    public Object pdfArgs;
    public PdfDecryptor pdfDecryptor;
    public File pdfFile;
    public String pdfKey;
    public boolean pdfLoaded;
    public Object pdfSource;
    public String saveFlag;
    public String title;
    public String url;
    /** Hands the Downloads tab this PDF; its PDFs list fetches it into the app's files and opens it from there. */
    public void downloadFile() {
        // The id is the hex form of the url string's hashCode, and a null url hashes the text
        // "null". For example, a hash of -1 gives "ffffffff". The same url always gives the same
        // id, so repeated downloads reuse one file name.
        String id = Integer.toHexString(String.valueOf(url).hashCode());
        // The target file lives in the app's external files under "pdfs" and is named id plus
        // ".pdf".
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class).setLatestPdfDownloadModel(
                new com.tornevo.core.model.NewDownloadModel(id, title, null, "0", url, new File(getExternalFilesDir("pdfs"), id + ".pdf").getPath(),
                        null, null, "0"));
    }
    /** The address a save flag 3 PDF is handed to the browser with: the PDF's own. */
    public String getExportUrl() { return url; }
    public void loadPdf(Object a0, Object a1) { }
    public void onActionClick() { }
    public void openDownloadedFile() { }
    /** Shows the given PDF file in the viewer and hides the progress; a file that fails to load shows the error labels and is not loaded. */
    public static void showPdf(PdfViewerActivity activity, Object file) {
        ((PDFView) activity.binding.pdfView).fromFile((File) file).onError(new com.google.firebase.components.SharedCallback(activity, 0))
                .onLoad(pages -> activity.pdfLoaded = true).load();
        // The controls listener's onComplete runs right after load is started, whether or not the
        // file then loads.
        new app.listeners.PdfViewerControlsListener(activity, 1).onComplete();
    }

    /** Opens the PDF its "url" extra names under its "title"; a "key" extra decrypts it. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and then set as the content view. BindingViews
        // looks its children up in this root.
        View root = getLayoutInflater().inflate(R.layout.activity_pdf_viewer, null);
        setContentView(root);
        binding = new BindingViews(root);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        saveFlag = getIntent().getStringExtra("save_flag");
        pdfKey = getIntent().getStringExtra("key");
        binding.titleText.setText(title);
        binding.orientationButton.setOnClickListener(new app.listeners.PdfViewerClickListener2(this, 1));
        binding.rootLayout.setOnClickListener(new app.listeners.PdfViewerClickListener2(this, 3));
        binding.secondaryFab.setOnClickListener(new app.listeners.PdfViewerClickListener2(this, 2));
        // The cache name uses the same hash as downloadFile with a "pdf_" prefix, for example
        // "pdf_ffffffff.pdf", so it never matches the Downloads file name "<id>.pdf".
        FileLoader.load(this, url, "pdf_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf", new PdfDownloadCallback(this));
    }
    /** The views of the activity_pdf_viewer layout. */
    public static class BindingViews {
        public final View root;
        public final com.github.clans.fab.FloatingActionButton adapterRef;
        public final com.github.clans.fab.FloatingActionButton cardImage;
        public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton contentView;
        public final View errorView;
        public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton extendedFab;
        public final com.github.clans.fab.FloatingActionButton firstFab;
        public final RelativeLayout iconImage;
        public final View labelText;
        public final View loadingMessage;
        public final View loadingView;
        public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton orientationButton;
        public final View pdfView;
        public final com.github.clans.fab.FloatingActionButton primaryFab;
        public final ProgressBar progressBar;
        public final View rootLayout;
        public final com.github.clans.fab.FloatingActionButton secondFab;
        public final com.github.clans.fab.FloatingActionButton secondaryFab;
        public final View subtitleText;
        public final TextView titleText;

        /**
         * Each view is looked up by id in the inflated root. An id missing from the layout leaves
         * its field null, and a view of another type throws ClassCastException on assignment.
         */
        BindingViews(View root) {
            this.root = root;
            adapterRef = root.findViewById(R.id.pdf_viewer_adapter_ref);
            cardImage = root.findViewById(R.id.pdf_viewer_card_image);
            contentView = root.findViewById(R.id.pdf_viewer_content_view);
            errorView = root.findViewById(R.id.pdf_viewer_error_view);
            extendedFab = root.findViewById(R.id.pdf_viewer_extended_fab);
            firstFab = root.findViewById(R.id.pdf_viewer_first_fab);
            iconImage = root.findViewById(R.id.pdf_viewer_icon_image);
            labelText = root.findViewById(R.id.pdf_viewer_label_text);
            loadingMessage = root.findViewById(R.id.pdf_viewer_loading_message);
            loadingView = root.findViewById(R.id.pdf_viewer_loading_view);
            orientationButton = root.findViewById(R.id.pdf_viewer_orientation_button);
            pdfView = root.findViewById(R.id.pdf_viewer_pdf_view);
            primaryFab = root.findViewById(R.id.pdf_viewer_primary_fab);
            progressBar = root.findViewById(R.id.pdf_viewer_progress_bar);
            rootLayout = root.findViewById(R.id.pdf_viewer_root_layout);
            secondFab = root.findViewById(R.id.pdf_viewer_second_fab);
            secondaryFab = root.findViewById(R.id.pdf_viewer_secondary_fab);
            subtitleText = root.findViewById(R.id.pdf_viewer_subtitle_text);
            titleText = root.findViewById(R.id.pdf_viewer_title_text);
        }

        public View getRoot() {
            return root;
        }
    }
}
