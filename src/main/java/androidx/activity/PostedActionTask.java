/*
 * Runs one of many deferred UI jobs posted by activities, fragments and list holders, choosing the
 * job by actionId and casting target to the type that job needs. The jobs are of a few kinds:
 * showing a dialog or marking a screen ready, enabling a row control, resetting an upload screen,
 * fetching network time into an adapter field, and appending the next page of a paged list once
 * its trailing loading row is removed. Each paged case uses the adapter's count as the offset into
 * its source list, so adapter and list must stay in step between runs.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookAdapter;
import app.adapter.CaAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.StudyModelAdapter;
import app.adapter.SubjectiveTestAdapter;
import app.adapter.TestPdfAdapter2;
import app.adapter.TestQuestionAdapter;
import app.adapter.TestTitleAdapter;
import app.adapter.TrendingNewsAdapter;
import app.ui.binding.AttemptItemBinding;
import app.listeners.PopUpFetchCallback;
import app.ui.AdapterUpdateTask;
import app.ui.CourseFragment;
import app.ui.CourseListFragment;
import app.ui.CoursePagerFragment;
import app.ui.PrevPaperFragment;
import app.ui.SubjectiveTestFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSeriesFragment;
import app.ui.TestSolutionFragment;
import app.util.AppUtils;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.QuizTestTitleActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TrendingNew;
import com.lets.learn.ajay.sir.R;

import java.net.InetAddress;
import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import timber.log.Timber;

/**
 * One Runnable type serving many posted actions; actionId picks the case and target must be of the
 * type that case casts to, or run throws ClassCastException.
 */
public final class PostedActionTask implements Runnable {

  public final int actionId;
  /**
   * A null target passes every cast, so cases without a parameter check fail with
   * NullPointerException at the first field access.
   */
  public final Object target;

  /**
   * Takes the target first and the id second. The fields are final, so one instance always does
   * the same job each time it is posted.
   */
  public PostedActionTask(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  /**
   * Cases that touch views need the main thread, while cases 25 and 27 block on the network, so
   * the caller must post each id to a suitable thread.
   */
  @Override
  public final void run() {
    // Set only by the two network-time cases, 25 and 27.
    long currentTime;
    // The outer switch has only a default branch, so every id reaches the inner switch. Ids 0 to
    // 6, like ids from 29 up, match no case there and end in its final default.
    switch (this.actionId) {
      // Cases 0-6 (androidx activity, emoji2 font loading, LiveData, ProcessLifecycleOwner, media
      // session and install-referrer lambdas, kept under obfuscated names) dropped: they call members
      // those libraries keep private; only library code created them.
      default:
        switch (this.actionId) {
          case 7:
            // Resets the upload screen: hides the preview, shows the upload area, clears the
            // chosen image and restores the placeholder.
            AadhaarActivity aadhaarActivity = (AadhaarActivity) this.target;
            int aadhaarIndex = AadhaarActivity.DEFAULT_INDEX;
            // A null target gets through the cast above, so this check is where it fails, with an
            // exception rather than a later field read.
            Intrinsics.checkNotNullParameter(aadhaarActivity, "this$0");
            AttemptItemBinding binding = aadhaarActivity.binding;
            // binding is a late-set property: reading it while null always throws, and the throw
            // null after the call is never reached. The same guard is repeated before each later
            // read.
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((RelativeLayout) binding.mainLayout).setVisibility(View.GONE);
            AttemptItemBinding binding2 = aadhaarActivity.binding;
            if (binding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((LinearLayout) binding2.statusLayout).setVisibility(View.VISIBLE);
            aadhaarActivity.selectedImageUri = null;
            aadhaarActivity.selectedImageFile = null;
            // An empty path rather than null marks that no image is chosen.
            aadhaarActivity.selectedImagePath = "";
            AttemptItemBinding binding3 = aadhaarActivity.binding;
            if (binding3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ImageView sampleImage = binding3.icon;
            Resources resources = aadhaarActivity.getResources();
            // A fresh theme from the activity's resources is used to resolve the placeholder
            // drawable.
            Resources.Theme theme = aadhaarActivity.getResources().newTheme();
            sampleImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
            return;
          // Only sets a flag on the comments screen. The target is not null-checked, so a null one
          // throws at the field write.
          case 8:
            ((AllCommentsActivity) this.target).isReady = true;
            return;
          // Ends the web view screen once the posted delay is over; nothing else is touched.
          case 9:
            BharatXWebViewActivity bharatXWebViewActivity = (BharatXWebViewActivity) this.target;
            int webViewIndex = BharatXWebViewActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(bharatXWebViewActivity, "this$0");
            bharatXWebViewActivity.finish();
            return;
          // Cases 10, 12, 14 and 16 show a dialog the activity already holds. The dialog field is
          // read without a check, so it must be built before this task is posted.
          case 10:
            ((CourseActivity) this.target).dialog.show();
            return;
          case 11:
            ((java.util.List<?>) ((PopUpFetchCallback) this.target).activity.popUpList).size();
            return;
          case 12:
            ((ExampurStyleCourseActivity) this.target).dialog.show();
            return;
          // Selects the entry at index 2 of the live screen's option spinner; the binding is read
          // without a check.
          case 13:
            ((ExoLiveActivity) this.target).binding.optionSpinner.setSelectedIndex(2);
            return;
          case 14:
            ((FitAppSliderCourseActivity) this.target).dialog.show();
            return;
          case 15:
            NewTestTitleActivity newTestTitleActivity = (NewTestTitleActivity) this.target;
            int newTestIndex = NewTestTitleActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(newTestTitleActivity, "this$0");
            // Cases 15 and 17 are the same apart from the activity type: failedDialog is read
            // once, checked for being set, then shown.
            Dialog failedDialog = newTestTitleActivity.failedDialog;
            if (failedDialog == null) {
              Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
              throw null;
            }
            failedDialog.show();
            return;
          case 16:
            ((PDFNotesDynamicActivity) this.target).dialog.show();
            return;
          case 17:
            QuizTestTitleActivity quizTestTitleActivity = (QuizTestTitleActivity) this.target;
            int quizIndex = QuizTestTitleActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(quizTestTitleActivity, "this$0");
            Dialog quizFailedDialog = quizTestTitleActivity.failedDialog;
            if (quizFailedDialog == null) {
              Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
              throw null;
            }
            quizFailedDialog.show();
            return;
          case 18:
            TrendingNewsListActivity trendingNewsListActivity = (TrendingNewsListActivity) this.target;
            int trendingIndex = TrendingNewsListActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(trendingNewsListActivity, "this$0");
            // The adapter must hold at least the trailing row here: with no items, the removal
            // asks for index -1 and throws IndexOutOfBoundsException.
            TrendingNewsAdapter newsAdapter = trendingNewsListActivity.getNewsAdapter();
            // Takes out the trailing entry, taken to be the loading row, before the next page is
            // added. After the removal the count equals the removed position, which is why it is
            // passed to notifyItemRemoved.
            newsAdapter.items.remove(newsAdapter.getItemCount() - 1);
            newsAdapter.notifyItemRemoved(newsAdapter.getItemCount());
            trendingNewsListActivity.isLoading = false;
            // Counted after the loading row is gone, so the count is the number of real items and
            // the next slice starts right after them.
            int itemCount = trendingNewsListActivity.getNewsAdapter().getItemCount();
            // Pages of 10: with 20 items shown and 45 in the source list, items 20 to 29 are
            // added; with 25 in the list, items 20 to 24 are the final page.
            int newsLimit = itemCount + 10;
            // recyclerList is the full source, and the adapter holds only the prefix shown so far.
            List<TrendingNew> list = trendingNewsListActivity.recyclerList;
            if (list == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
              throw null;
            } else if (list.size() > newsLimit) {
              TrendingNewsAdapter pageAdapter = trendingNewsListActivity.getNewsAdapter();
              List<TrendingNew> list2 = trendingNewsListActivity.recyclerList;
              if (list2 != null) {
                // The start index is the adapter count, so the adapter must hold exactly the list
                // prefix, or the slice is offset or out of range.
                List<TrendingNew> subList = list2.subList(trendingNewsListActivity.getNewsAdapter().getItemCount(), newsLimit);
                // The view returned by subList is copied into a new list so the adapter does not
                // keep a view of recyclerList.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(subList);
                pageAdapter.addItems(arrayList);
                return;
              }
              Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
              throw null;
            } else {
              TrendingNewsAdapter lastPageAdapter = trendingNewsListActivity.getNewsAdapter();
              List<TrendingNew> list3 = trendingNewsListActivity.recyclerList;
              if (list3 != null) {
                // The last page runs to the end of recyclerList. If the adapter already shows it
                // all, the slice is empty and an empty list is added; a count above the list size
                // makes subList throw.
                List<TrendingNew> subList2 = list3.subList(trendingNewsListActivity.getNewsAdapter().getItemCount(), trendingNewsListActivity.recyclerList.size());
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(subList2);
                lastPageAdapter.addItems(arrayList2);
                return;
              }
              Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
              throw null;
            }
          case 19:
            WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
            int playerIndex = WebViewPlayerActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
            // Marks the web view player ready after the delay; the parameter check is the only
            // guard.
            webViewPlayerActivity.isReady = true;
            return;
          // Cases 20 to 22 set a row control enabled. Posting them with a delay keeps the control
          // unusable until the task runs, if the holder disabled it first.
          case 20:
            ((CaAdapter.CaViewHolder) this.target).itemLayout.setEnabled(true);
            return;
          case 21:
            ((Button) ((BookAdapter.BookViewHolder) this.target).binding.primaryView).setEnabled(true);
            return;
          case 22:
            ((StudyModelAdapter.PdfItemViewHolder) this.target).binding.studyItemViewBtn.setEnabled(true);
            return;
          case 23:
            CourseFragment courseFragment = (CourseFragment) this.target;
            // paginatedAdapter is read without a null check, unlike the late-set fields of the
            // other cases, so it must be set before this runs.
            CourseListAdapter courseListAdapter = courseFragment.paginatedAdapter;
            // Drops the trailing loading row, then the adapter update is posted to the
            // RecyclerView rather than run inline.
            courseListAdapter.courses.remove(courseListAdapter.getItemCount() - 1);
            ((RecyclerView) courseFragment.binding.recyclerView).post(new AdapterUpdateTask(courseFragment, 1));
            courseFragment.isLoadingMore = Boolean.FALSE;
            int courseCount = courseFragment.paginatedAdapter.getItemCount();
            // This is the end index of the next page: 10 shown gives 20. With exactly 20 courses
            // the test below fails, and the final branch adds courses 10 to 19.
            int courseLimit = courseCount + 10;
            // Same paging of 10 as the news list; here the subList view is passed to the adapter
            // directly, not copied.
            if (courseFragment.allCourses.size() > courseLimit) {
              Timber.d("Adding 10 more");
              CourseListAdapter courseListAdapter2 = courseFragment.paginatedAdapter;
              // The start index is read from the adapter again; only a log call runs between this
              // read and courseCount.
              courseListAdapter2.addCourses(courseFragment.allCourses.subList(courseListAdapter2.getItemCount(), courseLimit));
              return;
            }
            Timber.d("Final add %s", Integer.valueOf(courseFragment.allCourses.size()));
            CourseListAdapter courseListAdapter3 = courseFragment.paginatedAdapter;
            // The final slice runs to the end of allCourses and is empty when every course is
            // already shown.
            courseListAdapter3.addCourses(courseFragment.allCourses.subList(courseListAdapter3.getItemCount(), courseFragment.allCourses.size()));
            return;
          case 24:
            CoursePagerFragment coursePagerFragment = (CoursePagerFragment) this.target;
            // Walks the cached categories in their cached order, so new tabs are appended after
            // the existing titles in that order.
            for (CourseCategoryItem courseCategoryItem : coursePagerFragment.courseViewModel.getCourseCategoriesFromCache()) {
              // The two fixed categories are skipped, and a tab is added only when its title is
              // new and the category has cached courses, so repeated runs add no duplicates.
              if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses")) {
                // A category with no cached courses is skipped on this run and can be added on a
                // later one once its courses are cached.
                if (!coursePagerFragment.titles.contains(courseCategoryItem.getExamCategory()) && !AppUtils.isNullOrEmptyList(coursePagerFragment.courseViewModel.getCategoryCourses(courseCategoryItem.getExamCategory()))) {
                  // fragments is keyed by the category name and titles holds the same name, so a
                  // tab's title finds its fragment by name.
                  coursePagerFragment.fragments.put(courseCategoryItem.getExamCategory(), new CourseListFragment(courseCategoryItem.getExamCategory()));
                  coursePagerFragment.titles.add(courseCategoryItem.getExamCategory());
                }
              }
            }
            // The pager adapter is static, so this notifies the shared instance and not one owned
            // by this fragment.
            CoursePagerFragment.pagerAdapter.notifyDataSetChanged();
            // The notify above and this call run on every pass, even when no category was added.
            coursePagerFragment.updateTabs();
            return;
          case 25:
            TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.target;
            int defaultZero = TestSeriesDetailFragment.DEFAULT_ZERO;
            Intrinsics.checkNotNullParameter(testSeriesDetailFragment, "this$0");
            // recyclerAdapter is checked before the network request, so an unset adapter fails
            // before any traffic.
            TestPdfAdapter2 testPdfAdapter2 = testSeriesDetailFragment.recyclerAdapter;
            if (testPdfAdapter2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            }
            // Network time; stays 0 when the NTP request fails.
            try {
              NTPUDPClient ntpClient = new NTPUDPClient();
              // The wait is capped at 5000 ms; the lookup and request block, so this must not run
              // on the main thread.
              ntpClient.setDefaultTimeout(5000);
              // The host name is looked up on every run. A failed lookup or a timed-out reply
              // throws and is caught below, which leaves 0.
              TimeInfo timeInfo = ntpClient.getTime(InetAddress.getByName("pool.ntp.org"));
              timeInfo.computeDetails();
              // The current time is the server's receive timestamp, converted by TimeStamp.getTime
              // to milliseconds since the Java epoch; the local clock is not used.
              currentTime = timeInfo.getMessage().getReceiveTimeStamp().getTime();
              // The socket is closed only on success; when an exception is thrown, the close and
              // reset are skipped.
              ntpClient.close();
            } catch (Exception unused2) {
              currentTime = 0L;
            }
            // Overwrites any earlier value on every run, with 0 after a failure, so a later run
            // can replace a 0.
            testPdfAdapter2.startTime = currentTime;
            return;
          case 26:
            TestSolutionFragment testSolutionFragment = (TestSolutionFragment) this.target;
            int solutionPosition = TestSolutionFragment.initialPosition;
            Intrinsics.checkNotNullParameter(testSolutionFragment, "this$0");
            // One try wraps the whole case: any exception, such as an out-of-range slice, is
            // logged and the rest is skipped. If the removal itself throws, isLoadingMore stays as
            // it was.
            try {
              TestQuestionAdapter questionAdapter = testSolutionFragment.adapter;
              if (questionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
              }
              // Removes the trailing loading row. The adapter must hold at least one row, or the
              // index is -1 and the catch logs the error.
              questionAdapter.questions.remove(questionAdapter.getItemCount() - 1);
              questionAdapter.notifyItemRemoved(questionAdapter.getItemCount());
              testSolutionFragment.isLoadingMore = false;
              TestQuestionAdapter questionAdapter2 = testSolutionFragment.adapter;
              if (questionAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
              }
              // Both lists are paged with the same window of 10 and both are sliced from the
              // adapter count, so the two lists are expected to stay index-aligned with the
              // adapter.
              int questionLimit = questionAdapter2.getItemCount() + 10;
              // If only the secondary list is short, the next branch sends the primary page with
              // an empty secondary list.
              if (testSolutionFragment.attempts.size() > questionLimit && testSolutionFragment.secondaryAttempts.size() > questionLimit) {
                // Here both lists are longer than the limit: with 20 shown, 45 attempts and 40
                // secondary attempts, each gets items 20 to 29.
                TestQuestionAdapter pageAdapter = testSolutionFragment.adapter;
                if (pageAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
                }
                List<NewTestQuestionCombinedModel> firstPage = testSolutionFragment.attempts.subList(pageAdapter.getItemCount(), questionLimit);
                List<NewTestQuestionCombinedModel> secondaryList = testSolutionFragment.secondaryAttempts;
                // The same adapter field is read again, so the secondary slice starts at the same
                // index as the primary one.
                TestQuestionAdapter countAdapter = testSolutionFragment.adapter;
                if (countAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
                }
                pageAdapter.addItems(firstPage, secondaryList.subList(countAdapter.getItemCount(), questionLimit));
              } else if (testSolutionFragment.attempts.size() > questionLimit) {
                TestQuestionAdapter pageAdapter = testSolutionFragment.adapter;
                if (pageAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
                }
                pageAdapter.addItems(testSolutionFragment.attempts.subList(pageAdapter.getItemCount(), questionLimit), new ArrayList<>());
              } else if (!AppUtils.isNullOrEmptyList(testSolutionFragment.secondaryAttempts)) {
                TestQuestionAdapter pageAdapter = testSolutionFragment.adapter;
                if (pageAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
                }
                List<NewTestQuestionCombinedModel> firstPage = testSolutionFragment.attempts.subList(pageAdapter.getItemCount(), testSolutionFragment.attempts.size());
                List<NewTestQuestionCombinedModel> secondaryList = testSolutionFragment.secondaryAttempts;
                TestQuestionAdapter countAdapter = testSolutionFragment.adapter;
                if (countAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
                }
                pageAdapter.addItems(firstPage, secondaryList.subList(countAdapter.getItemCount(), testSolutionFragment.secondaryAttempts.size()));
              } else {
                TestQuestionAdapter pageAdapter = testSolutionFragment.adapter;
                if (pageAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
                }
                pageAdapter.addItems(testSolutionFragment.attempts.subList(pageAdapter.getItemCount(), testSolutionFragment.attempts.size()), new ArrayList<>());
              }
            } catch (Exception e) {
              Timber.e(e);
            }
            return;
          case 27:
            PrevPaperFragment prevPaperFragment = (PrevPaperFragment) this.target;
            int paperIndex = PrevPaperFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(prevPaperFragment, "this$0");
            // Same fetch as case 25, with the same 5000 ms cap; the result goes to the adapter's
            // currentTime instead of startTime.
            SubjectiveTestAdapter subjectiveTestAdapter = prevPaperFragment.recyclerAdapter;
            if (subjectiveTestAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            }
            // Network time; stays 0 when the NTP request fails.
            try {
              NTPUDPClient ntpClient2 = new NTPUDPClient();
              ntpClient2.setDefaultTimeout(5000);
              TimeInfo timeInfo2 = ntpClient2.getTime(InetAddress.getByName("pool.ntp.org"));
              timeInfo2.computeDetails();
              currentTime = timeInfo2.getMessage().getReceiveTimeStamp().getTime();
              ntpClient2.close();
            } catch (Exception unused3) {
              currentTime = 0L;
            }
            // Overwrites the adapter's currentTime on each run; a 0 written after a failure can be
            // replaced by a later run.
            subjectiveTestAdapter.currentTime = currentTime;
            return;
          case 28:
            TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
            int seriesIndex = TestSeriesFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(testSeriesFragment, "this$0");
            // recyclerAdapter is checked once here and then read again later, with each read
            // guarded the same way.
            TestTitleAdapter testTitleAdapter = testSeriesFragment.recyclerAdapter;
            if (testTitleAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            }
            // Drops the trailing loading row as the other paged lists do. The flag cleared next is
            // isPasswordRequired, not a loading flag.
            testTitleAdapter.items.remove(testTitleAdapter.getItemCount() - 1);
            testTitleAdapter.notifyItemRemoved(testTitleAdapter.getItemCount());
            testSeriesFragment.isPasswordRequired = false;
            TestTitleAdapter testTitleAdapter2 = testSeriesFragment.recyclerAdapter;
            if (testTitleAdapter2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            }
            // Counted after the removal, so the loading row is not part of the offset.
            int titleCount = testTitleAdapter2.getItemCount();
            // Pages of 15 here: with 30 shown and 50 in the list, items 30 to 44 are added.
            int titleLimit = titleCount + 15;
            // recyclerList is a raw List, so toMutableTitleList receives an untyped slice.
            List titleList = testSeriesFragment.recyclerList;
            if (titleList == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
              throw null;
            } else if (titleList.size() > titleLimit) {
              TestTitleAdapter testTitleAdapter3 = testSeriesFragment.recyclerAdapter;
              if (testTitleAdapter3 != null) {
                List titleList2 = testSeriesFragment.recyclerList;
                if (titleList2 != null) {
                  // The raw slice is copied by toMutableTitleList before it is appended.
                  testTitleAdapter3.appendItems(testSeriesFragment.toMutableTitleList(titleList2.subList(testTitleAdapter3.getItemCount(), titleLimit)));
                  return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            } else {
              TestTitleAdapter testTitleAdapter4 = testSeriesFragment.recyclerAdapter;
              if (testTitleAdapter4 != null) {
                List titleList3 = testSeriesFragment.recyclerList;
                if (titleList3 != null) {
                  // The last page runs to the end of recyclerList and is empty when all titles are
                  // already shown; toMutableTitleList copies it as in the branch above.
                  testTitleAdapter4.appendItems(testSeriesFragment.toMutableTitleList(titleList3.subList(testTitleAdapter4.getItemCount(), testSeriesFragment.recyclerList.size())));
                  return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            }
          default:
            // Any actionId not matched above, from 29 upward or negative, ends here, and the
            // target must be a SubjectiveTestFragment.
            SubjectiveTestFragment subjectiveTestFragment = (SubjectiveTestFragment) this.target;
            int subjectiveIndex = SubjectiveTestFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(subjectiveTestFragment, "this$0");
            // This is the same late-set guard as the other fragments use; an unset adapter throws
            // before anything is removed.
            SubjectiveTestAdapter subjectiveTestAdapter2 = subjectiveTestFragment.recyclerAdapter;
            if (subjectiveTestAdapter2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            }
            // Needs at least the trailing row, as in the other paged cases. With no items the
            // index is -1 and this throws, since this case has no catch.
            subjectiveTestAdapter2.items.remove(subjectiveTestAdapter2.getItemCount() - 1);
            subjectiveTestAdapter2.notifyItemRemoved(subjectiveTestAdapter2.getItemCount());
            subjectiveTestFragment.isSubjectiveLoaded = false;
            SubjectiveTestAdapter subjectiveTestAdapter3 = subjectiveTestFragment.recyclerAdapter;
            if (subjectiveTestAdapter3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            }
            // As in case 28, counted after the removal: with 15 shown and 40 in the list, items 15
            // to 29 are added.
            int subjectiveCount = subjectiveTestAdapter3.getItemCount();
            // Pages of 15, as in case 28; when exactly 15 remain, they are added as the final
            // page.
            int subjectiveLimit = subjectiveCount + 15;
            List<TestSubjectiveModel> list9 = subjectiveTestFragment.recyclerList;
            if (list9 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
              throw null;
            } else if (list9.size() > subjectiveLimit) {
              SubjectiveTestAdapter subjectiveTestAdapter4 = subjectiveTestFragment.recyclerAdapter;
              if (subjectiveTestAdapter4 != null) {
                List<TestSubjectiveModel> list10 = subjectiveTestFragment.recyclerList;
                if (list10 != null) {
                  // The slice is passed as a subList view of recyclerList, not a copy as in cases
                  // 18 and 28, so the adapter receives a view backed by that list.
                  subjectiveTestAdapter4.addItems(list10.subList(subjectiveTestAdapter4.getItemCount(), subjectiveLimit));
                  return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            } else {
              SubjectiveTestAdapter subjectiveTestAdapter5 = subjectiveTestFragment.recyclerAdapter;
              if (subjectiveTestAdapter5 != null) {
                List<TestSubjectiveModel> list11 = subjectiveTestFragment.recyclerList;
                if (list11 != null) {
                  // The final page runs to the end of the list and is also a view; it is empty
                  // when the adapter already shows every item.
                  subjectiveTestAdapter5.addItems(list11.subList(subjectiveTestAdapter5.getItemCount(), subjectiveTestFragment.recyclerList.size()));
                  return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
              throw null;
            }
        }
    }
  }
}
