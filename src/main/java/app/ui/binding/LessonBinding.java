package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.binding.PricingPlansBinding;
import app.ui.binding.LoadingItemBinding;

/**
 * Binding shared by two layouts; variant 0 or 1 says which, and fields typed View or Object hold
 * different classes per variant.
 */
public final class LessonBinding {
    /** Views of the web player screen that its click handlers and overlay timer read. */
    public View nextButton, markCompleteView, commentInput, bannerView, listLayout;
    public LoadingItemBinding watermark;
    public PdfOverlayBinding adapterRef;
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    public final LinearLayout rootLayout;
    public final Button primaryButton;
    public final ImageView imageView;
    public final View coverView;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    /**
     * A TextView in variant 0 but a NestedScrollView in variant 1.
     */
    public final View scrollView;
    public final TextView inputView;
    public final Object nameView;
    public final View thumbView;
    public final Button secondaryButton;
    public final Button extraButton;
    public final LinearLayout labelLayout;
    public final View infoView;
    public final LinearLayout menuLayout;
    public final LinearLayout actionLayout;
    public final Button optionButton;
    public final TextView titleView;
    /**
     * A WebView in variant 0 but a CourseDetailFragment in variant 1, hence Object.
     */
    public final Object webView;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    /**
     * A RecyclerView in variant 0 and a ProgressBar in variant 1.
     */
    public final View listView;
    public final ViewGroup contentGroup;
    public final Button bottomButton;
    public final TextView subtitleView;
    public final LinearLayout bottomLayout;
    public final PricingPlansBinding pricingBinding;
    public final View footerView;
    public final View mediaView;
    public final Object extraView;
    /**
     * Variant 0 stores an ImageButton here; only variant 1 stores a WebViewPlayerView.
     */
    public final View webPlayerView;

    /**
     * Variant 0. Five Button arguments map to primary, secondary, extra, option and bottom buttons
     * in an order that differs from their positions in the list.
     */
    public LessonBinding(LinearLayout linearLayout, Button button, TextView textView, WebView webView, TextView textView2, TextView textView3, LinearLayout linearLayout2, RecyclerView recyclerView, LinearLayout linearLayout3, RecyclerView recyclerView2, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, Button button2, LinearLayout linearLayout4, TextView textView4, RecyclerView recyclerView3, LinearLayout linearLayout5, ImageButton imageButton, RelativeLayout relativeLayout, PlayerView playerView, TextView textView5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView6, TextView textView7, PricingPlansBinding pricingPlansBinding, Button button3, Button button4, Button button5, RelativeLayout relativeLayout2) {
        this.variant = 0;
        this.rootLayout = linearLayout;
        this.primaryButton = button;
        this.titleView = textView;
        this.webView = webView;
        this.subtitleView = textView2;
        this.scrollView = textView3;
        this.contentLayout = linearLayout2;
        this.listView = recyclerView;
        this.labelLayout = linearLayout3;
        this.contentGroup = recyclerView2;
        this.mediaView = frameLayout;
        this.imageView = imageView;
        this.extraView = frameLayout2;
        this.secondaryButton = button2;
        this.menuLayout = linearLayout4;
        this.inputView = textView4;
        this.footerView = recyclerView3;
        this.actionLayout = linearLayout5;
        this.webPlayerView = imageButton;
        this.headerLayout = relativeLayout;
        this.playerView = playerView;
        this.nameView = textView5;
        this.bottomLayout = linearLayout6;
        this.coverView = linearLayout7;
        this.thumbView = textView6;
        this.infoView = textView7;
        this.pricingBinding = pricingPlansBinding;
        this.extraButton = button3;
        this.optionButton = button4;
        this.bottomButton = button5;
        this.playerLayout = relativeLayout2;
    }

    /**
     * Variant 1; nameView and extraView hold nested bindings, not views.
     */
    public LessonBinding(LinearLayout linearLayout, Button button, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, RelativeLayout relativeLayout, NestedScrollView nestedScrollView, EditText editText, NestedLayoutBinding nestedLayoutBinding, ImageView imageView3, Button button2, Button button3, LinearLayout linearLayout3, ImageView imageView4, LinearLayout linearLayout4, LinearLayout linearLayout5, Button button4, TextView textView, CourseDetailFragment courseDetailFragment, RelativeLayout relativeLayout2, PlayerView playerView, ProgressBar progressBar, RelativeLayout relativeLayout3, Button button5, TextView textView2, LinearLayout linearLayout6, PricingPlansBinding pricingPlansBinding, ImageView imageView5, ImageView imageView6, LoadingItemBinding loadingItemBinding, WebViewPlayerView webViewPlayerView) {
        this.variant = 1;
        this.rootLayout = linearLayout;
        this.primaryButton = button;
        this.imageView = imageView;
        this.coverView = imageView2;
        this.contentLayout = linearLayout2;
        this.headerLayout = relativeLayout;
        this.scrollView = nestedScrollView;
        this.inputView = editText;
        this.nameView = nestedLayoutBinding;
        this.thumbView = imageView3;
        this.secondaryButton = button2;
        this.extraButton = button3;
        this.labelLayout = linearLayout3;
        this.infoView = imageView4;
        this.menuLayout = linearLayout4;
        this.actionLayout = linearLayout5;
        this.optionButton = button4;
        this.titleView = textView;
        this.webView = courseDetailFragment;
        this.playerLayout = relativeLayout2;
        this.playerView = playerView;
        this.listView = progressBar;
        this.contentGroup = relativeLayout3;
        this.bottomButton = button5;
        this.subtitleView = textView2;
        this.bottomLayout = linearLayout6;
        this.pricingBinding = pricingPlansBinding;
        this.footerView = imageView5;
        this.mediaView = imageView6;
        this.extraView = loadingItemBinding;
        this.webPlayerView = webViewPlayerView;
    }
}
