/*
 * Holds a layout's root view and three like-row views. They are looked up by id once, when the
 * binding is created, and read later through the fields.
 */
package app.likes;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding its root.
 */
public final class LikeLayoutBinding {
    public final android.view.View root;
    /** The like row's icon, count text and tappable row (like_layout's btn_like, text_like, like_details_parent). */
    public final View btnLike;
    public final View textLike;
    public final View likeDetailsParent;

    public LikeLayoutBinding(android.view.View root) {
        this.root = root;
        // Each lookup searches only under root, so the fields hold whatever views were found when
        // the binding was made.
        this.btnLike = root.findViewById(R.id.btn_like);
        this.textLike = root.findViewById(R.id.text_like);
        this.likeDetailsParent = root.findViewById(R.id.like_details_parent);
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under bindRoot; a missing view fails with its id name. */
    public static LikeLayoutBinding bind(View bindRoot) {
        // Just builds a binding around the given view; it does not inflate anything.
        return new LikeLayoutBinding(bindRoot);
    }
}
