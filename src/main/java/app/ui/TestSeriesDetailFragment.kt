/*
 * Shows one test series, with its title, prices, feature lines and logo at the top and its test
 * papers in a RecyclerView below that a pull to refresh reloads. The fragment passes itself as the
 * callback view to two view models. TestSeriesViewModel loads the series and its papers.
 * TestOmrViewModel holds the selected paper, its answer sheets and the current test status. A tap
 * on a paper reaches onPdfStart, which picks result, resume, start, reattempt or a max-attempt
 * dialog and then opens the result or instructions screen. The reattemptMode field is written in
 * onPdfStart and read in onPdfOpened, so that order of calls matters.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornevo.core.activity.TestOmrInstructionsActivity
import com.tornevo.core.activity.TestOmrResultActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestOmrTestStatus
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestOmrViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lets.learn.ajay.sir.R
import adapter.LayoutClickListener
import app.adapter.ClickHandler
import app.adapter.TestPdfAdapter2
import app.adapter.ActionClickListener4
import app.callbacks.DiscountModelView
import app.callbacks.OmrView
import app.callbacks.StringView
import app.callbacks.TestTitleView
import app.callbacks.UrlView
import app.listeners.PaymentFlowActivity
import app.listeners.ScrollEndListener
import app.prinovex.PlayBillingHelper
import app.ui.binding.MaxTestAttemptDialogBinding
import app.ui.binding.PaymentDialogBinding
import app.ui.binding.QuestionBinding
import app.util.AppUtils
import app.prinovex.AppConfig

class TestSeriesDetailFragment : BaseFragment(), TestTitleView, DiscountModelView,
	TestPdfAdapter2.PdfListener, OmrView, UrlView {
	/**
	 * Stays null unless set from outside, and it is used only when the user has no study pass.
	 */
	private var purchaseStatus: String? = null
	lateinit var binding: QuestionBinding
	lateinit var testSeriesViewModel: TestSeriesViewModel
	lateinit var testOmrViewModel: TestOmrViewModel
	lateinit var testSeriesModel: TestSeriesModel
	lateinit var helper: PlayBillingHelper
	lateinit var paymentsBinding: PaymentDialogBinding
	lateinit var recyclerAdapter: TestPdfAdapter2
	lateinit var recyclerList: List<TestPdfModel>
	lateinit var host: StringView
	var hasPendingOmr = false
	 /**
	  * Set on every onPdfStart call and read later by onPdfOpened to choose between the direct
	  * start and the server lookup.
	  */
	 var reattemptMode = false
	private var showOffer = false
	private val shareText = AppConfig.getBuyNowText()
	private var scrollEndListener: ScrollEndListener? = null

	fun v3(bundle: Bundle?) {

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The casts here throw ClassCastException unless the host activity implements both
		// StringView and PaymentFlowActivity.
		host = (activity as StringView?)!!
		helper = PlayBillingHelper(requireActivity() as PaymentFlowActivity, this)
		// ViewModelProvider(this) scopes both view models to this fragment, not to the activity.
		testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
		testOmrViewModel = ViewModelProvider(this).get(TestOmrViewModel::class.java)
		testSeriesViewModel!!.getSelectedTestSeries(this)

		(binding.optionsHolder as SwipeRefreshLayout).setOnRefreshListener(com.google.firebase.heartbeatinfo.MultiScreenCallback(this, 2))

		val fragmentActivity = activity
		// Study-pass users take the stored purchase status instead of the fragment's own
		val status = if (AppUtils.hasStudyPass()) prefs.getString("STACK_PURCHASE_STATUS", "0") else purchaseStatus

		// The adapter gets the series and the chosen purchase status. For example, a study-pass
		// user with no stored value gets "0".
		recyclerAdapter = TestPdfAdapter2(fragmentActivity, testSeriesModel, status, this)
		recyclerAdapter.notifyDataSetChanged()

		val testPdfList = binding.questionImage as RecyclerView

		testPdfList.layoutManager = LinearLayoutManager(context, 1, false)
		testPdfList.adapter = recyclerAdapter

		val runnable = androidx.activity.PostedActionTask(this, 25)
		Thread(runnable).start()

		val list = ArrayList<TestTitleModel>()
		// Fills the list from whatever papers the view model already holds, and stops the refresh
		// spinner, before the refresh below runs.
		showTitleContents(list, testSeriesViewModel.testPDF, ArrayList())
		// then the series' own papers are fetched, as a pull to refresh fetches them
		com.google.firebase.heartbeatinfo.MultiScreenCallback(this, 2).onRefresh()
		binding.chooseOption.setText(shareText)
		binding.optionButton1.setEnabled(true)

		binding.optionButton1.setOnClickListener(ClickHandler(this, 15))
		binding.optionButton4.setOnClickListener(LayoutClickListener(this, 14))
		scrollEndListener = ScrollEndListener(this, 2)
		(binding.optionImage4 as NestedScrollView).getViewTreeObserver()
			.addOnScrollChangedListener(scrollEndListener)
	}

	override fun onDestroyView() {
		// The view has already left its window here, so the listener is taken off the window's
		// observer, which holds it.
		scrollEndListener?.let {
			requireActivity().window.decorView.getViewTreeObserver()
				.removeOnScrollChangedListener(it)
		}
		// Clearing the field means a second onDestroyView skips the removal.
		scrollEndListener = null
		super.onDestroyView()
	}

	override fun onPdfToggle(testPdfModel: TestPdfModel, bool: Boolean) {
		// The selection is stored in the OMR view model before checkAttempts runs, with this
		// fragment as its callback.
		testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
		testOmrViewModel.checkAttempts(testPdfModel, bool, this)
	}

	override fun onPdfOpened(testPdfModel: TestPdfModel) {
		// This writes the selection into TestSeriesViewModel, while onPdfDetails writes into
		// TestOmrViewModel.
		testSeriesViewModel!!.setSelectedTestPdfModel(testPdfModel)

if(reattemptMode) {
	testOmrViewModel.setTestStatus((TestOmrTestStatus.START))
	startActivity(Intent(hostActivity, TestOmrInstructionsActivity::class.java))
} else {
	// With no reattempt, the answer sheet is fetched with this fragment as the OmrView, so the
	// result or instructions screen is chosen from it.
	testOmrViewModel.getTestOmrWithUrl(this, true)
}
	}

	override fun onPdfDetails(testPdfModel: TestPdfModel) {
		testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
		startActivity(Intent(hostActivity, TestOmrResultActivity::class.java))
	}

	override fun onPdfStart(testPdfModel: TestPdfModel, reattemptPdf: Boolean, maxAttemptDialog: Boolean) {
		reattemptMode = reattemptPdf
		if (!maxAttemptDialog) {
			if (!reattemptPdf) {
				onNetworkError()
				// Because && short-circuits, getOmrModel and its !! run only after isAttempted has
				// found the sheet in the list.
				if (isAttempted(testPdfModel) && getOmrModel(testPdfModel)!!.completed) {
					testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
					onRetry()
					onPdfDetails(testPdfModel)
				} else if (isAttempted(testPdfModel)) {
					testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME)
					onRetry()
					onPdfOpened(testPdfModel)
				} else {
					testOmrViewModel.setTestStatus(TestOmrTestStatus.START)
					onRetry()
					onPdfOpened(testPdfModel)
				}
			} else {
				// A reattempt skips the status choice and leaves the rest to the view model, with
				// this fragment as callback.
				testOmrViewModel.reattemptTestOmr(testPdfModel, this)
			}
		} else {
			val dialog = Dialog(hostActivity)
			// The dialog has no title bar and a transparent window background, so only the
			// inflated layout shows.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
			dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			val binding = MaxTestAttemptDialogBinding.inflate(layoutInflater)
			dialog.setContentView(binding.rootLayout)
			binding.resultText.setOnClickListener(
				ActionClickListener4(
					testPdfModel, this, dialog, 3
				)
			)
			dialog.show()
		}
	}


	/** The server's attempt is read: a finished sheet shows its result, any other opens the instructions. */
	override fun showOmrResult(testOmrModel: TestOmrModel?) {
		// A null model counts as not completed and opens the instructions.
		setOmrEnabled(testOmrModel?.completed == true)
	}

	override fun close() {
		TODO("Not yet implemented")
	}


	override fun showTitleContents(
		testPdfList: List<TestTitleModel>,
		testPdfModelList: List<TestPdfModel>,
		testSubjectiveModelList: List<TestSubjectiveModel>
	) {
		(binding.optionsHolder as SwipeRefreshLayout).setRefreshing(false)
		// An empty list for a series whose isPaid is not "0" swaps the list for the scroll view
		// and stops there. With isPaid "0", it falls through and shows an empty list.
		if (AppUtils.isNullOrEmptyList(testPdfModelList)) {
			if ("0" != testSeriesModel.isPaid) {
				binding.questionImage.visibility = View.GONE
				binding.scrollView.visibility = View.VISIBLE
				return
			}
		}
		binding.questionImage.visibility = View.VISIBLE
		binding.optionButton3.setVisibility(View.GONE)
		// The offer button shows only when showOffer is set, there is no study pass, isPaid is "0"
		// and offerPrice is above 0. For example, offerPrice 0 hides it even for an unpaid series.
		if (showOffer) {
			if (AppUtils.hasStudyPass()) {
				binding.optionButton2.visibility = View.GONE
			} else {
				if ("0" == testSeriesModel.isPaid) {
					binding.optionButton2.visibility = View.VISIBLE
				} else {
					binding.optionButton2.visibility = View.GONE
				}
				if (testSeriesModel.offerPrice.toInt() <= 0) {
					binding.optionButton2.visibility = View.GONE
				}
			}
		} else {
			binding.optionButton2.visibility = View.GONE
		}
		recyclerList = this.toTestPdfList(testPdfModelList)
		// The adapter's list is emptied first, so both branches below start from nothing.
		recyclerAdapter.pdfs.clear()
		// Only the first 15 papers go in at once. For example, 20 papers give items 0 to 14
		// through appendItems, and 10 papers replace the list and redraw it.
		if (recyclerList.size > 15) {
			recyclerAdapter.appendItems(recyclerList.subList(0, 15))
			return
		}
		recyclerAdapter.pdfs = recyclerList
		recyclerAdapter.notifyDataSetChanged()
	}

	// Copies the models into a new list
	fun toTestPdfList(list: List<TestPdfModel>): List<TestPdfModel> {
		// Handing the adapter this new ArrayList keeps it apart from the caller's list.
		val result = ArrayList<TestPdfModel>()
		for (model in list) {
			result.add(model)
		}
		return result
	}



	override fun showTitleDetail(testTitleModel: TestTitleModel) {

	}

	/**
	 * true maps to onNetworkError and false to onRetry. onPdfStart uses the same pair around
	 * setting the test status.
	 */
	override fun setTitleLoading(z: Boolean) {
		if (z) {
			onNetworkError()
		} else {
			onRetry()
		}
	}

	override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel {
		return testSeriesViewModel!!.getTestAttemptPresent(testTitleModel)
	}

	override fun setTitleState(titleModel:TestTitleModel, z: Boolean) {

	}

	override fun setOmrEnabled(bool: Boolean) {
		// Only the finished case changes the status. The instructions path keeps whatever status
		// onPdfStart set earlier.
		if (bool) {
			testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
			hostActivity.startActivity(Intent(hostActivity, TestOmrResultActivity::class.java))
		} else {
			hostActivity.startActivity(Intent(hostActivity, TestOmrInstructionsActivity::class.java))
		}
	}

	override fun showQuizDetail(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {

	}

	override fun showSubjectiveDetail(testSubjectiveModel: TestSubjectiveModel?) {

	}

	override fun showSeriesDetail(testSeriesModel: TestSeriesModel) {
		this.testSeriesModel = testSeriesModel
		binding.option3.text = testSeriesModel.title
		binding.option5.text = String.format(
				"%s %s",
				requireActivity().resources.getString(R.string.rs),
				testSeriesModel.offerPrice
		)
		// Both prices are parsed as doubles. For example, price 499 and offer 299 show the offer
		// as the price and 499 struck through, while equal prices hide the old price.
		if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
			binding.questionText.visibility = View.VISIBLE
			val strikethroughSpan = StrikethroughSpan()
			binding.questionText.setText(
				String.format(
					"%s %s",
					requireActivity().resources.getString(R.string.rs),
					testSeriesModel.price
				),
				TextView.BufferType.SPANNABLE
			)

			(binding.questionText.text as Spannable).setSpan(
					strikethroughSpan,
					0,
					binding.questionText.text.toString().length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		} else {
			binding.questionText.visibility = View.GONE
		}

		binding.message.setText(testSeriesModel.feature1)

		binding.option1.setText(testSeriesModel.feature2)

		binding.option2.setText(testSeriesModel.feature3)

		val with = Glide.with(this)
		val logo = testSeriesModel.logo
		val diskCacheStrategy =
			with.load(logo).diskCacheStrategy(DiskCacheStrategy.ALL)
		// The logo is cached on disk in every form but never in memory, so each bind reads from
		// disk or the network.
		diskCacheStrategy
			.skipMemoryCache(true)
			.into(binding.optionImage2)
	}

	override fun showTitleCount(i: Int) {

	}
	override fun getOmrModel(testPdfModel: TestPdfModel): TestOmrModel? {
		return testOmrViewModel.getTestOmrFromList(testPdfModel)
	}

	override fun showUrl(str: String?) {

	}

	override fun showRetry() {
		onNetworkError()
	}

	override fun showTitleItem(testTitleModel: TestTitleModel) {

	}

	override fun showTitleStatus(
		titleModel: TestTitleModel?,
		z: Boolean
	) {
		// Delegates the attempt count to the view model, with this fragment as the view to report
		// back to.
		testSeriesViewModel!!.getTestAttemptsCount(this, titleModel, z)
	}

	/**
	 * The reverse of the list-visible branch of showTitleContents. The list and the offer button
	 * are hidden, the other button is shown and the spinner stops.
	 */
	override fun hideTitles() {
		(binding.optionsHolder as SwipeRefreshLayout).setRefreshing(false)
		binding.questionImage.visibility = View.GONE
		binding.optionButton3.visibility = View.VISIBLE
		binding.optionButton2.visibility = View.GONE
	}

	override fun showOmrMessage(str: String?) {

	}

	/**
	 * onPause, onStop and onDestroy all call onRetry, the same call setTitleLoading(false) makes.
	 */
	override fun onDestroy() {
		super.onDestroy()
		onRetry()
	}

	override fun hideLoading2() {
		onRetry()
	}

	override fun onOmrSubmit() {
		TODO("Not yet implemented")
	}

	override fun onStop() {
		super.onStop()
		onRetry()
	}

	override fun onPause() {
		super.onPause()
		onRetry()
	}

	override fun showUrlError(message: String) {

	}

	override fun isTitleSelected(testTitleModel: TestTitleModel?): Boolean {
		return testSeriesViewModel!!.isTestAttemptPresent(testTitleModel)
	}



	override fun isAttempted(testPdfModel: TestPdfModel): Boolean {
		return testOmrViewModel.isTestOmrPresentInList(testPdfModel)
	}

	override fun showDiscount(discountModel: DiscountModel?) {
		onRetry()
		// paymentsBinding is lateinit and never assigned in this class, so it must be set
		// elsewhere before a discount arrives.
		applyDiscount(paymentsBinding, discountModel)
	}

	override fun onResume() {
		super.onResume()
		// The discount held in the inherited paymentViewModel is reset on every resume.
		paymentViewModel.resetDiscountModel()
	}

	override fun onTestStatusChanged(testOmrTestStatus: TestOmrTestStatus) {
		testOmrViewModel.setTestStatus(testOmrTestStatus)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The view is inflated with no parent and not attached, so its root layout params are not
		// resolved against the container. The binding is then built on it.
		val view = inflater.inflate(R.layout.fragment_new_test_pdf_layout, null, false)
		binding = QuestionBinding.bind(view)
		return binding.root
	}

	companion object {
		const val DEFAULT_POSITION = 0
		const val DEFAULT_ZERO = 0
	}
}
