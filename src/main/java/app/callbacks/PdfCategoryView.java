/*
 * Delivers a category name, the list of unique study material categories and the PDF notes list.
 */
package app.callbacks;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public interface PdfCategoryView extends ScreenView {
    void showCategory(String category);

    void showCategories(List<StudyMaterialUniqueCategoryData> categories);

    void showPdfs(List<PDFNotesDynamicDataModel> pdfs);
}
