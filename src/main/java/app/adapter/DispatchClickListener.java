/*
 * Routes clicks from many lists, fragments and dialogs through one View.OnClickListener, where an
 * integer kind fixed at construction picks one branch of the switch in onClick. Each branch casts
 * target and payload to the pair of types that kind expects, so whoever creates the listener must
 * pass matching objects or the click throws ClassCastException. Most branches start an activity
 * with extras read from the payload, hand the payload to a listener held by the target, or show a
 * toast when a purchase or result check fails. Nothing is kept between clicks: the three final
 * fields hold all the state.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.util.AppUtils;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.RoundedImageView;

import java.util.Objects;

import app.ui.binding.PdfElementBinding;
import app.ui.binding.ScreenBinding;
import app.ui.BaseFragment;
import app.ui.CourseDetailFragment2;
import app.ui.CourseDetailFragment3;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.OverviewFragment;
import app.ui.PdfDownloadFragment;
import app.ui.QuizFragment;
import app.ui.QuizOverviewFragment;
import app.ui.QuizTestPdfFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.VideoDownloadFragment;
import app.ui.TestSubjectiveDownloadFragment;
import app.ui.TestSubjectiveResultFragment;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResultLauncher;

/**
 * One instance carries one click action, and the same class serves every screen below, so the kind
 * number is the only thing that tells the branches apart.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Object whose members the branch uses, such as the adapter, fragment, binding or dialog that
     * created the listener; its concrete type depends on kind.
     */
    public final Object target;
    /**
     * Data for the click, such as the bound row model or the dialog to dismiss; in kinds 12, 19,
     * 20 and 24 the roles are swapped, so payload is the fragment or view holder and target holds
     * the dialog or model.
     */
    public final Object payload;

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 25 each have their own branch; any other value falls through to default.
        switch (kind) {
            case 0:
                // Kind 0 is a subjective test row: the adapter supplies the series flag, context
                // and listener, and the payload is the clicked test.
                final SubjectiveTestAdapter subjectiveAdapter = (SubjectiveTestAdapter) this.target;
                final TestSubjectiveModel subjectiveModel = (TestSubjectiveModel) this.payload;

                // A free flag of "0" marks a paid test, which is blocked only when the series flag
                // is also exactly "0"; a null seriesFreeFlag lets the detail open. Example: test
                // flag "0" with series flag "1" reaches showSubjectiveDetail.
                if ("0".equals(subjectiveModel.getFreeFlag())) {
                    if (subjectiveAdapter.seriesFreeFlag != null && subjectiveAdapter.seriesFreeFlag.equals("0")) {
                        Toast.makeText(subjectiveAdapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                        // Leaving the switch here keeps the listener from running after the
                        // purchase toast.
                        break;
                    }
                }
                subjectiveAdapter.listener.showSubjectiveDetail(subjectiveModel);
                break;
            case 1:
                final TestTitleAdapter testTitleAdapter = (TestTitleAdapter) this.target;
                final TestTitleModel pdfTestTitle = (TestTitleModel) this.payload;

                // Unlike kind 0, a null status counts as not purchased here, so a paid PDF opens
                // only when status is non-null and not "0".
                if ("0".equals(pdfTestTitle.getFreeFlag())) {
                    if (testTitleAdapter.status == null || "0".equals(testTitleAdapter.status)) {
                        Toast.makeText(testTitleAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                Logger2.log(pdfTestTitle.toString());
                // The PDF viewer gets its title, save flag and URL straight from the clicked title
                // model.
                final Intent pdfIntent = new Intent(testTitleAdapter.context, PdfViewerActivity.class);
                pdfIntent.putExtra("title", pdfTestTitle.getTitle());
                pdfIntent.putExtra("save_flag", pdfTestTitle.getSaveFlag());
                pdfIntent.putExtra("url",pdfTestTitle.getPdfUrl());
                testTitleAdapter.context.startActivity(pdfIntent);
                break;
            case 2:
                // The whole testimonial model goes to the testimonials screen as one extra,
                // started from the card's own context.
                final ScreenBinding testimonialBinding = (ScreenBinding) this.target;
                final TestimonialsDataModel testimonialData = (TestimonialsDataModel) this.payload;

                // The Intrinsics.checkNotNullParameter calls check the captured values against the given names before use;
                // they are kept in the same order as the values are read.
                Intrinsics.checkNotNullParameter(testimonialBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(testimonialData, "$testimonialData");
                final Context testimonialContext = ((CardView) testimonialBinding.rootView).getContext();
                final Intent testimonialIntent = new Intent(testimonialContext, ApprovedTestimonialsActivity.class);
                testimonialIntent.putExtra("testimonial", testimonialData);
                ((CardView) testimonialBinding.rootView).getContext().startActivity(testimonialIntent);
                break;
            case 3:
                final TopGainersAdapter gainersAdapter = (TopGainersAdapter)this.target;
                final TopGainerX topGainer = (TopGainerX)this.payload;
                // Kinds 3, 4 and 5 differ only in adapter type and listener method, and each
                // passes the row item on unchanged.
                Intrinsics.checkNotNullParameter(gainersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topGainer, "$indexes");
                gainersAdapter.listener.onTopGainerClick(topGainer);
                break;
            case 4:
                final TopLooserAdapter looserAdapter = (TopLooserAdapter)this.target;
                final TopLooser topLooser = (TopLooser)this.payload;
                Intrinsics.checkNotNullParameter(looserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topLooser, "$indexes");
                looserAdapter.listener.onLooserClick(topLooser);
                break;
            case 5:
                final TrendingNewsAdapter trendingAdapter = (TrendingNewsAdapter)this.target;
                final TrendingNew trendingNew = (TrendingNew)this.payload;
                Intrinsics.checkNotNullParameter(trendingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(trendingNew, "$indexes");
                trendingAdapter.listener.onNewsClick(trendingNew);
                break;
            case 6:
                final TeacherCoursesAdapter2 teacherAdapter = (TeacherCoursesAdapter2) this.target;
                final TeacherPaidCourseModel paidCourse = (TeacherPaidCourseModel) this.payload;
                // A null adapter fails here, before the paid flag is read.
                Objects.requireNonNull(teacherAdapter);
                // The paid flag is compared by its string form, so both an Integer 1 and a String
                // "1" open the test series; any other form shows the paid course through the
                // listener and then closes the dialog.
                if ("1".equals(String.valueOf(paidCourse.getIsPaid())))
                    teacherAdapter.activity.openTestSeries(paidCourse.getId(), paidCourse.getTestSeriesId(), String.valueOf(paidCourse.getIsPaid()));
                else {
                    teacherAdapter.listener.showPaidCourse(paidCourse);
                    teacherAdapter.activity.closePaidCourseDialog();
                }
                break;
            case 7:
                final PdfElementBinding doubtBinding = (PdfElementBinding) this.target;
                final VideoDoubtUserDataModel userData = (VideoDoubtUserDataModel) this.payload;
                Intrinsics.checkNotNullParameter(doubtBinding, "$this_apply");
                // The share layout's context starts the full-image viewer with the user's photo as
                // the image extra.
                final CardView shareLayout = (CardView) doubtBinding.shareLayout;
                final Context context = shareLayout.getContext();
                final Intent imageIntent = new Intent(context, FullImageViewActivity.class);
                imageIntent.putExtra("image", userData.getPhoto());
                ((CardView) doubtBinding.shareLayout).getContext().startActivity(imageIntent);
                break;
            case 8:
                final VideoQualityAdapter qualityAdapter = (VideoQualityAdapter) this.target;
                final EncryptedRecordModel coursePdf = (EncryptedRecordModel) this.payload;
                Intrinsics.checkNotNullParameter(qualityAdapter, "this$0");

                // The record is checked before the call, so onQualityClick never receives null.
                Intrinsics.checkNotNull(coursePdf);
                qualityAdapter.listener.onQualityClick(coursePdf);
                break;
            case 9:
                final FreeClassAdapter freeClassAdapter = (FreeClassAdapter) this.target;
                final FreeClassModel freeClassModel = (FreeClassModel) this.payload;

                // The free class PDF opens with the model's PDF link as url and its title as
                // title.
                final Intent freeClassPdfIntent = new Intent(freeClassAdapter.context, PdfViewerActivity.class);
                freeClassPdfIntent.putExtra("url", freeClassModel.getPdf_link());
                freeClassPdfIntent.putExtra("title", freeClassModel.getTitle());
                freeClassPdfIntent.putExtra("save_flag", freeClassModel.getPdf_link());
                freeClassAdapter.context.startActivity(freeClassPdfIntent);
                break;
            case 10:
                CourseDetailFragment2 courseFragment = (CourseDetailFragment2) this.target;

                final CourseModel selectedCourse = (CourseModel) this.payload;
                // If the host activity is none of the four known types, nothing is opened but the
                // activity is still finished; getActivity() returning null would throw at finish().
                final Activity activity = courseFragment.getActivity();
                if (activity instanceof CourseActivity)
                    ((CourseActivity)activity).openCourse(selectedCourse);
                else if (activity instanceof MainActivity)
                    ((MainActivity)activity).openCourse(selectedCourse);
                else if (activity instanceof ExampurStyleCourseActivity)
                    ((ExampurStyleCourseActivity)activity).openCourse(selectedCourse);
                else if (activity instanceof com.tornevo.core.activity.CourseDetailActivity)
                    ((com.tornevo.core.activity.CourseDetailActivity)activity).openCourse(selectedCourse);

                activity.finish();
                break;
            case 11:
                // The fragment itself starts the view activity, and its context is used only for
                // the empty-URL toast.
                BaseFragment checkoutFragment = (BaseFragment) this.target;
                final Dialog alertDialog = (Dialog) this.payload;

                // The dialog is dismissed before the URL is checked, so it closes even when only
                // the toast follows.
                alertDialog.dismiss();
                // The URL comes from AppConfig and opens through an ACTION_VIEW intent, so the
                // system chooses the app; a null or empty value gives the "Url is empty" toast
                // instead.
                final String webViewUrl = AppConfig.getUrl();
                if (!AppUtils.isNullOrEmpty(webViewUrl)) {
                    final Uri uri = Uri.parse(webViewUrl);
                    final Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    checkoutFragment.startActivity(viewIntent);
                } else {
                    Toast.makeText(checkoutFragment.context, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            case 12:
                final Dialog pickDialog = (Dialog) this.target;
                final CustomDoubtExpandedFragment doubtFragment = (CustomDoubtExpandedFragment) this.payload;

                Intrinsics.checkNotNullParameter(pickDialog, "$dialog");
                Intrinsics.checkNotNullParameter(doubtFragment, "this$0");
                // The picker dialog closes on both paths, before permission is checked.
                pickDialog.dismiss();
                // Without storage permission this click only asks for it through
                // permissionLauncher, and no image picker is launched on this click.
                if (!AppUtils.hasStoragePermission(doubtFragment.requireActivity()))
                    AppUtils.requestImagePermission((ActivityResultLauncher)doubtFragment.permissionLauncher);
                else {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher galleryLauncher = doubtFragment.galleryLauncher;
                    String selectImage = AppUtils.getStringRes(R.string.select_image);
                    galleryLauncher.launch(Intent.createChooser(pickIntent, selectImage));
                }
                break;
            case 13:
                FolderAllCoursesFragment folderFragment = (FolderAllCoursesFragment) this.target;

                final CourseModel upsellCourse = (CourseModel) this.payload;
                // The dialog is dismissed only when it is showing, so one that is already hidden
                // is left alone.
                if (folderFragment.upSellDialog.isShowing())
                    folderFragment.upSellDialog.dismiss();
                // The selected upsell prices are stored as JSON under COURSE_UPSELL_ITEMS before
                // startPayment runs; apply() on SharedPreferences updates the in-memory values at
                // once and writes to disk later.
                folderFragment.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderFragment.selectedUpSellPrices)).apply();
                folderFragment.startPayment(upsellCourse);
                break;
            case 14:
                CourseDetailFragment3 detailFragment = (CourseDetailFragment3) this.target;
                final CourseModel paymentCourse = (CourseModel) this.payload;
                if (detailFragment.upSellDialog.isShowing())
                    detailFragment.upSellDialog.dismiss();
                // Same steps as kind 13, but this saves upSellPrices and opens the payment dialog
                // instead of starting payment directly.
                detailFragment.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(detailFragment.upSellPrices)).apply();
                detailFragment.openPaymentDialog(paymentCourse);
                break;
            case 15:
                final PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.target;
                final View anchor = (View) this.payload;

                // With empty search text the click does nothing; otherwise showDownloadError gets
                // an empty string and the keyboard is hidden through the clicked view's window
                // token.
                if (!pdfDownloadFragment.searchText.isEmpty()) {
                    pdfDownloadFragment.showDownloadError("");
                    final InputMethodManager inputMethodManager = (InputMethodManager) pdfDownloadFragment.context.getSystemService("input_method");
                    inputMethodManager.hideSoftInputFromWindow(anchor.getWindowToken(), 0);
                }
                break;
            case 16:
                final VideoDownloadFragment searchableFragment = (VideoDownloadFragment) this.target;
                final View searchAnchor = (View) this.payload;

                // Same as kind 15, but the search text is read from searchQuery and the input
                // service from the fragment's activity instead of its context.
                if (!searchableFragment.searchQuery.isEmpty()) {
                    searchableFragment.showDownloadError("");
                    final InputMethodManager searchInputManager = (InputMethodManager) searchableFragment.activity.getSystemService("input_method");
                    searchInputManager.hideSoftInputFromWindow(searchAnchor.getWindowToken(), 0);
                }
                break;
            case 17:
                QuizFragment quizFragment = (QuizFragment) this.target;
                final Dialog submitDialog = (Dialog) this.payload;

                // getClass() throws NullPointerException on a null fragment, before the dialog is
                // dismissed or the quiz submitted.
                quizFragment.getClass();
                submitDialog.dismiss();
                // The quiz is submitted through the fragment's live view model only after the
                // confirm dialog has closed.
                quizFragment.quizLiveViewModel.submitQuiz();
                break;
            case 18:
                QuizOverviewFragment quizOverviewFragment = (QuizOverviewFragment) this.target;
                final PopUpModel model = (PopUpModel) this.payload;

                quizOverviewFragment.popupDialog.dismiss();
                // typeFlag must be a numeric string, or parseInt throws NumberFormatException
                // after the popup is already dismissed; numbers other than 1 to 4 only dismiss it.
                // Example: "3" opens the YouTube player with title, url, is_notification false and
                // is_slider true.
                switch (Integer.parseInt(model.getTypeFlag())) {
                    case 1: {
                        final Intent courseIntent = new Intent((Context)quizOverviewFragment.activity, (Class)SliderCourseActivity.class);
                        courseIntent.putExtra("type", model.getTypeFlag());
                        courseIntent.putExtra("id", model.getId());
                        courseIntent.putExtra("url", model.getUrl());
                        courseIntent.putExtra("is_notification", false);
                        quizOverviewFragment.startActivity(courseIntent);
                        break;
                    }
                    case 2: {
                        final Intent testSeriesIntent = new Intent((Context)quizOverviewFragment.activity, (Class)SliderTestSeriesActivity.class);
                        testSeriesIntent.putExtra("type", model.getTypeFlag());
                        testSeriesIntent.putExtra("id", model.getId());
                        testSeriesIntent.putExtra("is_notification", false);
                        quizOverviewFragment.startActivity(testSeriesIntent);
                        break;
                    }
                    case 3: {
                        final Intent youtubeIntent = new Intent((Context)quizOverviewFragment.activity, (Class)YoutubePlayer2Activity.class);
                        youtubeIntent.putExtra("title", model.getTitle());
                        youtubeIntent.putExtra("url", model.getUrl());
                        youtubeIntent.putExtra("is_notification", false);
                        youtubeIntent.putExtra("is_slider", true);
                        quizOverviewFragment.startActivity(youtubeIntent);
                        break;
                    }
                    case 4: {
                        // Type 4 opens CourseActivity with no extras at all.
                        quizOverviewFragment.startActivity(new Intent((Context)quizOverviewFragment.activity, (Class)CourseActivity.class));
                        break;
                    }
                }
                break;
            case 19:
                final TestTitleModel resultTestTitle = (TestTitleModel) this.target;
                final QuizTestPdfFragment pdfFragment = (QuizTestPdfFragment) this.payload;
                Intrinsics.checkNotNullParameter(resultTestTitle, "$testTitleModel");
                Intrinsics.checkNotNullParameter(pdfFragment, "this$0");

                // Only a showResult of "1" fetches the attempt through the view model, passing
                // this fragment; any other value, null included, shows the show_result_error
                // toast.
                if ("1".equals(resultTestTitle.getShowResult())) {
                    final TestSeriesViewModel pdfViewModel = pdfFragment.testSeriesViewModel;
                    if (pdfViewModel != null) {
                        pdfViewModel.getTestAttempt(pdfFragment, resultTestTitle);
                        break;
                    }
                    // A view model that was never assigned leaves the field null, so this throws
                    // UninitializedPropertyAccessException and the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                } else {
                    Toast.makeText(pdfFragment.context, pdfFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                break;
            case 20:
                final TestTitleModel testTitleModel = (TestTitleModel) this.target;
                final QuizTestTitleFragment titleFragment = (QuizTestTitleFragment) this.payload;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(titleFragment, "this$0");

                // Same rule as kind 19, applied to the test-title fragment and its own view model.
                if ("1".equals(testTitleModel.getShowResult())) {
                    final TestSeriesViewModel titleViewModel = titleFragment.testSeriesViewModel;
                    if (titleViewModel != null) {
                        titleViewModel.getTestAttempt(titleFragment, testTitleModel);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                } else
                    Toast.makeText(titleFragment.context, titleFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                break;
            case 21:
                OverviewFragment overviewFragment = (OverviewFragment) this.target;
                final TestTitleModel shareModel = (TestTitleModel) this.payload;

                final String title = shareModel.getTitle();
                // The share text joins string resources with the score written as score/total (a
                // result of 7 out of 10 reads "7/10"), then the quoted test title, a fixed academy
                // name given to test_share_end, the app name, and a store link built from the
                // package name. Every getActivity() call here throws NullPointerException if the
                // fragment is detached.
                final String shareText = overviewFragment.getActivity().getResources().getString(R.string.hi) + "\n\n" + overviewFragment.getActivity().getResources().getString(R.string.quiz_share_l) + " " + overviewFragment.result.score + "/" + overviewFragment.result.total + " " + overviewFragment.getActivity().getResources().getString(R.string.quiz_share_score) + " \"" + title + "\" " + overviewFragment.getActivity().getResources().getString(R.string.test_share_end, "Bright Path Academy") + "\n\n" + overviewFragment.getActivity().getResources().getString(R.string.download_the) + " " + overviewFragment.getActivity().getResources().getString(com.razorpay.R.string.app_name) + " " + overviewFragment.getActivity().getResources().getString(R.string.app) + "\n\nhttps://play.google.com/store/apps/details?id=" + overviewFragment.getActivity().getPackageName();
                AppUtils.shareAppLogo(overviewFragment.getActivity(), shareText);
                break;
            case 22:
                TestSubjectiveDownloadFragment downloadFragment = (TestSubjectiveDownloadFragment) this.target;
                final TestSubjectiveModel subjectiveSolution = (TestSubjectiveModel) this.payload;
                // Kinds 22 and 23 open a PDF from the subjective test activity; the title comes
                // from the test selected in the fragment's view model, not from the clicked row,
                // and save_flag is always "1".
                final TestSubjectiveActivity solutionActivity = downloadFragment.activity;
                final Intent solutionIntent = new Intent(solutionActivity, PdfViewerActivity.class);
                solutionIntent.putExtra("url", subjectiveSolution.getSolutionsPdf2());
                solutionIntent.putExtra("title", downloadFragment.testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
                solutionIntent.putExtra("save_flag", "1");
                downloadFragment.activity.startActivity(solutionIntent);
                break;
            case 23:
                TestSubjectiveResultFragment resultFragment = (TestSubjectiveResultFragment) this.target;
                final TestSubjectiveResultModel subjectiveResult = (TestSubjectiveResultModel) this.payload;
                final TestSubjectiveActivity resultActivity = resultFragment.activity;
                final Intent resultIntent = new Intent(resultActivity, PdfViewerActivity.class);
                // The result PDF link is the only value taken from the clicked result model.
                resultIntent.putExtra("url", subjectiveResult.getResultPdfLink());
                resultIntent.putExtra("title", resultFragment.viewModel.getSelectedTestSubjective().getTitle());
                resultIntent.putExtra("save_flag", "1");
                resultFragment.activity.startActivity(resultIntent);
                break;
            case 24:
                AUUIChatModel auuiChatModel = (AUUIChatModel) this.target;
                final AdminChatIncomingMessageViewHolder chatHolder = (AdminChatIncomingMessageViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(auuiChatModel, "$message");
                Intrinsics.checkNotNullParameter(chatHolder, "this$0");

                // A message with no type or no URL ignores the click.
                if (AppUtils.isNullOrEmpty(auuiChatModel.getType()) || AppUtils.isNullOrEmpty(auuiChatModel.getUrl()))
                    break;

                // The type is compared ignoring case, so "Video" and "VIDEO" both open the player;
                // any type other than video or pdf does nothing.
                if (StringsKt.equals(auuiChatModel.getType(), "video", true)) {
                    final Context videoContext = chatHolder.itemView.getContext();
                    final Intent videoIntent = new Intent(videoContext, CustomExoPlayerActivity.class);
                    final String videoUrl = auuiChatModel.getUrl();
                    Intrinsics.checkNotNull(videoUrl);
                    final String userComment = auuiChatModel.getUserComment();
                    // The player bundle needs a non-null comment and this check throws when
                    // getUserComment returns null, while the pdf branch below passes the comment
                    // as the title without a check.
                    Intrinsics.checkNotNullExpressionValue(userComment,"getUserComment(...)");
                    videoIntent.putExtra("model", new CustomExoPlayerBundle(videoUrl, userComment));
                    chatHolder.itemView.getContext().startActivity(videoIntent);
                    break;
                }
                if (StringsKt.equals(auuiChatModel.getType(), "pdf", true)) {
                    final Context pdfContext = chatHolder.itemView.getContext();
                    Intent pdfChatIntent = new Intent(pdfContext, PdfViewerActivity.class);
                    final String pdfUrl = auuiChatModel.getUrl();
                    Intrinsics.checkNotNull(pdfUrl);
                    pdfChatIntent.putExtra("url",pdfUrl);
                    pdfChatIntent.putExtra("title",auuiChatModel.getUserComment());
                    chatHolder.itemView.getContext().startActivity(pdfChatIntent);
                    break;
                }
                break;
            case 25:
                final RoundedImageView imageView = (RoundedImageView) this.target;
                final AdapterFolderCourseChatModel message = (AdapterFolderCourseChatModel) this.payload;
                // Only the message is checked; a null image view fails at getContext.
                Intrinsics.checkNotNullParameter(message, "$message");
                Context imageContext = imageView.getContext();
                final Intent fullImageIntent = new Intent(imageContext, FullImageViewActivity.class);
                fullImageIntent.putExtra("image", message.getImage());
                // Of the two full-image branches, only this one sends showDownload true; kind 7
                // opens the same viewer without it.
                fullImageIntent.putExtra("showDownload", true);
                imageView.getContext().startActivity(fullImageIntent);
                break;
            default:
                // Any kind outside 0 to 25 casts target to MessagesListAdapter and payload to its
                // Wrapper, so such a listener must be built with those types.
                MessagesListAdapter messagesListAdapter = (MessagesListAdapter)this.target;
                MessagesListAdapter.Wrapper holder= (MessagesListAdapter.Wrapper)this.payload;
                Objects.requireNonNull(messagesListAdapter);
                final IMessage wrappedMessage = (IMessage)holder.item;
                break;
        }
    }

    /**
     * kind is stored as given, with no range check, so values past 25 select the default branch.
     */
    public DispatchClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Branch selector read by onClick; since it is final, a listener keeps one behaviour for its
     * whole life.
     */
    public final int kind;
}
