package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.ui.binding.PricingPlansBinding;
import app.util.PoweredByBinding;
import app.ui.binding.InfoBinding;

/**
 * Holds the views of the home screen; nested layouts such as the sections, info, powered-by and
 * toolbar parts are kept as their own binding objects rather than flat views.
 */
public final class HomeFragmentBinding {
    public final LinearLayout firstLayout;
    public final RecyclerView firstList;
    public final SectionListBinding firstSection;
    public final FrameLayout frameContainer;
    public final LinearLayout secondLayout;
    public final RecyclerView secondList;
    public final LinearLayout thirdLayout;
    public final RecyclerView thirdList;
    public final TextView thirdTitle;
    public final LinearLayout fourthLayout;
    public final RecyclerView fourthList;
    public final LinearLayout fifthLayout;
    public final RecyclerView fifthList;
    public final TextView fifthTitle;
    public final LinearLayout sixthLayout;
    public final TextView sixthTitle;
    public final ImageView headerImage;
    public final InfoBinding infoBinding;
    public final RelativeLayout headerLayout;
    public final CardView firstCard;
    public final LinearLayout seventhLayout;
    public final RecyclerView seventhList;
    public final PoweredByBinding poweredByBinding;
    public final CardView secondCard;
    public final TextView firstText;
    public final TextView secondText;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final SliderSectionBinding sliderSection;
    public final SectionListBinding secondSection;
    public final ExtraSectionBinding extraSection;
    public final RecyclerView eighthList;
    public final PricingPlansBinding toolbar;
    public final TextView footerText;

    /**
     * rootView is accepted but not stored, so this binding exposes no root field; callers that
     * need the root view must keep it themselves.
     */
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
        // The toolbar field holds a PricingPlansBinding, so the toolbar's children are reached
        // through that binding.
        this.toolbar = toolbar;
        this.footerText = footerText;
    }
}
