/*
 * Collects the views of the home screen layout into one object with final fields. inflate creates
 * the layout and hands it to bind. bind finds every required id through the private req helper,
 * builds the nested section bindings, and passes all results by position to the constructor. Any
 * absent id stops binding with a NullPointerException that names it. The getters at the end expose
 * the same fields under the layout's id names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import app.ui.binding.PricingPlansBinding;
import app.util.PoweredByBinding;
import app.ui.binding.InfoBinding;
import app.view.ViewFinder;

public final class HomeFragmentBinding {
    public final LinearLayout firstLayout;
    public final RecyclerView firstList;
    /**
     * Wraps card_slider_layout; secondSection wraps testimonials_layout in the same binding type.
     */
    public final SectionListBinding firstSection;
    public final FrameLayout frameContainer;
    public final LinearLayout secondLayout;
    public final RecyclerView secondList;
    public final LinearLayout thirdLayout;
    public final RecyclerView thirdList;
    /**
     * Holds folder_filter_one_title, which is exposed through getTitleText.
     */
    public final TextView thirdTitle;
    public final LinearLayout fourthLayout;
    public final RecyclerView fourthList;
    public final LinearLayout fifthLayout;
    public final RecyclerView fifthList;
    /**
     * Holds folder_filter_two_title, which is exposed through getSubtitleText.
     */
    public final TextView fifthTitle;
    /**
     * Holds helpline_layout, and sixthTitle holds helpline_number.
     */
    public final LinearLayout sixthLayout;
    public final TextView sixthTitle;
    public final ImageView headerImage;
    public final InfoBinding infoBinding;
    /**
     * Holds the language_holder view.
     */
    public final RelativeLayout headerLayout;
    /**
     * Holds main_tile_layout, and secondCard holds secondary_main_tile_layout.
     */
    public final CardView firstCard;
    public final LinearLayout seventhLayout;
    public final RecyclerView seventhList;
    public final PoweredByBinding poweredByBinding;
    public final CardView secondCard;
    /**
     * Holds see_all_folder_filter_one, and secondText holds see_all_folder_filter_two.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final SliderSectionBinding sliderSection;
    public final SectionListBinding secondSection;
    public final ExtraSectionBinding extraSection;
    public final RecyclerView eighthList;
    /**
     * Holds the PricingPlansBinding that bind builds for unpurchased_course_layout, not a toolbar
     * view.
     */
    public final PricingPlansBinding toolbar;
    /**
     * Holds welcome_title.
     */
    public final TextView footerText;
    /**
     * The top-level LinearLayout that bind casts the inflated view to.
     */
    public final LinearLayout root;

    public HomeFragmentBinding(LinearLayout rootView, LinearLayout firstLayout, RecyclerView firstList,
            SectionListBinding firstSection, FrameLayout frameContainer, LinearLayout secondLayout,
            RecyclerView secondList, LinearLayout thirdLayout, RecyclerView thirdList, TextView thirdTitle,
            LinearLayout fourthLayout, RecyclerView fourthList, LinearLayout fifthLayout, RecyclerView fifthList,
            TextView fifthTitle, LinearLayout sixthLayout, TextView sixthTitle, ImageView headerImage,
            InfoBinding infoBinding, RelativeLayout headerLayout, CardView firstCard, LinearLayout seventhLayout,
            RecyclerView seventhList, PoweredByBinding poweredByBinding, CardView secondCard, TextView firstText,
            TextView secondText, SliderView slider, LinearLayout sliderLayout, SliderSectionBinding sliderSection,
            SectionListBinding secondSection, ExtraSectionBinding extraSection, RecyclerView eighthList,
            PricingPlansBinding toolbar, TextView footerText) {
        // Stores each argument as given; the constructor does no lookups or checks of its own.
        this.root = rootView;
        this.firstLayout = firstLayout;
        this.firstList = firstList;
        this.firstSection = firstSection;
        this.frameContainer = frameContainer;
        this.secondLayout = secondLayout;
        this.secondList = secondList;
        this.thirdLayout = thirdLayout;
        this.thirdList = thirdList;
        this.thirdTitle = thirdTitle;
        this.fourthLayout = fourthLayout;
        this.fourthList = fourthList;
        this.fifthLayout = fifthLayout;
        this.fifthList = fifthList;
        this.fifthTitle = fifthTitle;
        this.sixthLayout = sixthLayout;
        this.sixthTitle = sixthTitle;
        this.headerImage = headerImage;
        this.infoBinding = infoBinding;
        this.headerLayout = headerLayout;
        this.firstCard = firstCard;
        this.seventhLayout = seventhLayout;
        this.seventhList = seventhList;
        this.poweredByBinding = poweredByBinding;
        this.secondCard = secondCard;
        this.firstText = firstText;
        this.secondText = secondText;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.sliderSection = sliderSection;
        this.secondSection = secondSection;
        this.extraSection = extraSection;
        this.eighthList = eighthList;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    /**
     * Inflates with attachToRoot false, so parent can supply layout parameters without the view
     * being attached, then attaches manually only when asked. parent must be non-null whenever
     * attachToParent is true, because addView is called on it.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attachment, so a missing id throws while the view is already added
        // to parent.
        return bind(view);
    }

    /** Binds an inflated fragment_home_screen layout; a missing view fails with its id name. */
    public static HomeFragmentBinding bind(View view) {
        // info_layout is required first, and info_text is then looked up from that info view
        // rather than from the screen root.
        View info = req(view, R.id.info_layout);
        // InfoBinding is created before its infoText is assigned, so that field is set after
        // construction.
        InfoBinding infoBinding = new InfoBinding(info);
        infoBinding.infoText = req(info, R.id.info_text);
        View unpurchased = req(view, R.id.unpurchased_course_layout);
        // Created with null for its two middle arguments and 0 for the last; the next two lines
        // then fill viewPager and indicator by looking them up from the unpurchased view.
        PricingPlansBinding unpurchasedBinding = new PricingPlansBinding(unpurchased, null, null, 0);
        unpurchasedBinding.viewPager = req(unpurchased, R.id.view_pager);
        unpurchasedBinding.indicator = req(unpurchased, R.id.indicator);
        // Arguments are evaluated left to right, so the first missing id in this list is the one
        // reported. info_layout, info_text, unpurchased_course_layout, view_pager and indicator
        // are all checked before any id here, and the cast to LinearLayout requires the layout's
        // top element to be one.
        return new HomeFragmentBinding((LinearLayout) view, req(view, R.id.app_category_layout),
                req(view, R.id.app_category_recycler), SectionListBinding.bind(req(view, R.id.card_slider_layout)),
                req(view, R.id.featured_video_container), req(view, R.id.folder_featured_layout),
                req(view, R.id.folder_featured_recycler), req(view, R.id.folder_filter_one_layout),
                req(view, R.id.folder_filter_one_recycler), req(view, R.id.folder_filter_one_title),
                req(view, R.id.folder_filter_three_layout), req(view, R.id.folder_filter_three_recycler),
                req(view, R.id.folder_filter_two_layout), req(view, R.id.folder_filter_two_recycler),
                req(view, R.id.folder_filter_two_title), req(view, R.id.helpline_layout),
                req(view, R.id.helpline_number), req(view, R.id.header_image), infoBinding,
                req(view, R.id.language_holder), req(view, R.id.main_tile_layout),
                req(view, R.id.normal_featured_layout), req(view, R.id.normal_featured_recycler),
                new PoweredByBinding(req(view, R.id.powered_by)), req(view, R.id.secondary_main_tile_layout),
                req(view, R.id.see_all_folder_filter_one), req(view, R.id.see_all_folder_filter_two),
                req(view, R.id.slider), req(view, R.id.slider_layout),
                SliderSectionBinding.bind(req(view, R.id.socials)),
                SectionListBinding.bind(req(view, R.id.testimonials_layout)),
                ExtraSectionBinding.bind(req(view, R.id.testimonials_main_layout)),
                req(view, R.id.tiles_recycler), unpurchasedBinding, req(view, R.id.welcome_title));
    }

    /**
     * T is inferred from where the result is used, so call sites need no explicit cast. If the
     * found view's class differs from the expected type, the failure surfaces as
     * ClassCastException where the result is assigned or passed on, not inside req.
     */
    private static <T extends View> T req(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name of id, so it identifies which layout id
            // is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    // The home screen reads the views under their layout names; the constructor above takes them in
    // the layout's id order (app_category_layout ... welcome_title).
    public LinearLayout getRoot() { return root; }
    public LinearLayout getAppCategoryLayout() { return firstLayout; }
    public RecyclerView getAppCategoryRecycler() { return firstList; }
    public SectionListBinding getCardSliderLayout() { return firstSection; }
    public FrameLayout getFeaturedVideoContainer() { return frameContainer; }
    public LinearLayout getFolderFeaturedLayout() { return secondLayout; }
    public RecyclerView getFolderFeaturedRecycler() { return secondList; }
    public LinearLayout getFolderFilterOneLayout() { return thirdLayout; }
    public RecyclerView getFolderFilterOneRecycler() { return thirdList; }
    /**
     * Returns folder_filter_one_title, held in thirdTitle.
     */
    public TextView getTitleText() { return thirdTitle; }
    public LinearLayout getFolderFilterThreeLayout() { return fourthLayout; }
    public RecyclerView getFolderFilterThreeRecycler() { return fourthList; }
    public LinearLayout getFolderFilterTwoLayout() { return fifthLayout; }
    public RecyclerView getFolderFilterTwoRecycler() { return fifthList; }
    /**
     * Returns folder_filter_two_title, held in fifthTitle.
     */
    public TextView getSubtitleText() { return fifthTitle; }
    public LinearLayout getHelplineLayout() { return sixthLayout; }
    /**
     * Returns helpline_number, held in sixthTitle.
     */
    public TextView getHelplineNumber() { return sixthTitle; }
    public InfoBinding getInfoLayout() { return infoBinding; }
    public RelativeLayout getLanguageHolder() { return headerLayout; }
    public CardView getMainTileLayout() { return firstCard; }
    public LinearLayout getNormalFeaturedLayout() { return seventhLayout; }
    public RecyclerView getNormalFeaturedRecycler() { return seventhList; }
    public PoweredByBinding getPoweredBy() { return poweredByBinding; }
    public CardView getSecondaryMainTileLayout() { return secondCard; }
    public TextView getSeeAllFolderFilterOne() { return firstText; }
    public TextView getSeeAllFolderFilterTwo() { return secondText; }
    public SliderSectionBinding getSocials() { return sliderSection; }
    public SectionListBinding getTestimonialsLayout() { return secondSection; }
    public ExtraSectionBinding getTestimonialsMainLayout() { return extraSection; }
    /**
     * Returns the same ExtraSectionBinding object as getTestimonialsMainLayout.
     */
    public ExtraSectionBinding getExtraState() { return extraSection; }
    public RecyclerView getTilesRecycler() { return eighthList; }
    /**
     * Returns the binding kept in the toolbar field.
     */
    public PricingPlansBinding getUnpurchasedCourseLayout() { return toolbar; }
    /**
     * Returns welcome_title, held in footerText.
     */
    public TextView getWelcomeTitle() { return footerText; }
}
