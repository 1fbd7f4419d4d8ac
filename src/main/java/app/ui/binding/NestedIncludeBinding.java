/*
 * Holds an included layout's root view and, when built with the two-argument constructor, its card
 * slider pager. Root is fixed at construction, while the pager field stays public and
 * reassignable.
 */
package app.ui.binding;

/**
 * View binding of a layout holding its root (and, for the card slider, its pager).
 */
public final class NestedIncludeBinding {
    public final android.view.View root;
    public com.github.islamkhsh.CardSliderViewPager sliderPager;

    /**
     * Leaves sliderPager null, so code reading it from a binding built this way must check for
     * null first.
     */
    public NestedIncludeBinding(android.view.View root) {
        this.root = root;
    }

    public NestedIncludeBinding(android.view.View root, com.github.islamkhsh.CardSliderViewPager sliderPager) {
        this.root = root;
        this.sliderPager = sliderPager;
    }

    public android.view.View getRoot() {
        return root;
    }

}
