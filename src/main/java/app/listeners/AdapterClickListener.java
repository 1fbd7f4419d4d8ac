/*
 * Routes row and option clicks from many screens through one View.OnClickListener: the creator
 * passes a target object, a row position and a kind code, and onClick switches on kind, casts
 * target to the class that code expects and reads the row at position from that object's lists.
 * Most branches either hand the row to a callback on the target or build an Intent and start
 * another screen. All three values are fixed at construction, so the row read is whatever sits at
 * that index when the click happens. Any kind outside 0 to 12 falls to the last branch, which
 * treats target as a QuizFragment.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseModel;
import com.tornevo.core.model.TileType;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import app.adapter.CommentAdapter;
import app.adapter.CourseListAdapter6;
import app.adapter.GridAdapter2;
import app.adapter.LinkAdapter;
import app.adapter.LiveClassAdapter4;
import app.adapter.NotificationAdapter;
import app.adapter.QualityAdapter;
import app.adapter.QualityButtonAdapter;
import app.adapter.TelegramGroupsAdapter;
import app.adapter.TestNavAdapter;
import app.adapter.YoutubeExamAdapter;
import app.adapter.YoutubeVideosAdapter;
import app.prinovex.AppConfig;
import app.model.NotificationModel;
import app.ui.QuizFragment;
import app.util.AppUtils;

import java.util.Objects;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime class of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * The adapter, activity or fragment that owns the data and callbacks; which class it must be
     * depends on kind.
     */
    public final Object target;
    /**
     * Index into the target's list, captured at construction; kind 0 and the quiz branch pass it
     * on unchanged.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Hands the row index to the player screen, which does the selection itself.
                LivePlayer1Activity target = (LivePlayer1Activity) this.target;
                int position = this.position;
                target.selectItem(position);
                return;
            }
            case 1: {
                LinkAdapter target = (LinkAdapter) this.target;
                int position = this.position;
                // Opens the link with whatever app handles ACTION_VIEW for it, only when the row's
                // link is non-empty; an empty link makes the click do nothing.
                if (!AppUtils.isNullOrEmpty(target.items.get(position).getLink()))
                    target.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target.items.get(position).getLink())));
                return;
            }
            case 2: {
                LiveClassAdapter4 target = (LiveClassAdapter4) this.target;
                int position = this.position;
                // The adapter keeps one Intent for every row, so each click overwrites the same
                // "videoId" and "title" extras before the fragment starts it.
                target.intent.putExtra("videoId", target.videos.get(position).getVideoId());
                target.intent.putExtra("title", target.videos.get(position).getTitle());
                target.fragment.startActivity(target.intent);
                return;
            }
            case 3: {
                GridAdapter2 target = (GridAdapter2) this.target;
                int position = this.position;
                // Passes the item's ID rather than its position; clicks are ignored while no
                // listener is set.
                if (target.listener != null)
                    target.listener.onItemClick(target.items.get(position).getItemID());
                return;
            }
            case 4: {
                YoutubeExamAdapter target = (YoutubeExamAdapter) this.target;
                int position = this.position;
                // Opens the free course screen for the clicked exam, passing its id and name as
                // "examid" and "examName".
                Intent intent = new Intent(target.context, FreeCourseActivity.class);
                intent.putExtra("examid", target.exams.get(position).getId());
                intent.putExtra("examName", target.exams.get(position).getExam_name());
                target.context.startActivity(intent);
                return;
            }
            case 5: {
                QualityButtonAdapter target = (QualityButtonAdapter) this.target;
                int position = this.position;
                // Forwards the chosen quality together with the adapter's record to the listener.
                target.listener.onQualitySelected(target.qualities.get(position),target.record);
                return;
            }
            case 6: {
                NotificationAdapter target = (NotificationAdapter) this.target;
                int position = this.position;
                // Stays null unless a type branch below builds a screen; a null intent means
                // nothing is started.
                Intent intent = null;
                NotificationModel notification = target.items.get(position);
                // A null row or null type skips the switch entirely; a type that is not a decimal
                // integer, such as "abc", makes Integer.parseInt throw NumberFormatException.
                if (null != notification && null != notification.type) {
                    // Pick the screen for the notification type; unknown types and missing data open nothing
                    switch (Integer.parseInt(notification.type)) {
                        case 1:
                            // Type 1 opens the slider course with type, id and url, and sets
                            // is_notification to false, unlike most branches here.
                            intent = new Intent(target.activity, SliderCourseActivity.class);
                            intent.putExtra("type", notification.type);
                            intent.putExtra("id", notification.id);
                            intent.putExtra("url", notification.url);
                            intent.putExtra("is_notification", false);
                            break;
                        case 2:
                            intent = new Intent(target.activity, SliderTestSeriesActivity.class);
                            intent.putExtra("type", notification.type);
                            intent.putExtra("id", notification.id);
                            intent.putExtra("is_notification", true);
                            break;
                        case 3:
                            // Type 3 plays the video from the url with the slider flag set.
                            intent = new Intent(target.activity, YoutubePlayer2Activity.class);
                            intent.putExtra("title", notification.title);
                            intent.putExtra("url", notification.url);
                            intent.putExtra("is_notification", false);
                            intent.putExtra("is_slider", true);
                            break;
                        case 4:
                            // Type 4 opens the url in the YouTube app only when it is a YouTube
                            // url and that app's package is installed; any other url, and a
                            // YouTube url on a device without the app, goes to WebViewActivity
                            // with "url" set.
                            if (AppUtils.isYoutubeUrl(notification.url)) {
                                if (AppUtils.isPackageInstalled(target.activity, AppUtils.getStringRes(R.string.youtube_package))) {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification.url));
                                } else {
                                    intent = new Intent(target.activity, WebViewActivity.class);
                                    intent.putExtra("url", notification.url);
                                    intent.putExtra("is_notification", false);
                                }
                            } else {
                                intent = new Intent(target.activity, WebViewActivity.class);
                                intent.putExtra("url", notification.url);
                                intent.putExtra("is_notification", false);
                            }
                            break;
                        case 7:
                            // The AppConfig switch decides which folder course screen opens; both
                            // receive the same type, id and flag extras.
                            if (AppConfig.isFolderCourseExploreEnabled()) {
                                intent = new Intent(target.activity, FolderCourseExploreActivity.class);
                            } else {
                                intent = new Intent(target.activity, FolderNewCourseDetailActivity.class);
                            }
                            intent.putExtra("type", notification.type);
                            intent.putExtra("id", notification.id);
                            intent.putExtra("is_notification", true);
                            break;
                        case 8:
                            // Type 8 leaves the choice of screen to TileType using the
                            // notification's tileType; if that returns null, the null checks below
                            // open nothing.
                            intent = TileType.INSTANCE.getTileActivity(target.activity, notification.tileType);
                            break;
                        case 10:
                            intent = new Intent(target.activity, TimeTableVideoActivity.class);
                            intent.putExtra("is_notification", true);
                            break;
                        case 11:
                            intent = new Intent(target.activity, StoreActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("id", notification.id);
                            break;
                        case 12:
                            intent = new Intent(target.activity, PDFNotesDynamicActivity.class);
                            intent.putExtra("is_notification", true);
                            break;
                        case 13:
                            // Type 13 needs courseId and isFolderWise; the first empty one is
                            // named in a toast and no screen opens. isFolder is true only when
                            // isFolderWise is exactly "1", so "0" or "true" both give false.
                            if (AppUtils.isNullOrEmpty(notification.courseId))
                                Toast.makeText(target.activity, "Course ID is missing", Toast.LENGTH_SHORT).show();
                            else if (AppUtils.isNullOrEmpty(notification.isFolderWise))
                                Toast.makeText(target.activity, "IsFolderWise is missing", Toast.LENGTH_SHORT).show();
                            else {
                                intent = new Intent(target.activity, DoubtActivity.class);
                                intent.putExtra("is_notification", true);
                                intent.putExtra("courseId", notification.courseId);
                                intent.putExtra("isFolder", notification.isFolderWise.equals("1"));
                            }
                            break;
                        case 15:
                            intent = new Intent(target.activity, AdminUserChatActivity.class);
                            intent.putExtra("is_notification", true);
                            break;
                        case 16:
                            // Type 16 checks roomId, then courseId, then isFolderWise, stopping at
                            // the first empty value with a toast; the folder course chat opens
                            // only when all three are present.
                            if (AppUtils.isNullOrEmpty(notification.roomId))
                                Toast.makeText(target.activity, "Room ID is missing", Toast.LENGTH_SHORT).show();
                            else if (AppUtils.isNullOrEmpty(notification.courseId))
                                Toast.makeText(target.activity, "Course ID is missing", Toast.LENGTH_SHORT).show();
                            else if (AppUtils.isNullOrEmpty(notification.isFolderWise))
                                Toast.makeText(target.activity, "IsFolderWise is missing", Toast.LENGTH_SHORT).show();
                            else {
                                intent = new Intent(target.activity, FolderCourseChatActivity.class);
                                intent.putExtra("roomId", notification.roomId);
                                intent.putExtra("courseId", notification.courseId);
                                intent.putExtra("isFolder", notification.isFolderWise.equals("1"));
                                intent.putExtra("is_notification", true);
                            }
                            break;
                        case 17:
                            intent = new Intent(target.activity, TestSubjectiveActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("id", notification.id);
                            break;
                        case 25: {
                            // Test pass screens are started here directly, without the notification flags
                            AppUtils.getPrefs(target.activity).edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                            Intent testPassIntent;
                            // The TEST_PASS_FLOW_ON preference is written first, so it is set
                            // whichever screen opens; subscribers go to the test series list,
                            // others to the test pass screen titled "TestPass".
                            if (AppUtils.isTestPassSubscription())
                                testPassIntent = new Intent(target.activity, TestSeriesActivity.class);
                            else {
                                testPassIntent = new Intent(target.activity, TestPassActivity.class);
                                testPassIntent.putExtra("title", "TestPass");
                            }
                            target.activity.startActivity(testPassIntent);
                            // intent stays null in this branch, so the shared start below does not
                            // launch a second screen.
                            break;
                        }
                        default:
                            break;
                    }
                    // NEW_TASK with CLEAR_TASK clears the task the new screen lands in before it
                    // starts, so back does not return to the notification list.
                    if (null != intent)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // Sits outside the type check so the null-type path also reaches it, where intent
                // is still null and nothing starts.
                if (null != intent)
                    target.activity.startActivity(intent);
                return;
            }
            case 7: {
                QualityAdapter target = (QualityAdapter) this.target;
                int position = this.position;
                // Recorded-video qualities take precedence: liveVideo is consulted only when
                // allRecord is null, and with both null the click does nothing.
                if (target.allRecord != null)
                    target.listener.onRecordQualitySelected(target.qualities.get(position),target.allRecord);
                else if (target.liveVideo != null)
                    target.listener.onLiveQualitySelected(target.qualities.get(position),target.liveVideo);
                return;
            }
            case 8: {
                CommentAdapter target = (CommentAdapter) this.target;
                int position = this.position;
                // The clicked comment goes to the adapter's replies listener; with no listener set
                // the click is ignored.
                CommentAdapter.RepliesClickListener listener = target.listener;
                if (listener != null) {
                    listener.onViewAllRepliesClicked(target.comments.get(position));
                }
                return;
            }
            case 9: {
                CourseListAdapter6 target = (CourseListAdapter6) this.target;
                int position = this.position;
                CourseModel model = target.courses.get(position);
                // The study pass is saved before any host-specific handling, so it happens even
                // when the host matches none of the branches below.
                AppUtils.saveStudyPassFromCourse(target.activity, model);
                Activity host = target.activity;
                // The branch is chosen by the class of the adapter's hosting activity; checks run
                // top to bottom and the first match wins.
                if (host instanceof CourseActivity)
                    ((CourseActivity) host).onCourseSelected(model);
                else if (host instanceof ExampurStyleCourseActivity)
                    ((ExampurStyleCourseActivity) host).onCourseSelected(model);
                else if (host instanceof QRScannerActivity) {
                    // The QR scanner opens course detail with course and test series ids only,
                    // without "isPurchased".
                    QRScannerActivity activity = (QRScannerActivity) host;
                    String id = model.getId();
                    String testSeriesId = model.getTest_series_id();
                    Intent intent = new Intent(activity, MyCourseActivity.class);
                    intent.putExtra("courseid", id);
                    intent.putExtra("testid", testSeriesId);
                    activity.startActivity(intent);
                } else if (host instanceof SearchActivity) {
                    SearchActivity activity = (SearchActivity) host;
                    // Aadhaar verification is requested only when the course is paid ("1"), marked
                    // Aadhaar-mandatory ("1") and the check is enabled in AppConfig; otherwise the
                    // normal open path runs.
                    if ("1".equals(model.getIsPaid()) && !AppUtils.isNullOrEmpty(model.getIsAadharMandatory()) && Objects.equals(model.getIsAadharMandatory(), "1") && AppConfig.isAadharCheckEnabled())
                        activity.requestAadharVerification(model);
                    else if ("1".equals(model.getFolderWiseCourse())) {
                        // Search wraps the course in a FolderCourseModel before storing it as JSON
                        // under SELECTED_FOLDER_COURSE and opening the tab contents screen; the
                        // other hosts below store the plain CourseModel JSON under the same key.
                        FolderCourseModel folderCourseModel = new FolderCourseModel(model);
                        activity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(folderCourseModel)).apply();
                        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                    } else {
                        // The view model gets the course before either screen opens; isPaid "1"
                        // leads to course detail, "0" to the course list with screenName SEARCH,
                        // and any other value opens nothing.
                        activity.courseViewModel.setSelectedCourse(model);
                        if ("1".equals(model.getIsPaid())) {
                            String id = model.getId();
                            String testSeriesId = model.getTest_series_id();
                            String isPaid = model.getIsPaid();
                            Intent intent = new Intent(activity, MyCourseActivity.class);
                            intent.putExtra("courseid", id);
                            intent.putExtra("testid", testSeriesId);
                            intent.putExtra("isPurchased", isPaid);
                            activity.startActivity(intent);
                        } else if ("0".equals(model.getIsPaid())) {
                            Intent intent = null;
                            // The activity's useExampurStyle flag picks which of the two course
                            // list screens opens.
                            if (activity.useExampurStyle) {
                                intent = new Intent(activity, ExampurStyleCourseActivity.class);
                            } else {
                                intent = new Intent(activity, CourseActivity.class);
                            }
                            intent.putExtra("screenName", "SEARCH");
                            activity.startActivity(intent);
                        }
                    }
                } else if (host instanceof MainActivity)
                    ((MainActivity) host).openCourse(model, 0, 0, null);
                else if (host instanceof MyPurchaseActivity) {
                    // Purchases always open course detail with isPurchased set from isPaid; no
                    // Aadhaar or folder-wise checks apply here.
                    MyPurchaseActivity activity = (MyPurchaseActivity) host;
                    String id = model.getId();
                    String testSeriesId = model.getTest_series_id();
                    String isPaid = model.getIsPaid();
                    activity.courseViewModel.setSelectedCourse(model);
                    Intent intent = new Intent(activity, MyCourseActivity.class);
                    intent.putExtra("courseid", id);
                    intent.putExtra("testid", testSeriesId);
                    intent.putExtra("isPurchased", isPaid);
                    activity.startActivity(intent);
                } else if (host instanceof StudyPassPurchasedCoursesActivity) {
                    StudyPassPurchasedCoursesActivity activity = (StudyPassPurchasedCoursesActivity) host;
                    String id = model.getId();
                    String testSeriesId = model.getTest_series_id();
                    String isPaid = model.getIsPaid();
                    // Study pass courses skip the Aadhaar check but still send folder-wise courses
                    // to the tab contents screen.
                    if ("1".equals(model.getFolderWiseCourse())) {
                        activity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(model)).apply();
                        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                    } else {
                        activity.courseViewModel.setSelectedCourse(model);
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("courseid", id);
                        intent.putExtra("testid", testSeriesId);
                        intent.putExtra("isPurchased", isPaid);
                        activity.startActivity(intent);
                    }
                } else if (host instanceof ZoneActivity) {
                    ZoneActivity activity = (ZoneActivity) host;
                    // Same Aadhaar and folder-wise checks as the search host, but every other
                    // course opens course detail whatever isPaid holds.
                    if ("1".equals(model.getIsPaid()) && !AppUtils.isNullOrEmpty(model.getIsAadharMandatory()) && Objects.equals(model.getIsAadharMandatory(), "1") && AppConfig.isAadharCheckEnabled())
                        activity.requestAadharVerification(model);
                    else if ("1".equals(model.getFolderWiseCourse())) {
                        activity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(model)).apply();
                        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                    } else {
                        activity.courseViewModel.setSelectedCourse(model);
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("courseid", model.getId());
                        intent.putExtra("testid", model.getTest_series_id());
                        intent.putExtra("isPurchased", model.getIsPaid());
                        activity.startActivity(intent);
                    }
                } else if (host instanceof BottomMyCourseActivity) {
                    BottomMyCourseActivity activity = (BottomMyCourseActivity) host;
                    // Follows the ZoneActivity branch step for step.
                    if ("1".equals(model.getIsPaid()) && !AppUtils.isNullOrEmpty(model.getIsAadharMandatory()) && Objects.equals(model.getIsAadharMandatory(), "1") && AppConfig.isAadharCheckEnabled())
                        activity.requestAadharVerification(model);
                    else if ("1".equals(model.getFolderWiseCourse())) {
                        activity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(model)).apply();
                        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                    } else {
                        activity.courseViewModel.setSelectedCourse(model);
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("courseid", model.getId());
                        intent.putExtra("testid", model.getTest_series_id());
                        intent.putExtra("isPurchased", model.getIsPaid());
                        activity.startActivity(intent);
                    }
                }
                // A host matching none of the classes above gets only the study pass save.
                return;
            }
            case 10: {
                TelegramGroupsAdapter target = (TelegramGroupsAdapter) this.target;
                int position = this.position;
                // Hands the clicked group to the listener, which decides how to open it.
                target.listener.onTelegramClick(target.telegramGroups.get(position));
                return;
            }
            case 11: {
                TestNavAdapter target = (TestNavAdapter) this.target;
                int position = this.position;
                // Jumping is blocked when the selected test marks attempts mandatory ("1");
                // otherwise the question's section and id go to the activity with position + 1, so
                // the first row passes 1.
                if (!"1".equals(target.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    target.activity.jumpToQuestion(target.questions.get(position).getSectionId(), target.questions.get(position).getQuestionId(), position + 1);
                }
                return;
            }
            case 12: {
                YoutubeVideosAdapter target = (YoutubeVideosAdapter) this.target;
                int position = this.position;
                Intent intent = new Intent(target.context, YoutubePlayer2Activity.class);
                // Android requires NEW_TASK when an activity is started from a context that is not
                // an Activity, and this adapter holds only a Context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The video id comes from the item's id object and the title from its snippet
                // model.
                intent.putExtra("videoId", target.items.get(position).getId().getVideoId());
                intent.putExtra("title", target.items.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                target.context.startActivity(intent);
                return;
            }
            default: {
                // Reached for every kind not matched above, so an unknown code casts target to
                // QuizFragment and throws ClassCastException if it is anything else.
                QuizFragment target = (QuizFragment) this.target;
                int position = this.position;
                target.selectOption(position);
                return;
            }
        }
    }

    /**
     * Parameters arrive as target, position, kind, an order different from the fields.
     */
    public AdapterClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
}
