/*
 * Delivers study items and PDF notes as separate lists, plus a flag for the study loading state.
 */
package app.callbacks;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyView extends ScreenView {
    void showStudyItems(List<StudyModel> items);

    void showPdfList(List<PDFNotesDynamicListDataModel> pdfNotes);

    void setStudyLoading(boolean loading);
}
