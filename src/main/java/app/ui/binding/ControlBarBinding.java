/*
 * Holds the views of a photo capture bar: take-photo and gallery buttons, a preview image with
 * retry and upload buttons, and a lock icon. The caller passes every view plus the variant number,
 * and all final fields are fixed at construction.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ControlBarBinding {
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    public final ImageView previewImage;
    public final RelativeLayout preview;
    public final LinearLayout optionsLayout;
    public final ImageView lock;
    public final ImageButton pickFromGallery;
    public final LinearLayout layout;
    public final Button retry;
    public final Button upload;
    public final ImageButton takePhoto;
    public final RelativeLayout rootLayout;
    /** The bar under the picture (retry, upload) and the picker in the middle, where the layout has them. */
    public android.view.View bottomLayout;
    /**
     * Not set by the constructor, so this and bottomLayout stay null until some caller assigns
     * them.
     */
    public android.view.View centerLayout;

    /**
     * The last argument becomes variant directly; the constructor doesn't check its range.
     */
    public ControlBarBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ImageButton imageButton, RelativeLayout relativeLayout2, ImageView imageView2, Button button, ImageButton imageButton2, Button button2, int i) {
        this.variant = i;
        this.rootLayout = relativeLayout;
        this.layout = linearLayout;
        this.lock = imageView;
        this.optionsLayout = linearLayout2;
        this.pickFromGallery = imageButton;
        this.preview = relativeLayout2;
        this.previewImage = imageView2;
        this.retry = button;
        this.takePhoto = imageButton2;
        this.upload = button2;
    }
}
