package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

/**
 * Both showYoutubeClass and showYoutubeClassDetails take the same class model; only the former
 * also carries the Progressive list.
 */
public interface YoutubeClassView extends ScreenView {

    void showYoutubeClass(AllRecordYoutubeClassModel model, List<Progressive> list);

    void showRecordDetails(AllRecordModel model);

    void showYoutubeClassDetails(AllRecordYoutubeClassModel model);

    /** Plays the class's Vimeo link. */
    void openVimeo(AllRecordYoutubeClassModel model);

    /** Keeps the record that the streaming screen, opened next, plays. */
    void streamVideo(AllRecordModel model);
}
