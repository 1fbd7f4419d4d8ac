/*
 * Declares the callbacks that deliver course-related content to the implementer. Content comes as
 * typed lists of records, YouTube classes, products, test series, studies, courses, PDF notes and
 * quiz series, or as single test-series and quiz items. Further callbacks signal the no-items,
 * message, retry and loading states.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface CourseListView extends ScreenView {
    void showRecords(List<AllRecordModel> records);

    void showYoutubeClasses(List<AllRecordYoutubeClassModel> youtubeClasses);

    void showProducts(List<ProductDataItem> products);

    void showTestSeries(List<TestSeriesModel> testSeries);

    void showTestSeriesItem(TestSeriesModel item);

    void showStudies(List<StudyModel> studies);

    void showStudyList(List<StudyModel> items);

    void showCourses(List<CourseModel> courses);

    void showCourseList(List<CourseModel> items);

    void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes);

    void showQuizSeries(List<QuizTestSeriesDataModel> quizSeries);

    void showQuizItem(QuizTestSeriesDataModel item);

    void showNoItems();

    void showMessage(String message);

    void showRetry();

    void hideLoading2();

    /**
     * Takes the loading state as a flag in both directions, while hideLoading2 takes no argument.
     */
    void setLoading(boolean loading);
}
