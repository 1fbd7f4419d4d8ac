/*
 * Receives the results of WebView JavaScript evaluation and discards them. The two shared
 * instances differ only in kind and behave the same.
 */
package app.listeners;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback<String> {
    public final int kind;
    /**
     * The callback keeps no state, so these shared instances can be reused for every evaluation.
     */
    public static final JsResultCallback videoJsCallback = new JsResultCallback(0);
    public static final JsResultCallback webViewCallback = new JsResultCallback(1);

    public JsResultCallback(int i) {
        this.kind = i;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
        // The script result is not used
        switch (this.kind) {
            case 0: {
                String result = obj;
                return;
            }
            default: {
                String result = obj;
                return;
            }
        }
    }
}
