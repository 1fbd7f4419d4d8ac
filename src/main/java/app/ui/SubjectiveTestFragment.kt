/*
 * Lists the subjective tests of a quiz test series for one subject and routes test selection
 * through a fragment-scoped TestSeriesViewModel. onViewCreated reads subjectId, requests the
 * selected series and wires the adapter, pull-to-refresh and scroll listener. The series arrives
 * in showQuizDetail, which stores it and fetches titles, and showTitleContents filters tests by
 * the series' paid flag before filling the adapter. For a title, setTitleState stores a test mode
 * through showTitleCount, then showTitleDetail opens a section or test activity.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.LockClickListener
import app.adapter.SubjectiveTestAdapter
import app.callbacks.DiscountModelView
import app.callbacks.TestSeriesListener
import app.callbacks.TestTitleView
import app.listeners.DispatchRunnable
import app.listeners.ScrollEndListener
import app.ui.binding.LayoutBinding
import app.ui.binding.MaxTestAttemptDialogBinding
import app.util.AppUtils
import androidx.viewbinding.ViewBindings as ViewLookup
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.lets.learn.ajay.sir.R

class SubjectiveTestFragment : BaseFragment(), TestTitleView, DiscountModelView {

    @JvmField var isSubjectiveLoaded: Boolean = false
    var subjectId: String? = null
    lateinit var binding: LayoutBinding
    lateinit var dialogBinding: MaxTestAttemptDialogBinding
    lateinit var recyclerAdapter: SubjectiveTestAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var testSeriesListener: TestSeriesListener
    lateinit var recyclerList: @JvmSuppressWildcards List<TestSubjectiveModel>

    companion object {
        // Start index of the first page handed to the adapter in showTitleContents.
        const val DEFAULT_INDEX = 0
    }

    override fun onPaymentError() {
        super.onPaymentError()
        hideLoading2()
    }

    override fun showDiscount(discountModel: DiscountModel?) {
    }

    /**
     * Each lookup runs only if the previous one succeeded, so the exception reports the first
     * absent id; with nested_scroll present but swipe_refresh absent, it names swipe_refresh. The
     * root is cast to RelativeLayout, which throws ClassCastException for any other root type.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_quiz_subjective_layout, null, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.nested_scroll
        val nestedScroll = ViewLookup.findChildViewById(view, R.id.nested_scroll) as NestedScrollView?
        if (nestedScroll != null) {
            id = R.id.no_network_layout
            val noNetworkLayout = ViewLookup.findChildViewById(view, R.id.no_network_layout) as LinearLayout?
            if (noNetworkLayout != null) {
                id = R.id.swipe_refresh
                val swipeRefresh = ViewLookup.findChildViewById(view, R.id.swipe_refresh) as SwipeRefreshLayout?
                if (swipeRefresh != null) {
                    id = R.id.test_subjective_list
                    val subjectiveList = ViewLookup.findChildViewById(view, R.id.test_subjective_list) as RecyclerView?
                    if (subjectiveList != null) {
                        binding = LayoutBinding(
                            view as RelativeLayout,
                            nestedScroll,
                            noNetworkLayout,
                            swipeRefresh,
                            subjectiveList,
                            13,
                        )
                        return binding.relativeRoot
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireArguments throws IllegalStateException without arguments; a missing "subjectId"
        // key leaves null, which the fetch calls replace with "-1".
        subjectId = requireArguments().getString("subjectId")
        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        testSeriesListener = getActivity() as TestSeriesListener
        testSeriesViewModel =
            ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // testSeriesModel is lateinit and assigned only in showQuizDetail, so it must be set by
        // the time getSelectedQuizTestSeries returns, or this line throws
        // UninitializedPropertyAccessException.
        recyclerAdapter = SubjectiveTestAdapter(getActivity(), this, TestSeriesModel(testSeriesModel), null)
        recyclerAdapter.notifyDataSetChanged()
        (binding.fourthView as RecyclerView).layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        (binding.fourthView as RecyclerView).adapter = recyclerAdapter
        Thread(DispatchRunnable(this, 13)).start()
        // Fills the list at once from the subjective tests the view model already holds; the title
        // and PDF lists are passed empty because showTitleContents reads only the subjective list.
        showTitleContents(
            ArrayList(),
            ArrayList(),
            testSeriesViewModel.getTestSubjective(),
        )
        (binding.thirdView as SwipeRefreshLayout).setOnRefreshListener {
            // Refetches titles for the current series and subject, with "-1" when subjectId is
            // null.
            testSeriesViewModel.fetchQuizTestTitles(this@SubjectiveTestFragment, testSeriesModel.getId(), subjectId ?: "-1")
        }
        (binding.secondView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(ScrollEndListener(this, 4))
    }

    /**
     * Shows the list, hides the LinearLayout view and stops the refresh spinner before rebuilding
     * the items.
     */
    override fun showTitleContents(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.fourthView as RecyclerView).visibility = View.VISIBLE
        (binding.rootView as LinearLayout).visibility = View.GONE
        (binding.thirdView as SwipeRefreshLayout).isRefreshing = false
        // With isPaid "0" and free flags "1", "0", "1", two tests are kept; with any other isPaid
        // value all three are.
        val arrayList = ArrayList<TestSubjectiveModel>()
        for (paperModel in testSubjectiveModelList) {
            // An unpaid series only lists its free tests
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == paperModel.getFreeFlag()) {
                    arrayList.add(paperModel)
                }
            } else {
                arrayList.add(paperModel)
            }
        }
        // The full filtered list stays in recyclerList while the adapter gets at most the first
        // ten.
        recyclerList = arrayList
        recyclerAdapter.items.clear()
        // With 25 kept tests, addItems gets subList(0, 10), a view of indices 0 to 9; with ten or
        // fewer the adapter takes the whole list and is notified directly.
        if (recyclerList.size > 10) {
            recyclerAdapter.addItems(
                recyclerList.subList(
                    DEFAULT_INDEX,
                    10
                ))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun showTitleStatus(testTitleModel: TestTitleModel?, isSelected: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isSelected)
    }

    override fun getTestPaper(testTitleModel: TestTitleModel?) : TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun showSeriesDetail(quizTestSeriesDataModel: TestSeriesModel?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        discountViewModel.resetDiscountModel()
    }

    override fun hideTitles() {
    }

    override fun showRetry() {
           onNetworkError()
    }

    /**
     * A reattempt calls onNetworkError, the same call setTitleLoading makes for true, then
     * reattemptTest. Otherwise nothing happens offline; online, a selected title with a completed
     * paper gives mode 3, a selected one 2, any other 1, so an attempt present but not completed
     * gives 2. The mode is stored before showTitleDetail reads testMode.
     */
    override fun setTitleState(testTitleModel: TestTitleModel?, isReatempted: Boolean) {
        if (isReatempted) {
            onNetworkError()
            testSeriesViewModel.reattemptTest(testTitleModel, this@SubjectiveTestFragment)
        } else {
            if (AppUtils.isNetworkConnected(hostActivity)) {
                onNetworkError()
                if (isTitleSelected(testTitleModel) && getTestPaper(testTitleModel).isCompleted()) {
                    showTitleCount(3)
                } else if (isTitleSelected(testTitleModel)) {
                    showTitleCount(2)
                } else {
                    showTitleCount(1)
                }
                hideLoading2()
                showTitleDetail(testTitleModel)
            }
        }
    }

    /**
     * Opens TestSectionActivity only when the section-selector flag is "1" and testMode is 1;
     * every other case opens TestActivity, both with isQuizTestSeries set to true. A null title
     * throws NullPointerException at the !! check.
     */
    override fun showTitleDetail(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        hideLoading2()
        if ("1" == testTitleModel!!.getShowSectionSelector()) {
            val i = testSeriesViewModel.testMode
            if (i == 1) {
                val intent = Intent(hostActivity, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                hostActivity.startActivity(intent)
                return
            }
        }
        val intent2 = Intent(hostActivity, TestActivity::class.java)
        intent2.putExtra("isQuizTestSeries", true)
        hostActivity.startActivity(intent2)
    }

    /**
     * A null title fails at the !! before any dialog is built. Feature 1 is
     * Window.FEATURE_NO_TITLE and ColorDrawable(0) gives a fully transparent background.
     * dialogBinding is replaced on every call, so it refers only to the latest dialog.
     */
    override fun showTitleItem(testTitleModel: TestTitleModel?) {
        testTitleModel!!
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(1)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        dialogBinding = MaxTestAttemptDialogBinding.inflate(getLayoutInflater())
        dialog.setContentView(dialogBinding.rootLayout)
        dialogBinding.resultText.setOnClickListener(LockClickListener(testTitleModel, this, 15))
        dialog.show()
    }

    override fun showTitleCount(i: Int) {
        testSeriesViewModel.setTestMode(i)
    }

    /**
     * The series is stored before fetching because showTitleContents and the refresh listener read
     * testSeriesModel.
     */
    override fun showQuizDetail(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        testSeriesModel = quizTestSeriesDataModel
        testSeriesViewModel.fetchQuizTestTitles(this, quizTestSeriesDataModel.getId(),
            subjectId ?: "-1"
        )
    }

    override fun isTitleSelected(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun onLoadTimeout() {
        super.onLoadTimeout()
        hideLoading2()
    }

    /**
     * onLoadTimeout, onLoadCancelled, onPaymentError, setTitleState, showTitleDetail and
     * setTitleLoading(false) all end here, in onRetry.
     */
    override fun hideLoading2() {
        onRetry()
    }

    /**
     * The selection is stored only in the view model; the Intent carries no extras.
     */
    override fun showSubjectiveDetail(testSubjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        val intent = Intent(getActivity(), TestSubjectiveActivity::class.java)
        startActivity(intent)
    }

    override fun onLoadCancelled() {
        super.onLoadCancelled()
        hideLoading2()
    }

    /**
     * true calls onNetworkError and false calls hideLoading2, the same pair setTitleState uses
     * around a title's state change.
     */
    override fun setTitleLoading(z: Boolean) {
        if (z) {
            onNetworkError()
        } else {
            hideLoading2()
        }
    }

}
