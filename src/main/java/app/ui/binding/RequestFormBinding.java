/*
 * Holds the views of a request form: four EditText fields for exam, subject, topic and comment,
 * two image views, and LinearLayouts that act as the submit and upload-image controls. The
 * constructor stores the nine given views in final fields, and getRoot returns the ScrollView
 * root.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of request_form_fragment (a content request: exam, subject, topic, comment and an image), built by\nRequestFormFragment from its own lookups.
 */
public final class RequestFormBinding {
    public final ScrollView root;
    public final ImageView image;
    /**
     * newImage is a CircleImageView, the only view here from outside the Android framework; it is
     * kept apart from the plain ImageView held in image.
     */
    public final CircleImageView newImage;
    public final EditText commentField;
    public final EditText examField;
    public final EditText subjectField;
    public final EditText topicField;
    public final LinearLayout submitRequest;
    public final LinearLayout uploadImage;

    public RequestFormBinding(ScrollView root, ImageView image, CircleImageView newImage, EditText commentField, EditText examField, EditText subjectField, EditText topicField, LinearLayout submitRequest, LinearLayout uploadImage) {
        this.root = root;
        this.image = image;
        this.newImage = newImage;
        this.commentField = commentField;
        this.examField = examField;
        this.subjectField = subjectField;
        this.topicField = topicField;
        this.submitRequest = submitRequest;
        this.uploadImage = uploadImage;
    }

    public ScrollView getRoot() {
        return root;
    }
}
