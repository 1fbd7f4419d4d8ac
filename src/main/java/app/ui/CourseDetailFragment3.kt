/*
 * Shows one course's detail screen and drives its purchase flow. onCreateView looks up each
 * required view and builds the binding. onViewCreated then reads the selected course from
 * folderCourseViewModel and fills in the price, discount, validity, dates, likes, demo video, FAQ,
 * faculty and coupon sections, several of them gated by AppConfig flags. A purchase runs from
 * startPurchase or onCourseAccess through an optional broker step and an optional pricing-plan
 * sheet into proceedWithPricePlan, which may show an upsell, study-material or book choice before
 * openPaymentDialog. Shared state lives in fields such as upSellPrices, studyMaterialSelected,
 * bookSelected and paymentsBinding, and in SharedPreferences keys that one step writes and a later
 * step reads. The demo video plays either in an embedded YouTube fragment or in ExoPlayer, and the
 * lifecycle callbacks start and release it.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import app.listeners.YouTubePlayerClickListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson
import com.lets.learn.ajay.sir.R
import app.util.AppUtils
import app.util.ValidationUtils
import app.prinovex.AppConfig
import app.prinovex.PlayBillingHelper
import app.prinovex.PaymentDialogHelper
import app.ui.binding.FragmentCourseDetailBinding
import app.ui.binding.PaymentDialogBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.UpSellDialogBinding
import app.ui.binding.PricingPlansBinding
import app.ui.binding.NoNetworkBinding
import app.adapter.CartAdapter
import app.adapter.CoursePricingPlansAdapter
import app.adapter.CouponAdapter
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.adapter.DispatchClickListener
import app.callbacks.DiscountModelView
import app.callbacks.FaqView
import app.callbacks.FacultyView
import app.callbacks.DiscountView
import app.callbacks.UrlView
import app.callbacks.TitleView

/**
 * Implements several callback interfaces so that view models, adapters and the payment helper can
 * report straight back to this fragment. Plan taps arrive in onPlanSelected and upsell checkbox
 * changes in onItemCheckChanged. FAQ and faculty lists arrive in showFaqs and showFaculty, and
 * coupon lists in showFeaturedDiscounts. Payment sheet state changes arrive in showRetry,
 * hideLoading2, showDiscount and showCustomOrder.
 */
class CourseDetailFragment3 : BaseFragment(), DiscountModelView, CoursePricingPlansAdapter.OnPlanClickListener,
    CartAdapter.CartItemListener, DiscountView, FaqView, FacultyView, UrlView, TitleView {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

    }

    /**
     * Assigned at the end of onCreateView. Every later method reads views through it, so none of
     * them may run before the view has been created.
     */
    lateinit var binding: FragmentCourseDetailBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Taken from the child fragment manager in onViewCreated. It is destroyed in onPause and
     * initialized again in onResume whenever the demo video passes the 11-character test.
     */
    lateinit var youTubePlayerFragment: YouTubePlayerSupportFragmentX
    /**
     * Set only in the YouTube branch of onViewCreated. onResume reuses it under the same
     * 11-character test, so the two stay in step while courseModel is unchanged.
     */
    lateinit var onInitializedListener: PlayerInitListener
    /**
     * Replaced by a fresh inflation on every openPaymentDialog call. showRetry, hideLoading2 and
     * showDiscount act on whichever payment sheet was opened last.
     */
    private lateinit var paymentsBinding: PaymentDialogBinding

    /**
     * The ExoPlayer controller's fullscreen icon, found inside playerView. playDirectVideo hides
     * it whenever a direct video is played.
     */
    lateinit var fullScreenButton: ImageView
    /**
     * Copied from folderCourseViewModel.selectedCourse in onViewCreated. onPause and onResume read
     * it, so they rely on onViewCreated having run first.
     */
    lateinit var courseModel: CourseModel
    /**
     * Null until playDirectVideo builds a player. onStop or onDestroy sets it back to null after
     * release, so the ?. guards skip a second release.
     */
    private var exoPlayer: ExoPlayer? = null
    var isFullscreenActive: Boolean = false
    /**
     * Set to 1 when study material is compulsory. openPaymentDialog passes it into
     * DialogPaymentModel unchanged.
     */
    @JvmField var studyMaterialSelected: Int = 0
    /**
     * Set to 1 before BookOrderDetailActivity is launched for a compulsory book. openPaymentDialog
     * passes it into DialogPaymentModel unchanged.
     */
    @JvmField var bookSelected: Int = 0
    /**
     * Created by showPricingPlans. onPlanSelected dismisses it, so a plan callback needs
     * showPricingPlans to have run first.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * Rebuilt every time proceedWithPricePlan finds upsell items on the course.
     */
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Inflated together with upSellDialog. onItemCheckChanged writes the running total into its
     * totalPriceText, so checkbox callbacks need this sheet to exist.
     */
    private lateinit var upSellBinding: UpSellDialogBinding
    /**
     * Built in onViewCreated and handed to each PaymentDialogHelper that openPaymentDialog
     * creates.
     */
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Maps an upsell item id to its discount price string, one entry per checked upsell item. The
     * map is reset in onViewCreated and whenever the upsell sheet opens, and passed as-is into the
     * payment dialog model.
     */
    @JvmField var upSellPrices = ArrayMap<String, String>()
    /**
     * These AppConfig values are read once, when the fragment instance is constructed. A config
     * change after that point does not alter a screen that is already built.
     */
    private val showPromoBanner = AppConfig.isPromoBannerEnabled()
    val showOffersSection = AppConfig.isOffersSectionEnabled()
    val buyButtonText = AppConfig.getBuyButtonText()
    private val isFaqEnabled = AppConfig.isFaqEnabled()
    private val isFacultyEnabled = AppConfig.isFacultyEnabled()

    /**
     * When the demo video is an 11-character value, the YouTube player fragment is destroyed here
     * and onResume initializes it again. ExoPlayer playback is released in onStop instead.
     */
    override fun onPause() {
        super.onPause()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            val url = courseModel.courseDemoVideo
            val isVideoId = isYoutubeVideoId(url)

            if (isVideoId) {
                youTubePlayerFragment.onDestroy()
            }

        }
    }

    /**
     * Keeps upSellPrices in step with the checkboxes and recomputes the total from scratch on each
     * change, so the order of toggling does not matter. A repeated check of the same id overwrites
     * its entry instead of counting it twice. Example: with price "500", checking u1 at "199"
     * gives 699, then checking u2 at "99" gives 798, then unchecking u1 gives 599. The course
     * price and every stored price must parse as Int.
     */
    override fun onItemCheckChanged(
        courseUpSellModel: CourseUpSellModel,
        isChecked: Boolean,
        courseModel: CourseModel
    ) {
        if (isChecked) {
            upSellPrices[courseUpSellModel.id] = courseUpSellModel.discountPrice
        } else {
            upSellPrices.remove(courseUpSellModel.id)
        }
        var price = courseModel.price.toInt()
        for (discountPrice in upSellPrices.values) {
            price += discountPrice.toInt()
        }
        (upSellBinding.totalPriceText as TextView).text = "Total Price : ₹ $price"
    }

    /**
     * Fills every section of the screen from the selected course. It must run after onCreateView
     * has built binding and before any lifecycle or callback method that reads courseModel,
     * fullScreenButton or the adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four view models are scoped to this fragment through ViewModelProvider(this).
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]
        youTubePlayerFragment =
            childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX

        courseModel = folderCourseViewModel.selectedCourse
        // The !! makes a player layout without exo_fullscreen_icon fail here, while the view is
        // being created.
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        // Emptied here so that no upsell choices remain from before this view was created.
        upSellPrices = ArrayMap<String, String>()
        // The hosting activity is cast to CustomAppCompatActivity, so only that activity type can
        // host this fragment.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        // postDemoLeads is sent only for a course whose isPaid equals "0".
        if (courseModel.isPaid == "0") {
            courseApiService.postDemoLeads(courseModel.id, "10", "1")
        }
        binding.title.text = courseModel.courseName
        var description = courseModel.courseDescription

        ValidationUtils.loadDescription(description, binding.courseDetailDescription, 500, binding.descriptionWebView)
        // The installment button appears only when showEmiPay equals 1; any other value hides it.
        if (courseModel.showEmiPay == 1) {
            binding.installmentBuy.visibility = View.VISIBLE
        } else {
            binding.installmentBuy.visibility = View.GONE
        }
        // The displayed price calls resolvePriceWithoutGst with its flag set to true, while the
        // MRP comparison below calls it with false.
        binding.courseDetailPrice.text =
            "₹ " + AppUtils.resolvePriceWithoutGst(
                courseModel.price,
                courseModel.priceWithoutGst,
                true
            ) + "/-"
        fullScreenButton.setOnClickListener(CourseDetailClickListener(this, 0))

        // The MRP text and the discount label are always shown or hidden together. Both appear
        // only when mrp is non-empty, not "0", greater than the resolved price, and not the same
        // text as price. For example, mrp "1000" against price "800" shows a struck-through "₹
        // 1000/-" plus the computeDiscountPercent label, while "800" against "800" hides both.
        if (!AppUtils.isNullOrEmpty(courseModel.mrp)) {
            if (courseModel.mrp != "0") {
                // Both mrp and the resolved price must parse as Int here.
                val mrp = courseModel.mrp.toInt()
                val price =
                    AppUtils.resolvePriceWithoutGst(
                        courseModel.price,
                        courseModel.priceWithoutGst,
                        false
                    ).toInt()
                if (mrp > price && courseModel.mrp != courseModel.price) {
                    binding.mrp.visibility = View.VISIBLE
                    binding.discountRange.visibility = View.VISIBLE
                    binding.mrp.text = "₹ " + courseModel.mrp + "/-"
                    binding.mrp.paintFlags =
                        binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.discountRange.text = AppUtils.computeDiscountPercent(
                        courseModel.mrp,
                        AppUtils.resolvePriceWithoutGst(
                            courseModel.price,
                            courseModel.priceWithoutGst,
                            false
                        )
                    )
                } else {
                    binding.mrp.visibility = View.GONE
                    binding.discountRange.visibility = View.GONE
                }
            } else {
                binding.mrp.visibility = View.GONE
                binding.discountRange.visibility = View.GONE
            }
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }

        // The price label is hidden for price "-3" or "-10", or when isPaid is "1"; the buy-button
        // logic below treats only "-10" specially.
        if (courseModel.price == "-3" || courseModel.price == "-10" || courseModel.isPaid == "1") {
            binding.courseDetailPrice.visibility = View.GONE
        }

        // showOffersSection controls the physical book block. The offers list is handled
        // separately, through showFeaturedDiscounts.
        if (showOffersSection) {
            binding.physicalBook.visibility = View.VISIBLE
        } else {
            binding.physicalBook.visibility = View.GONE
        }

        binding.courseDetailBuy.text = buyButtonText
        // The buy button is enabled again every time the view is built. Its label is the AppConfig
        // text read when the fragment was constructed.
        binding.courseDetailBuy.isEnabled = true

        // With isPaid "1", only the buy button is hidden and free keeps its layout visibility.
        // Otherwise price "-10" swaps the buy button for the free button, and any other price
        // shows buy and hides free.
        if (courseModel.isPaid == "1") {
            binding.courseDetailBuy.visibility = View.GONE
        } else {
            if (courseModel.price == "-10") {
                binding.courseDetailBuy.visibility = View.GONE
                binding.free.visibility = View.VISIBLE
            } else {
                binding.courseDetailBuy.visibility = View.VISIBLE
                binding.free.visibility = View.GONE
            }
        }

        // The validity row needs a validity that is present and not "100", plus a passing flag
        // test. The flag test hides the row only when the config is loaded, ENABLE_COURSE_VALIDITY
        // is non-empty, and the flag is not "1"; a config that is not yet loaded, or an empty
        // flag, counts as enabled. Example: validity "6" with flag "1" gives "Validity - 6 "
        // followed by validityType, while flag "0" hides the row.
        if (!AppUtils.isNullOrEmpty(courseModel.validity) && courseModel.validity != "100") {
            val appConfig = AppConfig
            if ((appConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(
                    appConfig.getConfig().course.getENABLE_COURSE_VALIDITY()
                )
                        && appConfig.getConfig().course.getENABLE_COURSE_VALIDITY() == "1") || !(appConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(
                    appConfig.getConfig().course.getENABLE_COURSE_VALIDITY()
                ))
            ) {
                binding.validityLayout.visibility = View.VISIBLE
                binding.validity.text = "Validity - ${courseModel.validity} ${courseModel.validityType}"

            } else {
                binding.validityLayout.visibility = View.GONE
            }


        } else {
            binding.validityLayout.visibility = View.GONE
        }

        // The start/end row follows showPromoBanner only; the date texts below are set in both
        // cases.
        binding.startEndLayout.visibility = if (showPromoBanner) View.VISIBLE else View.GONE

        // A missing date produces an empty label rather than hiding the view; otherwise
        // formatOrdinalDate supplies the text after "Starts on" or "Ends on".
        binding.startTime.text =
            if (
                AppUtils.isNullOrEmpty(
                    courseModel.startDate
                )
            ) "" else "Starts on ${
                AppUtils.formatOrdinalDate(
                    courseModel.startDate
                )
            }"
        binding.endTime.text =
            if (
                AppUtils.isNullOrEmpty(
                    courseModel.endDate
                )
            ) "" else "Ends on ${
                AppUtils.formatOrdinalDate(
                    courseModel.endDate
                )
            }"
        binding.free.setOnClickListener(CourseActionClickListener(this, 0))
        binding.courseDetailBuy.setOnClickListener(CourseDetailClickListener(this, 1))
        binding.installmentBuy.setOnClickListener(CourseActionClickListener(this, 1))
        // With no demo video, both player areas are hidden and the thumbnail is loaded into the
        // outline image. DiskCacheStrategy.ALL caches both the original and the transformed image
        // on disk.
        if (AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            binding.webViewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE
            binding.imageOutline.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(courseModel.courseThumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumbnail)
        } else {

            // isYoutubeVideoId checks only for exactly 11 characters. An 11-character value goes
            // to the YouTube fragment, and any other string, such as a full web URL, goes to
            // ExoPlayer.
            if (isYoutubeVideoId(courseModel.courseDemoVideo)) {
                binding.playerLayout.visibility = View.GONE
                binding.webViewlayout.visibility = View.VISIBLE
                // Video id is the part after the last '=', or else after the last '/'
                var videoId: String =
                    courseModel.courseDemoVideo.substring(
                        courseModel.courseDemoVideo.lastIndexOf("=") + 1
                    )

                // lastIndexOf returns -1 when there is no '=', so substring(0) yields the whole
                // string and this length check triggers the '/' fallback. A trailing '=' gives an
                // empty result and also falls back. For "abcdefghijk", which has neither
                // character, both steps return the whole string unchanged.
                if (videoId.length == courseModel.courseDemoVideo.length || videoId.length == 0) {
                    videoId =
                        courseModel.courseDemoVideo.substring(
                            courseModel.courseDemoVideo.lastIndexOf("/") + 1
                        )
                }
                // The listener is kept in a field so that onResume can initialize the player again
                // with the same video id.
                onInitializedListener = PlayerInitListener(videoId, this)
                youTubePlayerFragment.initialize(app.util.YouTubeConstants.API_KEY, onInitializedListener)

            } else {
                binding.webViewlayout.visibility = View.GONE
                binding.playerLayout.visibility = View.VISIBLE
                playDirectVideo(courseModel.courseDemoVideo)
            }
        }
        // The coupon strip starts hidden and appears only if showFeaturedDiscounts later receives
        // a non-empty list.
        binding.offers.visibility = View.GONE
        // Both adapters are created before the FAQ and faculty requests below, because showFaqs
        // and showFaculty add items straight into them.
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter
        // Coupons for this course come back through showFeaturedDiscounts on this fragment.
        courseApiService.getFeaturedDiscountsByCourseId(
            this,
            courseModel.id,
            true
        )
        // FAQs and faculty are requested only when their flags were on at construction; otherwise
        // their sections keep their layout defaults.
        if (isFaqEnabled) {
            faqViewModel.getFAQs(courseModel.id, true, this, false)
        }

        if (isFacultyEnabled) {
            facultyViewModel.getFaculties(courseModel.id, true, this, false)
        }


        //PDF Implementation
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoPdf)) {
            binding.viewPdf.visibility = View.VISIBLE
        } else {
            binding.viewPdf.visibility = View.GONE
        }

        // The label is replaced whenever the title is non-null, including an empty title.
        if (courseModel.courseDemoPdfTitle != null) {
            binding.viewPdf.text = courseModel.courseDemoPdfTitle
        }

        binding.viewPdf.setOnClickListener(CourseDetailClickListener(this, 2))

        // Likes Here
        val courseLikeImage = binding.likeParent.btnLike as ImageView
        val courseLikeCountText = binding.likeParent.textLike as TextView
        val courseLikeLayout = binding.likeParent.likeDetailsParent as LinearLayout

        // Likes appear only when AppConfig enables them. A course found in
        // courseApiService.userLikedCourses, matched by itemId against the course id, gets the
        // active icon, the like colour and a disabled layout. Otherwise only the inactive icon is
        // set.
        if (AppConfig.isLikeEnabled()) {
            courseLikeLayout.visibility = View.VISIBLE
            AppUtils.formatLikesCount(courseLikeCountText, courseModel)

            val likedCoursesList = courseApiService.userLikedCourses

            val userLiked = likedCoursesList.firstOrNull { item ->
                item.itemId == courseModel.id
            }
            if (userLiked != null) {
                courseLikeImage.setImageResource(R.drawable.ic_like_active)
                courseLikeLayout.isEnabled = false
                courseLikeLayout.isClickable = false

                courseLikeImage.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.like_button_color
                    ),
                    PorterDuff.Mode.SRC_IN
                )

                courseLikeCountText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.like_button_color
                    )
                )
            } else {
                courseLikeImage.setImageResource(R.drawable.ic_like_in_active)
            }
        }

        courseLikeLayout.setOnClickListener(CourseActionClickListener(this, 2))
    }

    /**
     * Entry point for buying. A mandatory Aadhaar check comes first: isAadharMandatory "1" with an
     * unverified user goes to checkAadhaarAndPurchase and stops here. After that, an enabled
     * broker flag opens the broker dialog. With no broker and an empty pricingPlans list, the flow
     * goes to proceedWithPricePlan("-1"); with plans present, it opens the plan sheet.
     */
    fun startPurchase() {
        if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory)) {
            if (courseModel.isAadharMandatory == "1" && !AppConfig.isAadhaarVerified()) {
                checkAadhaarAndPurchase(courseModel)
                return
            }
        }

        if (AppConfig.isBrokerEnabled()) {
            showBrokerDialog(courseModel)
        } else if (AppUtils.isNullOrEmptyList(courseModel.pricingPlans)) {
            proceedWithPricePlan("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Stores the plan id in prefs first, because openPaymentDialog reads
     * COURSE_SELECTED_PRICE_PLAN_ID back when it builds the payment model. It then takes exactly
     * one path per call, in this order of precedence: the upsell sheet, study material, a book, or
     * the payment dialog directly when none of these apply.
     */
    fun proceedWithPricePlan(pricePlanId: String) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply()

        if (!AppUtils.isNullOrEmptyList(courseModel.upSellModelList)) {

            // Each visit inflates a new sheet and empties upSellPrices, so the total shows the
            // bare course price until onItemCheckChanged runs.
            upSellBinding = UpSellDialogBinding.inflate(layoutInflater)
            upSellPrices = ArrayMap<String, String>()
            // The adapter reports checkbox changes back to this fragment through
            // onItemCheckChanged.
            val upsellAdapter = CartAdapter(this, courseModel, ArrayMap())
            upSellDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upsellAdapter
            upsellAdapter.differ.submitList(courseModel.upSellModelList)

            (upSellBinding.totalPriceText as TextView).text = "Total Price : ₹ ${courseModel.price}"
            // The proceed button hands the course to DispatchClickListener with the code 14; the
            // next step is decided there.
            upSellBinding.proceedButton.setOnClickListener(
                DispatchClickListener(
                    this, courseModel, 14
                )
            )
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }

        } else {
            // Compulsory study material skips the sheet: studyMaterialSelected becomes 1 and the
            // payment dialog opens at once.
            if (AppUtils.hasStudyMaterial(courseModel)) {
                if (courseModel.studyMaterialCompulsory != null) {
                    if (courseModel.studyMaterialCompulsory == "1") {
                        studyMaterialSelected = 1
                        openPaymentDialog(courseModel)
                        return
                    }
                }
                // Otherwise a sheet shows the material's title, its struck-through price and its
                // discount price. Two clickable areas each get a selection listener tied to this
                // dialog and the course.
                val studyMaterialBinding = MultiLayoutBinding.inflateComboBook(layoutInflater)
                val studyMaterialDialog =
                    BottomSheetDialog(requireContext(), R.style.SheetDialog)
                studyMaterialDialog.setContentView(studyMaterialBinding.valueBuffer as View)
                studyMaterialDialog.setCanceledOnTouchOutside(true)
                (studyMaterialBinding.scratchMatrix as TextView).text = courseModel.studyMaterial.title
                (studyMaterialBinding.pageTransform as TextView).text = courseModel.studyMaterial.price
                (studyMaterialBinding.pageTransform as TextView).paintFlags =
                    (studyMaterialBinding.pageTransform as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                (studyMaterialBinding.contentMatrix as TextView).text = courseModel.studyMaterial.discountPrice
                Glide.with(this).load(courseModel.studyMaterial.image).placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    ).into(studyMaterialBinding.tempMatrix as ImageView)

                (studyMaterialBinding.angleBuffer as View).setOnClickListener(
                    BookSelectionClickListener2(
                        studyMaterialDialog,
                        this,
                        courseModel
                    )
                )
                (studyMaterialBinding.pointBuffer as View).setOnClickListener(
                    BookSelectionClickListener3(
                        studyMaterialDialog,
                        this,
                        courseModel
                    )
                )
                if (!studyMaterialDialog.isShowing) {
                    studyMaterialDialog.show()
                }

            } else if (AppUtils.hasBook(courseModel)) {
                // The course is stored in courseViewModel before either book path runs.
                courseViewModel.setSelectedCourse(courseModel)
                if (courseModel.bookCompulsory != null) {
                    // A compulsory book sets bookSelected and opens BookOrderDetailActivity with
                    // the course as a Serializable extra under "courseModel". It returns before
                    // any payment dialog is opened here.
                    if (courseModel.bookCompulsory == "1") {
                        bookSelected = 1
                        val bundle = Bundle()
                        bundle.putSerializable("courseModel", courseModel)
                        val intent =
                            Intent(requireContext(), BookOrderDetailActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        return
                    }
                }
                // The optional book sheet reuses the combo layout but hides contentMatrix and
                // offsetBuffer, so only the title and the plain price show.
                val bookBinding = MultiLayoutBinding.inflateComboBook(layoutInflater)
                val bookDialog =
                    BottomSheetDialog(requireContext(), R.style.SheetDialog)
                bookDialog.setContentView(bookBinding.valueBuffer as View)
                bookDialog.setCanceledOnTouchOutside(true)
                (bookBinding.scratchMatrix as TextView).text = courseModel.bookModel.title
                (bookBinding.pageTransform as TextView).text = courseModel.bookModel.price
                (bookBinding.contentMatrix as View).visibility = View.GONE
                (bookBinding.offsetBuffer as View).visibility = View.GONE
                Glide.with(this).load(courseModel.bookModel.image).placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    ).into(bookBinding.tempMatrix as ImageView)

                (bookBinding.angleBuffer as View).setOnClickListener(
                    BookSelectionClickListener3(
                        this,
                        bookDialog,
                        courseModel
                    )
                )
                (bookBinding.pointBuffer as View).setOnClickListener(
                    BookSelectionClickListener2(
                        this,
                        bookDialog,
                        courseModel
                    )
                )
                if (!bookDialog.isShowing) {
                    bookDialog.show()
                }
            } else {
                // With no upsell, study material or book on the course, the flow goes straight to
                // payment.
                openPaymentDialog(courseModel)
            }
        }
    }

    /**
     * Receives the faculty list requested in onViewCreated. An empty or null list hides the
     * section; otherwise the items are appended to the adapter created there.
     */
    override fun showFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isNullOrEmptyList(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.addItems(facultyModels)
        }
    }

    /**
     * Gathers the course, the add-on choices, upSellPrices and the stored plan id into a
     * DialogPaymentModel, then opens the payment sheet. The plan id comes from prefs, where
     * proceedWithPricePlan wrote it before any path could reach here. The fresh binding is kept in
     * paymentsBinding so that later callbacks update this same sheet.
     */
    fun openPaymentDialog(courseModel: CourseModel) {
        val dialogDetails = DialogPaymentModel(
            courseModel.id,
            PurchaseType.FolderCourse,
            courseModel.courseName,
            courseModel.courseThumbnail,
            courseModel.price,
            courseModel.priceWithoutGst,
            courseModel.mrp,
            courseModel.priceKicker,
            studyMaterialSelected, bookSelected,
            courseModel.test_series_id,
            upSellPrices,
            "",
            null,
            false,
            null,
            null,
            prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            courseModel.uhsPrice,
            0,
            courseModel.testPassCompulsory,
            courseModel.disableDiscountCode
        )
        paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)
        val paymentHelper = PaymentDialogHelper(context, playBillingHelper)
        paymentHelper.showPaymentDialog(
            paymentsBinding, dialogDetails, customPaymentViewModel,
            this, this, null
        )
    }

    /**
     * Opens a new bottom sheet listing the course's plans. A tap arrives in onPlanSelected, which
     * dismisses this sheet through the pricingPlansDialog field.
     */
    private fun showPricingPlans() {
        val plansAdapter = CoursePricingPlansAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(
            requireContext(), R.style.SheetDialog
        )
        val plansBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(plansBinding.root)
        (plansBinding.plansRecycler as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (plansBinding.plansRecycler as RecyclerView).adapter = plansAdapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Runs when a coupon from the offers strip is chosen. The coupon is saved as JSON under
     * SELECTED_DISCOUNT_MODEL, and then the normal purchase flow starts.
     */
    override fun showFeaturedDiscount(discountDataModel: FeaturedDiscountDataModel) {
        prefs.edit().putString(
            "SELECTED_DISCOUNT_MODEL",
            Gson().toJson(discountDataModel)
        ).apply()
        startPurchase()
    }


    /**
     * Uses the same branching as startPurchase but without the Aadhaar check. Only the broker
     * branch uses the courseModel argument; the plan branches read the fragment's courseModel
     * field.
     */
    fun onCourseAccess(courseModel: CourseModel) {
        if (AppConfig.isBrokerEnabled()) {
            showBrokerDialog(courseModel)
        } else if (AppUtils.isNullOrEmptyList(courseModel.pricingPlans)) {
            proceedWithPricePlan("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * A null or empty list keeps the strip hidden. Otherwise a new horizontal CouponAdapter is
     * attached, and its taps come back through showFeaturedDiscount.
     */
    override fun showFeaturedDiscounts(couponItems: List<FeaturedDiscountDataModel>?) {
        if (AppUtils.isNullOrEmptyList(couponItems)) {
            binding.offers.visibility = View.GONE
        } else {
            binding.offers.visibility = View.VISIBLE
            val couponAdapter = CouponAdapter(this, couponItems!!)
            binding.offers.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.offers.adapter = couponAdapter
        }
    }

    /**
     * Mirrors showFaculty for the FAQ section: an empty list hides it, otherwise the items are
     * appended to faqAdapter.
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
     * Releases ExoPlayer when the fragment stops. onResume builds a new one through
     * playDirectVideo, so playback restarts when the user returns.
     */
    override fun onStop() {
        super.onStop()
        exoPlayer?.let {
            it.release()
            exoPlayer = null
        }
    }

    /**
     * Continues after the broker step is skipped, with the same plan branching as startPurchase.
     */
    override fun onBrokerSkipped() {
        if (AppUtils.isNullOrEmptyList(courseModel.pricingPlans)) {
            proceedWithPricePlan("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Puts the payment sheet into its waiting state: the custom order UI is hidden, loading is
     * shown and razorpayLayout is hidden. Unlike hideLoading2, it reads paymentsBinding without a
     * check, so it must only be called after openPaymentDialog.
     */
    override fun showRetry() {
        hideCustomOrder()
        paymentsBinding.loading.visibility = View.VISIBLE
        paymentsBinding.razorpayLayout.visibility = View.GONE
    }

    /** Ends the payment sheet's waiting state that showRetry started, once the sheet exists. */
    override fun hideLoading2() {
        if (!::paymentsBinding.isInitialized) return
        paymentsBinding.loading.visibility = View.GONE
        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
    }

    /**
     * Dismisses the plan sheet and saves the whole plan as JSON under
     * COURSE_SELECTED_PRICE_PLAN_MODEL. It then continues with the plan's id, which
     * proceedWithPricePlan stores separately.
     */
    override fun onPlanSelected(
        courseModel: CourseModel,
        coursePricingPlansModel: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        prefs.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL",
            Gson().toJson(coursePricingPlansModel)
        ).apply()
        proceedWithPricePlan(coursePricingPlansModel.id)
    }

    /**
     * Applies a discount to the open payment sheet in three steps: onRetry, then applyDiscount,
     * then PaymentDialogHelper against customPaymentViewModel.currentOrderModel. It needs the
     * paymentsBinding that openPaymentDialog sets.
     */
    override fun showDiscount(discountModel: DiscountModel) {
        onRetry()
        applyDiscount(paymentsBinding, discountModel)
        PaymentDialogHelper.showDiscount(paymentsBinding, customPaymentViewModel.currentOrderModel, discountModel)
    }

    /**
     * When the fragment is detached, activity is null and nothing happens; otherwise the hosting
     * activity starts the custom order checkout.
     */
    override fun showCustomOrder(orderModel: CustomOrderModel) {
        if (activity != null) {
            (activity as CustomAppCompatActivity).startCustomOrderCheckout(
                requireActivity(),
                orderModel
            )
        }
    }

    fun onPaymentErrorDummy() {}

    /**
     * If onStop has already released the player, exoPlayer is null and this block does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.let {
            it.release()
            exoPlayer = null
        }
    }

    /**
     * Restarts demo playback on every resume. An 11-character value initializes the YouTube
     * fragment again with the stored listener; any other value builds a fresh ExoPlayer.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {

            if (isYoutubeVideoId(courseModel.courseDemoVideo)) {
                youTubePlayerFragment.initialize(app.util.YouTubeConstants.API_KEY, onInitializedListener)

            } else {
                playDirectVideo(courseModel.courseDemoVideo)
            }
        }

    }

    /**
     * Builds a new ExoPlayer for a direct video URL, releasing any previous one first, so that
     * repeated calls from onViewCreated and onResume do not leave an older player running. The URL
     * becomes a progressive media source that starts as soon as it is ready, with controls on and
     * the picture fitted inside the view.
     */
    private fun playDirectVideo(videoUrl: String) {
        exoPlayer?.release()
        val player =
            ExoPlayer.Builder(requireContext()).build()
        exoPlayer = player
        binding.playerView.player = exoPlayer
        // Use the default media source from the URL
        val videoUri: Uri = Uri.parse(videoUrl)
        val dataSourceFactory =
            DefaultDataSourceFactory(
                requireContext(),
                "example_app"
            )
        val videoSource: ProgressiveMediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(
                        videoUri
                    )
                )
        exoPlayer!!.playWhenReady = true
        binding.playerView.useController = true
        // Passing false keeps the player's current position instead of resetting it.
        exoPlayer!!.setMediaSource(videoSource, false)
        exoPlayer!!.prepare()
        binding.playerView.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        fullScreenButton.visibility = View.GONE
    }

    /**
     * Returns true exactly when the string has 11 characters; the content is never inspected.
     * "abcdefghijk" counts, while an empty string or a longer URL does not.
     */
    private fun isYoutubeVideoId(videoId: String): Boolean {
        var isVideoId = false
        if (videoId.length == 11) {
            isVideoId = true
        }
        return isVideoId

    }

    /**
     * Handled the same way as a retry, by calling onRetry.
     */
    override fun hideErrorView() {
        onRetry()

    }

    /**
     * Inflates the layout and looks up each required child view by id. If any lookup fails, it
     * throws a NullPointerException naming that id's resource. Only when every lookup succeeds is
     * binding assigned and the root returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val rootView =
            inflater.inflate(
                R.layout.folder_new_course_detail_fragment_layout,
                group,
                false
            )
        val id = R.id.bottom_layout
        val relativeLayout:
                RelativeLayout? = ViewBindings.findChildViewById(rootView, id)
        if (relativeLayout == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(id)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val buyId = R.id.course_detail_buy
        val course_detail_buy:
                Button? = ViewBindings.findChildViewById(rootView, buyId)
        if (course_detail_buy == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(buyId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val descriptionId = R.id.course_detail_description
        val course_detail_description:
                TextView? = ViewBindings.findChildViewById(rootView, descriptionId)
        if (course_detail_description == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(descriptionId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val priceId = R.id.course_detail_price
        val course_detail_price:
                TextView? = ViewBindings.findChildViewById(rootView, priceId)
        if (course_detail_price == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(priceId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val webViewId = R.id.description_web_view
        val description_web_view: WebView? = ViewBindings.findChildViewById(rootView, webViewId)
        if (description_web_view == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(webViewId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val discountRangeId = R.id.discount_range
        val discount_range: TextView? = ViewBindings.findChildViewById(rootView, discountRangeId)
        if (discount_range == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(discountRangeId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val endTimeId = R.id.end_time
        val end_time: TextView? = ViewBindings.findChildViewById(rootView, endTimeId)
        if (end_time == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(endTimeId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val facultyLayoutId = R.id.faculty_layout
        val faculty_layout: LinearLayout? = ViewBindings.findChildViewById(rootView, facultyLayoutId)
        if (faculty_layout == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(facultyLayoutId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val facultyRecyclerId = R.id.faculty_recycler
        val faculty_recycler: RecyclerView? = ViewBindings.findChildViewById(rootView, facultyRecyclerId)
        if (faculty_recycler == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(facultyRecyclerId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val faqLayoutId = R.id.faq_layout
        val faq_layout: LinearLayout? = ViewBindings.findChildViewById(rootView, faqLayoutId)
        if (faq_layout == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(faqLayoutId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val faqRecyclerId = R.id.faq_recycler
        val faq_recycler: RecyclerView? = ViewBindings.findChildViewById(rootView, faqRecyclerId)
        if (faq_recycler == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(faqRecyclerId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val freeId = R.id.free
        val free: Button? = ViewBindings.findChildViewById(rootView, freeId)
        if (free == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(freeId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val imageOutlineId = R.id.image_outline
        val image_outline: FrameLayout? =
            ViewBindings.findChildViewById(rootView, imageOutlineId)
        if (image_outline == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(imageOutlineId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val installmentBuyId = R.id.installment_buy
        val installment_buy: Button? = ViewBindings.findChildViewById(rootView, installmentBuyId)
        if (installment_buy == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(installmentBuyId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val likeParentId = R.id.like_parent
        val like_parent: View? = ViewBindings.findChildViewById(rootView, likeParentId)
        if (like_parent == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(likeParentId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        // The like area is wrapped through NoNetworkBinding.bindLike, and the result enters the
        // binding as likeParent.
        val likeParentBinding = NoNetworkBinding.bindLike(like_parent)
        val mrpId = R.id.mrp
        val mrp: TextView? = ViewBindings.findChildViewById(rootView, mrpId)
        if (mrp == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(mrpId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val offersId = R.id.offers
        val offers:
                RecyclerView? = ViewBindings.findChildViewById(rootView, offersId)
        if (offers == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(offersId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val physicalBookId = R.id.physical_book
        val physical_book: LinearLayout? = ViewBindings.findChildViewById(rootView, physicalBookId)
        if (physical_book == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(physicalBookId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val playVideoId = R.id.playVideo
        val playVideo: ImageButton? = ViewBindings.findChildViewById(rootView, playVideoId)
        if (playVideo == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(playVideoId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val playerLayoutId = R.id.player_layout
        val player_layout: RelativeLayout? = ViewBindings.findChildViewById(rootView, playerLayoutId)
        if (player_layout == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(playerLayoutId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val playerViewId = R.id.player_view
        val player_view: PlayerView? = ViewBindings.findChildViewById(rootView, playerViewId)
        if (player_view == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(playerViewId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val scrollId = R.id.scroll
        val scroll: NestedScrollView? = ViewBindings.findChildViewById(rootView, scrollId)
        if (scroll == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(scrollId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val startEndLayoutId = R.id.start_end_layout
        val start_end_layout: LinearLayout? = ViewBindings.findChildViewById(rootView, startEndLayoutId)
        if (start_end_layout == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(startEndLayoutId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val startTimeId = R.id.start_time
        val start_time: TextView? = ViewBindings.findChildViewById(rootView, startTimeId)
        if (start_time == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(startTimeId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val thumbnailId = R.id.thumbnail
        val thumbnail: ImageView? = ViewBindings.findChildViewById(rootView, thumbnailId)
        if (thumbnail == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(thumbnailId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val titleId = com.razorpay.R.id.title
        val title: TextView? = ViewBindings.findChildViewById(rootView, titleId)
        if (title == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(titleId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val validityId = R.id.validity
        val validity:
                TextView? = ViewBindings.findChildViewById(rootView, validityId)
        if (validity == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(validityId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val validityLayoutId = R.id.validity_layout
        val validity_layout: LinearLayout? = ViewBindings.findChildViewById(rootView, validityLayoutId)
        if (validity_layout == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(validityLayoutId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val viewPdfId = R.id.view_pdf
        val view_pdf:
                Button? = ViewBindings.findChildViewById(rootView, viewPdfId)
        if (view_pdf == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(viewPdfId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        val webViewLayoutId = R.id.web_viewlayout
        val web_viewlayout: RelativeLayout? = ViewBindings.findChildViewById(rootView, webViewLayoutId)
        if (web_viewlayout == null) {
            val missingId = "Missing required view with ID: "
            val resourceName =
                rootView.resources.getResourceName(webViewLayoutId)
            val message = missingId.plus(resourceName)
            throw NullPointerException(message)
        }
        // The arguments must follow the order of FragmentCourseDetailBinding's constructor. The
        // root is cast to RelativeLayout, so the layout's root must be a RelativeLayout.
        binding = FragmentCourseDetailBinding(
            rootView as RelativeLayout,
            course_detail_buy,
            course_detail_description,
            course_detail_price,
            description_web_view,
            discount_range,
            end_time,
            faculty_layout,
            faculty_recycler,
            faq_layout,
            faq_recycler,
            free,
            image_outline,
            installment_buy,
            likeParentBinding,
            mrp,
            offers,
            physical_book,
            playVideo,
            player_layout,
            player_view,
            start_end_layout, start_time, thumbnail, title, validity,
            validity_layout, view_pdf, web_viewlayout
        )
        return rootView
    }

    /**
     * Marks the course as liked. The icon and count take the like colour, the like area is
     * disabled, and likesCount rises by one through toLong, so "41" becomes "42". The same
     * increment goes to the matching course in the cached folder list, which is then written back
     * to prefs as JSON under FOLDER_LEVEL_COURSES. If no cached course has the same id, prefs stay
     * unchanged.
     */
    override fun showTitleError(data: String) {
        (binding.likeParent.btnLike as ImageView).setImageResource(R.drawable.ic_like_active)
        (binding.likeParent.btnLike as ImageView).setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.like_button_color),
            PorterDuff.Mode.SRC_IN
        )
        (binding.likeParent.textLike as TextView).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.like_button_color
            )
        )
        binding.likeParent.likeDetailsParent.isEnabled = false
        binding.likeParent.likeDetailsParent.isClickable = false

        courseModel.likesCount = (courseModel.likesCount.toLong() + 1).toString()
        AppUtils.formatLikesCount(binding.likeParent.textLike as TextView, courseModel)
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()

        // The cast requires getCachedFolderCourses to return an ArrayList. The matching element is
        // changed in place before the whole list is serialized.
        val folderLevelCourseList = folderCourseViewModel.getCachedFolderCourses() as ArrayList<CourseModel>

        folderLevelCourseList.firstOrNull { it.id == courseModel.id }?.let { course ->

            course.likesCount = (course.likesCount.toLong() + 1).toString()

            prefs.edit {

                putString(
                    "FOLDER_LEVEL_COURSES",
                    Gson().toJson(folderLevelCourseList)
                )
            }
        }


    }

    /**
     * Receives the YouTube player once the support fragment finishes initializing, then cues and
     * plays the stored video id.
     */
    class PlayerInitListener(
        private val videoId: String,
        private val fragment: CourseDetailFragment3
    ) : YouTubePlayer.OnInitializedListener {

        override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider,
            youTubePlayer: YouTubePlayer,
            wasRestored: Boolean
        ) {
            val player = youTubePlayer as YouTubePlayer
            player.cueVideo(videoId)
            player.play()
            // playVideo gets its YouTubePlayerClickListener only here, after a successful
            // initialization.
            fragment.binding.playVideo.setOnClickListener(
                YouTubePlayerClickListener(
                    youTubePlayer,
                    2
                )
            )
            // Playback events go to VideoPlaybackListener, which holds this fragment.
            player.setPlaybackEventListener(VideoPlaybackListener(fragment))

        }

        /**
         * An initialization failure changes nothing on screen.
         */
        override fun onInitializationFailure(
            provider: YouTubePlayer.Provider,
            youTubeInitializationResult: YouTubeInitializationResult
        ) {
        }
    }


    override fun showUrl(url: String) {

    }

    override fun showUrlError(message: String) {

    }


}
