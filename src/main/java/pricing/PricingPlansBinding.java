package pricing;

/**
 * View binding of a layout holding its root.
 */
public final class PricingPlansBinding {
    public final android.view.View root;

    public PricingPlansBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
