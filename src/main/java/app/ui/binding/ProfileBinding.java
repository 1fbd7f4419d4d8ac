/*
 * Holds the views of four layouts: variant 0 a screen with a WebViewPlayerView, a
 * QualitySelectionSpinner and nested bindings, variant 1 a form with EditTexts, a LoginButton, a
 * Spinner and a CheckBox, and variants 2 and 3 two course list rows. Each constructor fills the
 * same shared fields, so one name holds unlike objects across variants; Object-typed fields can
 * hold bindings or a ChatUiState. Variants 2 and 3 also set the three non-final fields and leave
 * two final fields null each, so code reading a field must check variant first.
 */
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

public final class ProfileBinding {
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    public final LinearLayout headerLayout;
    public final TextView titleView;
    /**
     * A LayoutBinding in variant 0, an EditText in variant 1 and the CardView in variants 2 and 3.
     */
    public final Object cardView;
    public final View rankView;
    public final View checkView;
    /**
     * A LiveChatBinding in variant 0, an EditText in variant 1, and a feature TextView in the two
     * row variants (feature4 in 2, feature3 in 3).
     */
    public final Object emailView;
    public final View photoView;
    public final ImageView avatarView;
    public final View phoneView;
    public final View priceView;
    public final View badgeView;
    public final View nameView;
    /**
     * A LayoutBinding in variant 0, a Spinner in variant 1, a feature TextView in variants 2 and
     * 3.
     */
    public final Object summaryView;
    public final LinearLayout footerLayout;
    public final Object levelView;
    /**
     * A ChatUiState in variant 0, the like ViewBindingHolder in variant 2 but the free TextView in
     * variant 3, so the two row variants differ here.
     */
    public final Object scoreView;
    public final View sectionView;
    public final Object statusView;
    public final View progressView;
    public final View spinnerRef;
    public final View detailView;
    /**
     * Variants 0 and 1 store a LinearLayout here, variant 2 its CardView root, variant 3 the share
     * layout.
     */
    public final ViewGroup rootGroup;
    public final Object inputView;
    public final View actionButton;
    public final Object extraLayout;
    public final View bottomView;
    /** Set by variants 2 and 3 (the course list rows) only. */
    public View imageView;
    /** Variant 2: the live badge image; variant 3: the like layout's binding. */
    public Object loginButtonRef;
    /** The view a click on the row's card is passed on to (the "view course" button). */
    public View tabView;

    /**
     * Returns headerLayout for every variant; in variant 2 that is the live tag layout, not the
     * row's root.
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
     * Variant 0: nested bindings, a ChatUiState and a CourseDetailFragment go into the Object
     * fields, and the QualitySelectionSpinner into spinnerRef.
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
     * Variant 1: the root RelativeLayout goes to priceView rather than rootGroup, and photoView
     * holds the LoginButton.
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
     * Variant 2, the course card row (element_all_course_exampur) of CourseListAdapter; the root is
     * a CardView, kept in rootGroup and cardView. Card rows have no badge or bottom view.
     */
    public ProfileBinding(CardView root, TextView courseButton, CardView card, TextView installment, TextView price, TextView emiButton, ImageView examLogo, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, TextView free, ImageView image, ViewBindingHolder like, LinearLayout liveTagLayout, ImageView liveCourse, ImageView liveTag, TextView name, ImageView share, ImageButton shareButton, LinearLayout shareLayout, TextView shareText, ImageView thumbnail, TextView viewCourse, TextView viewDetails) {
        this.variant = 2;
        this.rootGroup = root;
        this.titleView = courseButton;
        this.cardView = card;
        this.priceView = installment;
        this.detailView = price;
        this.statusView = emiButton;
        this.avatarView = examLogo;
        this.imageView = feature1;
        this.summaryView = feature2;
        this.nameView = feature3;
        this.emailView = feature4;
        this.phoneView = feature5;
        this.levelView = free;
        this.photoView = image;
        this.scoreView = like;
        this.headerLayout = liveTagLayout;
        this.loginButtonRef = liveCourse;
        this.rankView = liveTag;
        this.sectionView = name;
        this.actionButton = share;
        this.spinnerRef = shareButton;
        this.footerLayout = shareLayout;
        this.progressView = shareText;
        this.checkView = thumbnail;
        this.inputView = viewCourse;
        // viewCourse is stored twice, in inputView and tabView, so either field reaches the same
        // view.
        this.tabView = viewCourse;
        this.extraLayout = viewDetails;
        // Final fields must be assigned in every constructor, so the two slots this row lacks get
        // null; readers must null-check badgeView and bottomView for variant 2.
        this.badgeView = null;
        this.bottomView = null;
    }

    /**
     * Variant 3, the large grid row (element_course_large_grid) of CourseListAdapter: a
     * LinearLayout root in headerLayout, the card as a child, and the MRP and discount views.
     */
    public ProfileBinding(LinearLayout root, TextView courseButton, CardView card, TextView installment, TextView price, TextView discount, TextView emiButton, ImageView examLogo, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, LinearLayout frame, TextView free, ViewBindingHolder like, ImageView liveCourse, ImageView liveTag, TextView mrp, TextView name, ImageButton shareButton, LinearLayout shareLayout, TextView shareText, ImageView thumbnail, TextView viewCourse, TextView viewDetails) {
        this.variant = 3;
        this.headerLayout = root;
        this.titleView = courseButton;
        this.cardView = card;
        this.imageView = installment;
        this.detailView = price;
        this.priceView = discount;
        this.statusView = emiButton;
        this.avatarView = examLogo;
        this.summaryView = feature1;
        this.nameView = feature2;
        this.emailView = feature3;
        this.phoneView = feature4;
        this.levelView = feature5;
        // The frame LinearLayout goes to bottomView here, a slot variant 2 leaves null.
        this.bottomView = frame;
        this.scoreView = free;
        // The like binding goes to loginButtonRef here but to scoreView in variant 2.
        this.loginButtonRef = like;
        this.badgeView = liveCourse;
        this.rankView = liveTag;
        this.sectionView = mrp;
        this.progressView = name;
        this.spinnerRef = shareButton;
        // rootGroup here is the share layout, whereas in variant 2 it is the row's root.
        this.rootGroup = shareLayout;
        this.actionButton = shareText;
        this.checkView = thumbnail;
        this.inputView = viewCourse;
        this.tabView = viewCourse;
        this.extraLayout = viewDetails;
        // Variant 3 leaves footerLayout and photoView null, both of which variant 2 fills, so a
        // null check is needed on these two here.
        this.footerLayout = null;
        this.photoView = null;
    }
}
