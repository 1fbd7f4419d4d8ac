/*
 * Shows the titles of a selected quiz test series in a paged list and sends a tapped title to a
 * test, section or subjective activity. onViewCreated asks TestSeriesViewModel for the selected
 * series, which comes back through showQuizDetail. That method starts fetchQuizTestTitles, whose
 * results land in showTitleContents to be filtered and fed to the adapter ten at a time, with the
 * scroll listener appending more. The adapter calls back through isTitleSelected, getTestPaper and
 * setTitleState to pick a test mode before showTitleDetail launches an activity. pendingRefresh,
 * set by onTestAction, makes the next onResume fetch the titles again.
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
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

import app.util.AppUtils
import app.listeners.PaymentFlowActivity
import adapter.LayoutClickListener
import app.prinovex.PlayBillingHelper
import app.adapter.TestTitleAdapter
import app.adapter.TestTitleAdapter.TestTitleListener
import app.callbacks.TestSeriesListener
import app.callbacks.TestTitleView
import app.callbacks.DiscountModelView
import app.callbacks.UrlView
import databinding.FragmentQuizTestTitleLayoutBinding
import app.ui.binding.PaymentDialogBinding
import app.ui.binding.MaxTestAttemptDialogBinding
import app.logging.Logger
import kotlin.math.min

/**
 * One instance serves as the view for several callback interfaces, so `this` is passed to the view
 * model, the adapter and PlayBillingHelper alike.
 */
class QuizTestTitleFragment : BaseFragment(), UrlView, TestTitleView, TestTitleListener, DiscountModelView {
    companion object {
        /**
         * Used both as the index of the scroll view's single child and as the zero gap that means
         * the bottom has been reached.
         */
        const val NO_OFFSET = 0
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding : FragmentQuizTestTitleLayoutBinding

    /**
     * Read from the "subjectId" argument; when it is null, "-1" is sent to every title fetch
     * instead.
     */
    @JvmField var subjectId: String? = null

    lateinit var recyclerAdapter : TestTitleAdapter

    /**
     * The whole filtered title list, of which the adapter shows only a leading part; entries from
     * the adapter's item count onward are the ones not yet appended.
     */
    lateinit var recyclerList : List<TestTitleModel>

    lateinit var testSeriesViewModel : TestSeriesViewModel

    /**
     * Set by showQuizDetail; its id, isPaid, offerPrice and title drive fetching, filtering and
     * sharing.
     */
    lateinit var testSeriesModel : QuizTestSeriesDataModel

    private lateinit var listener : TestSeriesListener

    /**
     * Set by onTestAction and consumed by the next onResume, so titles are fetched again after
     * returning from a test.
     */
    private var pendingRefresh = false

    private lateinit var dialogBinding : MaxTestAttemptDialogBinding
    lateinit var playBillingHelper: PlayBillingHelper

    /**
     * Cleared whenever the user pulls to refresh.
     */
    var pendingRetry = false

    /**
     * The payment dialog binding that showDiscount hands to applyDiscount.
     */
    lateinit var paymentsBinding: PaymentDialogBinding

    override fun onPaymentError() {
        super.onPaymentError()
        // onRetry runs after the base handling, as it does after a load is cancelled or times out.
        onRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        subjectId = requireArguments().getString("subjectId")
        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        listener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        playBillingHelper =
            PlayBillingHelper(this.getActivity() as PaymentFlowActivity, this@QuizTestTitleFragment)
        // The adapter built next wraps testSeriesModel, so this call must already have delivered
        // the series through showQuizDetail by the time it returns.
        testSeriesViewModel.getSelectedQuizTestSeries(this@QuizTestTitleFragment)
        recyclerAdapter = TestTitleAdapter(
            activity, this@QuizTestTitleFragment,
            TestSeriesModel(testSeriesModel), this@QuizTestTitleFragment, null
        )
        recyclerAdapter.notifyDataSetChanged()
        with(binding.testTitleList) {
            layoutManager = LinearLayoutManager(
                this@QuizTestTitleFragment.context, RecyclerView.VERTICAL, false
            )
            adapter = recyclerAdapter
        }
        Thread { Logger.log("Quiz Test Title Fragment Executed!") }.start()
        // Shows titles the view model already holds right away; showTitleContents ignores the PDF
        // and subjective lists, so empty ones are enough.
        showTitleContents(
            testSeriesViewModel.getTestTitles(),
            ArrayList(),
            ArrayList()
        )
        binding.swipeRefresh.setOnRefreshListener {
            // Refetches the same series and subject, so the results replace the list through
            // showTitleContents.
            pendingRetry = false
            val id: String = testSeriesModel.id
            testSeriesViewModel.fetchQuizTestTitles(
                this@QuizTestTitleFragment,
                id,
                subjectId ?: "-1"
            )
        }
        binding.buyNow.setOnClickListener(LayoutClickListener(this, 20))
        binding.share.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, testSeriesModel.title)
            startActivity(Intent.createChooser(shareIntent, null))
        }
        // loads the next page of titles once the list is scrolled to the bottom
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            val view = binding.nestedScroll.getChildAt(NO_OFFSET)
            // Gap between the child's bottom edge and the viewport's bottom; e.g. child bottom
            // 2400, height 800, scrollY 1600 gives 0, meaning fully scrolled.
            val diff = view.bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
            // Appends only while titles remain and a network is present; with 25 titles, 10 shown
            // gives subList(10, 20), then 20 shown gives subList(20, 25) because min caps the end.
            if (diff == NO_OFFSET && recyclerAdapter.itemCount != recyclerList.size) {
                if (AppUtils.isNetworkConnected(context))
                    recyclerAdapter.appendItems(recyclerList.subList(recyclerAdapter.itemCount, min(recyclerAdapter.itemCount + 10, recyclerList.size)))
            }
        }
    }

    override fun showTitleContents(
        testTitleModelList : List<TestTitleModel>,
        testPdfModelList : List<TestPdfModel>,
        testSubjectiveModelList : List<TestSubjectiveModel>
    ) {
        // A null or empty list takes the else branch and shows the no-data layout.
        if (!AppUtils.isNullOrEmptyList(testTitleModelList)) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
            // The mock test layout stays visible only when isPaid is "0" and offerPrice is above
            // zero; e.g. isPaid "0" with offerPrice "0" hides it.
            if ("0" == testSeriesModel.isPaid)
                binding.mockTestLayout.visibility = View.VISIBLE
            else
                binding.mockTestLayout.visibility = View.GONE
            val offerPrice = testSeriesModel.offerPrice
            if (offerPrice.toInt() <= 0)
                binding.mockTestLayout.visibility = View.GONE
            // an unpaid series only lists its free titles
            val newTestTitlesList = mutableListOf<TestTitleModel>()
            // When isPaid is "0", titles whose freeFlag is not "1" are dropped; any other isPaid
            // value keeps every title in order.
            testTitleModelList.forEach {
                if ("0" == testSeriesModel.isPaid) {
                    if ("1" == it.freeFlag)
                        newTestTitlesList.add(it)
                } else {
                    newTestTitlesList.add(it)
                }
            }
            recyclerList = newTestTitlesList
            // Clearing first makes a refresh replace the shown titles instead of adding to them.
            recyclerAdapter.items.clear()
            // the first 10 titles are shown, the rest are added while scrolling
            if (recyclerList.size > 10)
                recyclerAdapter.appendItems(recyclerList.subList(0, 10))
            else {
                // The adapter now holds the same list object as recyclerList, so its item count
                // equals the list size and the scroll listener appends nothing.
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        } else {
            Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun showTitleDetail(testTitleModel: TestTitleModel?) {
        // The title is stored in the view model before any activity starts, and the test mode was
        // set earlier by setTitleState.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        onRetry()
        // TestSectionActivity opens only when showSectionSelector is "1" and the test mode is 1;
        // every other case falls through to TestActivity. The `!!` throws on a null title.
        if ("1" == testTitleModel!!.showSectionSelector) {
            if (testSeriesViewModel.getTestMode() == 1) {
                val intent = Intent(context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context.startActivity(intent)
                return
            }
        }
        val intent = Intent(context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        context.startActivity(intent)
    }

    override fun getTestPaper(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun showTitleCount(testMode : Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun showRetry() {
        onNetworkError()
    }

    override fun showTitleStatus(testTitleModel: TestTitleModel, shouldFetch: Boolean) {
        // shouldFetch is passed through unchanged to the view model's attempt count lookup.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, shouldFetch)
    }

    override fun showTitleItem(testTitleModel: TestTitleModel) {
        // Shows a borderless dialog on a transparent background; tapping resultText while online
        // opens the title through setTitleState with shouldShow false.
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = MaxTestAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootLayout)
        dialogBinding.resultText.setOnClickListener {
            if (AppUtils.isNetworkConnected(context)) {
                setTitleState(testTitleModel, false)
            }
        }
        dialog.show()
    }

    override fun setTitleState(testTitleModel: TestTitleModel, shouldShow: Boolean) {
        // true starts a reattempt in the view model; false picks a test mode and opens the title.
        if (shouldShow) {
            onNetworkError()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else {
            if (AppUtils.isNetworkConnected(context)) {
                onNetworkError()
                // Mode 3 means an attempt exists and is completed, 2 means an unfinished attempt
                // exists, 1 means no attempt; e.g. a title never started gets mode 1.
                if (isTitleSelected(testTitleModel) &&
                    getTestPaper(testTitleModel).isCompleted
                )
                    showTitleCount(3)
                else if (isTitleSelected(testTitleModel))
                    showTitleCount(2)
                else
                    showTitleCount(1)
                onRetry()
                showTitleDetail(testTitleModel)
            }
        }
    }

    override fun isTitleSelected(testTitleModel: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun hideLoading2() {
        onRetry()
    }

    override fun hideTitles() {
        // Stops the refresh spinner and shows the no-data layout with the mock test offer hidden.
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        binding = FragmentQuizTestTitleLayoutBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun showDiscount(discountModel: DiscountModel?) {
        onRetry()
        applyDiscount(paymentsBinding, discountModel)
    }

    /**
     * Stores the series before fetching its titles, since refresh, filtering and onResume all read
     * this field.
     */
    override fun showQuizDetail(testSeriesModel: QuizTestSeriesDataModel) {
        this.testSeriesModel = testSeriesModel
        val id: String = testSeriesModel.id
        testSeriesViewModel.fetchQuizTestTitles(this, id, subjectId ?: "-1")
        Logger.log("Quiz Test Series : %s", testSeriesModel.toString())
        binding.name.text = testSeriesModel.title
        // offerPrice is shown through AppUtils.prefixRupees, and the same field gates the mock
        // test layout in showTitleContents.
        binding.offerPrice.text = AppUtils.prefixRupees(testSeriesModel.offerPrice)
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        AppUtils.loadImageInto(context, binding.packageImage, testSeriesModel.logo)
    }

    override fun showSeriesDetail(testSeriesModel: TestSeriesModel) {

    }

    override fun showSubjectiveDetail(testSubjectiveModel: TestSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        // The subjective item is stored in the view model before TestSubjectiveActivity starts.
        val i = Intent(activity, TestSubjectiveActivity::class.java)
        startActivity(i)
    }

    override fun onResume() {
        super.onResume()
        // The discount model is reset on every resume, before any pending refresh.
        paymentViewModel.resetDiscountModel()
        if(pendingRefresh) {
            pendingRefresh = false
            // Uses the stored series id and the same "-1" fallback for a missing subjectId as the
            // other fetches.
            testSeriesViewModel.fetchQuizTestTitles(this,testSeriesModel.id,subjectId ?: "-1")
        }
    }

    override fun setTitleLoading(show: Boolean) {
        // Uses the same pair of calls that setTitleState makes around its work: onNetworkError
        // when loading starts and onRetry when it ends.
        if(show) onNetworkError() else onRetry()
    }

    override fun onLoadCancelled() {
        super.onLoadCancelled()
        onRetry()
    }

    override fun onLoadTimeout() {
        super.onLoadTimeout()
        onRetry()
    }

    override fun onTestAction() {
        // Only marks the refresh; the fetch waits for onResume.
        pendingRefresh = true
    }

    override fun showUrl(url: String) {

    }

    override fun showUrlError(message: String) {

    }
}
