/*
 * Fetches study material lists by type for the signed-in user and routes every reply through show,
 * which picks between the empty state and the list.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.StudyListView;

import com.tornevo.core.model.MaterialResponse;

import retrofit2.Call;

/** Study materials by type (1 study material, 2 class notes, 4 and 5 e-books, 7 mock test PDFs, 11 syllabus). */
public class StudyMaterialViewModel extends BaseViewModel {

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    private void show(Call<MaterialResponse> call, StudyListView view) {
        enqueue(call, view, body -> {
            // When isEmpty holds for the data, the screen gets the empty state instead of the
            // list.
            if (isEmpty(body.getData())) view.showStudyEmpty();
            else view.showStudies(body.getData());
        });
    }

    public void getStudyMaterialsByType(String type, StudyListView view) {
        show(api().getStudyMaterialsByType(query("type", type, "user_id", userId())), view);
    }

    /** The PDF section of a type. */
    public void getPDF(String type, StudyListView view) {
        show(api().getPdfSection(query("type", type, "user_id", userId())), view);
    }

    public void getMockTestPdf(String type, StudyListView view) {
        // Mock test PDFs use the same endpoint and query as getStudyMaterialsByType, told apart
        // only by the type passed.
        getStudyMaterialsByType(type, view);
    }
}
