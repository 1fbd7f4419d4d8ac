package binding;

/**
 * View binding of a layout holding action, viewSolution, viewSolution2.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.widget.TextView action;
    public android.widget.TextView viewSolution;
    public android.widget.TextView viewSolution2;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public EmptyStateBinding(android.view.View root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        switch (kind) {
            case 15:
                this.action = (android.widget.TextView) a1;
                this.viewSolution = (android.widget.TextView) a2;
                this.viewSolution2 = (android.widget.TextView) a3;
                break;
            case 8:
                this.action = (android.widget.TextView) a1;
                this.viewSolution = (android.widget.TextView) a2;
                this.viewSolution2 = (android.widget.TextView) a3;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

}
