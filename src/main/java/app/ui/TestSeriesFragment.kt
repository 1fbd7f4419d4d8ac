/*
 * Shows one test series: a header with title, HTML description, prices and logo, above a
 * RecyclerView of its test titles, and sends a tapped title to a web view, section picker, test
 * screen or result screen. The view models load data and call back through the implemented view
 * interfaces (showSeriesDetail, showTitleContents, setTitleState, onAttemptChecked), which update
 * the views and set testSeriesViewModel.testMode to 1, 2 or 3 before an activity starts.
 * onCreateView must run before onViewCreated, because it assigns binding, and onViewCreated builds
 * the view models, billing helper and adapter that later callbacks use. startPayment keeps
 * paymentsBinding so showDiscount can apply a discount to that same dialog. onTestAction only
 * flags a refetch, which the next onResume performs once.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lets.learn.ajay.sir.R

import im.delight.android.webview.AdvancedWebView

import app.adapter.ActionClickListener4
import adapter.LayoutClickListener
import app.adapter.ClickHandler
import adapter.PasswordSubmitListener
import app.adapter.TestTitleAdapter
import app.ui.binding.FragmentBinding
import app.ui.binding.LayoutBinding
import app.ui.binding.MaxTestAttemptDialogBinding
import app.ui.binding.PaymentDialogBinding
import app.prinovex.AppConfig
import app.prinovex.PaymentDialogHelper
import app.prinovex.PlayBillingHelper
import app.prinovex.TestSeriesAnalytics
import app.callbacks.DiscountModelView
import app.callbacks.OfflineTestFormView
import app.callbacks.TestSeriesListener
import app.callbacks.TestTitleToggleView
import app.callbacks.TestTitleView
import app.callbacks.UrlView
import app.logging.Logger2
import app.listeners.DispatchRunnable
import app.listeners.PaymentFlowActivity
import app.util.AppUtils
import app.util.UserSession
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Implements the view and listener interfaces so the view model, the adapter and the dialog
 * listeners can call back into it; most calls below pass the fragment itself as that callback
 * target.
 */
class TestSeriesFragment : BaseFragment(), TestTitleView, DiscountModelView, TestTitleAdapter.TestTitleListener, OfflineTestFormView, TestTitleToggleView, UrlView {
    lateinit var binding: FragmentBinding

    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesModel: TestSeriesModel
    private lateinit var testSeriesListener: TestSeriesListener
    /**
     * Set to this same instance in onViewCreated and used as the callback target for
     * fetchTestAttemptWithUrl.
     */
    private lateinit var testTitleFragment: TestSeriesFragment
    lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * Holds the full title list from the last showTitleContents, even when the adapter was handed
     * only the first 15 items.
     */
    lateinit var recyclerList: List<TestTitleModel>
    /**
     * Assigned in startPayment; showDiscount reads it, so a discount arriving before any
     * startPayment call throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentsBinding: PaymentDialogBinding
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Stays -1 unless onViewCreated finds a TEST_SERIES_ID preference; onResume uses -1 to choose
     * fetchTestTitle over fetchQuizTestTitles.
     */
    @JvmField var testSeriesId: Int = -1
    private var courseId: String? = null
    @JvmField var isPasswordRequired: Boolean = false
    /**
     * Set by onTestAction and cleared by onResume, so each onTestAction causes at most one
     * refetch.
     */
    private var pendingFetch: Boolean = false

    /**
     * Read once when the fragment object is constructed, not on each view creation.
     */
    private val buyNowText: String = AppConfig.getBuyNowText()

    /**
     * Parsed with toInt in onResume when testSeriesId is -1, so a non-numeric value throws
     * NumberFormatException there; null becomes -1.
     */
    @JvmField var quizId: String? = null
    /**
     * Copied from isReattempt in setTitleState; while true, showTitleDetail opens the password
     * dialog instead of fetching the attempt.
     */
    private var isLocked: Boolean = false


    /**
     * Clears the discount model on every resume, then does the refetch requested by onTestAction,
     * if any. Example: testSeriesId 42 and quizId null calls fetchQuizTestTitles(this, "42",
     * "-1").
     */
    override fun onResume() {
        super.onResume()
        paymentViewModel.resetDiscountModel()
        if (pendingFetch) {
            // Cleared before the fetch starts, so a second resume without a new onTestAction does
            // not fetch again.
            pendingFetch = false
            if (testSeriesId == -1) {
                testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, quizId?.toInt() ?: -1)
            } else {
                testSeriesViewModel.fetchQuizTestTitles(this, testSeriesId.toString(), quizId ?: "-1")
            }
        }
    }

    /**
     * Copies the items one by one into a new ArrayList, so the list later given to the adapter is
     * a different object from the list passed in.
     */
    fun toMutableTitleList(list: List<TestTitleModel>): MutableList<TestTitleModel> {
        val arrayList = ArrayList<TestTitleModel>()
        for (testTitleModel in list) {
            arrayList.add(testTitleModel)
        }
        return arrayList
    }

    /**
     * Shows the password dialog only when the title has a non-empty password; otherwise the test
     * opens at once through openTest.
     */
    private fun showPasswordDialog(testTitleModel: TestTitleModel) {
        if (!AppUtils.isNullOrEmpty(testTitleModel.password)) {
            onRetry()
            val dialog = Dialog(context)
            val view = layoutInflater.inflate(R.layout.test_password_dialog_layout, null as ViewGroup?, false)
            // Each lookup throws NullPointerException naming the missing resource id, so a layout
            // without one of these views fails here rather than later.
            val header: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.header)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.header))
                )
            val passwordEt: EditText = ViewBindings.findChildViewById<EditText>(view, R.id.password_et)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.password_et))
                )
            val submit: Button = ViewBindings.findChildViewById<Button>(view, R.id.submit)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.submit))
                )
            // The title id comes from another library's R class, so the layout must use that exact
            // id.
            val title: TextView = ViewBindings.findChildViewById<TextView>(view, com.razorpay.R.id.title)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(com.razorpay.R.id.title))
                )
            // The inflated root is cast to RelativeLayout, so changing the layout's root type
            // throws ClassCastException here.
            val bind = LayoutBinding(view as RelativeLayout, header, passwordEt, submit, title)
            dialog.setContentView(bind.root)
            // A transparent window background leaves only the layout's own drawing visible around
            // the dialog content.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Checking the entered password is left to PasswordSubmitListener, which gets the
            // binding, the title, the dialog to close and this fragment.
            submit.setOnClickListener(PasswordSubmitListener(bind, testTitleModel, dialog, this@TestSeriesFragment, 2))
            dialog.show()
        } else {
            openTest(testTitleModel)
        }
    }

    /**
     * Builds the payment model from the current testSeriesModel, with the price plan id taken from
     * the COURSE_SELECTED_PRICE_PLAN_ID preference (empty when absent), and opens the payment
     * options dialog.
     */
    fun startPayment() {
        val dialogPaymentModel = DialogPaymentModel(
            testSeriesModel.id,
            PurchaseType.TestSeries,
            testSeriesModel.title,
            testSeriesModel.logo,
            testSeriesModel.offerPrice,
            testSeriesModel.priceWithoutGst,
            testSeriesModel.price,
            testSeriesModel.priceKicker,
            0,
            0,
            "",
            null,
            "",
            null,
            false,
            null,
            null,
            prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            "",
            0,
            "0",
            "0"
        )
        // A new binding is inflated on each call and stored, so showDiscount always updates the
        // most recently opened payment dialog.
        paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)
        PaymentDialogHelper(context, playBillingHelper).showPaymentOptions(
            paymentsBinding,
            dialogPaymentModel,
            this.customPaymentViewModel,
            this@TestSeriesFragment,
            this@TestSeriesFragment,
            null
        )
    }

    /**
     * Picks the screen in this order: a web UI type goes to WebViewActivity; a title with
     * showSectionSelector "1" in testMode 1 goes to TestSectionActivity; anything else goes to
     * TestResultActivity in testMode 3, or TestActivity otherwise. Example: showSectionSelector
     * "1" with testMode 2 opens TestActivity.
     */
    fun openTest(testTitleModel: TestTitleModel) {
        if (testTitleModel.uiType.isWebUi()) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", this.buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            this.context.startActivity(intent)
        } else if ("1" == testTitleModel.showSectionSelector && this.testSeriesViewModel.testMode == 1) {
            this.context.startActivity(Intent(this.context, TestSectionActivity::class.java))
        } else {
            val intent: Intent = if (this.testSeriesViewModel.testMode == 3) {
                Intent(this.context, TestResultActivity::class.java)
            } else {
                Intent(this.context, TestActivity::class.java)
            }
            // The deep-link flag is kept as the string "true" under key isdeeplink in the
            // IS_DEEP_LINK preference file; only then is the boolean extra added.
            if ("true" == this.requireActivity().getSharedPreferences("IS_DEEP_LINK", 0).getString(
                    "isdeeplink", "false"
                )
            ) {
                intent.putExtra("isdeeplink", true)
            }
            this.context.startActivity(intent)
        }
    }

    /**
     * Only the title list is used; the PDF and subjective lists are ignored here.
     */
    override fun showTitleContents(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.swipeRefresh.isRefreshing = false
        // An empty list for a series whose isPaid() is not "0" shows the no-data layout and
        // returns; for isPaid() "0" an empty list still reaches the code below and shows an empty
        // list.
        if (AppUtils.isNullOrEmptyList(testTitleModelList) && "0" != this.testSeriesModel.isPaid()) {
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            return
        }
        binding.testTitleList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE
        // The mock test layout appears only when there is no study pass, isPaid() is "0" and the
        // effective price is above zero. Example: isPaid "0", priceWithoutGst "0", offerPrice
        // "199" gives 199, so it shows; offerPrice "0" hides it.
        if (AppUtils.hasStudyPass()) {
            binding.mockTestLayout.visibility = View.GONE
        } else {
            if ("0" == testSeriesModel.isPaid()) {
                binding.mockTestLayout.visibility = View.VISIBLE
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }
            if (getEffectivePrice(testSeriesModel).toDouble() <= 0) {
                binding.mockTestLayout.visibility = View.GONE
            }
        }
        recyclerList = toMutableTitleList(testTitleModelList)
        // The adapter's items are cleared before either branch, so no old titles remain.
        recyclerAdapter.items.clear()
        // Long lists are handed to the adapter in a first batch of 15 items
        if (recyclerList.size > 15) {
            // Example: 40 titles put indexes 0 to 14 in the adapter, and the other 25 stay only in
            // recyclerList; appendItems receives a subList view backed by recyclerList.
            recyclerAdapter.appendItems(recyclerList.subList(0, 15))
        } else {
            // For 15 or fewer titles the adapter's items become recyclerList itself.
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Records a "Free Attempt" lead when the series has isPaid() "0" and the title's freeFlag is
     * "1"; the series id must be numeric for toInt.
     */
    override fun showTitleDetail(testTitleModel: TestTitleModel) {
        if (testSeriesModel.isPaid().equals("0") && testTitleModel.freeFlag.equals("1")) {
            saveLead("Free Attempt", 3, this.testSeriesModel.id.toInt())
        }
        // The selected title is stored on the view model before any of the routes below run.
        this.testSeriesViewModel.selectedTestTitle = testTitleModel
        // Web UI titles skip both the password dialog and the attempt fetch, even when isLocked is
        // true.
        if (testTitleModel.uiType.isWebUi()) {
            val intent = Intent(this.context, WebViewActivity::class.java)
            intent.putExtra("url", this.buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            this.context.startActivity(intent)
        } else if (this.isLocked) {
            this.showPasswordDialog(testTitleModel)
        } else {
            this.testSeriesViewModel.fetchTestAttemptWithUrl(this.testTitleFragment, testTitleModel)
        }
    }

    override fun showQuizDetail(testSeriesModel: QuizTestSeriesDataModel?) {
    }

    /**
     * Fills the header from the model and keeps it as testSeriesModel, which startPayment,
     * showTitleContents and buildTestUrl read later.
     */
    override fun showSeriesDetail(testSeriesModel: TestSeriesModel) {
        Logger2.debug("Test Series : %s", testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel
        binding.nameText.text = testSeriesModel.title
        binding.description.loadHtml(testSeriesModel.description)
        // The shown offer price is getEffectivePrice, not offerPrice directly.
        binding.offerPrice.text = String.format(
            "%s %s",
            AppUtils.getStringRes(R.string.rs),
            this.getEffectivePrice(testSeriesModel)
        )
        // The original price is shown struck through only when it is above the effective price.
        // Example: price "999", priceWithoutGst "-1", offerPrice "499" gives 499, so 999 is shown
        // struck; a price equal to 499 hides it.
        if (testSeriesModel.price.toDouble() > getEffectivePrice(testSeriesModel).toDouble()) {
            binding.price.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.price.setText(
                String.format(
                    "%s %s",
                    this.requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ),
                TextView.BufferType.SPANNABLE
            )
            (binding.price.text as Spannable).setSpan(
                strikethroughSpan,
                0,
                binding.price.text.toString().length,
                33
            )
        } else {
            binding.price.visibility = View.GONE
        }
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // The logo is cached on disk but not in memory, so each load comes from disk or network.
        val requestBuilder = Glide
            .with(this)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
        requestBuilder.into(binding.packageImage)

    }

    /**
     * Uses priceWithoutGst unless it is empty, "0" or "-1", when offerPrice is used. Example:
     * priceWithoutGst "850" returns "850"; "-1" returns offerPrice.
     */
    private fun getEffectivePrice(testSeriesModel: TestSeriesModel): String {
        return if (AppUtils.isNullOrEmpty(testSeriesModel.priceWithoutGst) || testSeriesModel.priceWithoutGst == "0" || testSeriesModel.priceWithoutGst == "-1")
            testSeriesModel.offerPrice
        else testSeriesModel.priceWithoutGst
    }

    /**
     * Shows the max-attempt dialog; tapping its result text hands the title, this fragment and the
     * dialog to ActionClickListener4.
     */
    override fun showTitleItem(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(1)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val dialogMaxattemptBinding: MaxTestAttemptDialogBinding = MaxTestAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogMaxattemptBinding.rootLayout)
        dialogMaxattemptBinding.resultText.setOnClickListener(
            ActionClickListener4(
                testTitleModel,
                this,
                dialog,
                4
            )
        )
        dialog.show()
    }

    /**
     * The attempt count check is left to the view model, which gets this fragment as its callback
     * target.
     */
    override fun showTitleStatus(model: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, isReattempt)
    }

    /**
     * The context check skips the toast when the callback arrives after the fragment has been
     * detached, when context is null.
     */
    override fun showUrl(str: String?) {
        if (this.context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showUrlError(message: String) {
        if (this.context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showSubjectiveDetail(testSeriesModel: TestSubjectiveModel?) {
    }

    /**
     * Stores the mode chosen by setTitleState or onAttemptChecked; mode 3 makes openTest and
     * buildTestUrl use the result screen and the test-results path.
     */
    override fun showTitleCount(mode: Int) {
        this.testSeriesViewModel.testMode = mode
    }

    override fun showRetry() {
        this.onNetworkError()
    }

    override fun isTitleSelected(model: TestTitleModel?): Boolean {
        return this.testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun getTestPaper(model: TestTitleModel?): TestPaperModel {
        return this.testSeriesViewModel.getTestAttemptPresent(model)
    }

    /**
     * A reattempt goes to the view model and sets isLocked, so the later showTitleDetail for it
     * shows the password dialog. Otherwise, only with a network connection, the mode is 3 for a
     * completed attempt, 2 for an existing attempt and 1 for none, then showTitleDetail runs with
     * isLocked false. With no network and no reattempt nothing happens.
     */
    override fun setTitleState(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        this.isLocked = isReattempt
        if (isReattempt) {
            this.testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkConnected(this.context)) {
            this.onNetworkError()
            // isTitleSelected is checked first, so getTestPaper is called only when an attempt
            // exists.
            if (isTitleSelected(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
                showTitleCount(3)
            } else if (isTitleSelected(testTitleModel)) {
                showTitleCount(2)
            } else {
                showTitleCount(1)
            }
            this.onRetry()
            this.showTitleDetail(testTitleModel)
        }
    }

    /**
     * showResult opens the result screen in mode 3; otherwise the title goes through
     * showPasswordDialog, which opens the test directly when it has no password.
     */
    override fun onAttemptChecked(showResult: Boolean, testTitleModel: TestTitleModel) {
        if (showResult) {
            showTitleCount(3)
            val intent = Intent(this.context, TestResultActivity::class.java)
            if ("true" == this.requireActivity().getSharedPreferences("IS_DEEP_LINK", 0).getString(
                    "isdeeplink", "false"
                )
            ) {
                intent.putExtra("isdeeplink", true)
            }
            this.context.startActivity(intent)
        } else {
            this.showPasswordDialog(testTitleModel)
        }
    }

    override fun setTitleLoading(isLoading: Boolean) {
        if (isLoading) {
            this.onNetworkError()
        } else {
            this.onRetry()
        }
    }

    /**
     * Shows the no-network layout and hides the list, the no-data layout and the mock test layout,
     * stopping any refresh spinner.
     */
    override fun hideTitles() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun hideLoading2() {
        onRetry()
    }

    override fun showFormLoading() {
    }

    /**
     * Shows the swipe-refresh area, hides the fragment container, and opens the payment dialog.
     */
    override fun showForm(model: OfflineTestFormModel?) {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        startPayment()
    }

    /**
     * Applies the discount to the dialog opened by the last startPayment.
     */
    override fun showDiscount(model: DiscountModel?) {
        onRetry()
        applyDiscount(paymentsBinding, model)
    }

    fun onRestoreState(savedInstanceState: Bundle?) = Unit

    /**
     * onPause, onStop and onDestroy all call onRetry after the superclass method.
     */
    override fun onPause() {
        super.onPause()
        this.onRetry()
    }

    override fun onStop() {
        super.onStop()
        this.onRetry()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.onRetry()
    }

    /**
     * Assigned to this same instance in onViewCreated.
     */
    lateinit var selfFragment: TestSeriesFragment

    /**
     * No fetch starts here; onResume does it.
     */
    override fun onTestAction() {
        this.pendingFetch = true
    }

    /**
     * The order matters: the view models and billing helper exist before the test series is
     * selected, the adapter needs testSeriesModel and the purchase status, and the list is shown
     * before the refresh starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement TestSeriesListener, and later PaymentFlowActivity, or
        // these casts throw ClassCastException.
        testSeriesListener = activity as TestSeriesListener
        selfFragment = this
        testTitleFragment = this
        // ViewModelProvider(this) scopes both view models to this fragment, not to the activity.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        val paymentFlowActivity = requireActivity() as PaymentFlowActivity

        val playBillingHelper: PlayBillingHelper = PlayBillingHelper(paymentFlowActivity, this)
        this.playBillingHelper = playBillingHelper

        // The stored id is read and then reset to -1, so it is used by one fragment only; any
        // exception leaves testSeriesId at -1.
        try {
            this.testSeriesId = prefs.getInt("TEST_SERIES_ID", -1)
            prefs.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (_: Exception) {
        }

        // testSeriesModel is lateinit and read just below, so this call must lead to
        // showSeriesDetail assigning it, or an UninitializedPropertyAccessException is thrown.
        testSeriesViewModel.getSelectedTestSeries(this)

        val purchaseStatus: String? =
            if (AppUtils.hasStudyPass() && this.courseId.equals("0", ignoreCase = false)) {
                prefs.getString("STACK_PURCHASE_STATUS", "0")
            } else {
                // Reads a JSON map of series id to paid status from the PAID_STATUS_ preference
                // for this type, defaulting to "{}". Example: {"12":"1"} with series id "12" gives
                // "1"; an empty map gives null.
                val type = TestSeriesAnalytics.PaidStatusType().type
                val kind = TestSeriesAnalytics.Type.TestSeries
                val id = testSeriesModel.id
                val paidStatusMap: Map<String, String> = Gson().fromJson(
                    AppUtils.getPrefs(context).getString("PAID_STATUS_$kind", "{}"),
                    type
                )
                if (AppUtils.isNullOrEmptyMap(paidStatusMap)) null else paidStatusMap[id]
            }

        // The adapter gets the series model and the looked-up purchase status once, at creation.
        this.recyclerAdapter = TestTitleAdapter(activity, this, this.testSeriesModel, this, purchaseStatus)
        this.recyclerAdapter.notifyDataSetChanged()
        binding.testTitleList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter

        // Runs on a new thread that is not waited for, so its work can finish after the lines
        // below.
        Thread(DispatchRunnable(this, 11)).start()
        // The titles the view model already holds are shown at once, with empty PDF and subjective
        // lists.
        this.showTitleContents(
            testSeriesViewModel.getTestTitles(),
            arrayListOf(),
            arrayListOf()
        )
        // then the series' own titles are fetched, as a pull to refresh fetches them
        TitleRefreshListener(this, 4).onRefresh()
        // The same listener type serves later pull-to-refresh gestures.
        binding.swipeRefresh.setOnRefreshListener(TitleRefreshListener(this, 4))
        binding.buyNowTextView.text = this.buyNowText
        binding.buyNowLayout.isEnabled = true
        binding.buyNowLayout.setOnClickListener(LayoutClickListener(this, 16))
        binding.shareLayout.setOnClickListener(ClickHandler(this, 17))
        // The listener sees every scroll change of the nested scroll view through its view tree
        // observer.
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(ScrollEndListener(this, 0))

    }

    /**
     * Inflates the layout with no parent and looks up each child by id, throwing
     * NullPointerException with the missing resource name; the no-data text, share button and
     * share text are only checked, not kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentNewTestTitleLayout = inflater.inflate(
            R.layout.fragment_new_test_title_layout,
            null as ViewGroup?,
            false
        )
        val id = R.id.buy_now
        val findViewById: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(fragmentNewTestTitleLayout, id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id
                    )
                )
            )
        val id2 = R.id.buy_now_text
        val findViewById2: TextView = ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id2)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id2
                    )
                )
            )
        val id3 = R.id.description
        val findViewById3: AdvancedWebView = ViewBindings.findChildViewById<AdvancedWebView>(fragmentNewTestTitleLayout, id3)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id3
                    )
                )
            )
        val id4 = R.id.feature_1
        val findViewById4: TextView = ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id4)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id4
                    )
                )
            )
        val id5 = R.id.feature_2
        val findViewById5: TextView = ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id5)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id5
                    )
                )
            )
        val id6 = R.id.feature_3
        val findViewById6: TextView = ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id6)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id6
                    )
                )
            )
        val id7 = R.id.fragment_container
        val findViewById7: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(fragmentNewTestTitleLayout, id7)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id7
                    )
                )
            )
        val id8 = R.id.mock_test_layout
        val findViewById8: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(fragmentNewTestTitleLayout, id8)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id8
                    )
                )
            )
        val id9 = R.id.name
        val findViewById9: TextView = ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id9)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id9
                    )
                )
            )
        val id10 = R.id.nested_scroll
        val findViewById10: NestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(fragmentNewTestTitleLayout, id10)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id10
                    )
                )
            )
        val id11 = R.id.no_data_image
        val findViewById11: ImageView = ViewBindings.findChildViewById<ImageView>(fragmentNewTestTitleLayout, id11)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id11
                    )
                )
            )
        val id12 = R.id.no_data_layout
        val findViewById12: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(fragmentNewTestTitleLayout, id12)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id12
                    )
                )
            )
        val id13 = R.id.no_data_text
        ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id13)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id13
                    )
                )
            )
        val id14 = R.id.no_network_layout
        val findViewById14: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(fragmentNewTestTitleLayout, id14)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id14
                    )
                )
            )
        val id15 = R.id.offer_price
        val findViewById15: TextView = ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id15)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id15
                    )
                )
            )
        val id16 = R.id.package_image
        val findViewById16: ImageView = ViewBindings.findChildViewById<ImageView>(fragmentNewTestTitleLayout, id16)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id16
                    )
                )
            )
        val id17 = R.id.price
        val findViewById17: TextView = ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id17)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id17
                    )
                )
            )
        val id18 = R.id.share
        ViewBindings.findChildViewById<ImageButton>(fragmentNewTestTitleLayout, id18)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id18
                    )
                )
            )
        val id19 = R.id.share_layout
        val findViewById19: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(fragmentNewTestTitleLayout, id19)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id19
                    )
                )
            )
        val id20 = R.id.share_tv
        ViewBindings.findChildViewById<TextView>(fragmentNewTestTitleLayout, id20)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id20
                    )
                )
            )
        val id21 = R.id.swipe_refresh
        val swipeRefresh: SwipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(fragmentNewTestTitleLayout, id21)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id21
                    )
                )
            )
        val id22 = R.id.test_title_list
        val findViewById21: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(fragmentNewTestTitleLayout, id22)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    fragmentNewTestTitleLayout.resources.getResourceName(
                        id22
                    )
                )
            )
        // The arguments must follow the FragmentBinding constructor's order; the root must be a
        // RelativeLayout or the cast throws ClassCastException.
        val fragmentBinding = FragmentBinding(
            fragmentNewTestTitleLayout as RelativeLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5,
            findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, findViewById11, findViewById12,
            findViewById14, findViewById15, findViewById16, findViewById17, findViewById19,
            swipeRefresh, findViewById21
        )

        // binding must be set here, before onViewCreated and the view callbacks use it.
        this.binding = fragmentBinding

        return (fragmentBinding.root)
    }


    companion object  {
        const val DEFAULT_INDEX: Int = 0
        const val DEFAULT_POSITION = 0
    }

    /**
     * Path is "test-results" in mode 3, else "test-attempt", appended right after getBaseUrl()
     * with nothing between. Example: mode 1, series id 7 and test id 15 give the base URL, then
     * test-attempt?testSeriesId=7&testId=15, then the ui type, user id, session token and API base
     * URL.
     */
    private fun buildTestUrl(testTitleModel: TestTitleModel): String {
        val appendUrl = if (testSeriesViewModel.testMode == 3) "test-results" else "test-attempt"
        return AppUtils.getBaseUrl() +
                appendUrl +
                "?testSeriesId=" +
                testSeriesModel.id +
                "&testId=" +
                testTitleModel.id +
                "&uiType=" +
                testTitleModel.uiType +
                "&userId=" +
                UserSession.getInstance().getUserId() +
                "&token=" +
                UserSession.getInstance().getToken() +
                "&baseUrl=" +
                AppUtils.getApiBaseUrl()
    }

    // A non-empty UI type that matches none of the TestUiTypes values is opened in the web view
    private fun String.isWebUi(): Boolean {
        // Compares with every TestUiTypes value ignoring case, so a value in another case still
        // counts as a known type; an empty or null string is never a web UI.
        val uiTypeExists = TestUiTypes.values().any { it.value.equals(this, ignoreCase = true) }
        return !AppUtils.isNullOrEmpty(this) && !uiTypeExists
    }
}
