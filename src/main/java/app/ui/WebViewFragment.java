/*
 * Shows a web page inside a swipe-to-refresh layout. newInstance stores the URL both in a field
 * and in the arguments. onCreateView binds the WebView, and onViewCreated configures it and loads
 * the URL. It also installs a client that, on any SSL error, cancels the load and hands the
 * fragment's URL to an external viewer. Swipe refresh is routed to DispatchListener.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.MathLongClickHandler;

import com.lets.learn.ajay.sir.R;

import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;
import app.logging.Logger2;

public class WebViewFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public String url;
    public PricingPlansBinding binding;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        // url is also kept in the arguments bundle; the field is read back from it when the
        // fragment is recreated.
        fragment.url = url;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (url == null && getArguments() != null) url = getArguments().getString("url");
        Logger2.log(url);
        // binding is set in onCreateView, which the framework runs before this method.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(1);
        binding.webView.loadUrl(url);
        binding.webView.setOnLongClickListener(MathLongClickHandler.VARIANT_0);
        // Attaching a long-click listener marks a view long-clickable, so this call must come
        // after it to leave the flag off.
        binding.webView.setLongClickable(false);

        // Captured once here and reused by every toast in the client below.
        final android.content.Context context8 = requireContext();
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Only four primary errors get a specific toast; any other code skips the switch
                // and goes straight to the shared handling.
                switch (sslError.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        Toast.makeText(context8, "The certificate authority is not trusted.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_EXPIRED:
                        Toast.makeText(context8, "The certificate has expired.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_IDMISMATCH:
                        Toast.makeText(context8, "The certificate Hostname mismatch.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_NOTYETVALID:
                        Toast.makeText(context8, "The certificate is not yet valid.", Toast.LENGTH_SHORT).show();
                        break;
                }

                // Every SSL error ends the in-app load with cancel(), whichever branch ran above.
                handler.cancel();
                Toast.makeText(context8, "Redirecting to browser", Toast.LENGTH_SHORT).show();
                // Opens the url field, which holds the starting URL; if the user navigated inside
                // the WebView, it may not be the page that raised the error.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new DispatchListener(this, 13));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, null, false);
        // The layout root itself must be the SwipeRefreshLayout; it is both the returned view and
        // part of the binding.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
        WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.webView);
        if (webView == null) {
            // The WebView is required, and a missing id fails at once with its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
        }
        binding = new PricingPlansBinding(swipeRefresh, swipeRefresh, webView, 13);
        return swipeRefresh;
    }
}
