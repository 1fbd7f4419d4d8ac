/*
 * Builds the home screen from a greeting, an image slider and a three-column tile grid.
 * onCreateView inflates the layout and checks that each required child view exists. It then wraps
 * those views in a ScreenBinding and gets the DashboardViewModel. onViewCreated reads preferences
 * through the context saved in onAttach, fills the tile lists, sets up the grid, shows the cached
 * slider through clearItems and asks the view model for slider data. Order matters, because
 * onViewCreated needs the binding and view model from onCreateView and the context from onAttach.
 * onResume rebuilds the greeting every time the screen returns.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.LayoutClickListener;
import app.adapter.GridAdapter2;
import app.adapter.HomeSliderAdapter;
import app.adapter.SliderAdapter;
import app.callbacks.CategoryView;
import app.callbacks.ClearView;
import app.prinovex.AppConfig;
import app.ui.binding.CardSliderBinding;
import app.ui.binding.ScreenBinding;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import app.util.UserSession;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.view.ViewFinder;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

public class HomeFragment extends BaseFragment implements CategoryView, ClearView {
    public ArrayList items, categoryNames;
    public UserSession userSession;
    public ArrayList tileIcons;
    public ArrayList tileBackgrounds;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window; onViewCreated
     * and onResume both read it.
     */
    public Context context2;
    public HomeFragment self;
    public Type sliderType;
    public List<SliderModel> sliderList;
    public SharedPreferences preferences;
    public ScreenBinding binding;
    public DashboardViewModel dashboardViewModel2;
    public SettingViewModel settingViewModel;
    /**
     * Read once when the fragment is constructed; clearItems uses it to choose between the card
     * slider and the auto-cycling slider.
     */
    public final boolean isLegacyMode = AppConfig.isLegacySlider();


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        // preferences must be set before clearItems runs below, because clearItems reads the
        // cached slider list from them.
        preferences = AppUtils.getPrefs(context2);
        userSession = new UserSession(context2);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        items = new ArrayList<>();
        categoryNames = new ArrayList<>();
        tileIcons = new ArrayList<>();
        tileBackgrounds = new ArrayList<>();

        ((RelativeLayout) binding.mainLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.mainLayout).setOnClickListener(new LayoutClickListener(this, 23));

        // Shows whatever slider list is already cached in preferences, before the fetch at the end
        // of this method.
        clearItems();

        // Six labels, six icons and six backgrounds are added in matching order, so the same index
        // lines up across the three lists.
        categoryNames.add("Live");
        categoryNames.add("1 on 1");
        categoryNames.add("Pre Recorded");
        categoryNames.add("Diet & Workout Chart");
        categoryNames.add("Yoga");
        categoryNames.add("HIIT & Functional");

        tileIcons.add(R.drawable.ic_similar_tile_1);
        tileIcons.add(R.drawable.ic_similar_tile_2);
        tileIcons.add(R.drawable.ic_similar_tile_3);
        tileIcons.add(R.drawable.ic_similar_tile_4);
        tileIcons.add(R.drawable.ic_similar_tile_5);
        tileIcons.add(R.drawable.ic_similar_tile_6);

        tileBackgrounds.add(R.drawable.ic_similar_item_bg_1);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_2);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_3);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_4);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_5);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_6);

        ((RecyclerView) binding.overViewHeading).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) binding.overViewHeading).addItemDecoration(new GridSpacingDecoration(3, DateFormatUtils.dpToPx(context2, 0)));
        ((RecyclerView) binding.overViewHeading).setHasFixedSize(true);
        // The adapter receives the items list, which is still empty at this point, and a null
        // third argument.
        GridAdapter2 adapter = new GridAdapter2(getContext(), items, null);
        ((RecyclerView) binding.overViewHeading).setAdapter(adapter);

        // Hands this fragment, which implements CategoryView and ClearView, to the view model; the
        // false is passed through unchanged.
        dashboardViewModel2.fetchSliderData(self, false);
    }

    @Override
    public final void clearItems() {
        // The TypeToken subclass keeps the generic List<SliderModel> type at runtime, which Gson
        // needs to build SliderModel elements and not untyped maps.
        sliderType = new SliderListTypeToken().getType();
        // With no SLIDER_LIST key the default null reaches Gson, which returns null. The
        // visibility switches below still run, but neither slider gets an adapter.
        sliderList = new Gson().fromJson(preferences.getString("SLIDER_LIST", null), sliderType);

        ((LinearLayout) binding.overviewImage).setVisibility(isLegacyMode ? View.GONE : View.VISIBLE);
        ((CardSliderBinding) binding.goBack).getRoot().setVisibility(isLegacyMode ? View.VISIBLE : View.GONE);

        if (sliderList != null) {
            // Legacy mode puts a HomeSliderAdapter in the card slider's pager. Otherwise the
            // SliderView gets a SliderAdapter with worm indicators, white and gray dots, and an
            // automatic cycle every 10 seconds.
            if (isLegacyMode) {
                HomeSliderAdapter homeSliderAdapter = new HomeSliderAdapter(sliderList);
                ((CardSliderBinding) binding.goBack).sliderPager.setAdapter(homeSliderAdapter);
            } else {
                SliderAdapter adapter2 = new SliderAdapter(getActivity(), sliderList, false);
                ((SliderView) binding.review).setSliderAdapter(adapter2);
                ((SliderView) binding.review).setIndicatorAnimation(IndicatorAnimationType.WORM);
                ((SliderView) binding.review).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.review).setAutoCycleDirection(2);
                ((SliderView) binding.review).setIndicatorSelectedColor(Color.WHITE);
                ((SliderView) binding.review).setIndicatorUnselectedColor(Color.GRAY);
                ((SliderView) binding.review).setScrollTimeInSec(10);
                ((SliderView) binding.review).startAutoCycle();
            }

        }
    }

    @Override
    public final void showCategories(List<CourseCategoryItem> response) {
    }

    /**
     * The cast requires the host activity to be a MainActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public final void showEmpty() {
        ((MainActivity) getActivity()).dismissLoading();
    }

    @Override
    public final void onLoadTimeout() {
        super.onLoadTimeout();
    }

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach, so the fragment keeps no reference to the detached
        // context.
        context2 = null;
        super.onDetach();
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.context2 = context;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Needs a non-empty user name. For "sAM", the first letter is upper-cased and the rest
        // lower-cased, giving "Sam", so the text is the hello_ string, a space, "Sam" and " !". A
        // null or empty name shows the hello_blank string instead.
        if ((userSession.getUserName() != null) && ((!userSession.getUserName().isEmpty()) && (userSession.getUserName().length() > 0))) {
            ((TextView) binding.yourScore).setText(String.format("%s %s%s !", context2.getResources().getString(R.string.hello_), userSession.getUserName().substring(0, 1).toUpperCase(), userSession.getUserName().substring(1).toLowerCase()));
        } else {
            ((TextView) binding.yourScore).setText(context2.getResources().getString(R.string.hello_blank));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.similar_tile_home_fragment, container, false);
        // i always holds the id of the view about to be looked up, so the exception at the end
        // names the first one that was missing.
        int i = R.id.card_slider_layout;
        View cardSliderView = ViewFinder.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            CardSliderBinding cardSlider = CardSliderBinding.bindCardSlider(cardSliderView);
            i = R.id.grid_recycler;
            // For example, if grid_recycler is absent, the chain stops with i equal to
            // R.id.grid_recycler and the message ends with that resource name.
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.grid_recycler);
            if (recyclerView != null) {
                i = R.id.language_holder;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.language_holder);
                if (relativeLayout != null) {
                    i = R.id.normal_slider;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.normal_slider);
                    if (linearLayout != null) {
                        i = R.id.slider;
                        SliderView sliderView = (SliderView) ViewFinder.findChildViewById(view, R.id.slider);
                        if (sliderView != null) {
                            // The title view is looked up with an id from the razorpay library's R
                            // class, not from the app's own R.
                            i = com.razorpay.R.id.title;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (textView != null) {
                                i = R.id.user_name;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.user_name);
                                if (textView2 != null) {
                                    // The trailing 12 is passed to ScreenBinding unchanged.
                                    binding = new ScreenBinding((LinearLayout) view, cardSlider, recyclerView, relativeLayout, linearLayout, sliderView, textView, textView2, 12);


                                    // The view model is obtained here, before onViewCreated, which
                                    // calls fetchSliderData on it.
                                    dashboardViewModel2 = new ViewModelProvider(this).get(DashboardViewModel.class);

                                    return binding.getRootLinearLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
