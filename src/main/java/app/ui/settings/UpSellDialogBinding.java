package app.ui.settings;

/**
 * View binding of a layout holding speedText, optionLayout, speedLayout.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;
    public android.widget.TextView speedText;
    public android.widget.LinearLayout optionLayout;
    public android.widget.LinearLayout speedLayout;

    public UpSellDialogBinding(android.view.View root, android.widget.TextView speedText, android.widget.LinearLayout optionLayout, android.widget.LinearLayout speedLayout) {
        this.root = root;
        this.speedText = speedText;
        this.optionLayout = optionLayout;
        this.speedLayout = speedLayout;
    }

    public android.view.View getRoot() {
        return root;
    }

}
