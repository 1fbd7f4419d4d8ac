/*
 * Record screen that shows a record on its own, together with a Request, or together with its list
 * of Progressive entries.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.Request;

import java.util.List;

public interface RecordItemView extends ScreenView {

    void showRecordItem(AllRecordModel model);

    void showRecordRequest(AllRecordModel model, Request request);

    void showRecordProgress(AllRecordModel model, List<Progressive> progressives);
}
