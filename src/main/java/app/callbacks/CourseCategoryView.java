/*
 * Screen fed two lists: course categories, typed by wildcard so subtype lists fit, and study
 * passes, which must be an ArrayList.
 */
package app.callbacks;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

public interface CourseCategoryView extends ScreenView {

    void showCourseCategories(List<? extends CourseCategoryItem> models);

    void showStudyPasses(ArrayList<StudyPassDataModel> models);
}
