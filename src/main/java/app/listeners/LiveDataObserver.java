/*
 * Routes LiveData emissions to one of five screens, chosen by mode. The branches cover: starting a
 * chat user from a numeric value, a dynamic link, showing course sub-categories, ending a teacher
 * list refresh, and displaying a quiz question. Both target and the emitted value are cast to the
 * types the selected branch expects.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;
import java.util.Objects;

import app.ui.CourseCategoryFragment2;
import app.ui.QuizFragment;
import app.ui.TeacherCourseFragment2;

public final class LiveDataObserver implements Observer {
    public final int mode;
    public final Object target;

    public LiveDataObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                AdminUserChatActivity chatActivity = (AdminUserChatActivity) this.target;
                Long value = (Long) obj;
                // initializeUser gets true only when the value is non-null and exactly 0; null or
                // any other number gives false.
                chatActivity.chatViewModel.initializeUser(value != null && value.longValue() == 0);
                return;
            case 1:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                String link = (String) obj;
                Objects.requireNonNull(dynamicLinksActivity);
                return;
            case 2:
                CourseCategoryFragment2 courseCategoryFragment = (CourseCategoryFragment2) this.target;
                CourseSubCategoryResponse subCategoryResponse = (CourseSubCategoryResponse) obj;
                int defaultPosition = CourseCategoryFragment2.DEFAULT_POSITION;
                Objects.requireNonNull(courseCategoryFragment);
                // A null response is ignored, so the fragment keeps whatever sub-categories it
                // already shows.
                if (subCategoryResponse != null) {
                    courseCategoryFragment.showSubCategories(subCategoryResponse);
                }
                return;
            case 3:
                TeacherCourseFragment2 teacherCourseFragment = (TeacherCourseFragment2) this.target;
                List<GoogleDriveCourseModel> driveCourses = (List<GoogleDriveCourseModel>) obj;
                // Each emission stops the swipe-refresh indicator, whatever the list contains.
                teacherCourseFragment.swipeLayout.setRefreshing(false);
                return;
            default:
                QuizFragment quizFragment = (QuizFragment) this.target;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) obj;
                // The question is stored as current before it is shown, so later handlers that
                // read currentQuestion see the one on screen. The loading bar is hidden first.
                quizFragment.currentQuestion = quizQuestionsModel;
                quizFragment.binding.loadingBar.setVisibility(View.GONE);
                quizFragment.showQuestion(quizQuestionsModel);
                return;
        }
    }
}
