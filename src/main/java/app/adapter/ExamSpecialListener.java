/*
 * Callback that receives one ExamSpecialModel each time it is invoked.
 */
package app.adapter;

import com.tornevo.core.model.ExamSpecialModel;

public interface ExamSpecialListener {
        void onExamSpecial(ExamSpecialModel examSpecialModel);
    }
