package app.callbacks;

/** The help screen: a help request answers through its toast, error and retry states. */
public interface HelpView extends ScreenView {
}
