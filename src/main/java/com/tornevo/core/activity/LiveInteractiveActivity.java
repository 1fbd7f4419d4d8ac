/*
 * Opens an interactive live class in a web view. JavaScript is enabled on the layout's web view,
 * and the server is asked once for a stream address, using a newly built token request. A
 * non-empty address is loaded into the web view, and anything else ends in a toast. A failed call
 * goes to the shared network error handling.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;

import app.network.ApiClient;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** An interactive live class: asks the server for a browser-stream address and shows it in a web view. */
public class LiveInteractiveActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        WebView webView = findViewById(R.id.live_interactive_web_view);
        // Enabled before the request is sent, so the page loaded from the response can run
        // scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        ApiClient.getInstance().getApi().generateBrowserStreamToken(new LiveInteractiveGenerateTokenModel())
                .enqueue(new Callback<LiveInteractiveResponseModel>() {
                    @Override
                    public void onResponse(Call<LiveInteractiveResponseModel> call, Response<LiveInteractiveResponseModel> response) {
                        if (response.body() != null && !AppUtils.isNullOrEmpty(response.body().getData())) {
                            webView.loadUrl(response.body().getData());
                        } else {
                            // Without a body, the toast shows the HTTP response message; with a
                            // body whose data is null or empty, it shows the body's own message.
                            Toast.makeText(LiveInteractiveActivity.this, response.body() == null ? response.message() : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveInteractiveResponseModel> call, Throwable t) {
                        onNetworkError();
                    }
                });
    }
}
