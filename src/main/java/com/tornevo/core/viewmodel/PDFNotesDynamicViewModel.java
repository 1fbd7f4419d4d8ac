/*
 * Fetches the categories of the PDF notes, and the notes of one category page by page from a start
 * offset, handing each reply to the screen.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.PdfCategoryView;
import app.callbacks.StudyView;

/** The categories of the PDF notes, and the PDF notes of a category, page by page. */
public class PDFNotesDynamicViewModel extends BaseViewModel {

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    public void getPDFNotesDynamicList(StudyView view, String category, int start) {
        view.setStudyLoading(true);
        enqueue(api().getPdfNotesList(start, category), view, body -> {
            // The loading indicator switched on above is switched off here, before this page's
            // notes are shown.
            view.setStudyLoading(false);
            view.showPdfList(orEmpty(body.getData()));
        });
    }

    public void getPDFNotesCategories(PdfCategoryView view) {
        enqueue(api().getPdfNotesUniqueCategories(), view, body -> view.showPdfs(orEmpty(body.getData())));
    }
}
