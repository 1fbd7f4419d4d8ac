/*
 * Serves as one callback for many screens: it implements the permission, spinner, PDF-load,
 * image-loading, activity-result, swipe-refresh and keyboard-content callbacks, and each method
 * casts target to the type its kind expects. kind is fixed at construction, so an instance answers
 * for one screen. isPermissionGranted, handleCommitContent and onError ignore kind and always cast
 * target to a single type. If the target does not match the kind or callback it is paired with,
 * the failure is a ClassCastException, and it comes only when that callback fires.
 * ContentInputConnection reaches handleCommitContent through its commitContent override.
 */
package app.input;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PreviousLiveActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TopGainerOrLooserActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

import com.devlomi.record_view.RecordPermissionHandler;

import androidx.core.view.ViewCompat;

import app.input.CommitContentHandler;

import app.adapter.QuickLinkAdapter;
import app.adapter.RecordListAdapter;
import app.core.util.ViewConfigurator;
import app.prinovex.AppConfig;
import app.ui.AllCoursesFragment;
import app.ui.BroadcastFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.CourseContentFragment;
import app.ui.DailyCaFragment;
import app.ui.LiveAndUpcomingFragment;
import app.ui.LiveTestSeriesFragment;
import app.ui.MonthlyFragment;
import app.ui.MyCourseFragment;
import app.ui.StudyMaterialFragment2;
import app.ui.TeacherCourseFragment2;
import app.ui.TestSeriesFragment2;
import app.ui.TestSeriesFragment5;
import app.ui.binding.AttemptItemBinding;
import app.ui.binding.LessonBinding;
import app.ui.binding.MediaFormBinding;
import app.ui.binding.PdfBinding;
import app.ui.binding.PdfOverlayBinding;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import timber.log.Timber;

/**
 * Shared callback object; {@link #kind} selects which screen's handler body runs.
 */
public final class CourseRefreshListener implements CommitContentHandler,
        ActivityResultCallback,
        RecordPermissionHandler,
        ImageLoader,
        MaterialSpinner.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnErrorListener,
        OnLoadCompleteListener {
    /**
     * The activity, fragment or view whose state each handler reads and updates. Its runtime type
     * must match the branch that kind chooses.
     */
    public final Object target;
    /**
     * Chooses the handler branch. A value not listed in a method's switch goes to that method's
     * default branch; for example, kind 5 in onRefresh reaches MyCourseFragment.
     */
    public final int kind;

    /**
     * Stores both values without checks; the casts happen later, on each callback.
     */
    public CourseRefreshListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Returns true only when RECORD_AUDIO is already held. Otherwise it asks the system for it
     * with request code 0 and returns false, so recording must wait until a later check succeeds.
     */
    @Override
    public final boolean isPermissionGranted() {
        AdminUserChatActivity this_ = (AdminUserChatActivity) this.target;
        int $stable = AdminUserChatActivity.INITIAL_VALUE;
        boolean granted = true;
        if (ContextCompat.checkSelfPermission(this_, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this_, new String[]{"android.permission.RECORD_AUDIO"}, 0);
            granted = false;
        }
        return granted;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        switch (this.kind) {
            // Kind 4: the activity maps the spinner position to a quality entry and then switches
            // playback to it.
            case 4: {
                ExoLiveActivity this_ = (ExoLiveActivity) this.target;
                int $stable = ExoLiveActivity.INITIAL_VALUE;
                this_.selectQuality(this_.getQualityItem(position));
                break;
            }
            // Kind 7 chooses between two stream URLs by the label at the selected position.
            // Exactly "Low Quality" plays url; any other label plays url2. Both restart playback
            // with true.
            case 7: {
                NewStreamingActivity this_ = (NewStreamingActivity) this.target;
                String video = (String) item;

                int $stable = NewStreamingActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (Intrinsics.areEqual(this_.videoQualities.get(position), "Low Quality")) {
                    String url = this_.url;
                    // Intrinsics.throwUninitializedPropertyAccessException always throws, so an
                    // unset url ends here and the throw null after it is never reached.
                    if (url == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }
                    this_.playVideo(url, true);
                } else {
                    String url2 = this_.url2;
                    if (url2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url2");
                        throw null;
                    }
                    this_.playVideo(url2, true);
                }
                break;
            }
            // Every other kind goes to StreamingActivity.
            default: {
                StreamingActivity this_ = (StreamingActivity) this.target;
                // qualityList and videoLinks are read at the same index, so both lists must stay
                // aligned and hold at least position+1 entries. The chosen quality is saved before
                // the link at that index starts playing.
                AppUtils.saveUserQuality(this_.qualityList.get(position));
                this_.playUrl(this_.videoLinks.get(position).getPath(), true);
                break;
            }
        }
    }

    /**
     * Runs once the PDF has loaded: it hides the close overlay and shows the comment box and
     * overlay recycler.
     */
    @Override
    public final void loadComplete(int nbPages) {
        switch (this.kind) {
            // Kind 14 works on WebViewPlayerActivity's media binding. Every other kind works on
            // WebViewPlayerActivityNew, whose overlay sits in adapterRef.
            case 14: {
                WebViewPlayerActivity this_ = (WebViewPlayerActivity) this.target;

                int $stable = WebViewPlayerActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // binding is read again and checked before each of the three uses. An unset
                // binding throws UninitializedPropertyAccessException instead of a
                // NullPointerException.
                MediaFormBinding mediaFormBinding = this_.binding;
                if (mediaFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PdfOverlayBinding overlay = mediaFormBinding.playerOverlay;
                ((LinearLayout) overlay.closeOverlay).setVisibility(View.GONE);

                MediaFormBinding mediaFormBinding2 = this_.binding;
                if (mediaFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PdfOverlayBinding overlay2 = mediaFormBinding2.playerOverlay;
                ((ImageView) overlay2.commentBox).setVisibility(View.VISIBLE);

                MediaFormBinding mediaFormBinding3 = this_.binding;
                if (mediaFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PdfOverlayBinding overlay3 = mediaFormBinding3.playerOverlay;
                ((ImageView) overlay3.overlayRecycler).setVisibility(View.VISIBLE);
                break;
            }
            default: {
                WebViewPlayerActivityNew this_ = (WebViewPlayerActivityNew) this.target;

                int $stable = WebViewPlayerActivityNew.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                LessonBinding lessonBinding = this_.binding;
                if (lessonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PdfOverlayBinding overlay1 = lessonBinding.adapterRef;
                ((LinearLayout) overlay1.closeOverlay).setVisibility(View.GONE);

                LessonBinding lessonBinding2 = this_.binding;
                if (lessonBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PdfOverlayBinding overlay2 = lessonBinding2.adapterRef;
                ((ImageView) overlay2.commentBox).setVisibility(View.VISIBLE);

                LessonBinding lessonBinding3 = this_.binding;
                if (lessonBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PdfOverlayBinding overlay3 = lessonBinding3.adapterRef;
                ((ImageView) overlay3.overlayRecycler).setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Kind 3 binds the Glide request to BroadcastActivity and every other kind binds it to
     * BroadcastFragment, so each load follows the lifecycle of its owner.
     */
    @Override
    public final void loadImage(ImageView imageView, String url) {
        switch (this.kind) {
            case 3: {
                BroadcastActivity broadcastActivity = (BroadcastActivity) this.target;

                int $stable = BroadcastActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(broadcastActivity, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                // A null or empty url starts no request, so the image view keeps whatever drawable
                // it already had.
                if (!AppUtils.isNullOrEmpty(url)) {
                    Glide.with(broadcastActivity).load(url).into(imageView);
                }
                break;
            }
            default: {
                BroadcastFragment broadcastFragment = (BroadcastFragment) this.target;

                int $stable = BroadcastFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(broadcastFragment, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                if (!AppUtils.isNullOrEmpty(url)) {
                    Glide.with(broadcastFragment).load(url).into(imageView);
                }
                break;
            }
        }
    }

    /**
     * The result object differs by kind: kind 1 gets a picked Uri, and every other kind gets a
     * Boolean permission result. The default label is written first, but switch matching does not
     * depend on order.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            default: {
                FolderCourseChatActivity this_ = (FolderCourseChatActivity) this.target;
                // A denied permission only shows a short toast; a grant does nothing more here.
                boolean isGranted = ((Boolean) obj).booleanValue();

                int $stable = FolderCourseChatActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (!isGranted) {
                    Toast.makeText(this_, AppUtils.getStringRes(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                AadhaarActivity this_ = (AadhaarActivity) this.target;
                Uri uri = (Uri) obj;

                int $stable = AadhaarActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // A null uri means the picker returned nothing, and the else branch shows "Failed
                // to get the file".
                if (uri != null) {
                    // The extension is stored on the activity before branching, so it is kept even
                    // when the type turns out to be unsupported.
                    String extension = AppUtils.getMimeExtension(this_, uri);
                    this_.fileExtension = extension;
                    switch (extension) {
                        case "jpg":
                        case "png":
                            // jpg and png go to the crop screen with auto-zoom and guidelines on.
                            // The source uri and the options travel together in one bundle under
                            // the CROP_IMAGE_EXTRA_BUNDLE key.
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = CropImageView.Guidelines.ON;

                            options.validate();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(this_, CropImageActivity.class);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                    app.bundle.BundleBuilder.c("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options));
                            // Request code 203 marks the crop result when it comes back to the
                            // activity's onActivityResult.
                            this_.startActivityForResult(intent, 203);
                            break;
                        // pdf shows the main layout and the viewer, hides the status layout and
                        // the icon, and then loads the document in place.
                        case "pdf": {
                            AttemptItemBinding attemptItemBinding = this_.binding;
                            if (attemptItemBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RelativeLayout relativeLayout = (RelativeLayout) attemptItemBinding.mainLayout;
                            relativeLayout.setVisibility(View.VISIBLE);

                            AttemptItemBinding attemptItemBinding2 = this_.binding;
                            if (attemptItemBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout = (LinearLayout) attemptItemBinding2.statusLayout;
                            linearLayout.setVisibility(View.GONE);
                            AttemptItemBinding attemptItemBinding3 = this_.binding;
                            if (attemptItemBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            attemptItemBinding3.icon.setVisibility(View.GONE);
                            AttemptItemBinding attemptItemBinding4 = this_.binding;
                            if (attemptItemBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            PDFView pdfView = (PDFView) attemptItemBinding4.dataLayout;
                            pdfView.setVisibility(View.VISIBLE);
                            // pdfUri and selectedFileUri both end up holding the same uri.
                            this_.pdfUri = this_.selectedFileUri = uri;

                            AttemptItemBinding attemptItemBinding5 = this_.binding;
                            if (attemptItemBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Loads the picked document into the viewer.
                            PDFView pdfView2 = (PDFView) attemptItemBinding5.dataLayout;
                            pdfView2.fromSource(new ViewConfigurator(uri, 5)).load();
                            break;
                        }
                        // Any other extension, for example "docx", gets a toast and nothing is
                        // shown.
                        default:
                            Toast.makeText(this_, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    Toast.makeText(this_, "Failed to get the file", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Pull-to-refresh handler. Most branches run the screen's fetch again, and a few clear their
     * list first.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 22: {
                StudyMaterialFragment2 this_ = (StudyMaterialFragment2) this.target;

                int $stable = StudyMaterialFragment2.DEFAULT_FILTER;
                this_.loadStudyMaterials();
                break;
            }
            // Kind 16 empties the adapter and the search query. When search is enabled it also
            // clears the search box and hides the tempMatrix view, then fetches again passing 0
            // and an empty query.
            case 16: {
                TestSeriesFragment2 this_ = (TestSeriesFragment2) this.target;

                this_.adapter.clearItems();
                this_.searchQuery = "";
                if (AppUtils.isSearchEnabled()) {
                    ((EditText) this_.binding.pointBuffer).setText("");
                    ((ImageView) this_.binding.tempMatrix).setVisibility(View.GONE);
                }
                this_.viewModel.fetchAllTestSeries(this_, 0, "");
                break;
            }
            case 28: {
                DailyCaFragment this_ = (DailyCaFragment) this.target;

                int $stable = DailyCaFragment.DEFAULT_POSITION;
                this_.loadDailyData();
                break;
            }
            case 26: {
                TeacherCourseFragment2 this_ = (TeacherCourseFragment2) this.target;
                this_.courseViewModel.getAllGDCourses(true);
                break;
            }
            case 27: {
                LiveTestSeriesFragment this_ = (LiveTestSeriesFragment) this.target;
                this_.viewModel.fetchLiveTestSeries(this_.self);
                break;
            }
            case 20: {
                TestSeriesFragment5 this_ = (TestSeriesFragment5) this.target;
                this_.viewModel.fetchAllTestSeries(this_, 0, "");
                break;
            }
            case 19: {
                CourseCategoryFragment2 this_ = (CourseCategoryFragment2) this.target;
                this_.viewModel.fetchAllCourses(this_);
                break;
            }
            // Default branch: any kind without its own case refreshes MyCourseFragment's courses
            // for its classNumber.
            default: {
                MyCourseFragment this_ = (MyCourseFragment) this.target;
                this_.viewModel.fetchMyCoursesByClass(this_.classNumber, this_.self);
                break;
            }
            // Kind 17 picks the query from teacherId and filterParam. With teacherId set and
            // filterParam null it fetches by teacher, and with a non-empty filterParam it fetches
            // by that parameter. A null teacherId or an empty filterParam starts no fetch. For
            // example, teacherId "t1" with filterParam null fetches by teacher, while teacherId
            // "t1" with filterParam "" fetches nothing.
            case 17: {
                AllCoursesFragment this_ = (AllCoursesFragment) this.target;

                String str = this_.teacherId;
                if (str != null && this_.filterParam == null) {
                    this_.viewModel.fetchAllCoursesByTeacherId((app.callbacks.PaidCourseView) this_, str);
                } else if (str != null) {
                    String str2 = this_.filterParam;
                    if (str2 != null && !str2.isEmpty()) {
                        this_.viewModel.fetchAllCoursesByParam(this_, this_.filterParam);
                    }
                }
                break;
            }
            // Kind 9 clears the records and resets isLoading. Unless AppConfig disables previous
            // lives, it then asks again starting from "0".
            case 9: {
                PreviousLiveActivity this_ = (PreviousLiveActivity) this.target;

                int $stable = PreviousLiveActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The adapter may still be null if a refresh fires before it is attached; the
                // clear is then skipped.
                RecordListAdapter recordListAdapter = (RecordListAdapter) this_.adapter;
                if (recordListAdapter != null) {
                    recordListAdapter.records.clear();
                    recordListAdapter.notifyDataSetChanged();
                }
                this_.isLoading = false;
                if (!AppConfig.isPreviousLiveDisabled()) {
                    LiveUpcomingViewModel liveUpcomingViewModel = this_.viewModel;
                    // checkNotNull throws if the view model was never created, so it must exist by
                    // the time a refresh can happen.
                    Intrinsics.checkNotNull(liveUpcomingViewModel);
                    liveUpcomingViewModel.getPreviousLiveVideos(this_.courseId, this_.subjectId, this_, "0");
                }
                break;
            }
            // Kind 10 casts the adapter with no null check, so the adapter must be set before the
            // first refresh. It clears the items and asks for quick links from 0.
            case 10: {
                QuickLinksActivity this_ = (QuickLinksActivity) this.target;

                QuickLinkAdapter adapter = (QuickLinkAdapter) this_.adapter;
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                this_.viewModel.getQuickLinks(this_, 0);
                break;
            }
            case 23: {
                CourseContentFragment this_ = (CourseContentFragment) this.target;
                this_.recordedViewModel.getFreeContent(this_.courseId, this_, this_.isFolderCourse);
                break;
            }
            case 24: {
                MonthlyFragment this_ = (MonthlyFragment) this.target;

                int $stable = MonthlyFragment.initialIndex;
                this_.loadMonthlyData();
                break;
            }
            case 6: {
                FreeCourseTopicActivity this_ = (FreeCourseTopicActivity) this.target;
                int $stable = FreeCourseTopicActivity.INITIAL_VALUE;
                this_.loadTopics();
                break;
            }
            case 8: {
                PaidCourseTopicActivity this_ = (PaidCourseTopicActivity) this.target;
                this_.viewModel.getAllTopics(this_.courseId, this_.subjectId, this_);
                break;
            }
            // Kind 25 calls onNetworkError first and then always asks for the live and upcoming
            // videos for examId.
            case 25: {
                LiveAndUpcomingFragment this_ = (LiveAndUpcomingFragment) this.target;

                int $stable = LiveAndUpcomingFragment.INITIAL_VALUE;
                this_.onNetworkError();
                this_.viewModel.getLiveAndUpcomingVideos(this_.examId, this_);
                break;
            }
            case 13: {
                TopGainerOrLooserActivity this_ = (TopGainerOrLooserActivity) this.target;

                int $stable = TopGainerOrLooserActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Only the exact label "Top Gainers" reloads gainers. Any other listType, null
                // included, reloads losers, and both calls pass true.
                if (Intrinsics.areEqual(this_.listType, "Top Gainers")) {
                    this_.loadTopGainers(true);
                } else {
                    this_.loadTopLosers(true);
                }
                break;
            }
        }
    }

    /**
     * Hands content committed by the keyboard to the target view; returns true when the view consumed it.
     */
    public final boolean handleCommitContent(InputContent content, int flags, Bundle options) {
        // target must be a View here, whatever kind is. The result is false when the
        // read-permission request fails and true only when the view took all of the content.
        View view = (View) this.target;
        boolean isPermitted = false;
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, and it is checked
            // only on API 25 and above.
            if ((flags & 1) != 0) {
                try {
                    // Any exception from requestPermission returns false at once. The content then
                    // is not delivered, and ContentInputConnection hands it on to the wrapped
                    // connection.
                    content.impl.requestPermission();
                } catch (Exception e) {
                    return isPermitted;
                }
                InputContentInfo info = (InputContentInfo) content.impl.unwrap();
                // options is copied instead of changed, so the caller's bundle stays as it was; a
                // null bundle becomes a new empty one.
                options = options == null ? new Bundle() : new Bundle(options);
                // The platform InputContentInfo goes into the extras under the androidx key so the
                // receiver can reach it.
                options.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            }
        }
        // The clip carries the description and the content URI; the link URI goes separately on
        // the builder.
        ClipData clipData = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));
        // The builder takes the clip and the source value (2, the keyboard).
        androidx.core.view.ContentInfoCompat.Builder builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(content.impl.getLinkUri());
        builder.setExtras(options);
        // performReceiveContent returns the part no receiver took. A null result means all of it
        // was handled, so the method returns true.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            isPermitted = true;
        }

        return isPermitted;
    }

    /**
     * Handles a PDF load failure for TestOmrMainActivity, whatever kind is. It hides the progress
     * bar, shows the invalid_url message in a snackbar and logs the error.
     */
    @Override
    public final void onError(Throwable th) {
        TestOmrMainActivity this_ = (TestOmrMainActivity) this.target;

        int $stable = TestOmrMainActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        PdfBinding pdfBinding = this_.binding;
        if (pdfBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = (ProgressBar) pdfBinding.progressBar;
        progressBar.setVisibility(View.GONE);

        PdfBinding pdfBinding2 = this_.binding;
        if (pdfBinding2 != null) {
            // Duration 0 is Snackbar.LENGTH_LONG, and the snackbar sits on the binding's overlay
            // layout.
            Snackbar.make(pdfBinding2.getOverlayLayout(), this_.getResources().getString(R.string.invalid_url), 0).show();
            Timber.d("PDF LOAD ERROR : %s", th.toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
