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
        downloadModel = (NewDownloadModel) getIntent().getSerializableExtra("model");
        if (downloadModel == null) return; // started without a saved download: nothing to play
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new app.listeners.VideoJsWebViewClient(this));
        // The Downloads tab unpacked the saved zip into the folder of the download's id beside it; the playlist is read from there.
        downloadDir = new File(new File(downloadModel.getSavedPath()).getParent(), downloadModel.getId());
        File playlistFile = app.support.LazyFactory.findM3u8File(downloadDir);
        if (playlistFile == null) return;
        String playlist;
        try {
            playlist = new String(java.nio.file.Files.readAllBytes(playlistFile.toPath()));
        } catch (java.io.IOException e) {
            android.widget.Toast.makeText(this, getString(R.string.download_file_error), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // The server answers the key of the class's playlist; the playlist is then saved with it and played.
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("user_id", loginManager.getUserId());
        body.addProperty("video_id", downloadModel.getId());
        app.network.ApiClient.getInstance().getApi().generateKeySession(body)
                .enqueue(new app.listeners.VideoJsTokenCallback(this, downloadDir.getPath(), playlist));
    }

    @Override
    protected void onDestroy() {
        if (fileServer != null) {
            try {
                fileServer.close();
            } catch (java.io.IOException ignored) {
            }
        }
        super.onDestroy();
    }

    public BindingViews getBinding() { return binding; }

    /** The local file server the player page reads the saved playlist and its parts from (http://localhost:8080/<file path>). */
    private java.net.ServerSocket fileServer;

    /** The playlist is saved: the local file server starts, serving the files under the unpacked download. */
    public static void onPlaylistSaved(VideoJsPlayer a0) {
        try {
            a0.fileServer = new java.net.ServerSocket(8080, 50, java.net.InetAddress.getLoopbackAddress());
        } catch (java.io.IOException e) {
            return;
        }
        java.net.ServerSocket server = a0.fileServer;
        File root = a0.downloadDir;
        new Thread(() -> {
            while (!server.isClosed()) {
                try (java.net.Socket socket = server.accept()) {
                    String[] request = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream())).readLine().split(" ");
                    File file = new File("/" + android.net.Uri.decode(request[1]).replaceAll("^/+", "").split("\\?")[0]);
                    boolean found = file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator) && file.isFile();
                    byte[] data = found ? java.nio.file.Files.readAllBytes(file.toPath()) : new byte[0];
                    socket.getOutputStream().write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nAccess-Control-Allow-Origin: *\r\nContent-Length: "
                            + data.length + "\r\nConnection: close\r\n\r\n").getBytes());
                    socket.getOutputStream().write(data);
                } catch (Exception ignored) {
                    // a closed server ends the loop; a broken request only ends its connection
                }
            }
        }).start();
    }
}
