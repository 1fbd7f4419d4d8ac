/*
 * Screen that shows a message for a given duration and handles record actions taking an
 * AllRecordView.
 */
package app.callbacks;

public interface RecordActionView extends ScreenView {

    void showTimedMessage(String message, int duration);

    void onRecordAction(AllRecordView model, String message, String type, String path);
}
