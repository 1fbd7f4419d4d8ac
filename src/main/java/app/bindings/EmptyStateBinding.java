package app.bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding subjectName, subjectLogo, subjectCard.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.widget.TextView subjectName;
    public de.hdodenhof.circleimageview.CircleImageView subjectLogo;
    public android.widget.LinearLayout subjectCard;

    public EmptyStateBinding(android.view.View root, android.widget.TextView subjectName, de.hdodenhof.circleimageview.CircleImageView subjectLogo, android.widget.LinearLayout subjectCard) {
        this.root = root;
        this.subjectName = subjectName;
        this.subjectLogo = subjectLogo;
        this.subjectCard = subjectCard;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.subject_name;
            android.widget.TextView subjectName = ViewBindings.findChildViewById(view, id);
            if (subjectName == null) {
                break found;
            }
            id = R.id.subject_logo;
            de.hdodenhof.circleimageview.CircleImageView subjectLogo = ViewBindings.findChildViewById(view, id);
            if (subjectLogo == null) {
                break found;
            }
            id = R.id.subject_card;
            android.widget.LinearLayout subjectCard = ViewBindings.findChildViewById(view, id);
            if (subjectCard == null) {
                break found;
            }
            return new EmptyStateBinding(view, subjectName, subjectLogo, subjectCard);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
