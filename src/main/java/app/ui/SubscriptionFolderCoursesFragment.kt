/*
 * Lists the user's subscription courses and walks a chosen course through gating checks, an
 * optional pricing-plan sheet, an optional upsell or study-material sheet, and finally the payment
 * dialog. The view model fetch reports back through the CourseDataView callbacks, which either
 * fill whichever adapter matches newUiEnabled or show the empty state. Across the purchase steps,
 * handleCoursePurchase stores the plan id in prefs and clears upSellSelectedItems, and
 * proceedToPayment reads that id back together with studyMaterialFlag and the selected upsells.
 * Later callbacks rely on fields set by earlier steps: onItemCheckChanged needs upSellBinding,
 * showDiscount needs paymentsBinding, and onPlanSelected needs pricingPlansDialog.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.adapter.CartAdapter
import app.adapter.CourseAdapter2
import app.adapter.CourseAdapter3
import app.adapter.CoursePricingPlansAdapter
import app.prinovex.PlayBillingHelper
import app.prinovex.PaymentDialogHelper
import app.callbacks.CourseDataView
import app.callbacks.DiscountModelView
import app.callbacks.UrlView
import app.helper.InputValidator
import app.prinovex.AppConfig
import app.ui.binding.ComboBookBinding
import app.ui.binding.PaymentDialogBinding
import app.ui.binding.RecyclerBinding
import app.ui.binding.EmptyStateBinding
import app.ui.binding.PricingPlansBinding
import app.ui.binding.UpSellDialogBinding
import app.util.AppUtils

import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lets.learn.ajay.sir.R

class SubscriptionFolderCoursesFragment : BaseFragment(), CourseDataView, CourseAdapter3.CourseListener, CourseAdapter2.CourseClickListener, DiscountModelView,
    CoursePricingPlansAdapter.OnPlanClickListener, CartAdapter.CartItemListener, UrlView {

    /**
     * Read once when the fragment is constructed; it picks both the list adapter and the screen
     * opened on click, and only the matching adapter field is ever initialised.
     */
    val newUiEnabled: Boolean = AppConfig.isNewUiEnabled()
    lateinit var binding: RecyclerBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseAdapter: CourseAdapter3
    lateinit var newUICourseAdapter: CourseAdapter2
    lateinit var paymentsBinding: PaymentDialogBinding
    /**
     * Sent to the payment model; set to 1 when the study material is compulsory or the user adds
     * the book, and reset to DEFAULT_FLAG when the user skips it.
     */
    @JvmField var studyMaterialFlag = DEFAULT_FLAG
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: UpSellDialogBinding
    /**
     * Maps an upsell item id to its discountPrice string; cleared at the start of each
     * handleCoursePurchase and handed to the payment model as it stands.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    lateinit var playBillingHelper: PlayBillingHelper

    /**
     * Binds the layout by hand, and missingId tracks which lookup is in progress so the exception
     * names the view that was not found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null, false)
        var missingId = R.id.courses
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.courses)
        if (recyclerView != null) {
            missingId = R.id.no_data_layout
            val noDataView = ViewBindings.findChildViewById<View>(view, R.id.no_data_layout)
            if (noDataView != null) {
                val noDataBinding = EmptyStateBinding.bind(noDataView)
                // The cast requires the layout root to be a LinearLayout.
                binding = RecyclerBinding(view as LinearLayout, recyclerView, noDataBinding, 3)
                return binding.rootLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment, so selectedCourse set below lives only as
        // long as the fragment's scope.
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // Created here because proceedToPayment hands it to PaymentDialogHelper.
        playBillingHelper = PlayBillingHelper(requireActivity(), this)

        upSellSelectedItems = ArrayMap()

        if (newUiEnabled) {
            newUICourseAdapter = CourseAdapter2(requireActivity(), this, false, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter3(this, true)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = courseAdapter
        }

        onNetworkError()
        // Results come back through showCourseItems, or through showEmpty when there is nothing to
        // show.
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    /**
     * Here "hide loading" means showing the empty state: the list is hidden and "No Data" is
     * displayed, which is why showEmpty and an empty result both route here.
     */
    override fun hideLoading() {
        hideLoading2()
        binding.recyclerView.visibility = View.GONE
        binding.noDataBinding.messageText.text = "No Data"
        binding.noDataBinding.root.visibility = View.VISIBLE
    }

    override fun showRetry() {
        onNetworkError()
    }

    override fun showEmpty() {
        hideLoading()
    }

    override fun hideLoading2() {
        onRetry()
    }

    override fun showCourseItems(courses: List<CourseModel>?) {
        hideLoading2()
        if (!AppUtils.isNullOrEmptyList(courses)) {
            // The !! holds because the list was just checked to be non-empty.
            if (newUiEnabled) newUICourseAdapter.addCourses(courses!!) else courseAdapter.addCourses(courses!!)
        } else {
            hideLoading()
        }
    }

    /**
     * The gates run in this order and the first one that matches returns: purchase disabled,
     * invalid unpaid price, mandatory Aadhaar without free access, broker mode, and then either a
     * plan sheet or a direct purchase.
     */
    override fun onCourseInfo(course: CourseModel?) {
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }

        val price = course!!.price

        // For example, price "-5" with isPaid 0 shows the invalid-price toast, while price "-5"
        // with isPaid 1 continues to the later checks.
        if (price.toInt() < 0 && "0" == course.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getStringRes(R.string.price_invalid), Toast.LENGTH_SHORT).show()
            return
        }

        if(!AppUtils.isNullOrEmpty(course.isAadharMandatory) && course.isAadharMandatory == "1" && !AppConfig.isFreeAccessEnabled()){
            checkAadhaarAndPurchase(course)
            return
        }

        if (AppConfig.isBrokerEnabled()) {
            showBrokerDialog(course)
            return
        }

        if (AppUtils.isNullOrEmptyList(course.pricingPlans)) {
            // "-1" stands for "no plan"; it is stored in prefs and later sent as the plan id in
            // the payment model.
            handleCoursePurchase(course, "-1")
        } else {
            showPricingPlans(course)
        }
    }

    /**
     * With free access off, this uses the same broker and plan routing as onCourseInfo but skips
     * the purchase-disabled, price and Aadhaar checks. With it on, only a course whose
     * folderWiseCourse is "1" is saved as JSON under SELECTED_FOLDER_COURSE and opened; any other
     * course does nothing.
     */
    fun onCourseAccess(course: CourseModel) {
        if(!AppConfig.isFreeAccessEnabled()) {

            if (AppConfig.isBrokerEnabled()) {
                showBrokerDialog(course)
                return
            }

            if (AppUtils.isNullOrEmptyList(course.pricingPlans)) {
                handleCoursePurchase(course, "-1")
            } else {
                showPricingPlans(course)
            }
        }else{
            if(course.folderWiseCourse == "1"){
                prefs.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(course)).apply()
                startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
            }
        }
    }

    override fun onCourseSelected(course: CourseModel?) {
        // The selection is stored on the view model before the next screen starts.
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun showCourseBatch(batches: List<CourseModel>?) {
        TODO("Not yet implemented")
    }

    override fun onCourseClick(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model

        // The new UI opens the explore screen and the old UI opens the detail screen, matching the
        // adapter chosen in onViewCreated.
        if (newUiEnabled) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCourseDetailsClick(model: CourseModel?) {
        // Unlike onCourseInfo, this Aadhaar path is taken only when free access is enabled;
        // otherwise the course opens its tab contents directly.
        if(!AppUtils.isNullOrEmpty(model!!.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isFreeAccessEnabled()){
            checkAadhaarAndPurchase(model)
            return
        }else{
            folderCourseViewModel.selectedCourse = model
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Builds a new adapter and dialog on each call and overwrites pricingPlansDialog, so
     * onPlanSelected dismisses the most recently shown sheet.
     */
    fun showPricingPlans(course: CourseModel) {
        val pricingPlansAdapter = CoursePricingPlansAdapter(course, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val bindingPlans = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(bindingPlans.root)
        bindingPlans.recyclerView.layoutManager = LinearLayoutManager(activity)
        bindingPlans.recyclerView.adapter = pricingPlansAdapter

        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    override fun onBrokerSkipped() {
        // brokerCourseModel comes from the base class's service and must be set before this
        // callback runs, or the !! throws.
        val brokerCourse = courseApiService.brokerCourseModel

        if (AppUtils.isNullOrEmptyList(brokerCourse!!.pricingPlans)) {
            handleCoursePurchase(brokerCourse, "-1")
        } else {
            showPricingPlans(brokerCourse)
        }
    }

    /**
     * Closes the plan sheet, saves the full plan as JSON for the payment flow, and then continues
     * with the plan's id; plan must be non-null.
     */
    override fun onPlanSelected(course: CourseModel, plan: CoursePricingPlansModel?) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }

        prefs.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(plan))
            .apply()

        handleCoursePurchase(course, plan!!.id)
    }

    /**
     * The plan id is saved before branching because every path ends in proceedToPayment, which
     * reads it from prefs. Clearing the upsells keeps a previous course's choices from being
     * charged.
     */
    fun handleCoursePurchase(course: CourseModel?, planId: String?) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        upSellSelectedItems.clear()

        /*UpSell Items ...*/
        if (!AppUtils.isNullOrEmptyList(course!!.upSellModelList)) {
            upSellBinding = UpSellDialogBinding.inflate(layoutInflater)
            // The adapter gets its own empty map; the actual selections come back through
            // onItemCheckChanged into upSellSelectedItems.
            val cartAdapter = CartAdapter(this, course, ArrayMap<String, String?>())

            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)

            upSellBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            upSellBinding.recyclerView.adapter = cartAdapter

            cartAdapter.differ.submitList(course.upSellModelList)
            // The starting total is just the course price, since the selections were cleared
            // above.
            upSellBinding.totalPriceText.text = "Total Price : ₹ " + course.price
            upSellBinding.proceedButton.setOnClickListener { v: View? ->
                upSellDialog.dismiss()
                proceedToPayment(course)
            }

            if(!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else {
            // Without study material the flow goes straight to payment.
            if (!AppUtils.hasStudyMaterial(course)) {
                proceedToPayment(course)
                return
            }

            // A compulsory study material is added without asking.
            if (course.studyMaterialCompulsory != null && course.studyMaterialCompulsory == "1") {
                studyMaterialFlag = 1
                proceedToPayment(course)
                return
            }

            val binding = ComboBookBinding.inflate(layoutInflater)

            val materialDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            InputValidator.attachDialog(binding, materialDialog, true)

            binding.titleText.text = course.studyMaterial.title
            binding.priceText.text = course.studyMaterial.price
            // The original price is struck through so the discounted price beside it reads as the
            // offer.
            binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountPriceText.text = course.studyMaterial.discountPrice

            // The same placeholder drawable is used both while loading and when the image fails to
            // load.
            Glide.with(this).load(course.studyMaterial.image).placeholder(ResourcesCompat.getDrawable(
                resources, R.drawable.sample_image_placeholder, requireActivity().theme)).error(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.sample_image_placeholder, requireActivity().theme
                    )
                ).into(binding.imageView)

            binding.addBookButton.setOnClickListener { v: View? ->
                materialDialog.dismiss()
                // This button sets the flag. Skipping the book resets it to the default
                // value.
                studyMaterialFlag = 1
                proceedToPayment(course)
            }

            binding.skipBookButton.setOnClickListener { v: View? ->
                materialDialog.dismiss()
                studyMaterialFlag = DEFAULT_FLAG
                proceedToPayment(course)
            }

            if(!materialDialog.isShowing) {
                materialDialog.show()
            }
        }
    }

    fun proceedToPayment(course: CourseModel?) {
        // The values are positional; studyMaterialFlag and upSellSelectedItems are taken as they
        // stand now, and the plan id is read from prefs with "" when none is saved.
        val dialogPaymentModel = DialogPaymentModel(
            course!!.id,
            PurchaseType.FolderCourse,
            course.courseName,
            course.courseThumbnail,
            course.price,
            course.priceWithoutGst,
            course.mrp,
            course.priceKicker,
            studyMaterialFlag,
            0,
            course.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            course.uhsPrice,
            0,
            course.testPassCompulsory,
            course.disableDiscountCode)


        // Kept in a field so that showDiscount can later write the discount result into this
        // dialog.
        paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)

        // The fragment serves as both listeners, and customPaymentViewModel comes from the base
        // class.
        PaymentDialogHelper(requireContext(), playBillingHelper).showPaymentDialog(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, null)

    }

    /*upsell item */
    override fun onItemCheckChanged(item: CourseUpSellModel, isChecked: Boolean, course: CourseModel) {
        // The total is rebuilt from scratch on every change as the course price plus each selected
        // discountPrice. For example, price "500" with items "100" and "50" gives 650, and
        // unchecking the "50" item gives 600. Checking the same id again overwrites its entry, so
        // it is counted only once.
        if (isChecked) {
            upSellSelectedItems[item.id] = item.discountPrice
            var total = course.price.toInt()
            for (vals in upSellSelectedItems.values) {
                total = total + vals.toInt()
            }

            upSellBinding.totalPriceText.text = "Total Price : ₹ $total"
        } else {
            upSellSelectedItems.remove(item.id)
            var total = course.price.toInt()
            for (vals in upSellSelectedItems.values) {
                total = total + vals.toInt()
            }

            upSellBinding.totalPriceText.text = "Total Price : ₹ $total"
        }
    }

    override fun showDiscount(model: DiscountModel?) {
        hideLoading2()
        // Requires proceedToPayment to have run first, because paymentsBinding is lateinit.
        applyDiscount(paymentsBinding, model)
    }

    /**
     * The cast requires the host activity to be MainActivity.
     */
    override fun showCustomOrder(orderModel: CustomOrderModel) {
        (activity as MainActivity).showCustomOrderWidget(requireActivity(), orderModel)
    }

    override fun hideCustomOrder() {
    }

    override fun showCourseDetails(courseDetails: CourseModel?) {
        TODO("Not yet implemented")
    }

    override fun showUrl(url: String?) {
        // The URL itself is shown as a short toast.
        Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
    }

    override fun showUrlError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_POSITION = 0
    }
}
