package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_general layout: setupAadhar, updateProfile, swipeRefresh, updatePassword, developerAccess, disableProfile, referrals, districtLayout, infoOneLayout, infoTwoLayout, passwordLayout, usernameLayout, emailLayout, generalSave, currencyLayout, currencySpinner, generalName, mobileNo, emailId, userName, password, district, infoOne, infoTwo, generalLayout, generalNoInternet, aadharLayout, status.
 */
public final class GeneralBinding {
    public final android.view.View root;
    public android.view.View setupAadhar;
    public android.view.View updateProfile;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.view.View updatePassword;
    public android.view.View developerAccess;
    public android.view.View disableProfile;
    public android.view.View referrals;
    public android.widget.LinearLayout districtLayout;
    public android.widget.LinearLayout infoOneLayout;
    public android.widget.LinearLayout infoTwoLayout;
    public android.widget.LinearLayout passwordLayout;
    public android.widget.LinearLayout usernameLayout;
    public android.widget.LinearLayout emailLayout;
    public android.view.View generalSave;
    public android.widget.LinearLayout currencyLayout;
    public android.widget.Spinner currencySpinner;
    public android.widget.TextView generalName;
    public android.view.View mobileNo;
    public android.view.View emailId;
    public android.widget.TextView userName;
    public android.view.View password;
    public android.view.View district;
    public android.view.View infoOne;
    public android.view.View infoTwo;
    public android.widget.LinearLayout generalLayout;
    public android.widget.EditText generalNoInternet;
    public android.widget.LinearLayout aadharLayout;
    public android.view.View status;

    public GeneralBinding(android.view.View root, android.view.View setupAadhar, android.view.View updateProfile, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.view.View updatePassword, android.view.View developerAccess, android.view.View disableProfile, android.view.View referrals, android.widget.LinearLayout districtLayout, android.widget.LinearLayout infoOneLayout, android.widget.LinearLayout infoTwoLayout, android.widget.LinearLayout passwordLayout, android.widget.LinearLayout usernameLayout, android.widget.LinearLayout emailLayout, android.view.View generalSave, android.widget.LinearLayout currencyLayout, android.widget.Spinner currencySpinner, android.widget.TextView generalName, android.view.View mobileNo, android.view.View emailId, android.widget.TextView userName, android.view.View password, android.view.View district, android.view.View infoOne, android.view.View infoTwo, android.widget.LinearLayout generalLayout, android.widget.EditText generalNoInternet, android.widget.LinearLayout aadharLayout, android.view.View status) {
        this.root = root;
        this.setupAadhar = setupAadhar;
        this.updateProfile = updateProfile;
        this.swipeRefresh = swipeRefresh;
        this.updatePassword = updatePassword;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.referrals = referrals;
        this.districtLayout = districtLayout;
        this.infoOneLayout = infoOneLayout;
        this.infoTwoLayout = infoTwoLayout;
        this.passwordLayout = passwordLayout;
        this.usernameLayout = usernameLayout;
        this.emailLayout = emailLayout;
        this.generalSave = generalSave;
        this.currencyLayout = currencyLayout;
        this.currencySpinner = currencySpinner;
        this.generalName = generalName;
        this.mobileNo = mobileNo;
        this.emailId = emailId;
        this.userName = userName;
        this.password = password;
        this.district = district;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.generalLayout = generalLayout;
        this.generalNoInternet = generalNoInternet;
        this.aadharLayout = aadharLayout;
        this.status = status;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated binding_general layout); a missing view fails with its id name. */
    public static GeneralBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.setup_aadhar;
            android.view.View setupAadhar = ViewBindings.findChildViewById(view, id);
            if (setupAadhar == null) {
                break found;
            }
            id = R.id.update_profile;
            android.view.View updateProfile = ViewBindings.findChildViewById(view, id);
            if (updateProfile == null) {
                break found;
            }
            id = R.id.swipe_refresh;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break found;
            }
            id = R.id.update_password;
            android.view.View updatePassword = ViewBindings.findChildViewById(view, id);
            if (updatePassword == null) {
                break found;
            }
            id = R.id.developer_access;
            android.view.View developerAccess = ViewBindings.findChildViewById(view, id);
            if (developerAccess == null) {
                break found;
            }
            id = R.id.disable_profile;
            android.view.View disableProfile = ViewBindings.findChildViewById(view, id);
            if (disableProfile == null) {
                break found;
            }
            id = R.id.referrals;
            android.view.View referrals = ViewBindings.findChildViewById(view, id);
            if (referrals == null) {
                break found;
            }
            id = R.id.district_layout;
            android.widget.LinearLayout districtLayout = ViewBindings.findChildViewById(view, id);
            if (districtLayout == null) {
                break found;
            }
            id = R.id.info_one_layout;
            android.widget.LinearLayout infoOneLayout = ViewBindings.findChildViewById(view, id);
            if (infoOneLayout == null) {
                break found;
            }
            id = R.id.info_two_layout;
            android.widget.LinearLayout infoTwoLayout = ViewBindings.findChildViewById(view, id);
            if (infoTwoLayout == null) {
                break found;
            }
            id = R.id.password_layout;
            android.widget.LinearLayout passwordLayout = ViewBindings.findChildViewById(view, id);
            if (passwordLayout == null) {
                break found;
            }
            id = R.id.username_layout;
            android.widget.LinearLayout usernameLayout = ViewBindings.findChildViewById(view, id);
            if (usernameLayout == null) {
                break found;
            }
            id = R.id.email_layout;
            android.widget.LinearLayout emailLayout = ViewBindings.findChildViewById(view, id);
            if (emailLayout == null) {
                break found;
            }
            id = R.id.general_save;
            android.view.View generalSave = ViewBindings.findChildViewById(view, id);
            if (generalSave == null) {
                break found;
            }
            id = R.id.currency_layout;
            android.widget.LinearLayout currencyLayout = ViewBindings.findChildViewById(view, id);
            if (currencyLayout == null) {
                break found;
            }
            id = R.id.currency_spinner;
            android.widget.Spinner currencySpinner = ViewBindings.findChildViewById(view, id);
            if (currencySpinner == null) {
                break found;
            }
            id = R.id.general_name;
            android.widget.TextView generalName = ViewBindings.findChildViewById(view, id);
            if (generalName == null) {
                break found;
            }
            id = R.id.mobile_no;
            android.view.View mobileNo = ViewBindings.findChildViewById(view, id);
            if (mobileNo == null) {
                break found;
            }
            id = R.id.email_id;
            android.view.View emailId = ViewBindings.findChildViewById(view, id);
            if (emailId == null) {
                break found;
            }
            id = R.id.user_name;
            android.widget.TextView userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break found;
            }
            id = R.id.password;
            android.view.View password = ViewBindings.findChildViewById(view, id);
            if (password == null) {
                break found;
            }
            id = R.id.district;
            android.view.View district = ViewBindings.findChildViewById(view, id);
            if (district == null) {
                break found;
            }
            id = R.id.info_one;
            android.view.View infoOne = ViewBindings.findChildViewById(view, id);
            if (infoOne == null) {
                break found;
            }
            id = R.id.info_two;
            android.view.View infoTwo = ViewBindings.findChildViewById(view, id);
            if (infoTwo == null) {
                break found;
            }
            id = R.id.general_layout;
            android.widget.LinearLayout generalLayout = ViewBindings.findChildViewById(view, id);
            if (generalLayout == null) {
                break found;
            }
            id = R.id.general_no_internet;
            android.widget.EditText generalNoInternet = ViewBindings.findChildViewById(view, id);
            if (generalNoInternet == null) {
                break found;
            }
            id = R.id.aadhar_layout;
            android.widget.LinearLayout aadharLayout = ViewBindings.findChildViewById(view, id);
            if (aadharLayout == null) {
                break found;
            }
            id = R.id.status;
            android.view.View status = ViewBindings.findChildViewById(view, id);
            if (status == null) {
                break found;
            }
            return new GeneralBinding(view, setupAadhar, updateProfile, swipeRefresh, updatePassword, developerAccess, disableProfile, referrals, districtLayout, infoOneLayout, infoTwoLayout, passwordLayout, usernameLayout, emailLayout, generalSave, currencyLayout, currencySpinner, generalName, mobileNo, emailId, userName, password, district, infoOne, infoTwo, generalLayout, generalNoInternet, aadharLayout, status);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static GeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.binding_general, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
