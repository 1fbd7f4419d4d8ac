/*
 * Screen receiving recorded comments as a list of maps, each from string keys to comment models.
 */
package app.callbacks;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;
import java.util.Map;

public interface CommentView extends ScreenView {

    void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> models);
}
