/*
 * Lists the PDFs of a quiz test series in a paged RecyclerView and sends test-title callbacks to
 * the right test screen. onCreateView builds the view binding. onViewCreated then asks
 * testSeriesViewModel for the selected quiz series; when showQuizDetail receives it, the series is
 * stored in testSeriesModel and the titles are requested. showTitleContents filters the view
 * model's PDF list into recyclerList and shows the first ten items, and the scroll listener
 * appends ten more each time the bottom is reached. For titles, setTitleState stores a mode in
 * testSeriesViewModel.testMode, which showTitleDetail reads to choose the section activity or the
 * plain test activity.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.adapter.TestPdfAdapter
import app.callbacks.DiscountModelView
import app.callbacks.TestSeriesListener
import app.callbacks.TestTitleView
import app.ui.binding.MaxTestAttemptDialogBinding
import app.ui.binding.UpSellDialogBinding
import app.util.AppUtils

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

/**
 * Implements TestTitleView and DiscountModelView and passes itself as the view argument to
 * testSeriesViewModel calls.
 */
class QuizTestPdfFragment : BaseFragment(), TestTitleView, DiscountModelView {

    /**
     * Built by hand in onCreateView, so it must exist before onViewCreated touches any of its
     * views.
     */
    lateinit var binding: UpSellDialogBinding
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var recyclerAdapter: TestPdfAdapter
    /**
     * Holds the whole filtered list, while the adapter holds only the prefix shown so far; the
     * scroll listener compares the two sizes.
     */
    lateinit var recyclerList: List<TestPdfModel>
    /**
     * Its isPaid value decides the PDF filter, and the same object is handed to the adapter.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    private lateinit var dialogBinding: MaxTestAttemptDialogBinding
    private var listener: TestSeriesListener? = null
    /**
     * May be null when the argument is absent, in which case showQuizDetail sends "-1".
     */
    @JvmField var subjectId: String? = null
    var isLoaded: Boolean = false

    companion object {
        /**
         * Start index of the first page of ten.
         */
        private const val DEFAULT_PAGE = 0
        const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subjectId = requireArguments().getString("subjectId")
        // A plain cast, so a host activity that does not implement TestSeriesListener throws
        // ClassCastException here.
        listener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // testSeriesModel is lateinit, so it must already have been set through showQuizDetail
        // during the call above, or this read throws.
        recyclerAdapter = TestPdfAdapter(activity, testSeriesModel)
        recyclerAdapter.notifyDataSetChanged()
        binding.testPdfList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        binding.testPdfList.adapter = recyclerAdapter
        // Only the PDF list matters here; the title and subjective lists are passed empty.
        showTitleContents(
            ArrayList(),
            testSeriesViewModel.testPDF,
            ArrayList()
        )
        binding.swipeRefresh.setOnRefreshListener {
            if (listener != null) {
                // Repeats the series request. The spinner is cleared at once below instead of
                // waiting for the reply.
                testSeriesViewModel.getSelectedQuizTestSeries(this)
            }
            binding.swipeRefresh.isRefreshing = false
        }

        // Fires on every scroll change, so reaching the bottom can add more than one page;
        // recyclerList must already be set by showTitleContents.
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            // Check if scrolled to the bottom
            if (!binding.nestedScroll.canScrollVertically(1)) {
                // Worked case with 25 filtered PDFs: shown 10 adds items 10 to 19, shown 20 adds
                // 20 to 24, and at shown 25 nothing is added.
                val shown = recyclerAdapter.items.size
                if (shown < recyclerList.size) {
                    recyclerAdapter.addItems(
                        recyclerList.subList(shown, minOf(shown + 10, recyclerList.size))
                    )
                }
            }
        }
    }

    override fun showTitleItem(data: TestTitleModel?) {
        // Throws NullPointerException if called with null.
        val testTitle = data!!
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each call inflates a fresh binding, and the field keeps only the most recent one.
        dialogBinding = MaxTestAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootLayout)
        dialogBinding.resultText.setOnClickListener {
            // The dialog is not dismissed on this click; it only asks for a reattempt.
            testSeriesViewModel.reattemptTest(testTitle, this@QuizTestPdfFragment)
        }
        dialog.show()
    }

    override fun showTitleDetail(data: TestTitleModel?) {
        testSeriesViewModel.selectedTestTitle = data
        hideLoading2()
        // The section activity opens only when the title has showSectionSelector "1" and
        // setTitleState chose mode 1, which means there is no earlier attempt.
        if ("1" == data!!.showSectionSelector && testSeriesViewModel.testMode == 1) {
            hostActivity.startActivity(Intent(hostActivity, TestSectionActivity::class.java).putExtra(
                "isQuizTestSeries", true
            ))
        } else {
            hostActivity.startActivity(Intent(hostActivity, TestActivity::class.java).putExtra(
                "isQuizTestSeries", true
            ))
        }
    }

    override fun onResume() {
        super.onResume()
        // The discount model is reset each time the fragment resumes, including on return from a
        // started test activity.
        discountViewModel.resetDiscountModel()
    }

    override fun showSubjectiveDetail(data: TestSubjectiveModel) {
        testSeriesViewModel.selectedTestSubjective = data
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun setTitleState(data: TestTitleModel, isItem: Boolean) {
        // For an item the fragment goes straight to a reattempt, with no network check or mode
        // selection.
        if (isItem) {
            showRetry()
            testSeriesViewModel.reattemptTest(data, this)
            return
        }
        // Without a network connection nothing happens: no mode is set and no screen opens.
        if (AppUtils.isNetworkConnected(hostActivity)) {
            showRetry()
            // An attempt that is present and completed gives mode 3, one that is present but not
            // completed gives 2, and none gives 1.
            if (isTitleSelected(data) && getTestPaper(data).isCompleted) {
                showTitleCount(3)
            } else if (isTitleSelected(data)) {
                showTitleCount(2)
            } else {
                showTitleCount(1)
            }
            hideLoading2()
            showTitleDetail(data)
            return
        }
    }

    override fun showQuizDetail(data: QuizTestSeriesDataModel) {
        testSeriesModel = data
        testSeriesViewModel.fetchQuizTestTitles(
            this,
            testSeriesModel.id,
            subjectId ?: "-1"
        )
    }

    override fun showTitleStatus(data: TestTitleModel, isItem: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, data, isItem)
    }

    override fun hideLoading2() {
        onRetry()
    }

    override fun showTitleCount(state: Int) {
        testSeriesViewModel.testMode = state
    }

    override fun isTitleSelected(data: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(data)
    }

    override fun getTestPaper(data: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(data)
    }

    override fun showTitleContents(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.testPdfList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        // An unpaid series only lists its free PDFs
        val allPdfList = ArrayList<TestPdfModel>()
        for (data in testPdfModelList) {
            // isPaid is checked for every item; any value other than "0", including null, keeps
            // all PDFs.
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == data.freeFlag) {
                    allPdfList.add(data)
                }
            } else {
                allPdfList.add(data)
            }
        }
        recyclerList = allPdfList
        // Clearing first makes each call replace the shown items rather than add to them.
        recyclerAdapter.items.clear()
        // With exactly 10 PDFs the else branch shows all of them; with 11, only the first 10
        // appear until the user scrolls.
        if (recyclerList.size > 10) {
            recyclerAdapter.addItems(
                recyclerList.subList(
                    DEFAULT_PAGE,
                    DEFAULT_PAGE + 10
                )
            )
        } else {
            // The adapter list is set to a copy of recyclerList, so later changes to the adapter
            // items leave recyclerList as it is.
            recyclerAdapter.items = ArrayList(recyclerList)
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun setTitleLoading(loading: Boolean) {
        if (loading) {
            showRetry()
        } else {
            hideLoading2()
        }
    }

    override fun hideTitles() {}

    override fun showRetry() {
        onNetworkError()
    }

    override fun showSeriesDetail(data: TestSeriesModel?) {}

    override fun onLoadTimeout() {
        super.onLoadTimeout()
        // Each of these three callbacks first runs the base handling and then calls hideLoading2.
        hideLoading2()
    }

    override fun onPaymentError() {
        super.onPaymentError()
        hideLoading2()
    }

    override fun onLoadCancelled() {
        super.onLoadCancelled()
        hideLoading2()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so layout params from a container are not applied.
        val view = inflater.inflate(R.layout.fragment_quiz_test_pdf_layout, null, false)
        // Tracks the view currently being looked up, so the exception names the first missing
        // view. If nested_scroll is found but no_network_layout is not, the message names
        // no_network_layout.
        var missingId = R.id.nested_scroll
        val nestedScroll = view.findViewById<NestedScrollView?>(R.id.nested_scroll)
        if (nestedScroll != null) {
            missingId = R.id.no_network_layout
            val noNetworkLayout = view.findViewById<LinearLayout?>(R.id.no_network_layout)
            if (noNetworkLayout != null) {
                missingId = R.id.swipe_refresh
                val swipeRefresh = view.findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh)
                if (swipeRefresh != null) {
                    missingId = R.id.test_pdf_list
                    val testPdfList = view.findViewById<RecyclerView?>(R.id.test_pdf_list)
                    if (testPdfList != null) {
                        binding = UpSellDialogBinding(
                            view as RelativeLayout,
                            nestedScroll,
                            noNetworkLayout,
                            swipeRefresh,
                            testPdfList,
                            9
                        )
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the four required views is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showDiscount(discount: DiscountModel?) {

    }
}
