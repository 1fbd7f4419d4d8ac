/*
 * Keeps the views of six unrelated layouts behind one set of fields, with variant telling which
 * constructor ran: variants 0, 1, 2, 4 and 5 have a LinearLayout root, variant 3 a ScrollView with
 * text inputs. Each constructor takes fourteen views or nested bindings and spreads them over the
 * same fourteen fields, so a name like listView may hold a RecyclerView, an ImageView, a
 * ProgressBar, a Spinner or a TextView depending on variant. Callers must branch on variant before
 * casting; the class does no lookup of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.PricingPlansBinding;

public final class HomeBinding3 {
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    /**
     * Holds an EditText, a MaterialSpinner, a TextView or, in variant 5, a CardSliderBinding,
     * which is why it is typed Object.
     */
    public final Object actionView;
    public final View bannerView;
    public final View bottomLayout;
    /**
     * Variant 5 puts a PdfBinding here, so a cast to View fails for that variant; the others hold
     * an ImageButton, Button, CircleImageView or TextView.
     */
    public final Object buttonView;
    public final LinearLayout contentLayout;
    /**
     * A PricingPlansBinding in variant 0 and a RecyclerView in variant 5; the other variants put a
     * TextView or EditText here.
     */
    public final Object extraView;
    public final View footerView;
    public final View gridView;
    /**
     * An ImageView in most variants, a ProgressBar in variant 4 and a CardSliderBinding in variant
     * 5.
     */
    public final Object iconView;
    public final View listView;
    public final LinearLayout rootLayout;
    public final LinearLayout sectionLayout;
    public final View subtitleView;
    public final TextView titleView;

    /**
     * Every case returns rootLayout. For variant 3 that is the first LinearLayout argument, not
     * the ScrollView at the top, which sits in bannerView.
     */
    public final LinearLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            case 4:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    public HomeBinding3(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, ImageButton imageButton, LinearLayout linearLayout3, TextView textView2, MaterialSpinner materialSpinner, TextView textView3, PricingPlansBinding pricingPlansBinding, YouTubePlayerView youTubePlayerView) {
        this.variant = 0;
        this.rootLayout = linearLayout;
        this.iconView = imageView;
        this.bannerView = imageView2;
        this.gridView = frameLayout;
        this.sectionLayout = linearLayout2;
        this.listView = recyclerView;
        this.titleView = textView;
        this.buttonView = imageButton;
        this.contentLayout = linearLayout3;
        this.subtitleView = textView2;
        this.actionView = materialSpinner;
        this.footerView = textView3;
        this.extraView = pricingPlansBinding;
        this.bottomLayout = youTubePlayerView;
    }

    public HomeBinding3(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, ImageView imageView, LinearLayout linearLayout3, ImageView imageView2, ImageView imageView3, TextView textView2, ImageView imageView4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout4) {
        this.variant = 1;
        this.rootLayout = linearLayout;
        this.titleView = textView;
        this.sectionLayout = linearLayout2;
        this.iconView = imageView;
        this.contentLayout = linearLayout3;
        this.bannerView = imageView2;
        this.gridView = imageView3;
        this.subtitleView = textView2;
        this.listView = imageView4;
        this.footerView = textView3;
        this.buttonView = textView4;
        this.actionView = textView5;
        this.extraView = textView6;
        this.bottomLayout = linearLayout4;
    }

    /**
     * Variant 5, set out of numeric order: it holds two CardSliderBindings (in iconView and
     * actionView) and a SliderView in footerView.
     */
    public HomeBinding3(LinearLayout linearLayout, CardSliderBinding cardSliderBinding, LinearLayout linearLayout2, RecyclerView recyclerView, Button button, RelativeLayout relativeLayout, LinearLayout linearLayout3, RecyclerView recyclerView2, SliderView sliderView, PdfBinding sectionLayoutBinding, CardSliderBinding cardSliderBinding2, RecyclerView recyclerView3, TextView textView, LinearLayout linearLayout4) {
        this.variant = 5;
        this.rootLayout = linearLayout;
        this.iconView = cardSliderBinding;
        this.sectionLayout = linearLayout2;
        this.listView = recyclerView;
        this.bannerView = button;
        this.gridView = relativeLayout;
        this.contentLayout = linearLayout3;
        this.subtitleView = recyclerView2;
        this.footerView = sliderView;
        this.buttonView = sectionLayoutBinding;
        this.actionView = cardSliderBinding2;
        this.extraView = recyclerView3;
        this.titleView = textView;
        this.bottomLayout = linearLayout4;
    }

    /**
     * Variant 2: listView holds a ProgressBar here, and bannerView a LinearLayout.
     */
    public HomeBinding3(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, TextView textView2, TextView textView3, ImageView imageView, LinearLayout linearLayout4, TextView textView4, ProgressBar progressBar, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.variant = 2;
        this.rootLayout = linearLayout;
        this.sectionLayout = linearLayout2;
        this.titleView = textView;
        this.contentLayout = linearLayout3;
        this.subtitleView = textView2;
        this.footerView = textView3;
        this.iconView = imageView;
        this.bannerView = linearLayout4;
        this.gridView = textView4;
        this.listView = progressBar;
        this.buttonView = textView5;
        this.actionView = textView6;
        this.extraView = textView7;
        this.bottomLayout = textView8;
    }

    public HomeBinding3(LinearLayout linearLayout, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout2, TextView textView6, LinearLayout linearLayout3, Button button, TextView textView7, TextView textView8, TextView textView9) {
        this.variant = 4;
        this.rootLayout = linearLayout;
        this.titleView = textView;
        this.iconView = progressBar;
        this.subtitleView = textView2;
        this.footerView = textView3;
        this.bannerView = textView4;
        this.gridView = textView5;
        this.sectionLayout = linearLayout2;
        this.listView = textView6;
        this.contentLayout = linearLayout3;
        this.buttonView = button;
        this.actionView = textView7;
        this.extraView = textView8;
        this.bottomLayout = textView9;
    }

    /**
     * Variant 3 is the only constructor whose first argument is not stored in rootLayout.
     */
    public HomeBinding3(ScrollView scrollView, TextView textView, TextView textView2, EditText editText, ImageView imageView, Spinner spinner, EditText editText2, CircleImageView circleImageView, EditText editText3, EditText editText4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.variant = 3;
        this.bannerView = scrollView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.gridView = editText;
        this.iconView = imageView;
        this.listView = spinner;
        this.footerView = editText2;
        this.buttonView = circleImageView;
        this.actionView = editText3;
        this.extraView = editText4;
        this.rootLayout = linearLayout;
        this.sectionLayout = linearLayout2;
        this.contentLayout = linearLayout3;
        this.bottomLayout = linearLayout4;
    }
}
