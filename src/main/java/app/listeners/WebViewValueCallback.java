/*
 * Casts each value a WebView returns to String and then drops it; a null passes, while a
 * non-String value throws ClassCastException.
 */
package app.listeners;

import android.webkit.ValueCallback;

import com.tornevo.core.activity.WebViewPlayerActivityNew;

public final class WebViewValueCallback implements ValueCallback {

    public static final WebViewValueCallback INSTANCE = new WebViewValueCallback();

    @Override
    public final void onReceiveValue(Object value) {

        String s = (String) value;
        int unused = WebViewPlayerActivityNew.initValue;
    }
}
