package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The caller supplies variant; its value range is not checked here.
 */
public final class ControlBarBinding {
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    public final ImageView bottomIcon;
    public final RelativeLayout bottomLayout;
    public final LinearLayout centerLayout;
    public final ImageView leftIcon;
    public final ImageButton leftButton;
    public final LinearLayout leftLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton shareButton;
    public final RelativeLayout rootLayout;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ControlBarBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ImageButton imageButton, RelativeLayout relativeLayout2, ImageView imageView2, Button button, ImageButton imageButton2, Button button2, int i) {
        this.variant = i;
        this.rootLayout = relativeLayout;
        this.leftLayout = linearLayout;
        this.leftIcon = imageView;
        this.centerLayout = linearLayout2;
        this.leftButton = imageButton;
        this.bottomLayout = relativeLayout2;
        this.bottomIcon = imageView2;
        this.primaryButton = button;
        this.shareButton = imageButton2;
        this.secondaryButton = button2;
    }
}
