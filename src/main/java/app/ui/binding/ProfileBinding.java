package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.tornevo.core.view.WebViewPlayerView;
import app.ui.CourseDetailFragment;
import payment.ChatUiState;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.PricingPlansBinding;
import app.ui.binding.LoadingItemBinding;

/**
 * Binding shared by four layouts; variant 0 to 3 records which constructor ran, and fields typed
 * Object or View hold different classes per variant.
 */
public final class ProfileBinding {
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    public final LinearLayout headerLayout;
    public final TextView titleView;
    /**
     * Object because variant 0 holds a LayoutBinding, variant 1 an EditText and variants 2 and 3 a
     * CardView.
     */
    public final Object cardView;
    public final TextView rankView;
    public final TextView checkView;
    public final Object emailView;
    public final View photoView;
    public final ImageView avatarView;
    public final View phoneView;
    public final View priceView;
    public final View badgeView;
    public final View nameView;
    public final Object summaryView;
    public final LinearLayout footerLayout;
    public final Object levelView;
    public final Object scoreView;
    public final View sectionView;
    public final Object statusView;
    public final View progressView;
    public final View spinnerRef;
    public final View detailView;
    /**
     * Typed ViewGroup because the variants store a LinearLayout or a CardView here.
     */
    public final ViewGroup rootGroup;
    public final Object inputView;
    public final View actionButton;
    public final Object extraLayout;
    public final View bottomView;

    /**
     * All branches return headerLayout; the switch has no effect.
     */
    public final LinearLayout getHeaderLayout() {
        switch (this.variant) {
            case 0:
                return this.headerLayout;
            default:
                return this.headerLayout;
        }
    }

    /**
     * Variant 0. Several fields hold nested bindings or non-view objects, such as ChatUiState and
     * CourseDetailFragment, so casting them to View fails.
     */
    public ProfileBinding(LinearLayout linearLayout, LayoutBinding layoutBinding, LiveChatBinding liveChatBinding, CircleImageView circleImageView, TextView textView, ImageButton imageButton, ImageButton imageButton2, RelativeLayout relativeLayout, ImageView imageView, LayoutBinding layoutBinding2, QuestionBinding questionBinding, ChatUiState chatUiState, LinearLayout linearLayout2, CourseDetailFragment courseDetailFragment, LinearLayout linearLayout3, RelativeLayout relativeLayout2, ProgressBar progressBar, QualitySelectionSpinner qualitySelectionSpinner, ImageView imageView2, RelativeLayout relativeLayout3, TextView textView2, PricingPlansBinding pricingPlansBinding, TextView textView3, Button button, LoadingItemBinding loadingItemBinding, WebViewPlayerView webViewPlayerView) {
        this.variant = 0;
        this.headerLayout = linearLayout;
        this.cardView = layoutBinding;
        this.emailView = liveChatBinding;
        this.photoView = circleImageView;
        this.titleView = textView;
        this.detailView = imageButton;
        this.phoneView = imageButton2;
        this.priceView = relativeLayout;
        this.avatarView = imageView;
        this.summaryView = layoutBinding2;
        this.levelView = questionBinding;
        this.scoreView = chatUiState;
        this.footerLayout = linearLayout2;
        this.statusView = courseDetailFragment;
        this.rootGroup = linearLayout3;
        this.badgeView = relativeLayout2;
        this.progressView = progressBar;
        this.spinnerRef = qualitySelectionSpinner;
        this.sectionView = imageView2;
        this.nameView = relativeLayout3;
        this.rankView = textView2;
        this.inputView = pricingPlansBinding;
        this.checkView = textView3;
        this.actionButton = button;
        this.extraLayout = loadingItemBinding;
        this.bottomView = webViewPlayerView;
    }

    /**
     * Variant 1; photoView holds a LoginButton and summaryView a Spinner, types no other variant
     * uses for those fields.
     */
    public ProfileBinding(RelativeLayout relativeLayout, Button button, TextView textView, EditText editText, LinearLayout linearLayout, EditText editText2, LinearLayout linearLayout2, LinearLayout linearLayout3, LoginButton loginButton, LinearLayout linearLayout4, ImageView imageView, TextView textView2, EditText editText3, EditText editText4, TextView textView3, TextInputEditText textInputEditText, ProgressBar progressBar, LinearLayout linearLayout5, Spinner spinner, CheckBox checkBox, TextView textView4, TextView textView5, LinearLayout linearLayout6, TextView textView6, EditText editText5, LinearLayout linearLayout7) {
        this.variant = 1;
        this.priceView = relativeLayout;
        this.actionButton = button;
        this.titleView = textView;
        this.cardView = editText;
        this.headerLayout = linearLayout;
        this.emailView = editText2;
        this.footerLayout = linearLayout2;
        this.rootGroup = linearLayout3;
        this.photoView = loginButton;
        this.detailView = linearLayout4;
        this.avatarView = imageView;
        this.rankView = textView2;
        this.phoneView = editText3;
        this.badgeView = editText4;
        this.checkView = textView3;
        this.nameView = textInputEditText;
        this.progressView = progressBar;
        this.sectionView = linearLayout5;
        this.summaryView = spinner;
        this.levelView = checkBox;
        this.scoreView = textView4;
        this.statusView = textView5;
        this.spinnerRef = linearLayout6;
        this.inputView = textView6;
        this.extraLayout = editText5;
        this.bottomView = linearLayout7;
    }

    /**
     * Variant 2; the root is a CardView stored in rootGroup, while headerLayout is an inner
     * LinearLayout.
     */
    public ProfileBinding(CardView cardView, TextView textView, CardView cardView2, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, ImageView imageView2, IncludedLayoutBinding includedLayoutBinding, LinearLayout linearLayout, ImageView imageView3, ImageView imageView4, TextView textView11, ImageView imageView5, ImageButton imageButton, LinearLayout linearLayout2, TextView textView12, ImageView imageView6, TextView textView13, TextView textView14) {
        this.variant = 2;
        this.rootGroup = cardView;
        this.titleView = textView;
        this.cardView = cardView2;
        this.rankView = textView2;
        this.checkView = textView3;
        this.emailView = textView4;
        this.avatarView = imageView;
        this.photoView = textView5;
        this.phoneView = textView6;
        this.priceView = textView7;
        this.badgeView = textView8;
        this.nameView = textView9;
        this.summaryView = textView10;
        this.sectionView = imageView2;
        this.levelView = includedLayoutBinding;
        this.headerLayout = linearLayout;
        this.scoreView = imageView3;
        this.statusView = imageView4;
        this.progressView = textView11;
        this.spinnerRef = imageView5;
        this.detailView = imageButton;
        this.footerLayout = linearLayout2;
        this.inputView = textView12;
        this.actionButton = imageView6;
        this.extraLayout = textView13;
        this.bottomView = textView14;
    }

    /**
     * Variant 3 differs from variant 2 mainly in the root type: a LinearLayout in headerLayout,
     * with levelView a TextView and scoreView the included binding, reversed from variant 2.
     */
    public ProfileBinding(LinearLayout linearLayout, TextView textView, CardView cardView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout2, TextView textView11, IncludedLayoutBinding includedLayoutBinding, ImageView imageView2, ImageView imageView3, TextView textView12, TextView textView13, ImageButton imageButton, LinearLayout linearLayout3, TextView textView14, ImageView imageView4, TextView textView15, TextView textView16) {
        this.variant = 3;
        this.headerLayout = linearLayout;
        this.titleView = textView;
        this.cardView = cardView;
        this.rankView = textView2;
        this.checkView = textView3;
        this.emailView = textView4;
        this.photoView = textView5;
        this.avatarView = imageView;
        this.phoneView = textView6;
        this.priceView = textView7;
        this.badgeView = textView8;
        this.nameView = textView9;
        this.summaryView = textView10;
        this.footerLayout = linearLayout2;
        this.levelView = textView11;
        this.scoreView = includedLayoutBinding;
        this.sectionView = imageView2;
        this.statusView = imageView3;
        this.progressView = textView12;
        this.spinnerRef = textView13;
        this.detailView = imageButton;
        this.rootGroup = linearLayout3;
        this.inputView = textView14;
        this.actionButton = imageView4;
        this.extraLayout = textView15;
        this.bottomView = textView16;
    }
}
