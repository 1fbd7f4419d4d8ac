/*
 * Shows the folder's courses as a paged list and turns a tap on a course into one of several
 * purchase or viewing flows. Two config flags fixed at construction pick one of three adapters,
 * and the scroll listener, showCoursesAt and reloadCourses each branch on the same flags so they
 * only touch the attached adapter. The fields pageNumber and isLoadingMore are shared by those
 * three methods to page through results with a null placeholder row. A purchase passes through
 * showPricingPlans or handleCourseClick, which fill selectedUpSellPrices, studyMaterialPurchase,
 * bookPurchase and a plan id in prefs that startPayment then reads. onCreateView must build
 * binding before onViewCreated uses it.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CartAdapter;
import adapter.LayoutClickListener;
import app.adapter.DispatchClickListener;
import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter4;
import app.adapter.CoursePricingPlansAdapter;
import app.callbacks.DiscountModelView;
import app.callbacks.RawCourseView;
import app.callbacks.UrlView;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.listeners.PaymentFlowActivity;
import app.ui.binding.FolderAllCoursesBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.res.ResourcesCompat;
import kotlin.NotImplementedError;
import com.bumptech.glide.RequestBuilder;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PricingPlansBinding;
import kotlin.jvm.internal.Intrinsics;
import helpers.InputValidator;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.UpSellDialogBinding;
import app.view.ViewFinder;

import java.util.List;

/**
 * A single instance serves as the view-model callback and as the listener for the course adapters,
 * the pricing plan adapter and the up-sell cart adapter, so every user action in this screen
 * returns to a method here.
 */
public final class FolderAllCoursesFragment extends BaseFragment implements RawCourseView, CourseAdapter3.CourseListener, DiscountModelView, CourseAdapter2.CourseClickListener, CoursePricingPlansAdapter.OnPlanClickListener, CartAdapter.CartItemListener, UrlView, CourseListAdapter4.CourseClickListener {

  public static final int INITIAL_INDEX = 0;

  public CourseAdapter2 newUICourseAdapter;

  public CourseAdapter3 courseAdapter;
  public FolderAllCoursesBinding binding;
  public FolderCourseViewModel folderCourseViewModel;


  public boolean isLoadingMore;
  public PaymentFlowActivity activity;


  public PaymentDialogBinding paymentsBinding;
  public PlayBillingHelper playBillingHelper;
  public CourseListAdapter4 gridCourseAdapter;

  /**
   * Read once per instance; grid takes precedence over the new UI, and the old UI is used only
   * when both are false.
   */
  public final boolean isNewUi = AppConfig.isNewCourseUi();
  public final boolean isGridLayout = AppConfig.isGridCourseLayout();

  /**
   * Set to 1 when the course's study material is compulsory, and passed into the payment model
   * built by startPayment.
   */
  public int studyMaterialPurchase;

  public BottomSheetDialog upSellDialog;
  public UpSellDialogBinding upSellBinding;
  /**
   * Maps an up-sell item id to its discount price string; keys are unique, so checking the same
   * item again replaces its entry rather than adding it twice.
   */
  public final ArrayMap<String, String> selectedUpSellPrices = new ArrayMap<>();

  /**
   * Set to 1 on the compulsory-book path and passed into the payment model by startPayment.
   */
  public int bookPurchase;
  public BottomSheetDialog pricingPlansDialog;
  /**
   * Page sent with the next fetch; reloadCourses sets it to 0 and showCoursesAt adds each
   * response's index to it.
   */
  public int pageNumber;

  @Override
  public void onCourseSelected(CourseModel courseModel) {
    folderCourseViewModel.setSelectedCourse(courseModel);
    startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
  }

  /**
   * Unless direct access is on, the order is broker dialog first, then a payment path with plan id
   * "-1" when the course has no pricing plans, else the plan sheet; with direct access the course
   * is stored as JSON in prefs and opened without any purchase step.
   */
  public void onCourseAccess(CourseModel courseModel) {

    if (!AppConfig.isDirectAccess()) {
      if (AppConfig.isBrokerEnabled()) {
        showBrokerDialog(courseModel);
      } else if (AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
        handleCourseClick(courseModel, "-1");
      } else {
        showPricingPlans(courseModel);
      }
    } else {
      prefs.edit()
        .putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel))
        .apply();

      startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));

    }
  }

  /**
   * The plan id is saved before branching because startPayment reads it back from prefs; only the
   * first matching case runs: up-sells, then study material, then book, then direct payment.
   */
  public void handleCourseClick(CourseModel courseModel, String pricingPlanId) {
    prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();

    if (!AppUtils.isNullOrEmptyList(courseModel.getUpSellModelList())) {
      // show upsell popup
      upSellBinding = UpSellDialogBinding.inflate(getLayoutInflater());
      // Clearing here keeps checked items from a previously opened course out of this course's
      // total and payment.
      selectedUpSellPrices.clear();

      CartAdapter cartAdapter = new CartAdapter(this, courseModel, new ArrayMap<>());
      upSellDialog = new BottomSheetDialog(context, R.style.SheetDialog);
      upSellDialog.setContentView(upSellBinding.getRoot());
      upSellDialog.setCanceledOnTouchOutside(true);

      upSellBinding.upSellRecycler.setLayoutManager(new LinearLayoutManager(context));
      upSellBinding.upSellRecycler.setAdapter(cartAdapter);
      cartAdapter.differ.submitList(courseModel.getUpSellModelList());

      // Starts at the course price alone because no up-sell is checked yet; onItemCheckChanged
      // recomputes it on each toggle.
      upSellBinding.totalPrice.setText("Total Price : \u20b9 " + courseModel.getPrice());
      upSellBinding.buyButton.setOnClickListener(new DispatchClickListener(this, courseModel, 13));

      if (!upSellDialog.isShowing()) {
        upSellDialog.show();
      }

    } else if (AppUtils.hasStudyMaterial(courseModel)) {
      // Compulsory material skips the choice sheet and goes straight to payment with
      // studyMaterialPurchase set to 1.
      if (courseModel.getStudyMaterialCompulsory() != null &&
        Intrinsics.areEqual(courseModel.getStudyMaterialCompulsory(), "1")) {

        studyMaterialPurchase = 1;
        startPayment(courseModel);
      } else {
        // Optional material is offered in a sheet: scratchMatrix gets the title, pageTransform the
        // price drawn with a strike-through, contentMatrix the discount price, and tempMatrix the
        // image.
        MultiLayoutBinding studyMaterialSheetBinding = MultiLayoutBinding.inflateComboBook(getLayoutInflater());
        BottomSheetDialog tabsBinding = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
        InputValidator.setSheetContent(studyMaterialSheetBinding, tabsBinding, true);

        ((TextView) studyMaterialSheetBinding.scratchMatrix).setText(courseModel.getStudyMaterial().getTitle());
        ((TextView) studyMaterialSheetBinding.pageTransform).setText(courseModel.getStudyMaterial().getPrice());
        ((TextView) studyMaterialSheetBinding.pageTransform).setPaintFlags(((TextView) studyMaterialSheetBinding.pageTransform).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) studyMaterialSheetBinding.contentMatrix).setText(courseModel.getStudyMaterial().getDiscountPrice());
        // The same placeholder drawable is used while loading and when the image fails to load.
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(courseModel.getStudyMaterial().getImage());
        ((RequestBuilder) ((RequestBuilder) requestBuilder
          .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
          .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
          .into((ImageView) studyMaterialSheetBinding.tempMatrix);

        ((Button) studyMaterialSheetBinding.pointBuffer).setOnClickListener(new CourseBookClickListener(tabsBinding, this, courseModel));
        ((Button) studyMaterialSheetBinding.angleBuffer).setOnClickListener(new BookOrderClickListener(tabsBinding, this, courseModel));
        if (!tabsBinding.isShowing()) {
          tabsBinding.show();
        }

      }
    } else if (AppUtils.hasBook(courseModel)) {
      // The selected course is stored before the compulsory check, so both the book order screen
      // and the sheet path follow it.
      folderCourseViewModel.setSelectedCourse(courseModel);
      if (courseModel.getBookCompulsory() != null &&
        Intrinsics.areEqual(courseModel.getBookCompulsory(), "1")) {

        // Compulsory book opens the order screen with the course serialized under "courseModel"
        // instead of calling startPayment here.
        bookPurchase = 1;
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", courseModel);
        Intent intent1 = new Intent(requireContext(), BookOrderDetailActivity.class);
        intent1.putExtras(bundle);
        startActivity(intent1);
      } else {
        MultiLayoutBinding studyMaterialSheetBinding = MultiLayoutBinding.inflateComboBook(getLayoutInflater());
        BottomSheetDialog tabsBinding = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
        InputValidator.setSheetContent(studyMaterialSheetBinding, tabsBinding, true);

        ((TextView) studyMaterialSheetBinding.scratchMatrix).setText(courseModel.getBookModel().getTitle());
        ((TextView) studyMaterialSheetBinding.pageTransform).setText(courseModel.getBookModel().getPrice());
        ((TextView) studyMaterialSheetBinding.contentMatrix).setVisibility(View.GONE);
        ((ImageView) studyMaterialSheetBinding.offsetBuffer).setVisibility(View.GONE);
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(courseModel.getBookModel().getImage());
        ((RequestBuilder) ((RequestBuilder) requestBuilder
          .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
          .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
          .into((ImageView) studyMaterialSheetBinding.tempMatrix);

        ((Button) studyMaterialSheetBinding.pointBuffer).setOnClickListener(new CourseBookClickListener(this, tabsBinding, courseModel));
        ((Button) studyMaterialSheetBinding.angleBuffer).setOnClickListener(new BookOrderClickListener(this, tabsBinding, courseModel));
        if (!tabsBinding.isShowing()) {
          tabsBinding.show();
        }

      }
    } else {

      // No up-sell, study material or book applies, so the payment dialog opens with only the
      // course itself.
      startPayment(courseModel);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // ViewModelProvider(this) scopes the view model to this fragment, not to the host activity.
    folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
    // The cast throws ClassCastException if the host activity is not a PaymentFlowActivity.
    activity = (PaymentFlowActivity) requireActivity();
    // All three adapters are created, but only the one chosen below is attached to the recycler.
    gridCourseAdapter = new CourseListAdapter4(this);
    newUICourseAdapter = new CourseAdapter2(activity, this, false, this);
    courseAdapter = new CourseAdapter3(this, true);
    binding.contentSearch.setVisibility(AppConfig.isSearchEnabled() ? View.VISIBLE : View.GONE);
    binding.contentSearchClick.setOnClickListener(new LayoutClickListener(this,9));
    // Grid uses two columns; both list modes use a vertical linear layout.
    if (isGridLayout) {
      // Grid layout
      (binding.courseRecycler).setLayoutManager(new GridLayoutManager(requireContext(), 2));
      binding.courseRecycler.setAdapter(gridCourseAdapter);
    } else if (isNewUi) {
      // New UI
      (binding.courseRecycler).setLayoutManager(new LinearLayoutManager(requireContext()));
      binding.courseRecycler.setAdapter(newUICourseAdapter);
    } else {
      // Old UI
      (binding.courseRecycler).setLayoutManager(new LinearLayoutManager(requireContext()));
      binding.courseRecycler.setAdapter(courseAdapter);
    }
    playBillingHelper = new PlayBillingHelper((PaymentFlowActivity) requireActivity(), this);
    binding.refresh.setOnRefreshListener(new com.google.firebase.components.SharedCallback(this,23));

    binding.courseRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Appends a null row as a loading placeholder that showCoursesAt later removes; with 10
        // courses shown the list grows to 11 and the response removes index 10.
        if (AppUtils.isRecyclerNearEnd(binding.courseRecycler) && !isLoadingMore) {
          // Add loading placeholder
          if (isGridLayout) {
            gridCourseAdapter.items.add(null);
            gridCourseAdapter.notifyItemInserted(gridCourseAdapter.getItemCount() - 1);
          } else if (isNewUi) {
            newUICourseAdapter.courses.add(null);
            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.getItemCount() - 1);
          } else {
            courseAdapter.courses.add(null); // old UI
            courseAdapter.notifyItemInserted(courseAdapter.getItemCount() - 1);
          }

          // This is set before the request is sent, so a request that never returns leaves paging
          // stopped until the view is created again. reloadCourses does not reset this flag.
          isLoadingMore = true;

          // Fetch next page
          folderCourseViewModel.getFolderCourses(FolderAllCoursesFragment.this, pageNumber);
        }
      }
    });
    // The first page; later pages come as the list is scrolled to its end.
    isLoadingMore = false;
    reloadCourses();
  }

  @Override
  public void showCoursesAt(List<? extends CourseModel> courses, int index) {
    // Example: after reloadCourses pageNumber is 0, and a response with index 1 makes the next
    // scroll fetch page 1.
    pageNumber += index;

    // Stops the swipe-refresh spinner for both first-page and later-page responses.
    binding.refresh.setRefreshing(false);

    if (isGridLayout) {
      // Grid Layout
      if (AppUtils.isNullOrEmptyList(courses) && gridCourseAdapter.getItemCount() == 0) {
        showNoData();
        return;
      }

      binding.courseRecycler.setVisibility(View.VISIBLE);
      binding.noData.getRoot().setVisibility(View.GONE);

      // Remove loading placeholder if any
      if (gridCourseAdapter.getItemCount() != 0) {
        gridCourseAdapter.items.remove(gridCourseAdapter.getItemCount() - 1);
        // The count after removal equals the removed position, for example 11 rows minus one gives
        // 10, the index just removed.
        gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.getItemCount());
        isLoadingMore = false;
      }

      gridCourseAdapter.items.addAll(courses);
      // The grid adapter's list is appended directly and fully redrawn, while both list adapters
      // go through addCourses.
      gridCourseAdapter.notifyDataSetChanged();
      return;
    }

    if (isNewUi) {
      // New UI
      if (AppUtils.isNullOrEmptyList(courses) && newUICourseAdapter.getItemCount() == 0) {
        showNoData();
        return;
      }

      binding.courseRecycler.setVisibility(View.VISIBLE);
      binding.noData.getRoot().setVisibility(View.GONE);

      if (newUICourseAdapter.getItemCount() != 0) {
        // remove loading placeholder
        newUICourseAdapter.courses.remove(newUICourseAdapter.getItemCount() - 1);
        newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.getItemCount());
        isLoadingMore = false;
      }

      newUICourseAdapter.addCourses(courses);
    } else {
      // Old UI
      if (AppUtils.isNullOrEmptyList(courses) && courseAdapter.getItemCount() == 0) {
        showNoData();
        return;
      }

      binding.courseRecycler.setVisibility(View.VISIBLE);
      binding.noData.getRoot().setVisibility(View.GONE);

      if (courseAdapter.getItemCount() != 0) {
        // remove loading placeholder
        courseAdapter.courses.remove(courseAdapter.getItemCount() - 1);
        courseAdapter.notifyItemRemoved(courseAdapter.getItemCount());
        isLoadingMore = false;
      }

      courseAdapter.addCourses(courses);
    }
  }

  /**
   * Replaces the list with the empty-state view and sets its message.
   */
  public void showNoData() {
    binding.courseRecycler.setVisibility(View.GONE);
    binding.noData.getRoot().setVisibility(View.VISIBLE);
    ((binding.noData).messageText).setText("No Data");
  }

  @Override
  public void purchaseBrokerCourse() {
    // The broker course comes from courseApiService and follows the same plan choice as a normal
    // course, without checking the broker flag again.
    CourseModel brokerCourseModel = courseApiService.getBrokerCourseModel();
    if (AppUtils.isNullOrEmptyList(brokerCourseModel.getPricingPlans())) {
      handleCourseClick(brokerCourseModel, "-1");
    } else {
      showPricingPlans(brokerCourseModel);
    }
  }

  @Override
  public void onCourseInfo(CourseModel courseModel) {
    // The int price is widened to double for the comparison, and Integer.parseInt throws
    // NumberFormatException on a non-numeric price; checks run in order: invalid price, purchase
    // blocked, Aadhaar required (only without direct access), broker, then plans.
    if (Integer.parseInt(courseModel.getPrice()) < 0.0d && Intrinsics.areEqual("0", courseModel.getIsPaid().toString())) {
      Toast.makeText(activity, AppUtils.getStringRes(R.string.price_invalid), Toast.LENGTH_SHORT).show();
    } else if (AppConfig.isPurchaseBlocked()) {
      Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
    } else if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && Intrinsics.areEqual(courseModel.getIsAadharMandatory(), "1") && !AppConfig.isDirectAccess()) {
      checkAadhaarAndPurchase(courseModel);
    } else if (AppConfig.isBrokerEnabled()) {
      showBrokerDialog(courseModel);
    } else if (AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
      handleCourseClick(courseModel, "-1");
    } else {
      showPricingPlans(courseModel);
    }
  }


  @Override
  public void onCourseLike(CourseModel courseModel) {
  }

  @Override
  public void onCourseClick(CourseModel courseModel) {
    folderCourseViewModel.setSelectedCourse(courseModel);
    // New UI and grid modes open the explore screen; the old UI opens the detail screen.
    if (isNewUi || isGridLayout) {
      startActivity(new Intent(activity, FolderCourseExploreActivity.class));
      return;
    }else {
      startActivity(new Intent(activity, FolderCourseDetailActivity.class));
    }

  }

  @Override
  public void onCourseDetailsClick(CourseModel courseModel) {
    // Here the Aadhaar check applies only when direct access is on, the opposite condition from
    // onCourseInfo; otherwise the course opens its tab contents.
    if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && Intrinsics.areEqual(courseModel.getIsAadharMandatory(), "1") && AppConfig.isDirectAccess()) {
      checkAadhaarAndPurchase(courseModel);
    } else {
      folderCourseViewModel.setSelectedCourse(courseModel);
      startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }
  }

  @Override
  public void showRawCourses(List rawCourses, boolean layoutType) {
    throw new NotImplementedError("An operation is not implemented: Not yet implemented");
  }

  @Override
  public void showRawCourse(CourseModel rawCoursesModel) {
    throw new NotImplementedError("An operation is not implemented: Not yet implemented");
  }

  @Override
  public void showRetry() {
    onNetworkError();
  }

  @Override
  public void hideLoading2() {
    onRetry();
  }

  @Override
  public void showRawList(List list, boolean z) {
    throw new NotImplementedError("An operation is not implemented: Not yet implemented");
  }

  @Override
  public void showRawItems(List rawItems, boolean z) {
    throw new NotImplementedError("An operation is not implemented: Not yet implemented");
  }

  @Override
  public void showUrl(String url) {
  }

  @Override
  public void showUrlError(String message) {
  }

  @Override
  public void onCustomOrderPlaced() {
    startActivity(new Intent());
  }

  @Override
  public void showCustomOrder(CustomOrderModel custom) {
    // Hands the custom order to the host activity's checkout.
    activity.startCustomOrderCheckout(requireActivity(), custom);
  }

  @Override
  public void hideCustomOrder() {

  }

  @Override
  public void showDiscount(DiscountModel discountModel) {
    // paymentsBinding is the one inflated by the latest startPayment call, so the discount is
    // applied to the most recently opened payment dialog.
    onRetry();
    applyDiscount(paymentsBinding, discountModel);
  }

  /**
   * Clears only the attached adapter and restarts at page 0; the response arrives through
   * showCoursesAt, and since the list is empty then, nothing is removed as a placeholder.
   */
  public void reloadCourses() {
    pageNumber = 0;

    if (isGridLayout) {
      gridCourseAdapter.items.clear();
      gridCourseAdapter.notifyDataSetChanged();
    } else if (isNewUi) {
      newUICourseAdapter.courses.clear();
      newUICourseAdapter.notifyDataSetChanged();
    } else {
      courseAdapter.courses.clear();
      courseAdapter.notifyDataSetChanged();
    }

    folderCourseViewModel.getFolderCourses(FolderAllCoursesFragment.this, pageNumber);
  }

  @Override
  public void onItemCheckChanged(CourseUpSellModel modal, boolean checked, CourseModel courseModel) {

    // Both branches recompute the total from scratch as course price plus every checked discount
    // price; with price "500" and checked items 100 and 50 the total is 650, and unchecking the 50
    // gives 600.
    if (checked) {
      selectedUpSellPrices.put(modal.getId(), modal.getDiscountPrice());

      int total = Integer.parseInt(courseModel.getPrice());
      // Sum all prices of checked items
      for (String price : selectedUpSellPrices.values()) {
        // Integer.parseInt throws on any price string that is not a whole number.
        total += Integer.parseInt(price);
      }
      upSellBinding.totalPrice.setText("Total Price : \u20b9 " + total);
    } else {
      selectedUpSellPrices.remove(modal.getId());
      int total = Integer.parseInt(courseModel.getPrice());
      // Sum all prices of checked items
      for (String price : selectedUpSellPrices.values()) {
        total += Integer.parseInt(price);
      }
      upSellBinding.totalPrice.setText("Total Price : \u20b9 " + total);
    }
  }

  /**
   * Gathers the course fields, the two purchase flags, the checked up-sell map and the plan id
   * saved in prefs (empty string if never saved) into one payment model.
   */
  public void startPayment(CourseModel courseModel) {
    DialogPaymentModel paymentModel = new DialogPaymentModel(
      courseModel.getId(),
      PurchaseType.FolderCourse, courseModel.getCourseName(),
      courseModel.getCourseThumbnail(),
      courseModel.getPrice(),
      courseModel.getPriceWithoutGst(),
      courseModel.getMrp(),
      courseModel.getPriceKicker(),
      studyMaterialPurchase,
      bookPurchase,
      courseModel.getTest_series_id(),
      selectedUpSellPrices,
      "",
      null,
      false,
      null,
      null,
      prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID",""),
      courseModel.getUhsPrice(),
      0,
      courseModel.getTestPassCompulsory(),
      courseModel.getDisableDiscountCode()
    );
    // A new binding is inflated for each payment, and showDiscount later writes into this latest
    // one.
    paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());

    PaymentDialogHelper paymentHelper =  new PaymentDialogHelper(
      context,
      playBillingHelper);

    paymentHelper.showPaymentDialog(paymentsBinding,paymentModel, customPaymentViewModel, this, this,null);

  }

  @Override
  public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {

    // pricingPlansDialog is assigned by showPricingPlans, which has to have run before a plan can
    // be chosen.
    if (pricingPlansDialog.isShowing()) {
      pricingPlansDialog.dismiss();
    }

    // The whole plan is stored as JSON, while handleCourseClick separately stores just its id for
    // startPayment.
    prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL",new Gson().toJson(plan)).apply();

    handleCourseClick(course, plan.getId());
  }

  public void showPricingPlans(CourseModel course) {

    CoursePricingPlansAdapter adapter = new CoursePricingPlansAdapter(course, this);

    // A new dialog replaces the field on each call, so onPlanSelected dismisses the one most
    // recently shown.
    pricingPlansDialog = new BottomSheetDialog(context, R.style.SheetDialog);
    PricingPlansBinding bindingz = PricingPlansBinding.inflate(getLayoutInflater());
    pricingPlansDialog.setContentView(bindingz.getRoot());

    bindingz.plansRecycler
      .setLayoutManager(new LinearLayoutManager(activity));
    bindingz.plansRecycler
      .setAdapter(adapter);

    if (!pricingPlansDialog.isShowing()) {
      pricingPlansDialog.show();
    }
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState
  ) {
    // Inflated with no parent, so the root's layout parameters come from the container that later
    // adds it.
    View root = inflater.inflate(R.layout.fragment_folder_all_courses, null, false);
    // noData always holds the id currently being looked up and moves to the next id after each
    // view is found, so a failure names the first missing view; if course_recycler is absent the
    // message names course_recycler.
    int noData = R.id.content_search;
    FrameLayout searchLayout = (FrameLayout) ViewFinder.findChildView(root, R.id.content_search);
    if (searchLayout != null) {
      noData = R.id.content_search_click;
      FrameLayout searchClick = (FrameLayout) ViewFinder.findChildView(root, R.id.content_search_click);
      if (searchClick != null) {
        noData = R.id.course_recycler;
        RecyclerView recycler = (RecyclerView) ViewFinder.findChildView(root, R.id.course_recycler);
        if (recycler != null) {
          noData = R.id.no_data;
          View noDataView = ViewFinder.findChildView(root, R.id.no_data);
          if (noDataView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
            noData = R.id.no_network;
            View noNetworkView = ViewFinder.findChildView(root, R.id.no_network);
            if (noNetworkView != null) {
              NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
              noData = R.id.refresh;
              SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(root, R.id.refresh);
              if (swipeRefreshLayout != null) {
                noData = R.id.search;
                FrameLayout searchFrameLayout = (FrameLayout) ViewFinder.findChildView(root, R.id.search);
                if (searchFrameLayout != null) {
                  noData = R.id.search_text;
                  EditText searchText = (EditText) ViewFinder.findChildView(root, R.id.search_text);
                  if (searchText != null) {
                    // Reached only when all nine views exist; the root is cast to LinearLayout for
                    // the binding.
                    binding = new FolderAllCoursesBinding(((LinearLayout) root), searchLayout, searchClick, recycler, emptyStateBinding, noNetworkBinding, swipeRefreshLayout, searchFrameLayout, searchText);
                    LinearLayout ror = binding.getRoot();
                    return ror;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the id of the first missing view to its resource name for the exception message.
    String missingId = root.getResources().getResourceName(noData);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
