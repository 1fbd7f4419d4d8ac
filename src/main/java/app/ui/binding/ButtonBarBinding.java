/*
 * An abstract ViewDataBinding that keeps final references to a layout's views, so it can only be
 * created through a subclass. That subclass's constructor passes the root view up to
 * ViewDataBinding and the child views in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * ButtonBarBinding
 * <p>
 * Data binding class with four action buttons, an image and two text labels.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final ImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public ButtonBarBinding(View view, MaterialButton materialButton, MaterialButton materialButton2,
                               MaterialButton materialButton3, MaterialButton materialButton4, ImageView imageView, MaterialTextView materialTextView,
                               MaterialTextView materialTextView2) {

        // Parameter order fixes the fields: the four buttons become first through fourth, followed
        // by the image, the title and the subtitle.
        super(view);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.fourthButton = materialButton4;
        this.imageView = imageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
