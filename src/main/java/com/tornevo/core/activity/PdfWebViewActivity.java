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
    public void downloadFile() { }
    public void downloadPdf() { }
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
