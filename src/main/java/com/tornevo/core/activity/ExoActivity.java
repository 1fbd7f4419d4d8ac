/*
 * Plays a downloaded video offline from the saved path of a NewDownloadModel extra, with a
 * fullscreen toggle and a playback speed sheet. onCreate inflates screen_exo, wraps its views in
 * BindingViews, hands a file URI to Players.play and wires the fullscreen and speed buttons to
 * ExoClickHandler. The speed sheet lives in its own Dialog; a chosen row comes back through
 * onSettingSelected, which sets the player's speed and the button's label. exitFullscreen undoes
 * full screen by restoring the system bars, the title bar, free orientation, the fit resize mode
 * and a fixed player height.
 */
package com.tornevo.core.activity;

import app.adapter.PlayerSettingsAdapter;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.exoplayer2.ExoPlayer;
import com.lets.learn.ajay.sir.R;

public class ExoActivity extends CustomAppCompatActivity implements PlayerSettingsAdapter.SettingsListener {
    public static int CLASS_INIT;
    public BindingViews binding;
    public String currentSpeed;
    public ImageView fullscreenIcon;
    public boolean fullscreenRequested;
    public static int initValue;
    public boolean isFullscreen;
    public Dialog menuDialog;
    public ExoPlayer player;
    public Dialog speedDialog;
    public SpeedSheetViews speedSheet;
    /** Back from full screen: bars shown, any orientation, the player in its place under the title. */
    public void exitFullscreen() {
        fullscreenIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // getSupportActionBar returns null when the theme has no action bar, so the title bar is
        // shown only if there is one.
        if (getTitleBar() != null) getTitleBar().show();
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        binding.playerView.setResizeMode(com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // Converts 220 dp to pixels: at density 2.75 this is 605 px, and at 1.33 it is 292.6,
        // which the cast truncates to 292.
        binding.playerView.getLayoutParams().height = (int) (220 * getResources().getDisplayMetrics().density);
        // Changing the layout params does not remeasure the view on its own, so a layout pass is
        // requested for the new height to apply.
        binding.playerView.requestLayout();
        isFullscreen = false;
    }
    public androidx.appcompat.app.ActionBar getTitleBar() { return getSupportActionBar(); }
    /** The views of the screen_exo layout. */
    public static class BindingViews {
        public final View root;
        public final ImageButton fullscreenButton;
        public final com.google.android.exoplayer2.ui.PlayerView playerView;
        public final TextView speedButton;

        BindingViews(View root) {
            this.root = root;
            fullscreenButton = root.findViewById(R.id.exo_fullscreen_button);
            playerView = root.findViewById(R.id.exo_player_view);
            speedButton = root.findViewById(R.id.exo_speed_button);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_exo_speed_sheet layout. */
    public static class SpeedSheetViews {
        public final View root;
        public final androidx.recyclerview.widget.RecyclerView speedList;

        SpeedSheetViews(View root) {
            this.root = root;
            speedList = root.findViewById(R.id.exo_speed_sheet_speed_list);
        }

        public View getRoot() {
            return root;
        }
    }

    /** Plays a downloaded video offline: the saved file of its "model" extra (a NewDownloadModel). */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.screen_exo, null);
        setContentView(root);
        binding = new BindingViews(root);
        com.tornevo.core.model.NewDownloadModel model = (com.tornevo.core.model.NewDownloadModel) getIntent().getSerializableExtra("model");
        if (model == null) { // started without a saved download: nothing to play
            finish();
            return;
        }
        setTitle(model.getName());
        player = Players.play(this, binding.playerView, android.net.Uri.fromFile(new java.io.File(model.getSavedPath())).toString());
        fullscreenIcon = binding.fullscreenButton;
        // The same handler class serves both buttons and is told apart by its second argument: 0
        // here and 1 for the speed button.
        binding.fullscreenButton.setOnClickListener(new app.listeners.ExoClickHandler(this, 0));
        menuDialog = new Dialog(this);
        speedSheet = new SpeedSheetViews(getLayoutInflater().inflate(R.layout.activity_exo_speed_sheet, null));
        speedDialog = new Dialog(this);
        speedDialog.setContentView(speedSheet.root);
        // Starts at normal speed, in the "Nx" form that onSettingSelected later parses.
        currentSpeed = "1x";
        binding.speedButton.setOnClickListener(new app.listeners.ExoClickHandler(this, 1));
    }

    @Override
    protected void onDestroy() {
        // The player is still null when onCreate finished early because the model extra was
        // missing.
        if (player != null) player.release();
        super.onDestroy();
    }

    /** A row of the playback speed sheet was chosen. */
    @Override
    public void onSettingSelected(boolean speed, String item, int position) {
        currentSpeed = item;
        if (speedDialog != null) speedDialog.dismiss();
        // Strips the "x" and parses the rest, so "1.5x" becomes 1.5f and "1x" becomes 1.0f.
        if (player != null) player.setPlaybackSpeed(Float.parseFloat(item.replace("x", "")));
        if (binding != null) binding.speedButton.setText(item);
    }
}
