package com.tornevo.core.activity;

import com.tornevo.core.model.NewDownloadModel;
import java.io.File;

public class VideoJsPlayer extends CustomAppCompatActivity {
    public File downloadDir;
    public NewDownloadModel downloadModel;
    public static int initValue;
    public boolean isLandscape;
    public int pageLoadCount;
    public void getBinding() { }
    public static void onPlaylistSaved(VideoJsPlayer a0) { }
}
