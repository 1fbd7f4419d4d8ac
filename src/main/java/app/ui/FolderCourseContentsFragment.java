/*
 * Shows the contents of one course folder in a list, or a list of sub-courses when the course is
 * free and a combo, and reacts to results that the view models send back through the callback
 * interfaces this class implements. A content request goes out with currentFolderId and returns
 * through showContents or showFolderContents. While currentParentId is still null, those callbacks
 * step down into the first item's folder instead of showing the list. Played flags come from a
 * JSON map in SharedPreferences and are applied each time a list is shown and on every resume.
 * Taps on folders, sub-courses, tests and quizzes start other activities.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import app.adapter.CourseListAdapter3;
import app.adapter.FolderContentAdapter;
import app.callbacks.AllRecordView;
import app.callbacks.FolderContentsView;
import app.callbacks.HlsQualityView;
import app.callbacks.PositionView;
import app.callbacks.RecordActionView;
import app.callbacks.TestView;
import app.listeners.TestAttemptClickListener;
import app.prinovex.AppConfig;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FolderCourseContentsBinding;
import app.ui.binding.MaxTestAttemptDialogBinding;
import app.util.AppUtils;
import app.collections.CollectionUtils;
import app.text.StringUtils;
import app.util.UserSession;
import app.view.ViewFinder;
import app.state.ScreenshotState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class FolderCourseContentsFragment
        extends BaseFragment

        implements FolderContentsView, FolderContentAdapter.ContentListener, RecordActionView, TestView, CourseListAdapter3.CourseItemListener, PositionView {

    /**
     * Built in onCreateView; onViewCreated and every callback use it directly, so none of them may
     * run before onCreateView has returned.
     */
    public FolderCourseContentsBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;

    /**
     * Used as the folder id of the first content request when the arguments carry no
     * "currentFolderId".
     */
    public String currentFolderId = "-1";
    /**
     * Null means no parent is known yet; showContents then opens the first item's folder instead
     * of showing the list it received.
     */
    public String currentParentId;
    
    public CourseModel currentCourse;
    /**
     * Comes from the "vod_course_id" argument, or from the selected course's id when that argument
     * is absent or empty.
     */
    public String vodCourseId = "";
    
    public FolderContentAdapter contentsAdapter;
    public CourseListAdapter3 subCourseAdapter;

    /**
     * The list last shown, kept so onResume can apply the played flags again.
     */
    public List<? extends AllRecordModel> folderContents = new ArrayList<>();
    /**
     * Last position reported through onPositionSelected; onResume refreshes only this row.
     */
    public Integer scrollPosition = 0;

    /**
     * Gets the view models, reads the arguments, wires up both lists and the search box, and
     * starts the first load.
     */
    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // The selected course must be set before this view is created; it is used below without a
        // null check, and its paid flag is parsed as an integer.
        this.currentCourse = folderCourseViewModel.getSelectedCourse();

        // The "" default means a missing key yields an empty string, which the check below
        // replaces with the course id.
        vodCourseId = String.valueOf(getArguments() == null ? "" : getArguments().getString("vod_course_id", ""));
        // A folder opened from another (openModel) lists that folder's own contents.
        if (getArguments() != null && getArguments().containsKey("currentFolderId")) {
            currentFolderId = getArguments().getString("currentFolderId");
            currentParentId = getArguments().getString("parentFolderId");
        }

        if (AppUtils.isNullOrEmpty(vodCourseId)) {
            vodCourseId = currentCourse.getId();
        }

        binding.watermark.setText(currentCourse.getCourseName());

        Dialog dialog = new Dialog(context);
        // The adapter's paid flag is true only when getIsPaid parses to 1, so "1" gives true and
        // "0" gives false.
        contentsAdapter = new FolderContentAdapter(this, dialog, context, Integer.parseInt(currentCourse.getIsPaid()) == 1, this, this, requireActivity());
        binding.settings.setLayoutManager(new LinearLayoutManager(context));
        binding.settings.setAdapter(contentsAdapter);

        subCourseAdapter = new CourseListAdapter3(this);
        binding.toolbar.setLayoutManager(new LinearLayoutManager(context));
        binding.toolbar.setAdapter(subCourseAdapter);

        // Example: isPaid "0" with isCombo 1 loads sub-courses into binding.toolbar. isPaid "0"
        // with isCombo 0, or any paid course, loads folder contents into binding.settings.
        if (currentCourse.getIsPaid().equals("0") && currentCourse.getIsCombo() == 1) {
            binding.settings.setVisibility(View.GONE);

            binding.toolbar.setVisibility(View.VISIBLE);
            folderCourseViewModel.getSubFolderCourses(vodCourseId, this);
        } else {
            binding.settings.setVisibility(View.VISIBLE);

            binding.toolbar.setVisibility(View.GONE);
            // The first request passes 0 as the second argument, while reloadContents passes -1.
            folderCourseViewModel.getFolderCoursesContentsV2(this, 0, vodCourseId, currentFolderId, null);
        }

        // Free courses also post a demo lead for this course id.
        if (currentCourse.getIsPaid().equals("0")) {
            courseApiService.postDemoLeads(vodCourseId, "10", "2");
        }

        binding.player.setVisibility(AppConfig.isFeatureEnabled() ? View.VISIBLE : View.GONE);

        // Swaps the icon in binding.timeLeft as the text changes: the search icon when the box is
        // empty, the clear icon otherwise.
        binding.timeLeftLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (AppUtils.isNullOrEmpty(String.valueOf(editable))) {
                    Glide.with(FolderCourseContentsFragment.this).load(R.drawable.ic_search).into(binding.timeLeft);
                } else {
                    Glide.with(FolderCourseContentsFragment.this).load(R.drawable.ic_clear_grey).into(binding.timeLeft);
                }
            }
        });

        // A tap searches with whatever text is in the box, even an empty string, unlike the
        // keyboard action below.
        binding.spinner.setOnClickListener(view2 -> {
            AppUtils.hideKeyboard(view2, context);
            contentsAdapter.search(binding.timeLeftLayout.getText().toString());
            // The item count is read right after search, so the empty state reflects the list as
            // search left it.
            if (binding.settings.getAdapter().getItemCount() == 0) {
                binding.resolution.getRoot().setVisibility(View.VISIBLE);
                binding.resolution.message.setText(getString(R.string.no_results_found));
            } else {
                binding.resolution.getRoot().setVisibility(View.GONE);
            }
        });

        // Only the keyboard's search action is handled here; returning false for other actions
        // leaves them to default handling.
        binding.timeLeftLayout.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text is ignored, but the action is still consumed by the true below.
                if (!AppUtils.isNullOrEmpty(binding.timeLeftLayout.getText().toString())) {
                    AppUtils.hideKeyboard(binding.timeLeftLayout, context);
                    contentsAdapter.search(binding.timeLeftLayout.getText().toString());
                    if (binding.settings.getAdapter().getItemCount() == 0) {
                        binding.resolution.getRoot().setVisibility(View.VISIBLE);
                        binding.resolution.message.setText(getString(R.string.no_results_found));
                    } else {
                        binding.resolution.getRoot().setVisibility(View.GONE);
                    }
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Opens the tapped folder in a new activity. Passing "-1" as parentFolderId gives the new
     * fragment a non-null currentParentId, so its showContents displays that folder's list
     * directly instead of stepping into the first item.
     */
    @Override
    public void openModel(AllRecordModel allRecordModel) {
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", allRecordModel.getId());
        intent.putExtra("goBackId", allRecordModel.getId());
        intent.putExtra("parentFolderId", "-1");
        intent.putExtra("vod_course_id", vodCourseId);
        startActivity(intent);
    }

    /**
     * Reads the JSON map stored under "FOLDER_PLAYED_VIDEO" and sets each item's played flag: "1"
     * if its id is a key in the map, otherwise "0". When nothing parses, the map is null and every
     * item gets "0".
     */
    public void markPlayedVideos(List<? extends AllRecordModel> allRecordModelList) {
        HashMap hashMap;

        Gson gson = new Gson();
        // requireActivity throws while the fragment is detached, so nothing happens when it is not
        // added.
        if (isAdded()) {
            SharedPreferences prefs = AppUtils.getPrefs(requireActivity());

            if (prefs != null) {
                hashMap = gson.fromJson(
                        prefs.getString("FOLDER_PLAYED_VIDEO", ""),
                        new PlayedVideoMapToken().getType()
                );

                for (AllRecordModel allRecordModel : allRecordModelList) {
                    if (hashMap != null && hashMap.containsKey(allRecordModel.getId())) {
                        allRecordModel.setIs_played("1");
                    } else {
                        allRecordModel.setIs_played("0");
                    }
                }

            } else {
                Toast.makeText(requireActivity(), "local data is null", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the sub-course list, or keeps the list visible with a "No Sub Courses" message when
     * the result is null or empty.
     */
    @Override
    public void showCourseList(List<? extends CourseModel> courseModelList) {
        if (!AppUtils.isNullOrEmptyList(courseModelList)) {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.resolution.getRoot().setVisibility(View.GONE);
            // The differ works out the row changes against the previous list.
            subCourseAdapter.differ.submitList((List<CourseModel>) courseModelList);
        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.resolution.getRoot().setVisibility(View.VISIBLE);
            binding.resolution.message.setText("No Sub Courses");
        }
    }

    /**
     * Example: a first load of folder "-1" with currentParentId null returns [A, B].
     * currentFolderId becomes A's id and the list is reloaded, then currentParentId becomes A's
     * parent id. A's contents therefore come back with a non-null parent and are displayed. An
     * empty result stores parentId and shows "No Contents".
     */
    @Override
    public void showContents(List<? extends AllRecordModel> allRecordModelList, @NotNull String parentId) {
        if (!AppUtils.isNullOrEmptyList(allRecordModelList)) {
            if (currentParentId == null) {
                // No parent known yet, so load the contents of the first item
                currentFolderId = allRecordModelList.get(0).getId();
                reloadContents();
            } else {
                binding.settings.setVisibility(View.VISIBLE);
                binding.resolution.getRoot().setVisibility(View.GONE);
                this.folderContents = allRecordModelList;

                // Flags are set before the items reach the adapter, so each row binds with its
                // played state.
                markPlayedVideos(allRecordModelList);

                // The adapter's items are replaced as a whole, and a full refresh redraws every
                // row.
                contentsAdapter.items = (ArrayList) CollectionUtils.toArrayList(allRecordModelList);
                contentsAdapter.notifyDataSetChanged();
            }

            // Set in both branches, so after the first step down every later non-empty result is
            // shown rather than descended into.
            currentParentId = allRecordModelList.get(0).getParentId();
        } else {
            currentParentId = parentId;

            binding.resolution.getRoot().setVisibility(View.VISIBLE);
            binding.resolution.message.setText("No Contents");
            binding.settings.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFolderItems(@NotNull List<FolderCourseContentsModel> contents, @NotNull String parentId) {

    }

    /**
     * A non-empty result loads the first entry's contents. An empty result clears a known parent,
     * so the next non-empty showContents steps down again.
     */
    @Override
    public void showFolderContents(List<FolderCourseContentsModel> parentContents) {
        if (!AppUtils.isNullOrEmptyList(parentContents)) {
            currentFolderId = parentContents.get(0).getId();
            reloadContents();
        } else if (currentParentId != null) {
            currentParentId = null;
        }
    }

    /**
     * The intent carries no "parentFolderId", so the new fragment reads null for it and steps into
     * the first item of currentFolderId's list.
     */
    @Override
    public void onCourseClick(@NotNull CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", currentFolderId);
        startActivity(intent);
    }

    /**
     * Stores the title, then picks a screen. If the UI type is non-empty and matches no
     * TestUiTypes value (case ignored), the web view is used. Otherwise the section screen opens
     * when the selector flag is "1" and the test mode is 1, the result screen when the mode is 3,
     * and the test screen in every other case.
     */
    @Override
    public void showTestTitle(TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        onRetry();

        boolean isWebView = false;

        // UI types the app does not know are opened in the web view
        if (!AppUtils.isNullOrEmpty(testTitleModel.getUiType())) {
            isWebView = true;
            for (TestUiTypes testUiType : TestUiTypes.values()) {
                if (StringUtils.equalsIgnoreCase(testUiType.getValue(),
                        testTitleModel.getUiType(), true)) {
                    isWebView = false;
                    break;
                }
            }
        }

        Intent intent;

        if (isWebView) {
            intent = new Intent(getContext(), WebViewActivity.class);

            // The query string carries the test, user and API details; the two study-pass
            // parameters are added only when a study pass exists.
            String builder = AppUtils.getBaseUrl() + "test-attempt?testSeriesId=" + testTitleModel.getTestSeriesId() +
                    "&testId=" + testTitleModel.getId() +
                    "&uiType=" + testTitleModel.getUiType() +
                    "&userId=" + UserSession.getInstance().getUserId() +
                    "&token=" + UserSession.getInstance().getToken() +
                    "&baseUrl=" + AppUtils.getApiBaseUrl() +
                    (AppUtils.hasStudyPass() ? "&lc_app_api_url=" + AppUtils.getApiHost() + "&linked_course_id=" + AppUtils.getSelectedStudyPass().getId() : "");

            intent.putExtra("url", builder);
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);

            // Stores a test paper made from this title with an empty question list before the web
            // view opens.
            testSeriesViewModel.saveTestPaper(new TestPaperModel(testTitleModel, new ArrayList<>()));
        } else if ("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(getContext(), TestSectionActivity.class);
        } else {
            if (testSeriesViewModel.getTestMode() == 3) {
                intent = new Intent(context, TestResultActivity.class);
            } else {
                intent = new Intent(context, TestActivity.class);
            }

        }

        startActivity(intent);
    }

    @Override
    public void showTestTitleStatus(TestTitleModel testTitle, boolean isAttempt) {
        // Passes the course's paid flag as the string "1" or "0", decided the same way as the
        // adapter's boolean.
        videoQuizViewModel.setTestTitleClick(this, testTitle, Integer.parseInt(currentCourse.getIsPaid()) == 1 ? "1" : "0", isAttempt);
    }

    @Override
    public void showTestQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Returns true, after a toast, only when the "ACTIVATE_SCREENSHOT" preference is false and the
     * window lacks FLAG_SECURE. If the preference is true, or the flag is set, it returns false.
     */
    @Override
    public boolean isScreenshotBlocked() {
        int secureFlag = WindowManager.LayoutParams.FLAG_SECURE;
        Activity activity = requireActivity();
        int flags = activity.getWindow().getAttributes().flags;

        if (!prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & secureFlag) == 0) {
            Toast.makeText(getContext(), AppUtils.getStringRes(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }

    @Override
    public void showTestTitleFlag(final TestTitleModel testTitle, final boolean isAttempt) {
        // A title-less dialog with a transparent window background, so only the inflated layout
        // shows.
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MaxTestAttemptDialogBinding dialogBinding = MaxTestAttemptDialogBinding.inflate(getLayoutInflater());

        dialog.setContentView(dialogBinding.getRootLayout());

        // The click handling, including dismissing the dialog, is handed to
        // TestAttemptClickListener along with the title, the attempt flag and 2.
        dialogBinding.resultText.setOnClickListener(new TestAttemptClickListener(testTitle, this, isAttempt, dialog, 2));

        dialog.show();
    }

    /**
     * Fetches the folder in currentFolderId again; callers set currentFolderId first, and the
     * result arrives through showContents.
     */
    public void reloadContents() {
        folderCourseViewModel.getFolderCoursesContentsV2(this, -1, vodCourseId, currentFolderId, null);
    }

    /**
     * Fetches the quiz for the title id, with this fragment receiving the result.
     */
    @Override
    public void openLink(String testTitleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, testTitleId);
    }

    @Override
    public void showTimedMessage(String videoId, int views) {
        // Sends the view count for the video to the record view model.
        videoRecordViewModel.updateVideoViews(this, videoId, views);
    }

    @Override
    public void setStatus(String videoId, boolean isUploaded) {
        // Fetches the test for the given id, passing the boolean through unchanged.
        videoQuizViewModel.fetchTestByTitleId(this, videoId, isUploaded);
    }

    @Override
    public void saveSelectedModel(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    /**
     * Cached data triggers the base fragment's network error handling; fresh data triggers
     * onRetry.
     */
    @Override
    public void setTestsEnabled(boolean isCache) {
        if (isCache) {
            onNetworkError();
        } else {
            onRetry();
        }
    }

    @Override
    public void onPositionSelected(int position) {
        this.scrollPosition = position;
    }

    @Override
    public void fetchMediaQualities(String videoId, HlsQualityView hlsQualityView) {
        videoRecordViewModel.getHlsLinks(videoId, hlsQualityView, this);
    }

    @Override
    public TestPaperModel getTestPaper(String pdfTitleId) {
        // Returns whatever test paper the quiz view model holds for this id.
        return videoQuizViewModel.getTestPaperPresent(pdfTitleId);
    }

    @Override
    public void onRecordAction(AllRecordView allRecordView, String courseId, String ytFlag, String videoId) {
        // The final true is passed with every request made from this fragment.
        videoRecordViewModel.getVideoDetailsById(allRecordView, courseId, ytFlag, videoId, true);
    }

    /**
     * Checks whether a test paper is present for the given id
     *
     * @param id Test title ID
     *
     * @return true if a test paper is present, false otherwise
     * */
    @Override
    public boolean hasQuizId(String id) {
        return videoQuizViewModel.isTestPaperPresent(id);
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Inflates the layout and looks up each required child in a fixed order. id always holds the
     * view being looked up, so if one is missing the exception names the first absent view.
     * Example: if search_icon is missing, id is R.id.search_icon when the chain stops.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        int id = R.id.content_search;
        FrameLayout contentSearch = (FrameLayout) ViewFinder.findChildViewById(view, R.id.content_search);
        if (contentSearch != null) {
            id = R.id.no_data;
            View noData = ViewFinder.findChildViewById(view, R.id.no_data);
            if (noData != null) {
                EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noData);
                id = R.id.recorded_recycler;
                RecyclerView recordedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recorded_recycler);
                if (recordedRecycler != null) {
                    id = R.id.search;
                    FrameLayout search = (FrameLayout) ViewFinder.findChildViewById(view, R.id.search);
                    if (search != null) {
                        id = R.id.search_icon;
                        ImageView searchIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.search_icon);
                        if (searchIcon != null) {
                            id = R.id.search_text;
                            EditText searchText = (EditText) ViewFinder.findChildViewById(view, R.id.search_text);
                            if (searchText != null) {
                                id = R.id.sub_courses_recycler;
                                RecyclerView subCoursesRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.sub_courses_recycler);
                                if (subCoursesRecycler != null) {
                                    // This id comes from a different R class than the other ids.
                                    id = com.razorpay.R.id.title;
                                    TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                                    if (title != null) {
                                        // The root view must be a LinearLayout, or this cast
                                        // throws.
                                        this.binding = new FolderCourseContentsBinding((LinearLayout) view, contentSearch, noDataBinding,
                                                recordedRecycler, search, searchIcon, searchText, subCoursesRecycler, title);
                                        return this.binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Applies the played flags again and refreshes the last reported row; then runs a pending
     * reload, if any.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created in onViewCreated, so resuming without it throws a
        // NullPointerException.
        if (this.contentsAdapter == null) {
            throw null;
        }
        // The preference map is read again on every resume, but only the row at scrollPosition is
        // redrawn; other rows keep their old look until they are bound again.
        if (folderContents != null) {
            markPlayedVideos(folderContents);
            Number num = scrollPosition;
            if (num != null) {
                contentsAdapter.notifyItemChanged(num.intValue());
            }
        }
        // The static flag is cleared right after the reload, so one pending request triggers a
        // single reload.
        if (ScreenshotState.reloadPending) {
            reloadContents();
            ScreenshotState.reloadPending = false;
        }
    }

}
