/*
 * Dispatches a click on a list row or option to one of many screens or adapters, choosing by the
 * action code and casting the stored target to the type that code expects. The position selects
 * which entry of the target's list is used. Actions 0 to 2 forward the position to a player
 * activity; the others open activities, share a course text, or pass the entry to a listener held
 * by the adapter. Each code must be paired with the matching target type, or the cast throws
 * ClassCastException at click time.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.adapter.CategorizedBookAdapter;
import app.adapter.CategorizedNotesAdapter;
import app.adapter.CommentAdapter;
import app.adapter.CourseAdapter6;
import app.adapter.CourseListAdapter6;
import app.adapter.EligibilityAdapter;
import app.adapter.QuizSeriesHolder;
import app.adapter.SubCategoryAdapter;
import app.adapter.TeacherCoursesAdapter;
import app.adapter.TeacherCoursesAdapter2;
import app.adapter.TestGridAdapter;
import app.adapter.YoutubeVideosAdapter;
import app.callbacks.PdfCategoryView;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

public final class ListItemClickListener implements View.OnClickListener {
    private final int action;
    /**
     * This index into the target's own list is fixed at construction, so if that list changes
     * before the click, a different or missing entry is read.
     */
    private final int position;
    private final Object target;

    /**
     * Argument order is target, position, then action code. Any code without its own case,
     * including negative ones, falls to the YouTube default.
     */
    public ListItemClickListener(Object object, int n, int n2) {
        this.action = n2;
        this.target = object;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The three live player activities expose the same onOptionSelected hook, so these
                // cases differ only in the cast.
                ExoLiveActivity activity = (ExoLiveActivity) this.target;
                activity.onOptionSelected(this.position);
                return;
            }
            case 1: {
                LivePlayer2Activity activity = (LivePlayer2Activity) this.target;
                activity.onOptionSelected(this.position);
                return;
            }
            case 2: {
                WebViewPlayerActivityLiveNew activity = (WebViewPlayerActivityLiveNew) this.target;
                activity.onOptionSelected(this.position);
                return;
            }
            case 3: {
                CategorizedBookAdapter adapter = (CategorizedBookAdapter) this.target;
                // Only the category of the clicked book is passed to the listener, not the book
                // itself.
                adapter.listener.showTitle(adapter.books.get(this.position).getCategory());
                return;
            }
            case 4: {
                EligibilityAdapter adapter = (EligibilityAdapter) this.target;
                int position = this.position;
                // Type 1 opens the course slider with id and url; every other type opens the
                // test-series slider without a url. FLAG_ACTIVITY_NEW_TASK lets startActivity
                // succeed from a non-activity context.
                if (adapter.items.get(position).getType() == 1) {
                    Intent intent = new Intent(adapter.context, SliderCourseActivity.class);
                    intent.putExtra("type", adapter.items.get(position).getType());
                    intent.putExtra("id", adapter.items.get(position).getId());
                    intent.putExtra("url", adapter.items.get(position).getUrl());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.context, SliderTestSeriesActivity.class);
                    intent.putExtra("type", adapter.items.get(position).getType());
                    intent.putExtra("id", adapter.items.get(position).getId());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                }
                return;
            }
            case 5: {
                CourseAdapter6 adapter = (CourseAdapter6) this.target;
                // 0 is PackageManager.PERMISSION_GRANTED. From Android 13 sharing runs at once;
                // below it, sharing happens only once storage permission is held; otherwise the
                // permission is requested with code 9 and the click must be repeated.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String title = adapter.courses.get(this.position).getTitle();
                    // The share text is the course-get string, the title in quotes, the
                    // course-get-from string formatted with a fixed name, a newline and the
                    // download string.
                    String text = adapter.activity.getResources().getString(R.string.course_get) + " \"" + title + "\" "
                            + adapter.activity.getResources().getString(R.string.course_get_from, "Bright Path Classes")
                            + "\n" + adapter.activity.getResources().getString(R.string.download_the);
                    AppUtils.shareText(adapter.activity, text);
                } else {
                    // Request code 9 is what the activity's permission-result callback receives.
                    // Nothing is shared on this click.
                    ActivityCompat.requestPermissions(adapter.activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            }
            case 8: {
                CommentAdapter adapter = (CommentAdapter) this.target;
                // Passes the whole clicked comment, not only its id, to the listener's
                // view-all-replies hook.
                adapter.listener.onViewAllRepliesClicked(adapter.comments.get(this.position));
                return;
            }
            case 7: {
                QuizSeriesHolder adapter = (QuizSeriesHolder) this.target;
                QuizTestSeriesDataModel model = adapter.items.get(this.position);
                // With dynamic links enabled in the app config, the id, title, logo and TestSeries
                // link type are bundled into a DynamicLinkModel. Otherwise only the title is
                // passed to showLink.
                if (AppConfig.isDynamicLinkEnabled()) {
                    adapter.navigator.showDynamicLink(new DynamicLinkModel(model.getId(), model.getTitle(), AppLinkType.TestSeries,
                            model.getLogo()));
                } else {
                    adapter.navigator.showLink(model.getTitle());
                }
                return;
            }
            case 6: {
                CategorizedNotesAdapter adapter = (CategorizedNotesAdapter) this.target;
                PdfCategoryView listener = adapter.listener;
                // A null listener makes this click a no-op.
                if (listener != null) {
                    listener.showCategory(adapter.items.get(this.position));
                }
                return;
            }
            case 9: {
                CourseListAdapter6 adapter = (CourseListAdapter6) this.target;
                int position = this.position;
                // Same dynamic-link choice as case 7, but with the course id, name and thumbnail
                // and the Course link type.
                Objects.requireNonNull(adapter);
                if (AppConfig.isDynamicLinkEnabled()) {
                    adapter.shareListener.showDynamicLink(new DynamicLinkModel(adapter.courses.get(position).getId(), adapter.courses.get(position).getCourseName(), AppLinkType.Course,
                            adapter.courses.get(position).getCourseThumbnail()));
                } else {
                    adapter.shareListener.showLink(adapter.courses.get(position).getCourseName());
                }
                return;
            }
            case 10: {
                SubCategoryAdapter adapter = (SubCategoryAdapter) this.target;
                // Only the sub-category text of the entry is passed on.
                adapter.listener.showDescription(adapter.subCategories.get(this.position).getSubCategory());
                return;
            }
            case 11: {
                TeacherCoursesAdapter adapter = (TeacherCoursesAdapter) this.target;
                // Same permission gate and share text as case 5, except that the text is built
                // from the adapter's context while the permission check and request use its
                // activity.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String courseName = adapter.courses.get(this.position).getCourseName();
                    String text = adapter.context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" "
                            + adapter.context.getResources().getString(R.string.course_get_from, "Bright Path Classes")
                            + "\n" + adapter.context.getResources().getString(R.string.download_the);
                    AppUtils.shareText(adapter.context, text);
                } else {
                    ActivityCompat.requestPermissions(adapter.activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            }
            case 12: {
                TestGridAdapter adapter = (TestGridAdapter) this.target;
                int position = this.position;
                // When the selected test marks attempts mandatory with "1", tapping a grid cell
                // does nothing. Otherwise it jumps by section and question id and passes a 1-based
                // number, so position 4 gives question 5.
                if (!"1".equals(adapter.activity.testModel.getSelectedTestTitle().getAttemptMandatory())) {
                    adapter.activity.jumpToQuestion(adapter.tests.get(position).getSectionId(), adapter.tests.get(position).getQuestionId(), position + 1);
                }
                return;
            }
            case 13: {
                TeacherCoursesAdapter2 adapter = (TeacherCoursesAdapter2) this.target;
                // Same flow as case 11, applied to the second teacher-course adapter.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String courseName = adapter.courses.get(this.position).getCourseName();
                    String text = adapter.context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" "
                            + adapter.context.getResources().getString(R.string.course_get_from, "Bright Path Classes")
                            + "\n" + adapter.context.getResources().getString(R.string.download_the);
                    AppUtils.shareText(adapter.context, text);
                } else {
                    ActivityCompat.requestPermissions(adapter.activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            }
            default: {
                YoutubeVideosAdapter adapter = (YoutubeVideosAdapter) this.target;
                int position = this.position;
                Objects.requireNonNull(adapter);
                // Opens the player with the video id and snippet title of the clicked entry;
                // NEW_TASK again covers a non-activity context.
                Intent intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", adapter.items.get(position).getId().getVideoId());
                intent.putExtra("title", adapter.items.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
