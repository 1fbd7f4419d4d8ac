package views;

/**
 * View binding of a layout holding optionsList, timerText, toggleArrow, questionText.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView optionsList;
    public android.widget.TextView timerText;
    public android.view.View toggleArrow;
    public android.widget.TextView questionText;

    public UpSellDialogBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView optionsList, android.widget.TextView timerText, android.view.View toggleArrow, android.widget.TextView questionText) {
        this.root = root;
        this.optionsList = optionsList;
        this.timerText = timerText;
        this.toggleArrow = toggleArrow;
        this.questionText = questionText;
    }

    public android.view.View getRoot() {
        return root;
    }

}
