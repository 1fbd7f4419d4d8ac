/*
 * Declares callbacks that hand the implementer either a list of AudioModel items or a single
 * AllRecordModel record.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;

import java.util.List;

public interface AudioView extends ScreenView {
    void showAudios(List<AudioModel> audios);

    void showRecord(AllRecordModel record);
}
