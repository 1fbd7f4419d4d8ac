/*
 * Shows a course's detail screen, with its demo video, prices, offers, FAQs, faculty and like
 * state, and runs the purchase flow from plan choice to the payment dialog. onCreateView builds
 * the binding by hand. onViewCreated creates the view models and wires the lists and player
 * controls, then asks CourseViewModel for the selected course. The showCourse callback stores that
 * course, starts the player, fills the views and requests FAQs, faculty and featured discounts,
 * whose callbacks fill their own sections. Purchase steps pass their choices along through shared
 * preferences and the fields selectedPricingType, bookCompulsorySelected and upSellSelectedItems:
 * showFeaturedDiscount, then showPricingPlans, onPlanSelected, showPurchaseOptions and finally
 * startPayment.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpannable
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lets.learn.ajay.sir.R

import app.listeners.ClickHandler
import app.listeners.PaymentFlowActivity
import app.adapter.CartAdapter
import app.adapter.CoursePricingPlansAdapter
import app.adapter.CouponAdapter
import app.adapter.LockClickListener
import app.adapter.ActionClickListener4
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.callbacks.CourseDetailView
import app.callbacks.DiscountModelView
import app.callbacks.DiscountView
import app.callbacks.FaqView
import app.callbacks.FacultyView
import app.callbacks.PricingPlanListener
import app.callbacks.TitleView
import app.callbacks.UrlView
import app.ui.binding.UpSellDialogBinding
import app.likes.LikeLayoutBinding
import app.prinovex.AppConfig
import app.prinovex.PaymentDialogHelper
import app.prinovex.PlayBillingHelper
import app.logging.Logger2
import app.ui.binding.PricingPlansBinding
import app.ui.binding2.CourseCardBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.PaymentDialogBinding
import app.util.AppUtils
import app.util.ValidationUtils

/**
 * Acts as the callback for the view models, the API service, the adapters and the payment helper,
 * and passes itself as that callback in each request it makes.
 */
class VideoCourseDetailFragment : BaseFragment(), CourseDetailView,
    DiscountModelView,
    FaqView,
    FacultyView,
    CoursePricingPlansAdapter.OnPlanClickListener,
    CartAdapter.CartItemListener,
    PricingPlanListener,
    DiscountView,
    UrlView,
    TitleView {

    /**
     * Built in onCreateView from views found one by one; it is lateinit, so any use before
     * onCreateView throws.
     */
    private lateinit var binding: CourseCardBinding
    /**
     * Created in onViewCreated with this fragment as its owner, so it lives as long as the
     * fragment does.
     */
    lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Assigned only in startPayment. showRetry and showDiscount read it, so they throw unless a
     * payment dialog was opened earlier in this fragment.
     */
    private lateinit var paymentsBinding: PaymentDialogBinding

    /////////// Play Video ///////////
    @JvmField var player: ExoPlayer? = null
    /**
     * Holds the volume read from the newly built player before any muting, so that unmuting
     * restores that level instead of a fixed one.
     */
    private var savedVolume = 0F

    /**
     * Null until showCourse stores the loaded course. The purchase methods dereference it with !!,
     * so they must only run after the course has arrived.
     */
    private var courseModel: CourseModel? = null

    /**
     * Set to 1 only on the compulsory-book path of showPurchaseOptions, and handed unchanged to
     * the payment model.
     */
    @JvmField var bookCompulsorySelected = 0
    /**
     * Starts at NO_SELECTION (0) and becomes 1 when study material is compulsory; startPayment
     * copies it into the payment model.
     */
    @JvmField var selectedPricingType = NO_SELECTION

    /**
     * Self reference set first in onViewCreated; it serves as view model owner, request callback
     * and Glide scope.
     */
    lateinit var videoCourseDetailFragment: VideoCourseDetailFragment

    /**
     * Rebuilt on each showPricingPlans call. onPlanSelected reads it, so that callback assumes the
     * plan dialog was created first.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog

    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: UpSellDialogBinding
    /**
     * Maps an up-sell item id to its discount price string. onItemCheckChanged fills it, opening
     * the up-sell dialog clears it, and startPayment passes it to the payment model.
     */
    lateinit var upSellSelectedItems: ArrayMap<String?, String?>

    /**
     * These four settings are read from AppConfig once, when the fragment is constructed, so
     * changes made later are not seen by this instance.
     */
    private val currencyPrefix = AppConfig.getCurrencyPrefix()
    private val showPricingFlag = AppConfig.isShowPricing()
    private val showFaqFlag = AppConfig.isShowFaq()
    private val showFacultyFlag = AppConfig.isShowFaculty()

    /**
     * After the base class handles the error, the demo video is stopped; the ?. call does nothing
     * when no player exists.
     */
    override fun onPaymentError() {
        super.onPaymentError()
        player?.stop()
    }

    /**
     * Rebuilds the total from scratch on every toggle: the course price plus every item still
     * checked. For example, price "EMI - 1000" with items at 200 and 300 checked gives 1000 + 200
     * + 300 = 1500, shown as "Total Price : ₹ 1500". A price or item value that is not an integer
     * throws NumberFormatException.
     */
    override fun onItemCheckChanged(
        model: CourseUpSellModel,
        checked: Boolean,
        courseModel: CourseModel,
    ) {
        // Keyed by item id, so checking the same item twice overwrites its entry instead of
        // counting it twice; unchecking removes it.
        if (checked)
            this.upSellSelectedItems[model.id] = model.discountPrice
        else
            this.upSellSelectedItems.remove(model.id)

        var upSellPrice = 0
        // The "EMI - " prefix is stripped before parsing, because the raw price string can carry
        // it.
        upSellPrice = courseModel.price.replace("EMI - ", "").toInt()
        for (item in this.upSellSelectedItems.values)
            upSellPrice += Integer.parseInt(item)

        (upSellBinding.totalPriceText as TextView).text = "Total Price : ₹ $upSellPrice"
    }

    /**
     * Order matters here: the activity, view models, adapters and listeners are all set up before
     * the final course request, because showCourse and the later callbacks use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        // The host must be a PaymentFlowActivity, or this cast throws ClassCastException.
        activity = (requireActivity() as PaymentFlowActivity)
        courseViewModel = ViewModelProvider(videoCourseDetailFragment)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(videoCourseDetailFragment)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment)[FacultyViewModel::class.java]
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment)[PaymentViewModel::class.java]
        // Created here, before any up-sell callback can write to it.
        this.upSellSelectedItems = ArrayMap()

        // A missing arguments bundle or a value of the wrong type throws here, but the empty catch
        // swallows it, so setup carries on.
        try {
            val model = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (e: Exception) {
        }

        // The features block is shown only when pricing display is enabled; the start/end dates
        // row starts hidden.
        binding.featuresLayout.visibility = if (showPricingFlag) View.VISIBLE else View.GONE
        binding.startEndLayout.visibility = View.GONE
        // The billing helper is bound to the host activity and this fragment; startPayment later
        // hands it to PaymentDialogHelper.
        playBillingHelper = PlayBillingHelper(requireActivity() as PaymentFlowActivity, this)
        facultyAdapter = FacultyAdapter()
        // Faculty scrolls horizontally and FAQs vertically; each adapter starts empty until its
        // callback adds items.
        binding.facultyRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter

        binding.courseDetailVideoPlay.setOnClickListener(PlayerClickListener(this, 0))
        binding.volumeControl.setOnClickListener(VideoPlayerClickListener(this, 0))
        binding.scroll.setOnScrollChangeListener(BlogRefreshListener(this, 12))
        // The !! throws if the player view's controller layout has no exo_pause or exo_play
        // button.
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)!!.setOnClickListener(VideoPlayerClickListener(this, 1))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)!!.setOnClickListener(PlayerClickListener(this, 1))

        // Runs last and starts the data flow; the course comes back through showCourse.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * Saves the plan id, then takes the first branch that matches, in this order: up-sell items,
     * study material, book, or straight to payment. A plan id of "-1" is passed when the course
     * has no pricing plans.
     */
    fun showPurchaseOptions(pricePlanId: String) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply()
        val courseModel: CourseModel = this.courseModel!!
        // Up-sell branch: opens a fresh dialog listing the extra items, with a running total kept
        // by onItemCheckChanged.
        if (!AppUtils.isNullOrEmptyList(courseModel.upSellModelList)) {
            upSellBinding = UpSellDialogBinding.inflate(layoutInflater)
            this.upSellSelectedItems.clear()

            // The adapter gets its own empty map, not upSellSelectedItems; checked items reach
            // this fragment only through onItemCheckChanged.
            val upSellAdapter =
                CartAdapter(
                    this, courseModel,
                    ArrayMap<String?, String?>()
                )
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)

            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            // The list goes through the adapter's differ, which works out row changes against the
            // previous list.
            upSellAdapter.differ.submitList(courseModel.upSellModelList)

            (upSellBinding.totalPriceText as TextView).text = "Total Price : ₹ " + courseModel.price
            (upSellBinding.confirmButton as Button).setOnClickListener(CoursePurchaseClickListener(this, courseModel, 1))

            // The new dialog is not yet showing, so this guard always passes and show() runs once
            // per call.
            if (!upSellDialog.isShowing)
                upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(courseModel)) {

            // Compulsory study material skips the choice dialog: the pricing type is set to 1 and
            // payment starts at once.
            if (courseModel.studyMaterialCompulsory != null &&
                courseModel.studyMaterialCompulsory.equals("1")
            ) {
                selectedPricingType = 1

                startPayment()
                return
            }
            // Optional study material: a bottom sheet shows the list price struck through next to
            // the discount price, and its two buttons carry the choice onward.
            val studyBookBinding = MultiLayoutBinding.inflateComboBook(layoutInflater)

            val bookOrDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            bookOrDialog.setContentView(studyBookBinding.root)
            bookOrDialog.setCanceledOnTouchOutside(true)

            (studyBookBinding.titleText as TextView).text = courseModel.studyMaterial.title
            (studyBookBinding.priceText as TextView).text = courseModel.studyMaterial.price
            (studyBookBinding.priceText as TextView).paintFlags =
                (studyBookBinding.priceText as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (studyBookBinding.discountPriceText as TextView).text = courseModel.studyMaterial.discountPrice

            // The placeholder drawable is shown while loading and also on a load error, so a
            // failed image never leaves the view empty.
            Glide.with(this@VideoCourseDetailFragment)
                .load(courseModel.studyMaterial.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(studyBookBinding.itemImage as ImageView)

            (studyBookBinding.secondaryButton as Button).setOnClickListener(BookSelectionClickListener(bookOrDialog, this))
            (studyBookBinding.primaryButton as Button).setOnClickListener(
                LockClickListener(
                    bookOrDialog,
                    this,
                    20
                )
            )
            if (!bookOrDialog.isShowing)
                bookOrDialog.show()
        } else if (AppUtils.hasBook(courseModel)) {
            // The course is stored in the view model before either book path runs.
            courseViewModel.setSelectedCourse(courseModel)

            // Compulsory book: instead of the payment dialog, BookOrderDetailActivity opens with
            // the course and "frompaid" set to "1", and this method returns.
            if (courseModel.bookCompulsory != null &&
                courseModel.bookCompulsory.equals("1")
            ) {
                bookCompulsorySelected = 1

                val bundle1 = Bundle()
                bundle1.putSerializable("courseModel", courseModel)
                bundle1.putString("frompaid", "1")
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtras(bundle1)
                startActivity(intent)
                return
            }

            // Optional book: the same combo layout is reused, with the discount line and its image
            // hidden, so only the book's own price shows.
            val bookBinding = MultiLayoutBinding.inflateComboBook(layoutInflater)

            val bookOrDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            bookOrDialog.setContentView(bookBinding.root)
            bookOrDialog.setCanceledOnTouchOutside(true)

            (bookBinding.titleText as TextView).text = courseModel.bookModel.title
            (bookBinding.priceText as TextView).text = courseModel.bookModel.price
            (bookBinding.discountPriceText as TextView).visibility = View.GONE
            (bookBinding.discountImage as ImageView).visibility = View.GONE

            Glide.with(this@VideoCourseDetailFragment)
                .load(courseModel.bookModel.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(bookBinding.itemImage as ImageView)

            (bookBinding.secondaryButton as Button).setOnClickListener(BookSelectionClickListener(this, bookOrDialog))
            (bookBinding.primaryButton as Button).setOnClickListener(
                ActionClickListener4(
                    this,
                    bookOrDialog,
                    courseModel,
                    6
                )
            )

            if (!bookOrDialog.isShowing)
                bookOrDialog.show()
        } else {
            // No up-sell, study material or book applies, so payment starts directly.
            startPayment()
        }
    }

    /**
     * Does nothing while no player exists. Otherwise it swaps the icon, sets the volume to 0 or
     * back to savedVolume, and saves the choice so the next initializePlayer applies it again.
     */
    fun setMuted(muted: Boolean) {
        if (player != null) {
            if (muted) {
                Glide.with(videoCourseDetailFragment).load(
                    R.drawable.ic_mute
                ).into(binding.volumeControl)
                player!!.volume = 0f
            } else {
                Glide.with(videoCourseDetailFragment).load(
                    R.drawable.ic_un_mute
                ).into(binding.volumeControl)
                player!!.volume = savedVolume
            }
            prefs.edit().putBoolean("VIDEO_MUTE", muted).apply()
        }
    }

    /**
     * Builds the payment model from the current course, the selection fields, the up-sell map and
     * the saved plan id (an empty string when none was saved). It then inflates a new payment
     * binding, which later retry and discount callbacks operate on. Requires courseModel to be
     * non-null.
     */
    fun startPayment() {
        val cartItemModel = DialogPaymentModel(
            this.courseModel!!.id,
            PurchaseType.Course,
            this.courseModel!!.courseName,
            this.courseModel!!.courseThumbnail,
            this.courseModel!!.price.replace("EMI - ", ""),
            this.courseModel!!.priceWithoutGst,
            this.courseModel!!.mrp,
            this.courseModel!!.priceKicker,
            this.selectedPricingType,
            this.bookCompulsorySelected,
            this.courseModel!!.test_series_id,
            this.upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            this.courseModel!!.uhsPrice,
            0,
            this.courseModel!!.testPassCompulsory,
            this.courseModel!!.disableDiscountCode
        )
        paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)

        // This fragment is passed twice, as two separate callback parameters of showPaymentDialog.
        PaymentDialogHelper(context, playBillingHelper)
            .showPaymentDialog(
                paymentsBinding,
                cartItemModel,
                customPaymentViewModel,
                this,
                this,
                null
            )
    }

    /**
     * Puts the like control into its liked state: active icon, tint and a disabled button. It then
     * raises the shown count by one, so "41" becomes "42".
     */
    override fun showTitleError(data: String) {
        (binding.likeParent.btnLike as ImageView).setImageResource(R.drawable.ic_like_active)
        (binding.likeParent.btnLike as ImageView).setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN)
        (binding.likeParent.textLike as TextView).setTextColor(ContextCompat.getColor(context, R.color.like_button_color))
        (binding.likeParent.likeDetailsParent as LinearLayout).isEnabled = false
        (binding.likeParent.likeDetailsParent as LinearLayout).setClickable(false)
        // The count is only updated once a course has been loaded.
        if (courseModel != null) {
            courseModel!!.likesCount = (if (courseModel!!.likesCount == null) null else (courseModel!!.likesCount.toLong() + 1L)).toString()
            AppUtils.formatLikesCount(binding.likeParent.textLike as TextView, courseModel!!)
            Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()
            val _model = courseModel!!
            val _courseVM = courseViewModel
            val _selected_course = _courseVM.getSelectedCourseModel()
            // If the view model's selected course is this same course, its count is raised too and
            // saved as JSON under "SELECTED_COURSE", so the stored copy agrees with the screen.
            if (_selected_course.id == _model.id) {
                _selected_course.likesCount = (_selected_course.likesCount.toLong() + 1L).toString()
                prefs.edit().putString("SELECTED_COURSE", Gson().toJson(_selected_course)).apply()
            }
        }
    }

    /**
     * Builds a new adapter and dialog on each call; the plan the user picks returns through
     * onPlanSelected.
     */
    fun showPricingPlans() {
        val pricingPlansAdapter = CoursePricingPlansAdapter(courseModel!!, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)

        val pricingPlansBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingPlansBinding.root)

        (pricingPlansBinding.plansRecycler as RecyclerView).layoutManager = LinearLayoutManager(activity as Context?)
        (pricingPlansBinding.plansRecycler as RecyclerView).adapter = pricingPlansAdapter

        if (!pricingPlansDialog.isShowing)
            pricingPlansDialog.show()
    }

    /**
     * Releases the player and clears the reference so that no later callback uses a released
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * Saves the chosen discount as JSON for the payment step. With no pricing plans it goes
     * straight to the purchase options with plan id "-1"; otherwise it shows the plan picker
     * first.
     */
    override fun showFeaturedDiscount(discount: FeaturedDiscountDataModel) {

        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discount)).apply()

        if (AppUtils.isNullOrEmptyList(courseModel!!.pricingPlans))
            showPurchaseOptions("-1")
        else
            showPricingPlans()
    }

    /**
     * The host activity must also be a CourseExploreActivity, or this cast throws.
     */
    override fun showEmptyMessage() {
        super.showEmptyMessage()
        (activity as CourseExploreActivity).handleEmptyState()
    }

    /**
     * The offers row is shown only when discounts exist; the adapter is created anew with this
     * fragment as its listener.
     */
    override fun showFeaturedDiscounts(discounts: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(discounts)) {
            binding.offers.visibility = View.VISIBLE

            val discountAdapter = CouponAdapter(this, discounts!!)
            binding.offers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            (binding.offers as RecyclerView).adapter = discountAdapter
        } else
            (binding.offers as RecyclerView).visibility = View.GONE
    }

    /**
     * An empty or null list hides the whole FAQ section; otherwise the items go to the existing
     * adapter.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isNullOrEmptyList(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addItems(faqModels)
        }
    }

    /**
     * A cancelled load also stops the demo video, if a player exists.
     */
    override fun onLoadCancelled() {
        super.onLoadCancelled()
        player?.stop()
    }

    /**
     * Shows the loading indicator in the open payment dialog and hides its coupon button; the
     * payment binding must already exist.
     */
    override fun showRetry() {
        onNetworkError()

        paymentsBinding.loading.visibility = View.VISIBLE
        paymentsBinding.applyCoupon.visibility = View.GONE
    }

    /**
     * Closes the plan dialog, stores the whole plan as JSON, and continues with that plan's id.
     */
    override fun onPlanSelected(courseModel: CourseModel, coursePricingPlansModel: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing)
            pricingPlansDialog.dismiss()

        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(coursePricingPlansModel)).apply()

        showPurchaseOptions(coursePricingPlansModel.id)
    }

    /**
     * Ends the retry state, then applies the returned discount to the payment dialog currently
     * open.
     */
    override fun showDiscount(m: DiscountModel) {
        onRetry()
        applyDiscount(paymentsBinding, m)
    }

    /**
     * Playback is rebuilt only when both a player and a course exist; initializePlayer releases
     * the old player, so each resume gets a fresh one.
     */
    override fun onResume() {
        super.onResume()
        if (player == null || courseModel == null) {
            binding.simpleExoPlayerView.visibility = View.GONE
            return
        }

        initializePlayer(courseModel!!.courseDemoVideo)
    }

    /**
     * Inflates the layout and finds every view by id itself, instead of using a generated inflate
     * call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView: View = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val bottom_layout = requireChild<RelativeLayout>(R.id.bottom_layout)
        val course_detail_banner = requireChild<ImageView>(R.id.course_detail_banner)
        val course_detail_buy = requireChild<Button>(R.id.course_detail_buy)
        val course_detail_description = requireChild<TextView>(R.id.course_detail_description)
        val course_detail_price = requireChild<TextView>(R.id.course_detail_price)
        val course_detail_video = requireChild<CardView>(R.id.course_detail_video)
        val course_detail_video_play = requireChild<ImageView>(R.id.course_detail_video_play)
        val description_layout = requireChild<LinearLayout>(R.id.description_layout)
        val discount_range = requireChild<TextView>(R.id.discount_range)
        val dpps_count = requireChild<TextView>(R.id.dpps_count)
        val dppss_count = requireChild<TextView>(R.id.dppss_count)
        val end_time = requireChild<TextView>(R.id.end_time)
        val faculty_layout = requireChild<LinearLayout>(R.id.faculty_layout)
        val faculty_recycler = requireChild<RecyclerView>(R.id.faculty_recycler)
        val faq_layout = requireChild<LinearLayout>(R.id.faq_layout)
        val faq_recycler = requireChild<RecyclerView>(R.id.faq_recycler)
        val features_layout = requireChild<LinearLayout>(R.id.features_layout)
        val free = requireChild<Button>(R.id.free)
        val join_now = requireChild<Button>(R.id.join_now)
        val like_parent = requireChild<View>(R.id.like_parent)
        // The like area is a nested layout with its own binding, built from its root view.
        val like_parent_id = LikeLayoutBinding.bind(like_parent)
        val ll_count = requireChild<TextView>(R.id.ll_count)
        val mrp = requireChild<TextView>(R.id.mrp)
        val offers = requireChild<RecyclerView>(R.id.offers)
        val scroll = requireChild<NestedScrollView>(R.id.scroll)
        val simple_exo_player_view = requireChild<PlayerView>(R.id.simple_exo_player_view)
        val start_end_layout = requireChild<LinearLayout>(R.id.start_end_layout)
        val start_time = requireChild<TextView>(R.id.start_time)
        val tests_count = requireChild<TextView>(R.id.tests_count)
        val volume_control = requireChild<ImageView>(R.id.volume_control)

        // The arguments must follow the constructor's parameter order; two views of the same type
        // swapped here would compile but bind the wrong views.
        binding = CourseCardBinding(rootView as RelativeLayout, bottom_layout, course_detail_banner, course_detail_buy, course_detail_description, course_detail_price,
                course_detail_video, course_detail_video_play, description_layout, discount_range, dpps_count, dppss_count,
                end_time, faculty_layout, faculty_recycler, faq_layout, faq_recycler,
                features_layout, free, join_now, like_parent_id, ll_count,
                mrp, offers, scroll, simple_exo_player_view, start_end_layout,
                start_time, tests_count, volume_control)
        return rootView
    }

    override fun showFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isNullOrEmptyList(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.addItems(facultyModels)
        }
    }

    /**
     * Main fill step. It stores the course, starts the demo player, and sets the banner, counts,
     * dates, prices, buttons, description and like state. It then requests FAQs, faculty and
     * featured discounts, which arrive through their own callbacks.
     */
    override fun showCourse(course: CourseModel) {
        this.courseModel = course
        initializePlayer(course.courseDemoVideo)
        // With no thumbnail the banner is hidden; it is not given a placeholder.
        if (AppUtils.isNullOrEmpty(courseModel!!.courseThumbnail)) {
            binding.courseDetailBanner.visibility = View.GONE
        } else {
            AppUtils.loadImageInto(context, binding.courseDetailBanner, courseModel!!.courseThumbnail)
        }

        // When isPaid is "0", a demo lead is posted for this course.
        if (course.isPaid == "0")
            courseApiService.postDemoLeads(course.id, "1", "1")

        // FAQs and faculty are fetched only when their display flags are on; otherwise their
        // sections keep the layout's default visibility.
        if (showFaqFlag)
            faqViewModel.getFAQs(course.id, false, videoCourseDetailFragment, false)

        if (showFacultyFlag)
            facultyViewModel.getFaculties(course.id, false, videoCourseDetailFragment, false)

        binding.llCount.text = course.videoCount
        binding.dppsCount.text = course.pdfCount
        binding.dppssCount.text = course.pdfCount
        binding.testsCount.text = course.testCount
        // A missing date leaves the text empty instead of showing the "Starts on"/"Ends on" label.
        binding.startTime.text = if (!AppUtils.isNullOrEmpty(course.startDate)) "Starts on " + AppUtils.formatOrdinalDate(course.startDate) else ""
        binding.endTime.text = if (!AppUtils.isNullOrEmpty(course.endDate)) "Ends on " + AppUtils.formatOrdinalDate(course.endDate) else ""

        //////// Course Price ////////
        //////// Applicable discount ////////

        val plainPrice = course.price.replace("EMI - ", "")
        // Shows the struck-through MRP and discount only when both values are positive and the MRP
        // is higher. The emptiness checks run first, so toInt is not reached on an empty string.
        // For example, MRP "1000" with price "EMI - 800" gives a plain price of "800"; 1000 > 800,
        // so both views show.
        if (AppUtils.isNullOrEmpty(course.mrp) || plainPrice.isEmpty() || course.mrp.toInt() <= plainPrice.toInt() || course.mrp.toInt() <= 0 || plainPrice.toInt() <= 0 || course.mrp == plainPrice) {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        } else {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE

            val strikethroughSpan = StrikethroughSpan()
            // The text is set as SPANNABLE so that the strikethrough span covers the full MRP text
            // shown.
            binding.mrp.setText(course.mrp, TextView.BufferType.SPANNABLE)
            val sp = binding.mrp.text.toSpannable()
            sp.setSpan(strikethroughSpan, 0, course.mrp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.discountRange.text = AppUtils.computeDiscountPercent(course.mrp, plainPrice)
        }

        // Exactly one of three states applies. Price "-10" with isPaid "0" shows the free button.
        // Price "-15" shows the join button. Any other price shows the price and the buy button.
        if ("-10" == course.price && "0" == course.isPaid) {
            binding.free.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            (binding.joinNow as Button).visibility = View.GONE
        } else if ("-15" == course.price) {
            binding.free.visibility = View.GONE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            (binding.joinNow as Button).visibility = View.VISIBLE
            // A pending access request greys out and disables the join button; otherwise the
            // button is enabled and wired to ClickHandler.
            when {
                "1" == course.accessRequested -> {
                    (binding.joinNow as Button).text = AppUtils.getStringRes(R.string.access_requested)
                    (binding.joinNow as Button).background = requireActivity().resources.getDrawable(R.drawable.button_grey)
                    (binding.joinNow as Button).isEnabled = false
                }
                else -> {
                    (binding.joinNow as Button).text = AppUtils.getStringRes(R.string.join)
                    (binding.joinNow as Button).background = requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                    (binding.joinNow as Button).isEnabled = true
                    (binding.joinNow as Button).setOnClickListener(ClickHandler(binding, this, course, 29))
                }
            }
        } else {
            binding.free.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.VISIBLE
            (binding.joinNow as Button).visibility = View.GONE
        }
        if (AppUtils.isNullOrEmpty(course.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            // The description is rendered as HTML through ValidationUtils.
            ValidationUtils.showHtml(course.courseDescription, binding.courseDetailDescription, 500, null)
        }


        val likeView = (binding.likeParent.btnLike as ImageView)
        val likeCountView = (binding.likeParent.textLike as TextView)
        val buttonView = (binding.likeParent.likeDetailsParent as LinearLayout)
        if (AppConfig.isLikeEnabled()) {
            buttonView.visibility = View.VISIBLE
            AppUtils.formatLikesCount(binding.likeParent.textLike as TextView, course)
            // The list of liked courses must be loaded (it has !!). A match by item id shows the
            // course as already liked and disables the button.
            var like = courseApiService.userLikedCourses!!.firstOrNull { ele -> ele.itemId == course.id }
            if (like != null) {
                likeView.setImageResource(R.drawable.ic_like_active)
                buttonView.setEnabled(false)
                buttonView.setClickable(false)
                likeView.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN)
                likeCountView.setTextColor(ContextCompat.getColor(context, R.color.like_button_color))
            } else {
                likeView.setImageResource(R.drawable.ic_like_in_active)
            }
        }

        // The like listener is attached even when likes are disabled in AppConfig; only the
        // visibility and state above depend on that flag.
        buttonView.setOnClickListener(CourseClickListener(this, course))
        // The price view shows the full price string with a rupee prefix, while the buy button
        // shows only the currency prefix.
        binding.courseDetailPrice.text = AppUtils.prefixRupees(course.price)
        binding.courseDetailBuy.text = currencyPrefix
        binding.courseDetailBuy.setEnabled(true)
        binding.courseDetailBuy.setOnClickListener(CourseClickListener(course, this))
        binding.free.setOnClickListener(CoursePurchaseClickListener(this, course, 0))

        (binding.offers as RecyclerView).visibility = View.GONE
        // Offers stay hidden until this request returns through showFeaturedDiscounts.
        courseApiService.getFeaturedDiscountsByCourseId(this, course.id, false)
    }

    /**
     * An empty URL hides the video card. Otherwise the old player is released and a new one is
     * built: it buffers at least 60 s and at most 120 s, needs 2.5 s before starting and 5 s after
     * a rebuffer, and plays the URL as one progressive stream. Any exception hides the card and is
     * logged.
     */
    fun initializePlayer(videoUrl: String?) {
        try {
            if (AppUtils.isNullOrEmpty(videoUrl)) {
                binding.courseDetailVideo.visibility = View.GONE
            } else {
                binding.courseDetailVideo.visibility = View.VISIBLE

                Logger2.log("initializePlayer : $videoUrl")
                if (player != null)
                    player!!.release()

                val _bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
                DefaultTrackSelector(context)
                val loadControl = DefaultLoadControl.Builder()
                        .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                        .setBufferDurationsMs(60000,
                                120000,
                                2500,
                                5000)
                        .setPrioritizeTimeOverSizeThresholds(DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS)
                        .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                        .build()
                val player1 = ExoPlayer.Builder(context)
                        .setBandwidthMeter(_bandwidthMeter)
                        .setLoadControl(loadControl)
                        .build()
                // The field is assigned before the player is attached and configured, so setMuted
                // below finds a player to act on.
                player = player1

                (binding.simpleExoPlayerView as PlayerView).player = player1

                val uri = Uri.parse(videoUrl)
                val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(context, "Demo Academy")
                ).createMediaSource(MediaItem.fromUri(uri))

                player!!.setMediaSource(mediaSource)

                (binding.simpleExoPlayerView as PlayerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                // The video does not start by itself and loops forever once it is started.
                player!!.setPlayWhenReady(false)
                player!!.setRepeatMode(Player.REPEAT_MODE_ALL)

                // The volume is captured before setMuted runs, so unmuting later returns to the
                // player's own default level.
                savedVolume = player!!.volume
                setMuted(prefs.getBoolean("VIDEO_MUTE", false))
            }

        } catch (e: Exception) {
            binding.courseDetailVideo.visibility = View.GONE
            Logger2.log("onCreate: $e")
        }
    }

    /**
     * Ending this loading state is delegated to onRetry.
     */
    override fun hideLoading2() {
        onRetry()
    }

    override fun onCourseStart() {}

    /**
     * The payment URL is only shown as a short toast.
     */
    override fun showUrl(paymentUrl: String) {
        Toast.makeText(context, paymentUrl, Toast.LENGTH_SHORT).show()
    }

    override fun showUrlError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private lateinit var playBillingHelper: PlayBillingHelper

    /**
     * Closing opens MainActivity; this fragment does not finish its host activity itself.
     */
    override fun close() {
        startActivity(Intent(activity, MainActivity::class.java))
    }

    /**
     * Inside this class, activity means this field rather than the fragment's built-in host
     * accessor. It is set in onViewCreated, and any use before that throws.
     */
    private lateinit var activity: PaymentFlowActivity

    override fun onCourseEnd() {}
    /**
     * NO_SELECTION is the starting value of selectedPricingType.
     */
    companion object    {
        const val NO_SELECTION = 0
        const val DEFAULT_POSITION = 0
    }

}
