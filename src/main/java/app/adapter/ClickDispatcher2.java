/*
 * Routes every click through one listener that holds two bound objects and an integer type chosen
 * when it is built. onClick switches on that type, casts first and second to the pair that case
 * expects, and then starts an activity with extras, forwards the model to a listener or screen
 * method, or shows a toast. No case checks its casts, so a type that does not match the objects
 * throws ClassCastException only when the view is clicked. Most cases bind the adapter or holder
 * first and the model second, but cases 22, 25 and 27 put the model first. Any type other than 0
 * to 28 falls to the default branch.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.ui.CourseSubjectFragment;
import app.ui.TestSeriesFragment4;
import app.util.AppUtils;
import app.prinovex.AppConfig;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.LoadingItemBinding;
import app.logging.Logger2;

/** Shared click listener; {@code type} selects which adapter action runs on the two bound objects. */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 28 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int type;
    /**
     * Its class depends on type: usually the adapter or view holder, but the model itself for
     * types 22, 25 and 27.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments come as (first, second, type), not in field order, so callers must pass the two
     * objects in the order the chosen case casts them.
     */
    public ClickDispatcher2(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Opens the YouTube player with the class's file link as videoId and the notification
            // flag false, then dismisses the adapter's dialog once the activity is started.
            case 0:
                YoutubeClassAdapter youtubeAdapter = (YoutubeClassAdapter) this.first;
                AllRecordYoutubeClassModel youtubeClass = (AllRecordYoutubeClassModel) this.second;
                Intent playerIntent = new Intent(youtubeAdapter.activity, YoutubePlayer2Activity.class);
                playerIntent.putExtra("videoId", youtubeClass.getFile_link());
                playerIntent.putExtra("title", youtubeClass.getTitle());
                playerIntent.putExtra("is_notification", false);
                playerIntent.putExtra("chat_status", youtubeClass.getChatStatus());
                youtubeAdapter.activity.startActivity(playerIntent);
                youtubeAdapter.dialog.dismiss();
                return;
            case 1:
                SubjectAdapter2 subjectAdapter = (SubjectAdapter2) this.first;
                YoutubeClassStudyModel youtubeSubject = (YoutubeClassStudyModel) this.second;
                // examid comes from the adapter's title field, not from the model; only subjectid
                // comes from the clicked item.
                Intent topicIntent = new Intent(subjectAdapter.context, FreeCourseTopicActivity.class);
                topicIntent.putExtra("examid", subjectAdapter.title);
                topicIntent.putExtra("subjectid", youtubeSubject.getSubjectid());
                subjectAdapter.context.startActivity(topicIntent);
                return;
            case 2:
                CourseAdapter6 courseAdapter = (CourseAdapter6) this.first;
                GoogleDriveCourseModel driveCourse = (GoogleDriveCourseModel) this.second;
                // The listener gets the course first, then exactly one screen is told of the
                // selection: the main activity when teacherDetailsFlag is false, the teacher
                // activity when it is true.
                Logger2.log(driveCourse.toString());
                courseAdapter.listener.showDriveCourse(driveCourse);
                if (!courseAdapter.teacherDetailsFlag) {
                    courseAdapter.activity.onCourseSelected();
                    return;
                }
                courseAdapter.teacherActivity.onCourseSelected();
                return;
            case 3:
                HlsQualityAdapter qualityAdapter = (HlsQualityAdapter) this.first;
                HlsQualityModel quality = (HlsQualityModel) this.second;
                qualityAdapter.listener.onQualitySelected(quality);
                return;
            // Cases 4 and 5 hand the model to a method on the adapter itself rather than to a
            // listener.
            case 4:
                ((LiveClassAdapter2) this.first).open((NavigationLiveClassDataModel) this.second);
                return;
            case 5:
                ((HomeStudyMaterialAdapter) this.first).openCategory((PDFNotesDynamicDataModel) this.second);
                return;
            case 6:
                TestSeriesHolder testSeriesHolder = (TestSeriesHolder) this.first;
                // The holder's fragment is cast to TestSeriesFragment4, so this case works only
                // for holders created inside that fragment.
                TestSeriesModel testSeries = (TestSeriesModel) this.second;
                ((TestSeriesFragment4) testSeriesHolder.fragment).openTestSeries(testSeries);
                return;
            case 7:
                MatchedQuestionAdapter questionAdapter = (MatchedQuestionAdapter) this.first;
                MatchedQuestion matchedQuestion = (MatchedQuestion) this.second;
                MatchedQuestionAdapter.OnQuestionClickListener onQuestionClickListener = questionAdapter.listener;
                onQuestionClickListener.onQuestionClick(matchedQuestion);
                return;
            case 8:
                NotificationAdapter2 notificationAdapter = (NotificationAdapter2) this.first;
                JobNotification job = (JobNotification) this.second;
                // From Android 13 the check is skipped; below it, a result of 0 means granted;
                // without it the share text is not built and a permission request with code 9 is
                // made instead.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(notificationAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // The share text depends on the adapter's viewType: 1 builds a vacancy
                    // message, 2 a results message, 3 an admit card message, and any other value
                    // leaves str empty, which is still shared. For viewType 2 and title T the text
                    // is the results string, a space, T wrapped in quotes with a space before the
                    // closing quote, the results-more string formatted with the app name, then the
                    // link and the download line on their own lines.
                    String jobTitle = job.getTitle();
                    String str = "";
                    int i = notificationAdapter.viewType;
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                str = notificationAdapter.activity.getResources().getString(R.string.job_admit_card) + " \"" + jobTitle + " \" " + notificationAdapter.activity.getResources().getString(R.string.job_admit_card_more, "Bright Path Classes") + "\n" + job.getLink() + "\n" + notificationAdapter.activity.getResources().getString(R.string.download_the);
                            }
                        } else {
                            str = notificationAdapter.activity.getResources().getString(R.string.job_results) + " \"" + jobTitle + " \" " + notificationAdapter.activity.getResources().getString(R.string.job_results_more, "Bright Path Classes") + "\n" + job.getLink() + "\n" + notificationAdapter.activity.getResources().getString(R.string.download_the);
                        }
                    } else {
                        str = notificationAdapter.activity.getResources().getString(R.string.job_vacancy, "Bright Path Classes") + " \"" + jobTitle + " \"\n" + job.getLink() + "\n" + notificationAdapter.activity.getResources().getString(R.string.download_the);
                    }
                    AppUtils.shareText(notificationAdapter.activity, str);
                    return;
                }
                // Nothing is shared on this click; the user has to click again after the
                // permission is granted.
                ActivityCompat.requestPermissions(notificationAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 9:
                LiveVideoAdapter4 liveVideoAdapter = (LiveVideoAdapter4) this.first;
                LiveVideoModel liveVideo = (LiveVideoModel) this.second;
                // The PDF viewer gets url, title and save_flag; case 20 sends the same three
                // extras from a test PDF.
                Intent liveVideoPdfIntent = new Intent(liveVideoAdapter.context, PdfViewerActivity.class);
                liveVideoPdfIntent.putExtra("url", liveVideo.getPdfLink());
                liveVideoPdfIntent.putExtra("title", liveVideo.getTitle());
                liveVideoPdfIntent.putExtra("save_flag", liveVideo.getSaveFlag());
                liveVideoAdapter.context.startActivity(liveVideoPdfIntent);
                return;
            case 10:
                MyPurchaseAdapter.OtherViewHolder otherHolder = (MyPurchaseAdapter.OtherViewHolder) this.first;
                MyPurchaseModel purchase = (MyPurchaseModel) this.second;
                // Cases 10 and 11 differ only in the holder class; both open the purchase's
                // download link with a VIEW intent from the button's context.
                otherHolder.binding.firstButton.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(purchase.getDownloadLink())));
                return;
            case 11:
                MyPurchaseAdapter.TestSeriesViewHolder testSeriesViewHolder = (MyPurchaseAdapter.TestSeriesViewHolder) this.first;
                MyPurchaseModel testSeriesPurchase = (MyPurchaseModel) this.second;
                testSeriesViewHolder.binding.firstButton.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(testSeriesPurchase.getDownloadLink())));
                return;
            case 12:
                BlogsAdapter blogsAdapter = (BlogsAdapter) this.first;
                NewBlogsDataModel blog = (NewBlogsDataModel) this.second;
                BlogsAdapter.BlogShareListener blogShareListener = blogsAdapter.listener;
                blogShareListener.onBlogShare(blog);
                return;
            case 13:
                NoteCategoryAdapter noteCategoryAdapter = (NoteCategoryAdapter) this.first;
                NoteCategoryModel noteCategory = (NoteCategoryModel) this.second;
                noteCategoryAdapter.listener.showNoteCategory(noteCategory);
                return;
            case 14:
                ConceptHolder conceptHolder = (ConceptHolder) this.first;
                AllConceptModel concept = (AllConceptModel) this.second;
                // Course, subject and topic ids and the purchase flag come from the holder; only
                // the concept id comes from the clicked model.
                Intent recordIntent = new Intent(conceptHolder.context, PaidCourseRecordActivity.class);
                recordIntent.putExtra("courseid", conceptHolder.courseId);
                recordIntent.putExtra("subjectid", conceptHolder.subjectId);
                recordIntent.putExtra("topicid", conceptHolder.topicId);
                recordIntent.putExtra("isPurchased", conceptHolder.isPurchased);
                recordIntent.putExtra("conceptid", concept.getConceptid());
                conceptHolder.context.startActivity(recordIntent);
                return;
            case 15:
                RecordListAdapter.TestViewHolder testViewHolder = (RecordListAdapter.TestViewHolder) this.first;
                AllRecordModel record = (AllRecordModel) this.second;
                // A locked record only shows a toast; an unlocked one asks the action listener to
                // set its quiz title's visible state to false.
                if (testViewHolder.adapter.isLocked(record)) {
                    Toast.makeText(testViewHolder.adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    return;
                }
                testViewHolder.adapter.actionListener.setVisibleState(record.getQuizTitleId(), false);
                return;
            case 16:
                SubjectAdapter3 subjectAdapter3 = (SubjectAdapter3) this.first;
                MyCourseStudyModel courseSubject = (MyCourseStudyModel) this.second;
                SubjectAdapter3.SubjectClickListener subjectClickListener = subjectAdapter3.listener;
                String subjectid = courseSubject.getSubjectid();
                // The listener must be a CourseSubjectFragment. Its subjectId is set before the
                // topics for its courseId and this subject are requested, with the fragment passed
                // as the receiver.
                CourseSubjectFragment courseSubjectFragment = (CourseSubjectFragment) subjectClickListener;
                courseSubjectFragment.subjectId = subjectid;
                courseSubjectFragment.recordedViewModel.getAllTopics(courseSubjectFragment.courseId, subjectid, courseSubjectFragment);
                return;
            case 17:
                QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter) this.first;
                // The adapter's listener must be a QuickLinksActivity, since it is cast without a
                // check.
                QuickLinkDataModel quickLink = (QuickLinkDataModel) this.second;
                ((QuickLinksActivity) quickLinkAdapter.listener).openQuickLink(quickLink);
                return;
            case 18:
                QuizListAdapter quizListAdapter = (QuizListAdapter) this.first;
                QuizTitleModel quizTitle = (QuizTitleModel) this.second;
                // With dynamic links enabled the navigator gets a DailyQuiz link model built from
                // id, title and image; otherwise it gets only the title.
                if (AppConfig.isDynamicLinkEnabled()) {
                    quizListAdapter.navigator.showDynamicLink(new DynamicLinkModel(quizTitle.getId(), quizTitle.getTitle(), AppLinkType.DailyQuiz, quizTitle.getImage()));
                    return;
                } else {
                    quizListAdapter.navigator.showLink(quizTitle.getTitle());
                    return;
                }
            case 19:
                QuizSolutionAdapter solutionAdapter = (QuizSolutionAdapter) this.first;
                QuizQuestionsModel question = (QuizQuestionsModel) this.second;
                Intent solutionIntent = new Intent(solutionAdapter.context, CustomExoPlayerActivity.class);
                // The solution video goes into a CustomExoPlayerBundle under the key model, the
                // only extra the player receives here.
                solutionIntent.putExtra("model", new CustomExoPlayerBundle(question.getSolutionVideo(), ""));
                solutionAdapter.context.startActivity(solutionIntent);
                return;
            case 20:
                TestPdfAdapter testPdfAdapter = (TestPdfAdapter) this.first;
                TestPdfModel testPdf = (TestPdfModel) this.second;
                Intent testPdfIntent = new Intent(testPdfAdapter.context, PdfViewerActivity.class);
                testPdfIntent.putExtra("title", testPdf.getTitle());
                testPdfIntent.putExtra("save_flag", testPdf.getSaveFlag());
                testPdfIntent.putExtra("url", testPdf.getPdfUrl());
                testPdfAdapter.context.startActivity(testPdfIntent);
                return;
            case 21:
                SearchShareAdapter shareAdapter = (SearchShareAdapter) this.first;
                AllShareModel indexes = (AllShareModel) this.second;
                shareAdapter.listener.onShareSelected(indexes);
                return;
            case 22:
                // Here the model is first and the row binding second. The type string is compared
                // null-safely with EMAIL, PHONE, WHATSAPP and TELEGRAM in that order, and any
                // other type opens the URL as a plain VIEW link. The root is cast to
                // RelativeLayout only to reach a context.
                SocialLinksModel socialLink = (SocialLinksModel) this.first;
                LoadingItemBinding linkBinding = (LoadingItemBinding) this.second;
                if (Intrinsics.areEqual(socialLink.getType(), SocialLinksType.EMAIL.getType())) {
                    // Only the email branch catches a failed start; when no app handles the mailto
                    // link it shows the No App Found toast.
                    try {
                        ((RelativeLayout) linkBinding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialLink.getUrl())));
                        return;
                    } catch (Exception e) {
                        Toast.makeText(((RelativeLayout) linkBinding.root).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (Intrinsics.areEqual(socialLink.getType(), SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call,
                    // so it needs no call permission.
                    Intent dialIntent = new Intent("android.intent.action.DIAL");
                    dialIntent.setData(Uri.parse("tel:" + socialLink.getUrl()));
                    ((RelativeLayout) linkBinding.root).getContext().startActivity(dialIntent);
                    return;
                } else if (Intrinsics.areEqual(socialLink.getType(), SocialLinksType.WHATSAPP.getType())) {
                    AppUtils.openWhatsapp(((RelativeLayout) linkBinding.root).getContext(), socialLink.getUrl());
                    return;
                } else if (Intrinsics.areEqual(socialLink.getType(), SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(socialLink.getUrl(), ((RelativeLayout) linkBinding.root).getContext());
                    return;
                } else {
                    ((RelativeLayout) linkBinding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialLink.getUrl())));
                    return;
                }
            case 23:
                StockTrackerAdapter stockAdapter = (StockTrackerAdapter) this.first;
                StockTrackerDataModel stock = (StockTrackerDataModel) this.second;
                StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockAdapter.listener;
                stockTrackerListener.onCompanyClicked(stock);
                return;
            case 24:
                StoreProductAdapter storeAdapter = (StoreProductAdapter) this.first;
                ProductDataItem product = (ProductDataItem) this.second;
                // showShareLayout decides the share form: a Book dynamic link model from id, title
                // and image, or the product title alone.
                if (storeAdapter.showShareLayout) {
                    storeAdapter.listener.showDynamicLink(new DynamicLinkModel(product.getId(), product.getTitle(), AppLinkType.Book, product.getImage()));
                    return;
                } else {
                    storeAdapter.listener.showLink(product.getTitle());
                    return;
                }
            case 25:
                StudyModel uploadCurrent = (StudyModel) this.first;
                StudyModelAdapter studyMaterialAdapter = (StudyModelAdapter) this.second;
                // getFreeStatus must hold an integer string, since Integer.parseInt throws
                // NumberFormatException on anything else. A status of 1 ends the click with no
                // dialog.
                int parseInt = Integer.parseInt(uploadCurrent.getFreeStatus());
                Context context = studyMaterialAdapter.context;
                // Free items (status 1) need no purchase dialog
                if (parseInt != 1) {
                    // The EMI label is used only when the installment amount is non-empty and
                    // neither -1 nor 0. An amount of 500 gives the price label EMI - 500, while 0
                    // or -1 falls back to getPrice().
                    boolean showEmiButton = (AppUtils.isNullOrEmpty(uploadCurrent.getInstallmentAmount()) || Intrinsics.areEqual(uploadCurrent.getInstallmentAmount(), "-1") || Intrinsics.areEqual(uploadCurrent.getInstallmentAmount(), "0")) ? false : true;
                    // The dialog depends on the host: PDFDynamicCategoryActivity also gets the
                    // image, PDFNotesDynamicActivity does not, and any other context shows
                    // nothing.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) context).showPaymentDialog(uploadCurrent.getId(), uploadCurrent.getTitle(), showEmiButton ? "EMI - " + uploadCurrent.getInstallmentAmount() : uploadCurrent.getPrice(), uploadCurrent.getImage());
                        return;
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) context).showPaymentDialog(uploadCurrent.getId(), uploadCurrent.getTitle(), showEmiButton ? "EMI - " + uploadCurrent.getInstallmentAmount() : uploadCurrent.getPrice());
                        return;
                    }
                }
                return;
            case 26:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.first;
                StudyMaterialUniqueCategoryData single = (StudyMaterialUniqueCategoryData) this.second;
                categoryAdapter.openCategory(single);
                return;
            case 27:
                StudyPassDataModel studyPass = (StudyPassDataModel) this.first;
                InstructorAdapter passAdapter = (InstructorAdapter) this.second;
                // An empty or null API URL only shows a toast. Otherwise a missing trailing slash
                // is added, so a URL ending in api becomes api/, and the whole model is saved as
                // JSON under SELECTED_STUDYPASS before an activity starts.
                if (!AppUtils.isNullOrEmpty(studyPass.getApiUrl())) {
                    MainActivity mainActivity = passAdapter.activity;
                    // The adapter's isInstructorPagerVisible flag picks the screen: purchased
                    // courses when true, the study pass screen when false.
                    boolean purchased = passAdapter.isInstructorPagerVisible;
                    if (!studyPass.getApiUrl().endsWith("/")) {
                        studyPass.setApiUrl(studyPass.getApiUrl() + "/");
                    }
                    mainActivity.sharedPreferences.edit().putString("SELECTED_STUDYPASS", new Gson().toJson(studyPass)).apply();
                    if (purchased) {
                        mainActivity.startActivity(new Intent(mainActivity, StudyPassPurchasedCoursesActivity.class));
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, StudyPassActivity.class));
                    }
                    return;
                } else {
                    Toast.makeText(passAdapter.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 28:
                InstructorAdapter2 teacherAdapter = (InstructorAdapter2) this.first;
                InstructorDataItem instructor = (InstructorDataItem) this.second;
                // The adapter's context must be a TeachersActivity; it opens teacher details with
                // the instructor id as teacher_id.
                Context teacherContext = teacherAdapter.context;
                TeachersActivity teachersActivity = (TeachersActivity) teacherContext;
                String id = instructor.getId();
                Intent teacherIntent = new Intent(teachersActivity, TeacherDetailsActivity.class);
                teacherIntent.putExtra("teacher_id", id);
                teachersActivity.startActivity(teacherIntent);
                return;
            default:
                // Every type outside 0 to 28 toggles the PDF with the value true.
                TestPdfAdapter2 pdfAdapter = (TestPdfAdapter2) this.first;
                TestPdfModel pdf = (TestPdfModel) this.second;
                pdfAdapter.listener.onPdfToggle(pdf, true);
                return;
        }
    }
}
