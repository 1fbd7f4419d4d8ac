/*
 * Binds a card slider: the static bind builds the binding around root and then looks up the pager
 * beneath it by id.
 */
package app.ui.binding;

import com.github.islamkhsh.CardSliderViewPager;
import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

/**
 * View binding of a card slider section: its root and the pager that pages through the cards.
 */
public final class SectionListBinding {
    public final android.view.View root;
    public CardSliderViewPager pager;

    public SectionListBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds a card slider section under root. */
    public static SectionListBinding bind(android.view.View root) {
        SectionListBinding b = new SectionListBinding(root);
        // pager is set only after construction, so a binding made with the constructor alone keeps
        // pager null until a caller assigns it.
        b.pager = ViewFinder.findChildViewById(root, R.id.pager);
        return b;
    }
}
