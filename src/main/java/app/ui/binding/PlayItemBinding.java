/*
 * Pairs a root view with its play Button; root is final and playButton a reassignable public
 * field, both set by the only constructor.
 */
package app.ui.binding;

/**
 * View binding of a layout holding playButton.
 */
public final class PlayItemBinding {
    public final android.view.View root;
    public android.widget.Button playButton;

    public PlayItemBinding(android.view.View root, android.widget.Button playButton) {
        this.root = root;
        this.playButton = playButton;
    }

    public android.view.View getRoot() {
        return root;
    }

}
