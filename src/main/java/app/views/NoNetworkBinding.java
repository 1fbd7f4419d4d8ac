package app.views;

/**
 * View binding of a layout holding thumbnail, loading, videoView.
 */
public final class NoNetworkBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.ImageView thumbnail;
    public android.widget.ProgressBar loading;
    public android.widget.VideoView videoView;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.widget.RelativeLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.loading = (android.widget.ProgressBar) a1;
        this.thumbnail = (android.widget.ImageView) a2;
        this.videoView = (android.widget.VideoView) a3;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

}
