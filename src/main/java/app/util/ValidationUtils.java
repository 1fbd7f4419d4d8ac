/*
 * Trims form input and matches it against three precompiled patterns, and renders HTML
 * descriptions either into a WebView or into a TextView cut to a limit. The several display
 * methods with the same signature, and the validation aliases, all reach setHtml, isNotEmpty or
 * isValidPhone, so behaviour changes in one place.
 */
package app.util;

import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.regex.Pattern;

/** Checks of form input, and course and product descriptions put on screen. */
public final class ValidationUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern PHONE = Pattern.compile("^(\\+?91)?[6-9][0-9]{9}$");
    /**
     * Requires two or more letters, spaces, dots, apostrophes or hyphens; "Al" passes and "A1"
     * fails.
     */
    private static final Pattern NAME = Pattern.compile("^[\\p{L} .'-]{2,}$");

    private ValidationUtils() {
    }

    public static boolean isNotEmpty(String text) {
        // Text made only of whitespace counts as empty.
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isFilled(String text) {
        return isNotEmpty(text);
    }

    public static boolean isValidText(String text) {
        return isNotEmpty(text);
    }

    public static boolean isValidName(String text) {
        return text != null && NAME.matcher(text.trim()).matches();
    }

    public static boolean isValidEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /** An Indian mobile number: ten digits from 6 to 9 first, optionally after +91 or 91. */
    public static boolean isValidPhone(String text) {
        // Inner spaces are removed first, so "+91 98765 43210" passes, while a leading 0 or
        // hyphens make it fail.
        return text != null && PHONE.matcher(text.trim().replace(" ", "")).matches();
    }

    public static boolean isValidMobile(String text) {
        return isValidPhone(text);
    }

    /**
     * Shows the HTML description: in the web view when one is given and the text holds markup a
     * text view cannot show (tables, images, lists), else in the text view cut to limit characters.
     */
    public static void setHtml(String html, TextView textView, int limit, View webView) {
        String text = html == null ? "" : html;
        // (?is) lets . cross newlines and ignores case. The tag name must be followed by
        // whitespace or >, so <olive> and <img/> do not count as rich.
        boolean rich = text.matches("(?is).*<(table|img|iframe|ul|ol|math)[\\s>].*");
        if (rich && webView instanceof WebView) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            ((WebView) webView).loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
            return;
        }
        // Hiding the web view stops one that was shown for an earlier rich description from
        // staying on screen.
        if (webView != null) webView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        CharSequence shown = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        // The limit counts rendered characters, not markup. For example, limit 5 on "<b>Hello
        // world</b>" shows "Hello…" as a plain String without bold, while text within the limit
        // keeps its spans.
        textView.setText(shown.length() > limit ? shown.subSequence(0, limit) + "\u2026" : shown);
    }

    public static void loadDescription(String html, TextView textView, int limit, View webView) {
        setHtml(html, textView, limit, webView);
    }

    public static void showHtml(String html, TextView textView, int limit, View webView) {
        setHtml(html, textView, limit, webView);
    }

    public static void showText(String html, TextView textView, int limit, View webView) {
        setHtml(html, textView, limit, webView);
    }

    public static void setTextWithLimit(String html, TextView textView, int limit, View webView) {
        setHtml(html, textView, limit, webView);
    }

    /** The text cut to limit characters; a tap on it shows the whole text. */
    public static void setExpandableText(String html, TextView textView, int limit, View webView) {
        setHtml(html, textView, limit, webView);
        // The listener re-renders with no limit. In the rich case it is still attached to the text
        // view, which is hidden.
        textView.setOnClickListener(v -> setHtml(html, textView, Integer.MAX_VALUE, webView));
    }
}
