/*
 * Holds an inflated layout's root with three views the caller already found in it: a sample image,
 * a preview panel and an upload panel.
 */
package databinding;

/**
 * View binding of a layout holding sampleImage, previewLayout, uploadLayout.
 */
public final class AadhaarBinding {
    public final android.view.View root;
    /**
     * Unlike root, these fields are not final, so callers may swap them after construction.
     */
    public android.widget.ImageView sampleImage;
    public android.widget.RelativeLayout previewLayout;
    public android.widget.LinearLayout uploadLayout;

    public AadhaarBinding(android.view.View root, android.widget.ImageView sampleImage, android.widget.RelativeLayout previewLayout, android.widget.LinearLayout uploadLayout) {
        this.root = root;
        this.sampleImage = sampleImage;
        this.previewLayout = previewLayout;
        this.uploadLayout = uploadLayout;
    }

    public android.view.View getRoot() {
        return root;
    }

}
