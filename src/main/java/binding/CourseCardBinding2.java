package binding;

/**
 * View binding of a layout holding its root.
 */
public final class CourseCardBinding2 {
    public final android.widget.RelativeLayout root;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public CourseCardBinding2(android.widget.RelativeLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, int kind) {
        this.root = root;
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

}
