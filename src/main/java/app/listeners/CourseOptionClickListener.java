/*
 * Serves as one click handler shared across many screens and list items. The constructor stores a
 * target object and an action code, and onClick switches on the code. Each case casts the target
 * to the one type that case expects, so pairing a code with the wrong target type throws
 * ClassCastException at click time. Cases range from finishing or going back, through validation
 * and network-backed submissions, to forwarding the click to another view of the same binding.
 * Where the target is a Kotlin-style binding or activity, Intrinsics null checks throw if it is
 * null.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapter.CaAdapter;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.ExamSpecialAdapter;
import app.adapter.ExamSpecialListener;
import app.adapter.FeedAdapter;
import app.adapter.LiveVideoAdapter4;
import app.adapter.QuizAttemptAdapter;
import app.view.ViewFinder;
import app.ui.FullSolutionFragment2;
import app.ui.binding.CardItemHolder;
import app.ui.binding.ChapterItemBinding;
import app.ui.binding.CourseCardBinding3;
import app.ui.binding.HomeCardBinding;
import app.ui.binding.TestLayoutBinding;
import app.ui.binding.VariantItemBinding;
import app.ui.binding2.NoNetworkBinding;
import app.ui.binding.UpSellDialogBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PdfWebViewActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderCourseHelper;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.TestimonialViewModel;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.lets.learn.ajay.sir.R;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

/**
 * The meaning of target depends entirely on action; see each case for the type it must be.
 */
public final class CourseOptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ((OfflineCenterCoursesActivity) target).expandedLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                // Once the pager's next position passes 2, onboarding ends and the opening screen
                // takes over. For example, a next position of 3 leaves, while 2 advances the
                // pager.
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                int classInit = OnBoardingActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                if (onBoardingActivity.getNextPosition() > 2) {
                    onBoardingActivity.startActivity(new Intent(onBoardingActivity, OpeningActivity.class));
                    // Finishing removes onboarding from the back stack, so Back from the opening
                    // screen does not return here.
                    onBoardingActivity.finish();
                    return;
                }
                VariantItemBinding variantItemBinding = onBoardingActivity.binding;
                if (variantItemBinding != null) {
                    ((ViewPager) variantItemBinding.imgDown).setCurrentItem(onBoardingActivity.getNextPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 2: {
                PdfWebViewActivity pdfWebViewActivity = (PdfWebViewActivity) target;
                // The flag is set before either branch, so it is true even when the browser path
                // finds no handler and nothing opens.
                pdfWebViewActivity.downloadClicked = true;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A save flag of "3" means the PDF link is opened externally through a chooser
                    // instead of being downloaded in-app.
                    if ("3".equals(pdfWebViewActivity.pdfModel.getSaveFlag())) {
                        Uri parse = Uri.parse(pdfWebViewActivity.pdfModel.getPdfLink());
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        Intent createChooser = Intent.createChooser(intent, "Choose Your Browser");
                        // The check runs on the plain VIEW intent, not the chooser. If no
                        // installed app can view the link, the click silently does nothing.
                        if (intent.resolveActivity(pdfWebViewActivity.getPackageManager()) != null) {
                            pdfWebViewActivity.startActivity(createChooser);
                            return;
                        }
                        return;
                    }
                    Toast.makeText(pdfWebViewActivity, "Downloading File", Toast.LENGTH_LONG).show();
                    pdfWebViewActivity.downloadFile();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                PreferenceCategoryActivity preferenceCategoryActivity = (PreferenceCategoryActivity) target;
                int classInit = PreferenceCategoryActivity.CLASS_INIT;
                Objects.requireNonNull(preferenceCategoryActivity);
                return;
            }
            case 4: {
                SearchActivity searchActivity = (SearchActivity) target;
                int classInit = SearchActivity.CLASS_INIT;
                searchActivity.finish();
                return;
            }
            case 5: {
                SettingActivity settingActivity = (SettingActivity) target;
                int classInit = SettingActivity.CLASS_INIT;
                // Once the preference is true, taps only show a toast and never touch the counter.
                if (settingActivity.preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    Toast.makeText(settingActivity, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Hidden tap counter: on the seventh tap the remote config is fetched
                int tapCount = settingActivity.screenshotTapCount;
                // Only a counter of exactly 7 triggers the fetch. Below 7 the counter rises by
                // one, and above 7 nothing changes. Starting from 1, the seventh tap is the one
                // that fetches.
                if (tapCount == 7) {
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                    // Cached remote values are reused for up to 3600 seconds, so repeated unlock
                    // attempts within an hour may not reach the server.
                    builder.setMinimumFetchIntervalInSeconds(3600L);
                    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder);
                    remoteConfig.setConfigSettingsAsync(settings);
                    // The success listener receives the same config instance so it can read the
                    // activated values. Failures go to FailureHandler.
                    remoteConfig.fetchAndActivate().addOnSuccessListener(new TokenSuccessListener(settingActivity, remoteConfig, 0)).addOnFailureListener(new FailureHandler(settingActivity, 1));
                    // The counter resets to 1 rather than 0, so the next fetch again needs the
                    // count to climb back to 7.
                    settingActivity.screenshotTapCount = 1;
                    return;
                } else if (tapCount < 7) {
                    settingActivity.screenshotTapCount = tapCount + 1;
                    return;
                } else {
                    return;
                }
            }
            case 6: {
                SliderCourseHelper sliderCourseHelper = (SliderCourseHelper) target;
                SliderCourseActivity sliderCourseActivity = sliderCourseHelper.activity;
                // The notification is built from the course's name, id, thumbnail, prices, MRP and
                // test-series id, tagged as a course purchase, before the purchase starts.
                AppUtils.showPurchaseNotification(sliderCourseActivity, new PurchaseNotificationModel(sliderCourseActivity.courseModel.getCourseName(), sliderCourseHelper.activity.courseModel.getId(), sliderCourseHelper.activity.courseModel.getCourseThumbnail(), sliderCourseHelper.activity.courseModel.getPrice(), sliderCourseHelper.activity.courseModel.getPriceWithoutGst(), sliderCourseHelper.activity.courseModel.getMrp(), sliderCourseHelper.activity.courseModel.getTest_series_id(), PurchaseType.Course));
                SliderCourseActivity sliderCourseActivity2 = sliderCourseHelper.activity;
                CourseModel courseModel = sliderCourseActivity2.courseModel;
                // The purchase type is passed as the string form of the enum's key.
                sliderCourseActivity2.purchaseCourse(courseModel, courseModel.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            }
            case 7: {
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) target;
                int classInit = StockTrackerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(stockTrackerActivity, "this$0");
                stockTrackerActivity.reload();
                return;
            }
            case 8: {
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) target;
                int classInit = StoreSearchActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(storeSearchActivity, "this$0");
                storeSearchActivity.onBackPressed();
                return;
            }
            case 9: {
                ((TeacherDetailsActivity) target).expandedLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 10: {
                TestimonialActivity testimonialActivity = (TestimonialActivity) target;
                int classInit = TestimonialActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(testimonialActivity, "this$0");
                String userId = testimonialActivity.loginManager.getUserId();
                TestLayoutBinding testLayoutBinding = testimonialActivity.binding;
                if (testLayoutBinding != null) {
                    // The rating is truncated to an int, so 3.5 stars becomes 3, and 0.5 becomes 0
                    // and is rejected below.
                    int rating = (int) ((RatingBar) testLayoutBinding.panel).getRating();
                    TestLayoutBinding testLayoutBinding2 = testimonialActivity.binding;
                    if (testLayoutBinding2 != null) {
                        String review = ((EditText) testLayoutBinding2.icon).getText().toString();
                        // The review is checked before the rating, so with both missing the user
                        // only sees the review prompt.
                        if (review.length() == 0) {
                            Toast.makeText(testimonialActivity, "Please enter a review", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (rating == 0) {
                            Toast.makeText(testimonialActivity, "Please enter a rating", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Timber.d("Rating - %s | Review - %s", rating, review);
                            TestimonialViewModel testimonialViewModel = testimonialActivity.testimonialViewModel;
                            if (testimonialViewModel != null) {
                                // A null user id throws here rather than being sent to the view
                                // model.
                                Intrinsics.checkNotNull(userId);
                                testimonialViewModel.postTestimonial(userId, rating, review, testimonialActivity);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("testimonialViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 11: {
                ((UpTeacherDetailsActivity) target).dialog.dismiss();
                return;
            }
            case 12: {
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) target;
                int classInit = VideoDoubtPlayerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                // One IntRef is handed to both the rating-bar listener and the submit-button
                // listener, so they share a single mutable int.
                kotlin.jvm.internal.Ref.IntRef rating = new kotlin.jvm.internal.Ref.IntRef();
                NoNetworkBinding ratingBinding = NoNetworkBinding.inflateRatingDialog(videoDoubtPlayerActivity.getLayoutInflater());
                Dialog dialog = new Dialog(videoDoubtPlayerActivity);
                dialog.setContentView(ratingBinding.getRootLinearLayout());
                // With outside touches ignored, the dialog closes only through its own controls or
                // Back.
                dialog.setCanceledOnTouchOutside(false);
                ((RatingBar) ratingBinding.cameraFacing).setOnRatingBarChangeListener(new RatingChangeListener(rating, 2));
                ((Button) ratingBinding.secondary).setOnClickListener(new ActionClickListener(videoDoubtPlayerActivity, rating, dialog, 12));
                dialog.show();
                return;
            }
            case 13: {
                ViewInvoiceActivity viewInvoiceActivity = (ViewInvoiceActivity) target;
                int classInit = ViewInvoiceActivity.CLASS_INIT;
                viewInvoiceActivity.onBackPressed();
                return;
            }
            case 14: {
                WebViewActivity webViewActivity = (WebViewActivity) target;
                int classInit = WebViewActivity.CLASS_INIT;
                webViewActivity.onBackPressed();
                return;
            }
            case 15: {
                QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptAdapter.QuizAttemptViewHolder) target;
                QuizAttemptAdapter quizAttemptAdapter = quizAttemptViewHolder.adapter;
                Context context = quizAttemptAdapter.context;
                int mode = quizAttemptAdapter.mode;
                // The question is taken at the holder's current adapter position, and the
                // adapter's context and mode are passed to ViewFinder to host the fragment.
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) quizAttemptViewHolder.adapter.questions.get(quizAttemptViewHolder.getAdapterPosition());
                ViewFinder.addFragment(context, mode, new FullSolutionFragment2(quizQuestionsModel), "FullSolutionFragment");
                return;
            }
            case 16: {
                CaAdapter.CaViewHolder caViewHolder = (CaAdapter.CaViewHolder) target;
                // 0 is PERMISSION_GRANTED. The share text is built only in that case, or on
                // platform versions where the legacy storage-write permission is not used.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(caViewHolder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // The prefix depends on the adapter's frequency: "Daily", in any case, picks
                    // the daily string; anything else picks the monthly one. Then come the quoted
                    // title, the PDF link and a closing line, separated by newlines.
                    String shareText = (caViewHolder.adapter.frequency.equalsIgnoreCase("Daily") ? caViewHolder.adapter.context.getResources().getString(R.string.daily_article_l, "Study Hub Academy") : caViewHolder.adapter.context.getResources().getString(R.string.monthly_article_l)) + " \"" + caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getTitle() + "\" \n" + caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getPdfLink() + "\n" + caViewHolder.adapter.context.getResources().getString(R.string.download_the);
                    Timber.d("Link - %s", caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getPdfLink());
                    Timber.d("text - %s", shareText);
                    AppUtils.shareAppLogo(caViewHolder.adapter.context, shareText);
                    return;
                }
                // Without permission nothing is shared. The request result is delivered to the
                // activity's permission callback with request code 9, and the user must tap again
                // after granting.
                ActivityCompat.requestPermissions(caViewHolder.adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            }
            case 17: {
                CurrentAffairsAdapter.CurrentAffairsViewHolder currentAffairsViewHolder = (CurrentAffairsAdapter.CurrentAffairsViewHolder) target;
                // Block repeated taps for a short while
                currentAffairsViewHolder.studyItemLayout.setEnabled(false);
                // DispatchRunnable runs on the main-thread Handler after 2500 ms, independent of
                // whether the click below is dispatched.
                new Handler().postDelayed(new DispatchRunnable(currentAffairsViewHolder, 1), 2500L);
                // A position of -1 is RecyclerView's NO_POSITION, seen when the holder is no
                // longer bound. In that case, or with no listener, the click is dropped.
                if (currentAffairsViewHolder.adapter.listener != null && currentAffairsViewHolder.getAdapterPosition() != -1) {
                    CurrentAffairsAdapter currentAffairsAdapter = currentAffairsViewHolder.adapter;
                    currentAffairsAdapter.listener.onItemClick(currentAffairsAdapter.caItems.get(currentAffairsViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            }
            case 18: {
                ExamSpecialAdapter.LiveViewHolder liveViewHolder = (ExamSpecialAdapter.LiveViewHolder) target;
                ExamSpecialAdapter examSpecialAdapter = liveViewHolder.adapter;
                ExamSpecialListener examSpecialListener = examSpecialAdapter.listener;
                if (examSpecialListener != null) {
                    // With no listener set, clicks on exam-special items are ignored.
                    examSpecialListener.onExamSpecial((ExamSpecialModel) examSpecialAdapter.items.get(liveViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            }
            case 19: {
                ((CardView) ((FeedAdapter.FeedViewHolder) target).binding.timeLeftLayout).callOnClick();
                return;
            }
            case 20: {
                ChapterItemBinding chapterItemBinding = (ChapterItemBinding) target;
                // The "$this_apply" label only names the parameter in the exception thrown when
                // the binding is null.
                Intrinsics.checkNotNullParameter(chapterItemBinding, "$this_apply");
                chapterItemBinding.viewCount.callOnClick();
                return;
            }
            case 21: {
                ChapterItemBinding chapterItemBinding2 = (ChapterItemBinding) target;
                Intrinsics.checkNotNullParameter(chapterItemBinding2, "$this_apply");
                // This case does the same as case 20, so both codes route to the viewCount click.
                chapterItemBinding2.viewCount.callOnClick();
                return;
            }
            case 22: {
                CourseCardBinding3 courseCardBinding3 = (CourseCardBinding3) target;
                Intrinsics.checkNotNullParameter(courseCardBinding3, "$this_apply");
                ((TextView) courseCardBinding3.viewLabel).callOnClick();
                return;
            }
            case 23: {
                app.ui.binding.NoNetworkBinding noNetworkBinding = (app.ui.binding.NoNetworkBinding) target;
                Intrinsics.checkNotNullParameter(noNetworkBinding, "$this_apply");
                // The root view's context starts the activity, so this works wherever the binding
                // is attached.
                noNetworkBinding.getRoot().getContext().startActivity(new Intent(noNetworkBinding.getRoot().getContext(), PreferenceCategoryActivity.class));
                return;
            }
            case 24: {
                Context context = ((LiveVideoAdapter4) target).context;
                // Only a toast is shown, and the list item does not navigate anywhere.
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            }
            case 25: {
                UpSellDialogBinding upSellDialogBinding = (UpSellDialogBinding) target;
                Intrinsics.checkNotNullParameter(upSellDialogBinding, "$this_apply");
                // performClick on the root triggers whatever click listener the root has, along
                // with the usual click sound and accessibility event.
                upSellDialogBinding.getRoot().performClick();
                return;
            }
            case 26: {
                HomeCardBinding homeCardBinding = (HomeCardBinding) target;
                Intrinsics.checkNotNullParameter(homeCardBinding, "$this_apply");
                homeCardBinding.getCard().performClick();
                return;
            }
            case 27: {
                HomeCardBinding homeCardBinding2 = (HomeCardBinding) target;
                Intrinsics.checkNotNullParameter(homeCardBinding2, "$this_apply");
                // This case matches case 26: both forward to the card view of a HomeCardBinding.
                homeCardBinding2.getCard().performClick();
                return;
            }
            case 28: {
                CardItemHolder cardItemHolder = (CardItemHolder) target;
                Intrinsics.checkNotNullParameter(cardItemHolder, "$this_apply");
                cardItemHolder.getCard().performClick();
                return;
            }
            default: {
                // Every code not listed above, including out-of-range ones, lands here and is cast
                // to UpSellDialogBinding.
                UpSellDialogBinding upSellDialogBinding2 = (UpSellDialogBinding) target;
                Intrinsics.checkNotNullParameter(upSellDialogBinding2, "$this_apply");
                upSellDialogBinding2.getCardView().performClick();
                return;
            }
        }
    }

    /**
     * The target comes first and the action code second, the reverse of the field order.
     */
    public CourseOptionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }
}
