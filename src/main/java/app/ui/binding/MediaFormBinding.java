/*
 * Holds the views of two unrelated layouts in one class. One is a form with email and password
 * rows, a login button, a spinner and a text input. The other is a player screen with a
 * PlayerView, a WebViewPlayerView, and retry and progress controls. Each constructor fills all 27
 * final fields from its own layout, so fields are typed as View or Object wherever the two layouts
 * put different classes in the same slot. No variant number is kept, and neither constructor sets
 * playerOverlay, so it stays null until code outside the constructors assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.core.view.WebViewPlayerView;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;

public final class MediaFormBinding {
    /** The web player's PDF overlay. */
    public PdfOverlayBinding playerOverlay;
    
    public final ProgressBar progressBar;
    
    /**
     * ViewGroup so it can take the form layout's Spinner or the player layout's WebViewPlayerView.
     */
    public final ViewGroup webPlayer;
    
    public final LinearLayout emailLayout;
    
    public final EditText emailInput;
    
    public final LinearLayout passwordLayout;
    
    public final View cancelButton;
    
    public final TextView retryButton;
    
    public final LinearLayout formContainer;
    
    public final Button submitButton;
    
    /**
     * An EditText in the form layout, a RelativeLayout in the player layout.
     */
    public final View playerContainer;
    
    public final LinearLayout footerLayout;
    
    public final LinearLayout actionLayout;
    
    public final TextView messageText;
    
    public final View bannerImage;
    
    public final View closeIcon;
    
    public final ImageView logoImage;
    
    /**
     * Object because the form layout stores an EditText here while the player layout stores a
     * PricingPlansBinding.
     */
    public final Object itemHolder;
    
    /**
     * Holds a TextView in the form layout and a CourseDetailFragment in the player layout, so it
     * may not be a view at all.
     */
    public final Object config;
    
    public final View overlayLayout;
    
    public final RelativeLayout rootLayout;
    
    public final TextView statusText;
    
    public final View thumbnail;
    
    /**
     * An EditText in the form layout, the PlayerView in the player layout.
     */
    public final View playerView;
    
    public final TextView okButton;
    
    /**
     * A LinearLayout in the form layout, a NestedLayoutBinding in the player layout.
     */
    public final Object promoItem;
    
    public final View avatarImage;
    
    public final View eyeIcon;

    /**
     * Form layout: RelativeLayout root. EditTexts also go into playerContainer, playerView,
     * overlayLayout, retryButton and itemHolder, a TextInputEditText goes into closeIcon, and a
     * LoginButton goes into thumbnail.
     */
    public MediaFormBinding(RelativeLayout rootLayout,LinearLayout formContainer,TextView statusText,EditText emailInput,LinearLayout emailLayout,EditText playerContainer,LinearLayout passwordLayout,LinearLayout actionLayout,LoginButton thumbnail,ImageView logoImage,EditText playerView,LinearLayout footerLayout,EditText overlayLayout,LinearLayout bannerImage,TextView messageText,EditText retryButton,EditText itemHolder,TextView okButton,TextInputEditText closeIcon,LinearLayout promoItem,LinearLayout avatarImage,ProgressBar progressBar,Button submitButton,LinearLayout cancelButton,Spinner webPlayer,TextView eyeIcon,TextView config){
       
        this.rootLayout = rootLayout;
        this.formContainer = formContainer;
        this.statusText = statusText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.playerContainer = playerContainer;
        this.passwordLayout = passwordLayout;
        this.actionLayout = actionLayout;
        this.thumbnail = thumbnail;
        this.logoImage = logoImage;
        this.playerView = playerView;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
        this.bannerImage = bannerImage;
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.itemHolder = itemHolder;
        this.okButton = okButton;
        this.closeIcon = closeIcon;
        this.promoItem = promoItem;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.webPlayer = webPlayer;
        this.eyeIcon = eyeIcon;
        this.config = config;
    }

    /**
     * Player layout: the RelativeLayout root is the sixth argument, not the first, and the
     * fragment passed as config is stored alongside the views.
     */
    public MediaFormBinding(LinearLayout formContainer,Button submitButton,ImageView logoImage,ImageView bannerImage,LinearLayout emailLayout,RelativeLayout rootLayout,EditText emailInput,NestedLayoutBinding promoItem,ImageView avatarImage,Button cancelButton,Button okButton,LinearLayout passwordLayout,ImageView eyeIcon,LinearLayout actionLayout,TextView statusText,CourseDetailFragment config,RelativeLayout playerContainer,PlayerView playerView,ProgressBar progressBar,RelativeLayout overlayLayout,Button retryButton,TextView messageText,LinearLayout footerLayout,PricingPlansBinding itemHolder,ImageView thumbnail,ImageView closeIcon,WebViewPlayerView webPlayer){
       
        this.formContainer = formContainer;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.emailLayout = emailLayout;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.promoItem = promoItem;
        this.avatarImage = avatarImage;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.passwordLayout = passwordLayout;
        this.eyeIcon = eyeIcon;
        this.actionLayout = actionLayout;
        this.statusText = statusText;
        this.config = config;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.overlayLayout = overlayLayout;
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.footerLayout = footerLayout;
        this.itemHolder = itemHolder;
        this.thumbnail = thumbnail;
        this.closeIcon = closeIcon;
        this.webPlayer = webPlayer;
    }}
