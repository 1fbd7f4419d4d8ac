package app.callbacks;

/** The host activity that opens the screens a test series list leads to. */
public interface OnOpenActivity {
}
