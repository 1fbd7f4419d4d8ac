/*
 * Groups the views of a screen built from a scroll area, a toolbar, a text input, several buttons
 * and image icons, together with the nested binding of a header. The single constructor copies
 * each view the caller has already found into the final field of the same name.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ContentBinding {
    public final Button submitButton;
    public final ImageView backIcon;
    public final ImageView menuIcon;
    public final LinearLayout contentLayout;
    public final ScrollView scrollView;
    public final EditText inputField;
    /**
     * This field is a nested binding object, not a view; reach the header's views through it.
     */
    public final LiveChatBinding2 headerBinding;
    public final ImageView iconImage;
    public final RelativeLayout toolbarLayout;
    public final ImageView closeIcon;
    public final ImageView searchIcon;
    public final Button loginButton;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    public final ImageView helpIcon;
    public final Button skipButton;
    public final Button nextButton;
    public final ImageView bannerImage;
    public final ImageView logoImage;
    public final ImageView avatarImage;

    /**
     * Arguments are matched by position. Many of them share the type ImageView or Button, so
     * swapping two of them still compiles and binds the wrong view.
     */
    public ContentBinding(LinearLayout rootView,
                          Button submitButton,
                          ImageView backIcon,
                          ImageView menuIcon,
                          LinearLayout contentLayout,
                          ScrollView scrollView,
                          EditText inputField,
                          LiveChatBinding2 headerBinding,
                          Button nextButton,
                          Button skipButton,
                          ImageView avatarImage,
                          ImageView logoImage,
                          ImageView bannerImage,
                          ImageView iconImage,
                          RelativeLayout toolbarLayout,
                          ImageView closeIcon,
                          ImageView searchIcon,
                          Button loginButton,
                          TextView titleText,
                          LinearLayout footerLayout,
                          ImageView helpIcon) {
        this.submitButton = submitButton;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.inputField = inputField;
        this.headerBinding = headerBinding;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.toolbarLayout = toolbarLayout;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.helpIcon = helpIcon;
    }
}
