/*
 * Builds the store home screen. onCreateView finds every child view and wraps them in a
 * DashboardBinding, and onViewCreated uses that binding to set up the banner or auto-scrolling
 * slider, the testimonials pager and a two-column product grid. Product pages come back through
 * the ProductView callbacks, mainly showProductList, while an infinite-scroll listener asks the
 * view model for the next page. loadingMore and noMoreProducts are the state shared by that
 * listener and showProductList: the listener sets the first and appends a null loading row, and
 * showProductList removes that row, clears the flag and records when a page comes back empty. Four
 * AppConfig values read at construction decide which sections appear.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeSliderAdapter;
import app.adapter.ProductListAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TestimonialsAdapter2;
import app.callbacks.CategoryView;
import app.callbacks.ClearView;
import app.callbacks.ProductView;
import app.callbacks.TestimonialView;
import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;
import app.ui.binding.InfoBinding;
import app.prinovex.AppConfig;
import app.ui.binding.CardSliderBinding;
import app.ui.binding.DashboardBinding;
import app.ui.binding.SocialLinksBinding;
import app.ui.binding.WriteBinding;
import app.util.AppUtils;
import app.util.PoweredByBinding;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

public final class HomeStoreFragment extends BaseFragment implements ProductView, CategoryView, ClearView, TestimonialView {

    /**
     * Filled at the end of onCreateView; every later method reaches the screen's views through it.
     */
    public DashboardBinding binding;

    /**
     * Assigned in onViewCreated before clearItems and the product adapter use it.
     */
    public FragmentActivity activity;

    public StoreViewModel storeViewModel;

    public ProductListAdapter productAdapter;
    /**
     * True from the moment a loading row is appended until showProductList handles the next page,
     * so the scroll listener cannot ask for the same page twice.
     */
    public boolean loadingMore;
    /**
     * Set when a later page arrives empty; after that the scroll listener stops requesting pages
     * until onViewCreated resets it.
     */
    private boolean noMoreProducts;

    /**
     * Read once when the fragment is constructed; when true, clearItems shows the card-style
     * banner pager and hides the SliderView, and when false it does the reverse.
     */
    public final boolean showSliderFromCache = AppConfig.isCardSliderEnabled();
    /**
     * Holds AppConfig.isSliderHidden; onViewCreated uses it to hide the slider section and skip
     * fetching slider data.
     */
    public final boolean showTestimonials = AppConfig.isSliderHidden();
    public final boolean showTestimonialsSection = AppConfig.isTestimonialsEnabled();
    /**
     * Seconds between automatic slides, passed to setScrollTimeInSec in clearItems.
     */
    public final int sliderScrollTime = AppConfig.getSliderScrollTime();

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to LinearLayout at the end, so the layout's top element has to be one.
        View view = inflater.inflate(R.layout.fragment_product_nav_layout, null, false);

        // binds every required child view, reporting the first one that is missing
        int id;
        // Each step stores the ID in id before the lookup, so a break leaves id holding the first
        // view that was not found; only a run with no break reaches the return of the root.
        missingId:
        {
            id = R.id.allProductsRecycler;
            RecyclerView allProductsRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (allProductsRecycler == null) break missingId;

            id = R.id.card_slider_layout;
            View cardSliderView = ViewFinder.findChildViewById(view, id);
            if (cardSliderView == null) break missingId;
            CardSliderBinding cardSliderLayout = CardSliderBinding.bindCardSlider(cardSliderView);

            id = R.id.folder_featured_layout;
            LinearLayout folderFeaturedLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (folderFeaturedLayout == null) break missingId;

            id = R.id.folder_featured_recycler;
            RecyclerView folderFeaturedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (folderFeaturedRecycler == null) break missingId;

            id = R.id.folder_featured_title;
            TextView folderFeaturedTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (folderFeaturedTitle == null) break missingId;

            // This ID and the title ID below come from the com.razorpay R class, but the lookup
            // still searches this layout's view tree.
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view, id);
            if (image == null) break missingId;

            id = R.id.info_layout;
            View infoView = ViewFinder.findChildViewById(view, id);
            if (infoView == null) break missingId;
            InfoBinding infoLayout = InfoBinding.bind(infoView);

            id = R.id.language_holder;
            RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (languageHolder == null) break missingId;

            id = R.id.main_tile_layout;
            CardView mainTileLayout = (CardView) ViewFinder.findChildViewById(view, id);
            if (mainTileLayout == null) break missingId;

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = (NestedScrollView) ViewFinder.findChildViewById(view, id);
            if (nestedScroll == null) break missingId;

            id = R.id.normal_featured_layout;
            LinearLayout normalFeaturedLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (normalFeaturedLayout == null) break missingId;

            id = R.id.normal_featured_recycler;
            RecyclerView normalFeaturedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (normalFeaturedRecycler == null) break missingId;

            id = R.id.normal_featured_title;
            TextView normalFeaturedTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (normalFeaturedTitle == null) break missingId;

            id = R.id.powered_by;
            View poweredByView = ViewFinder.findChildViewById(view, id);
            if (poweredByView == null) break missingId;
            PoweredByBinding poweredBy = new PoweredByBinding((LinearLayout) poweredByView, 5);

            id = R.id.slider;
            SliderView slider = (SliderView) ViewFinder.findChildViewById(view, id);
            if (slider == null) break missingId;

            id = R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (sliderLayout == null) break missingId;

            id = R.id.socials;
            View socialsView = ViewFinder.findChildViewById(view, id);
            if (socialsView == null) break missingId;
            SocialLinksBinding socials = SocialLinksBinding.bind(socialsView);

            id = R.id.testimonials_layout;
            View testimonialsView = ViewFinder.findChildViewById(view, id);
            if (testimonialsView == null) break missingId;
            // The testimonials block is bound with bindIndicator, while the card slider above uses
            // bindCardSlider; both yield a CardSliderBinding.
            CardSliderBinding testimonialsLayout = CardSliderBinding.bindIndicator(testimonialsView);

            id = R.id.testimonials_main_layout;
            View testimonialsMainView = ViewFinder.findChildViewById(view, id);
            if (testimonialsMainView == null) break missingId;
            WriteBinding testimonialsMainLayout = WriteBinding.bind(testimonialsMainView);

            id = R.id.tiles_recycler;
            RecyclerView tilesRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (tilesRecycler == null) break missingId;

            id = com.razorpay.R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(view, id);
            if (title == null) break missingId;

            id = R.id.top_gainers_cvr;
            LinearLayout topGainersCvr = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (topGainersCvr == null) break missingId;

            id = R.id.top_gainers_title;
            TextView topGainersTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (topGainersTitle == null) break missingId;

            id = R.id.unpurchased_course_layout;
            View unpurchasedCourseView = ViewFinder.findChildViewById(view, id);
            if (unpurchasedCourseView == null) break missingId;
            PricingPlansBinding unpurchasedCourseLayout = PricingPlansBinding.bind(unpurchasedCourseView);

            id = R.id.welcome_title;
            TextView welcomeTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (welcomeTitle == null) break missingId;

            LinearLayout root = (LinearLayout) view;
            binding = new DashboardBinding(root, allProductsRecycler, cardSliderLayout, folderFeaturedLayout,
                    folderFeaturedRecycler, folderFeaturedTitle, image, infoLayout, languageHolder, mainTileLayout,
                    nestedScroll, normalFeaturedLayout, normalFeaturedRecycler, normalFeaturedTitle, poweredBy, slider,
                    sliderLayout, socials, testimonialsLayout, testimonialsMainLayout, tilesRecycler, title,
                    topGainersCvr, topGainersTitle, unpurchasedCourseLayout, welcomeTitle);
            return root;
        }
        // Reached only through a break; getResourceName turns the stored ID into its
        // package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is not attached.
        activity = requireActivity();

        // Scoped to this fragment, so the view model lives as long as the fragment and is not
        // shared with the host activity.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // When the slider is configured as hidden its section is removed; otherwise slider data is
        // requested with this fragment as the callback.
        if (showTestimonials)
            binding.sliderLayout.setVisibility(View.GONE);
        else
            courseApiService.fetchSliderData(this, false);

        // Sets the slider and banner visibility and, if courseApiService already returns slider
        // data, fills the slider now.
        clearItems();

        if (showTestimonialsSection)
            courseApiService.getTestimonials(this);
        else
            ((CardSliderBinding) binding.testimonialsLayout).getRoot().setVisibility(View.GONE);

        // products
        binding.list.setHasFixedSize(true);

        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false);

        binding.list.setLayoutManager(mLayoutManager);

        // The adapter's items list is edited directly by the scroll listener and by
        // showProductList, so each edit must be followed by the matching notify call.
        productAdapter = new ProductListAdapter(activity);
        binding.list.setAdapter(productAdapter);

        // A new view starts from the first page, so the end of the catalogue is not yet reached.
        noMoreProducts = false;
        loadingMore = false;
        // Offset 0 asks for the first page; only this first call passes true, the scroll listener
        // passes false.
        storeViewModel.fetchProducts(this, 0, true);

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Being near the end is true on many scroll events in a row, so the two flags keep
                // one request in flight at a time and stop requests after the last page.
                if (AppUtils.isRecyclerNearEnd(binding.list) && !loadingMore && !noMoreProducts) {

                    // null item marks the loading row
                    productAdapter.items.add(null);
                    // The notified position is the last index, where the null row was just added.
                    productAdapter.notifyItemInserted(productAdapter.getItemCount() - 1);

                    loadingMore = true;
                    // The offset is the item count minus the loading row, that is, the number of
                    // products already shown: with 20 products plus the null row the count is 21
                    // and the request asks from offset 20.
                    storeViewModel.fetchProducts(HomeStoreFragment.this, (productAdapter.getItemCount() - 1), false);
                }
            }
        });
    }

    /**
     * Visibility is set before the empty check, so even with no slider data the chosen widget is
     * shown and the other hidden.
     */
    @Override
    public final void clearItems() {
        List<SliderModel> sliderList = courseApiService.getSliderData();

        ((SliderView) binding.slider).setVisibility(showSliderFromCache ? View.GONE : View.VISIBLE);
        ((CardSliderBinding) binding.banner).getRoot().setVisibility(showSliderFromCache ? View.VISIBLE : View.GONE);

        // With no slider data the method stops here, leaving the visible widget without a new
        // adapter.
        if (AppUtils.isNullOrEmptyList(sliderList))
            return;

        if (showSliderFromCache) {

            // Card mode: the banner's pager gets a HomeSliderAdapter over the list.
            HomeSliderAdapter sliderAdapter = new HomeSliderAdapter(sliderList);
            ((CardSliderBinding) binding.banner).sliderPager.setAdapter(sliderAdapter);

        } else {

            // SliderView mode: a new adapter replaces any earlier one, and auto-cycling starts
            // only after indicator colours, animations and the configured interval are set.
            SliderAdapter sliderAdapter = new SliderAdapter(activity, sliderList, false);

            ((SliderView) binding.slider).setSliderAdapter(sliderAdapter);
            ((SliderView) binding.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
            ((SliderView) binding.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            ((SliderView) binding.slider).setAutoCycleDirection(2);
            ((SliderView) binding.slider).setIndicatorSelectedColor(Color.WHITE);
            ((SliderView) binding.slider).setIndicatorUnselectedColor(Color.GRAY);
            ((SliderView) binding.slider).setScrollTimeInSec(sliderScrollTime);
            ((SliderView) binding.slider).startAutoCycle();

        }

    }

    @Override
    public final void showProductList(List<ProductDataItem> productDataItemList) {

        // An empty result while the grid holds nothing means there are no products at all, so the
        // grid is hidden and neither flag is touched.
        if (AppUtils.isNullOrEmptyList(productDataItemList) && productAdapter != null && productAdapter.getItemCount() == 0) {
            binding.list.setVisibility(View.GONE);
            return;
        }

        binding.list.setVisibility(View.VISIBLE);

        // A non-empty adapter means this is a later page, so its last row is the null loading row
        // from the scroll listener; it is removed whether or not the page brought products.
        if (!(productAdapter != null && productAdapter.getItemCount() == 0)) {
            if (productAdapter != null) {
                productAdapter.items.remove(productAdapter.getItemCount() - 1);
                // After removal the count equals the removed row's old index: 21 rows become 20
                // and position 20 is reported removed.
                productAdapter.notifyItemRemoved(productAdapter.getItemCount());
            }
            // An empty later page marks the end of the catalogue, so no further loading rows are
            // added.
            if (AppUtils.isNullOrEmptyList(productDataItemList))
                noMoreProducts = true;
            loadingMore = false;
        }

        // to prevent duplicate items.
        if (productDataItemList != null) {
            ArrayList<ProductDataItem> newArrayList = new ArrayList<>();
            List<ProductDataItem> oldDataItems = productAdapter.items;
            for (ProductDataItem item : productDataItemList) {

                // contains relies on ProductDataItem.equals and scans every shown item for each
                // incoming one, so n new items against m shown cost about n times m comparisons.
                if (oldDataItems.contains(item)) {
                    continue;
                }

                newArrayList.add(item);
            }
            if (productAdapter != null) {
                productAdapter.items.addAll(newArrayList);
                // Redraws the whole grid rather than only the appended range.
                productAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public final void showTestimonials(List<TestimonialsDataModel> testimonialsDataModels) {
        // Each non-empty result builds a new TestimonialsAdapter2, attaches it to the pager and
        // then hands it the list; null or empty hides the section.
        if (!AppUtils.isNullOrEmptyList(testimonialsDataModels)) {
            ((CardSliderBinding) binding.testimonialsLayout).getRoot().setVisibility(View.VISIBLE);

            TestimonialsAdapter2 testimonialsAdapter2 = new TestimonialsAdapter2();
            ((CardSliderBinding) binding.testimonialsLayout).sliderPager.setAdapter(testimonialsAdapter2);
            testimonialsAdapter2.setTestimonials(testimonialsDataModels);
        } else {
            ((CardSliderBinding) binding.testimonialsLayout).getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The host activity must be a MainActivity, or this cast throws ClassCastException.
     */
    @Override
    public final void showEmpty() {
        ((MainActivity) activity).handleEmptyStore();
    }

    /**
     * Category results, product status, loading state and empty testimonials are received here but
     * change nothing on screen.
     */
    @Override
    public final void showCategories(List<CourseCategoryItem> categoryList) {}

    @Override
    public final void showProductsEmpty() {
        // getActivity returns null once the fragment is detached, so the host is finished only
        // while attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public final void showProductStatus(Boolean status, String message) {}

    @Override
    public final void setProductLoading(boolean loading) {}

    @Override
    public final void showTestimonialEmpty() {}

}
