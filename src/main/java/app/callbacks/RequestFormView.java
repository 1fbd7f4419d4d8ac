package app.callbacks;

/** The request form: the reply's message is shown. */
public interface RequestFormView extends MessageView2 {
}
