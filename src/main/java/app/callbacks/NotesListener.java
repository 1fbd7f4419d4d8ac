/*
 * Adds to ScreenView one call that gives the screen its list of notes.
 */
package app.callbacks;

/** The notes screen: the notes call answers through the screen's loading, empty and error states. */
public interface NotesListener extends ScreenView {
    void showNotes(java.util.List<com.tornevo.core.model.StudyModel> notes);
}
