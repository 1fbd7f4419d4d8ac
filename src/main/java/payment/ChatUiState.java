package payment;

/**
 * The state a chat screen hands to its bindings with its web view or views (the binding keeps it
 * beside them; nothing is read from it there).
 */
public final class ChatUiState {
}
