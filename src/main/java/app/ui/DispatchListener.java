/*
 * One object serves as the listener for several callback interfaces. It holds a target object and
 * an integer kind fixed at construction. onRefresh and execute switch on kind. The billing,
 * download and Telegram callbacks never read kind and always cast the target to one fixed type. A
 * kind paired with the wrong target type fails with a ClassCastException only when the callback
 * fires, not when the listener is built.
 */
package app.ui;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RecordListAdapter;
import app.adapter.TelegramGroupsAdapter;
import app.prinovex.PlayBillingHelper;
import com.android.billingclient.api.PurchasesResponseListener;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.tonyodev.fetch2.Download;
import java.util.Comparator;
import com.tonyodev.fetch2core.Func;
import app.logging.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final /* synthetic */ class DispatchListener
    implements SwipeRefreshLayout.OnRefreshListener,
        Func,
        TelegramGroupsAdapter.TelegramClickListener,
        // NestedScrollView.OnScrollChangeListener is not kept: this class has no onScrollChange and nothing sets it as one
        SynchronizationGuard.CriticalSection,
        PurchasesResponseListener {
  /**
   * Selects the branch in onRefresh and execute. In onRefresh, kinds 3, 10 and 12, any kind above
   * 13 and any negative kind all fall to the TrendingNewsAdapter branch; in execute every kind
   * runs the clean-up.
   */
  public final /* synthetic */ int kind;
  /**
   * Object each callback acts on; its runtime type must be the one the callback or the chosen kind
   * casts it to.
   */
  public final /* synthetic */ Object target;

  /**
   * Target comes first and kind second, the reverse of the field order.
   */
  public /* synthetic */ DispatchListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // com.android.billingclient.api.PurchasesResponseListener
  public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
    // The target cast happens before any check, so a wrong target type throws here, ahead of the
    // null checks.
    PlayBillingHelper this$0 = (PlayBillingHelper) this.target;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    // Only response code 0, the billing client's OK code, replaces the stored purchases; any other
    // code leaves the earlier list in place. The list itself is not null-checked and is stored as
    // received.
    if (billingResult.getResponseCode() == 0) {
      this$0.purchases = list;
    }
  }

  @Override // com.tonyodev.fetch2core.Func
  public final void call(Object obj) {
    VideoDownloadFragment this$0 = (VideoDownloadFragment) this.target;
    // Receives the download list from Fetch and reconciles it with the files on disk.
    List<Download> downloads = (List) obj;
    int initFlag = VideoDownloadFragment.VIDEO_ID_NONE;
    // A null target throws here before any download is touched.
    Objects.requireNonNull(this$0);
    // Sorting a copy leaves the caller's list in its original order.
    ArrayList arrayList = new ArrayList(downloads);
    // Ascending by the extracted long key, so the adapter receives entries in that order.
    Collections.sort(arrayList, Comparator.comparingLong(LongValueExtractor.ONE_MAPPER));
    for (Download downloadProgressListener : (ArrayList<Download>) arrayList) {
      Logger2.log(downloadProgressListener.toString());
      // A download whose file no longer exists is removed from the download manager and from the
      // stored "VIDEO_DOWNLOAD_LIST" by URL, so it is not shown again; existing files are added or
      // refreshed in the adapter.
      if (new File(downloadProgressListener.getFile()).exists()) {
        this$0.adapter.addOrUpdate(downloadProgressListener);
      } else {
        this$0.downloadManager.remove(downloadProgressListener.getId());
        this$0.viewModel.deleteFileFromDownloadList(downloadProgressListener.getUrl(), "VIDEO_DOWNLOAD_LIST");
      }
    }
  }

  @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
  public final Object execute() {
    // Kind 16 runs the event store clean-up and returns its result. The Uploader's reset of client
    // health metrics (library code; it reads a field the library keeps private) is not kept here.
    switch (this.kind) {
      case 16:
      default:
        return ((EventStore) this.target).cleanUp();
    }
  }

  // The library callbacks copied from ExoPlayer (FLAC seek converter, vsync display listener, random track
  // selection factory), Crashlytics (analytics logger, deferred native component, latch continuation),
  // Firebase database auth and Remote Config are not kept here: they use members the libraries keep private.

  @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
  public final void onRefresh() {
    int i = this.kind;
    // Serves two roles: it is the fallback id "-1" passed to fetchQuizTestTitles when quizId or
    // subjectId is null, and it is overwritten with a property name for the uninitialized-property
    // exception.
    String str = "-1";
    switch (i) {
      case 0: {
        MyCourseFragment this$0 = (MyCourseFragment) this.target;
        // Cases 0, 1, 8 and 9 read the view model without a null check, so a missing one throws a
        // NullPointerException instead of the named exception.
        this$0.viewModel.fetchMyCourses(this$0.self);
        return;
      }
      case 1: {
        MyTestSeriesFragment this$0 = (MyTestSeriesFragment) this.target;
        this$0.viewModel.fetchMyTestSeries(this$0.self);
        return;
      }
      case 2: {
        NewBlogFragment this$0 = (NewBlogFragment) this.target;
        NewBlogFragment.Companion companion = NewBlogFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CurrentAffairsViewModel currentAffairsViewModel = this$0.currentAffairsViewModel;
        if (currentAffairsViewModel != null) {
          currentAffairsViewModel.getNewBlogs(this$0);
          return;
        } else {
          // That call always throws, so the throw null after it is never reached.
          Intrinsics.throwUninitializedPropertyAccessException("currentAffairsViewModel");
          throw null;
        }
      }
      case 4: {
        TestSeriesFragment this$0 = (TestSeriesFragment) this.target;
        int initFlag = TestSeriesFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int testSeriesId = this$0.testSeriesId;
        int defaultQuizId = -1;
        // A testSeriesId of -1 fetches titles from the stored model, with quizId parsed as an int
        // and defaulting to -1. For example, quizId "7" gives fetchTestTitle(this, model, true,
        // 7). A non-numeric quizId throws NumberFormatException.
        if (testSeriesId == -1) {
          TestSeriesViewModel testSeriesViewModel = this$0.testSeriesViewModel;
          if (testSeriesViewModel != null) {
            TestSeriesModel testSeriesModel = this$0.testSeriesModel;
            if (testSeriesModel != null) {
              String quizId = this$0.quizId;
              int parseInt = quizId != null ? Integer.parseInt(quizId) : defaultQuizId;
              testSeriesViewModel.fetchTestTitle(this$0, testSeriesModel, true, parseInt);
              return;
            }
            // Reached when the view model exists but the model is null; the name records which
            // property was missing.
            str = "testSeriesModel";
          } else {
            str = "testSeriesViewModel";
          }
          Intrinsics.throwUninitializedPropertyAccessException(str);
          throw null;
        }
        // Otherwise the id is sent as text: testSeriesId 42 with a null quizId gives
        // fetchQuizTestTitles(this, "42", "-1").
        TestSeriesViewModel testSeriesViewModel2 = this$0.testSeriesViewModel;
        if (testSeriesViewModel2 != null) {
          String valueOf = String.valueOf(testSeriesId);
          String quizId = this$0.quizId;
          if (quizId != null) {
            str = quizId;
          }
          testSeriesViewModel2.fetchQuizTestTitles(this$0, valueOf, str);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
          throw null;
        }
      }
      case 5: {
        QuizTestPdfFragment this$0 = (QuizTestPdfFragment) this.target;
        int initFlag = QuizTestPdfFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TestSeriesViewModel testSeriesViewModel = this$0.testSeriesViewModel;
        if (testSeriesViewModel != null) {
          // With model id "12" and a null subjectId, the request is fetchQuizTestTitles(this,
          // "12", "-1"); case 6 repeats this for its own fragment type.
          QuizTestSeriesDataModel quizTestSeriesDataModel = this$0.testSeriesModel;
          if (quizTestSeriesDataModel != null) {
            String id = quizTestSeriesDataModel.getId();
            String subjectId = this$0.subjectId;
            if (subjectId != null) {
              str = subjectId;
            }
            testSeriesViewModel.fetchQuizTestTitles(this$0, id, str);
            return;
          }
          str = "testSeriesModel";
        } else {
          str = "testSeriesViewModel";
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
      }
      case 6: {
        QuizTestTitleFragment this$0 = (QuizTestTitleFragment) this.target;
        int initFlag = QuizTestTitleFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TestSeriesViewModel testSeriesViewModel = this$0.testSeriesViewModel;
        if (testSeriesViewModel != null) {
          QuizTestSeriesDataModel quizTestSeriesDataModel = this$0.testSeriesModel;
          if (quizTestSeriesDataModel != null) {
            String id = quizTestSeriesDataModel.getId();
            String subjectId = this$0.subjectId;
            if (subjectId != null) {
              str = subjectId;
            }
            testSeriesViewModel.fetchQuizTestTitles(this$0, id, str);
            return;
          }
          str = "testSeriesModel";
        } else {
          str = "testSeriesViewModel";
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
      }
      case 7: {
        RecentClassesFragment this$0 = (RecentClassesFragment) this.target;
        int initFlag = RecentClassesFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecordListAdapter recordListAdapter = this$0.adapter;
        if (recordListAdapter != null) {
          // Old records are cleared and the list redrawn before the new request starts, so earlier
          // rows do not stay visible.
          recordListAdapter.records.clear();
          recordListAdapter.notifyDataSetChanged();
          RecordedViewModel recordedViewModel = this$0.recordedViewModel;
          if (recordedViewModel != null) {
            recordedViewModel.getRecentClasses(this$0, 0);
            return;
          }
          str = "viewModel";
        } else {
          str = "adapter";
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
      }
      case 8: {
        CourseSubjectFragment this$0 = (CourseSubjectFragment) this.target;
        this$0.recordedViewModel.getCourseSubjects(this$0.courseId, this$0);
        return;
      }
      case 9: {
        EBookFragment this$0 = (EBookFragment) this.target;
        // The type is sent as the string "5".
        this$0.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), this$0);
        return;
      }
      case 11: {
        LiveVideosFragment liveVideosFragment = (LiveVideosFragment) this.target;
        int defaultOffset = LiveVideosFragment.DEFAULT_OFFSET;
        liveVideosFragment.loadLiveCourses();
        return;
      }
      case 13: {
        WebViewFragment webViewFragment = (WebViewFragment) this.target;
        // The spinner is stopped at once rather than when the page finishes, then the current url
        // is reloaded.
        webViewFragment.binding.swipeRefresh.setRefreshing(false);
        webViewFragment.binding.webView.loadUrl(webViewFragment.url);
        return;
      }
      default: {
        TrendingNewsAdapter trendingNewsAdapter = (TrendingNewsAdapter) this.target;
        int initFlag = TrendingNewsAdapter.classInitFlag;
        // Catches every kind not listed above; the list is reset before the new request.
        trendingNewsAdapter.resetList();
        trendingNewsAdapter.viewModel.getYoutubeClassStudy(trendingNewsAdapter.courseId, trendingNewsAdapter);
        return;
      }
    }
  }

  @Override // app.adapter.TelegramGroupsAdapter.TelegramClickListener
  public final void onTelegramClick(TelegramModel value) {
    // Ignores kind and always forwards to the fragment's own handler; a null model throws, naming
    // the parameter "model".
    TelegramTestTitleFragment this$0 = (TelegramTestTitleFragment) this.target;
    int initFlag = TelegramTestTitleFragment.DEFAULT_POSITION;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(value, "model");
    this$0.onTelegramClick(value);
  }
}
