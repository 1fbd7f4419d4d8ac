package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for kexanie's MathView (not served): a WebView that shows text holding TeX or MathML
 * markup as HTML (no typesetting engine is bundled).
 */
public class MathView extends WebView {
    private String text = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><body>" + this.text + "</body></html>", "text/html", "UTF-8", null);
    }

    public String getText() {
        return text;
    }

    /** Sets the MathJax configuration, which applies only to the MathJax engine: none is bundled here. */
    public void config(String config) {
    }
}
