package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.NewDownloadModel;
import java.io.File;

public class VideoJsPlayer extends CustomAppCompatActivity {
    public File downloadDir;
    public NewDownloadModel downloadModel;
    public static int initValue;
    public boolean isLandscape;
    public int pageLoadCount;
    private BindingViews binding;

    /** The views of the activity_video_js_player layout. */
    public static class BindingViews {
        public final View root;
        public final WebView webView;
        public final ProgressBar progressBar;
        public final TextView waitingText;
        public final WebView webviewPlayerView;

        BindingViews(View root) {
            this.root = root;
            webView = root.findViewById(R.id.video_js_player_web_view);
            progressBar = root.findViewById(R.id.video_js_player_progress_bar);
            waitingText = root.findViewById(R.id.video_js_player_waiting_text);
            webviewPlayerView = root.findViewById(R.id.video_js_player_webview_player_view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_video_js_player, null);
        setContentView(root);
        binding = new BindingViews(root);
    }

    public BindingViews getBinding() { return binding; }
    public static void onPlaylistSaved(VideoJsPlayer a0) { }
}
