/*
 * Holds the views of a photo form: a preview area with retry and upload buttons, and an options
 * area with take-photo and pick-from-gallery buttons, plus a content layout and a lock image. The
 * constructor stores each view it is given and does no lookups of its own, and getRoot hands back
 * the outer RelativeLayout. All fields are final, so a binding keeps the same views for its whole
 * life.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * View binding of the photo doubt form of ProfileImageFragment (take or pick a photo, preview, upload), built from\nthe fragment's own lookups.
 */
public final class ProfileImageBinding {
    public final RelativeLayout root;
    public final LinearLayout contentLayout;
    public final ImageView lockImage;
    public final LinearLayout optionsLayout;
    public final ImageButton pickFromGalleryButton;
    public final RelativeLayout previewLayout;
    public final ImageView previewImage;
    public final Button retryButton;
    public final ImageButton takePhotoButton;
    public final Button uploadButton;
    /** The names CameraClickListener reads: the preview it hides and the options it shows again. */
    public final RelativeLayout bottomLayout;
    public final LinearLayout centerLayout;

    public ProfileImageBinding(RelativeLayout root, LinearLayout contentLayout, ImageView lockImage, LinearLayout optionsLayout, ImageButton pickFromGalleryButton, RelativeLayout previewLayout, ImageView previewImage, Button retryButton, ImageButton takePhotoButton, Button uploadButton) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.lockImage = lockImage;
        this.optionsLayout = optionsLayout;
        this.pickFromGalleryButton = pickFromGalleryButton;
        this.previewLayout = previewLayout;
        this.previewImage = previewImage;
        this.retryButton = retryButton;
        this.takePhotoButton = takePhotoButton;
        this.uploadButton = uploadButton;
        // bottomLayout and centerLayout are not separate views: they are the same references as
        // previewLayout and optionsLayout. Showing or hiding through either name therefore changes
        // one and the same view.
        this.bottomLayout = previewLayout;
        this.centerLayout = optionsLayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
