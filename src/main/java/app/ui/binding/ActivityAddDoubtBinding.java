/*
 * Inflates activity_add_doubt and keeps its views in fields, so the doubt screen reaches them
 * without repeated lookups. The constructor sets only the root and the two audio views; inflate
 * fills the rest afterwards, so a binding built with the constructor alone has the other fields
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of activity_add_doubt: the doubt's text, its picture preview, the attached audio
 * (name and remove button) and the attach and post buttons.
 */
public final class ActivityAddDoubtBinding {
    public final android.view.View root;
    /**
     * The audio views come in through the constructor; the remaining fields are assigned by
     * inflate after construction.
     */
    public android.widget.TextView audioFileName;
    public android.widget.LinearLayout audioLayout;
    public EditText doubtInput;
    public ImageView imagePreview;
    public ImageView removeAudio;
    public Button attach;
    public Button post;

    public ActivityAddDoubtBinding(android.view.View root, android.widget.TextView audioFileName, android.widget.LinearLayout audioLayout) {
        this.root = root;
        this.audioFileName = audioFileName;
        this.audioLayout = audioLayout;
    }

    public android.view.View getRoot() {
        return root;
    }

    public static ActivityAddDoubtBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is not attached and the caller must attach
        // getRoot() itself.
        View root = inflater.inflate(R.layout.activity_add_doubt, null, false);
        // Unlike ComboBookBinding.bind, a view missing from the layout is stored as null here
        // without an error.
        ActivityAddDoubtBinding binding = new ActivityAddDoubtBinding(root,
                (TextView) root.findViewById(R.id.audio_file_name), (LinearLayout) root.findViewById(R.id.audio_layout));
        binding.doubtInput = root.findViewById(R.id.doubt_input);
        binding.imagePreview = root.findViewById(R.id.image_preview);
        binding.removeAudio = root.findViewById(R.id.remove_audio);
        binding.attach = root.findViewById(R.id.attach);
        binding.post = root.findViewById(R.id.post);
        return binding;
    }
}
