/*
 * Binds the general profile settings layout. inflate builds binding_general, bind looks up
 * twenty-seven views under its root in a fixed order and hands them to the typed constructor, and
 * the binding exposes them as public fields. The layout's root must itself be the pull-to-refresh
 * container, because bind casts it rather than searching for it, and getRoot returns that
 * container. Callers holding their own lookups can use the Object constructor instead, which casts
 * its twenty-eight arguments into the same fields in the same order. Apart from root, the fields
 * are writable, so later code may replace a view the binding handed out.
 */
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
    /**
     * Typed as a plain View; when built by bind, it is the same object as swipeRefresh.
     */
    public final android.view.View root;
    public android.view.View setupAadhar;
    public android.widget.TextView updateProfile;
    /**
     * Not found by id: bind stores bindRoot here, so it normally equals root.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.widget.TextView updatePassword;
    public android.widget.TextView developerAccess;
    public android.widget.TextView disableProfile;
    public android.widget.TextView referrals;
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
    public android.widget.TextView mobileNo;
    public android.widget.TextView emailId;
    public android.widget.TextView userName;
    public android.widget.TextView password;
    public android.widget.TextView district;
    public android.widget.TextView infoOne;
    public android.widget.TextView infoTwo;
    public android.widget.LinearLayout generalLayout;
    /**
     * bind requires an EditText at general_no_internet, so a different widget at that id throws
     * ClassCastException during the lookup.
     */
    public android.widget.EditText generalNoInternet;
    public android.widget.LinearLayout aadharLayout;
    public android.widget.TextView status;

    /**
     * Stores every view as given, with no null check; bind calls it only after all twenty-seven
     * lookups succeed, passing bindRoot for both root and swipeRefresh.
     */
    public GeneralBinding(android.view.View root, android.view.View setupAadhar, android.widget.TextView updateProfile, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView updatePassword, android.widget.TextView developerAccess, android.widget.TextView disableProfile, android.widget.TextView referrals, android.widget.LinearLayout districtLayout, android.widget.LinearLayout infoOneLayout, android.widget.LinearLayout infoTwoLayout, android.widget.LinearLayout passwordLayout, android.widget.LinearLayout usernameLayout, android.widget.LinearLayout emailLayout, android.view.View generalSave, android.widget.LinearLayout currencyLayout, android.widget.Spinner currencySpinner, android.widget.TextView generalName, android.widget.TextView mobileNo, android.widget.TextView emailId, android.widget.TextView userName, android.widget.TextView password, android.widget.TextView district, android.widget.TextView infoOne, android.widget.TextView infoTwo, android.widget.LinearLayout generalLayout, android.widget.EditText generalNoInternet, android.widget.LinearLayout aadharLayout, android.widget.TextView status) {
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

    /** Built by callers that looked the views up themselves. */
    public GeneralBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28) {
        // Overload resolution picks the typed constructor whenever every argument's static type
        // fits it, so this one runs when a caller passes Objects or other broader types. Casts
        // follow the typed constructor's order; a wrong type throws ClassCastException, while null
        // passes through.
        this.root = root;
        this.setupAadhar = (android.view.View) a1;
        this.updateProfile = (android.widget.TextView) a2;
        // a3 becomes swipeRefresh, which getRoot returns, so for this constructor getRoot yields
        // the third argument rather than root.
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a3;
        this.updatePassword = (android.widget.TextView) a4;
        this.developerAccess = (android.widget.TextView) a5;
        this.disableProfile = (android.widget.TextView) a6;
        this.referrals = (android.widget.TextView) a7;
        this.districtLayout = (android.widget.LinearLayout) a8;
        this.infoOneLayout = (android.widget.LinearLayout) a9;
        this.infoTwoLayout = (android.widget.LinearLayout) a10;
        this.passwordLayout = (android.widget.LinearLayout) a11;
        this.usernameLayout = (android.widget.LinearLayout) a12;
        this.emailLayout = (android.widget.LinearLayout) a13;
        this.generalSave = (android.view.View) a14;
        this.currencyLayout = (android.widget.LinearLayout) a15;
        this.currencySpinner = (android.widget.Spinner) a16;
        this.generalName = (android.widget.TextView) a17;
        this.mobileNo = (android.widget.TextView) a18;
        this.emailId = (android.widget.TextView) a19;
        this.userName = (android.widget.TextView) a20;
        this.password = (android.widget.TextView) a21;
        this.district = (android.widget.TextView) a22;
        this.infoOne = (android.widget.TextView) a23;
        this.infoTwo = (android.widget.TextView) a24;
        this.generalLayout = (android.widget.LinearLayout) a25;
        this.generalNoInternet = (android.widget.EditText) a26;
        this.aadharLayout = (android.widget.LinearLayout) a27;
        this.status = (android.widget.TextView) a28;
    }

    /** The layout's root, the pull-to-refresh container. */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        // Returns swipeRefresh rather than root, so the result is typed as the refresh container;
        // after bind the two are one object.
        return swipeRefresh;
    }

    /** Binds the views under bindRoot (an inflated binding_general layout); a missing view fails with its id name. */
    public static GeneralBinding bind(View bindRoot) {
        // id tracks the lookup in progress, so a break out of the labeled block leaves the failing
        // id for the exception message below.
        int id = 0;
        found: {
            // Each lookup searches below bindRoot, not bindRoot itself, and casts the result to
            // the declared type, so a view of another class at that id throws ClassCastException
            // instead of the missing-view error.
            id = R.id.setup_aadhar;
            android.view.View setupAadhar = ViewBindings.findChildViewById(bindRoot, id);
            if (setupAadhar == null) {
                break found;
            }
            id = R.id.update_profile;
            android.widget.TextView updateProfile = ViewBindings.findChildViewById(bindRoot, id);
            if (updateProfile == null) {
                break found;
            }
            // Setting id here only labels this step; no lookup by swipe_refresh happens, and the
            // root itself is taken instead.
            id = R.id.swipe_refresh;
            // The cast fails with ClassCastException when the inflated root is any other class,
            // before any later lookup runs; for example, a layout whose root is a LinearLayout
            // stops here rather than reporting a missing id.
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindRoot;
            if (swipeRefresh == null) {
                break found;
            }
            id = R.id.update_password;
            android.widget.TextView updatePassword = ViewBindings.findChildViewById(bindRoot, id);
            if (updatePassword == null) {
                break found;
            }
            id = R.id.developer_access;
            android.widget.TextView developerAccess = ViewBindings.findChildViewById(bindRoot, id);
            if (developerAccess == null) {
                break found;
            }
            id = R.id.disable_profile;
            android.widget.TextView disableProfile = ViewBindings.findChildViewById(bindRoot, id);
            if (disableProfile == null) {
                break found;
            }
            id = R.id.referrals;
            android.widget.TextView referrals = ViewBindings.findChildViewById(bindRoot, id);
            if (referrals == null) {
                break found;
            }
            id = R.id.district_layout;
            android.widget.LinearLayout districtLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (districtLayout == null) {
                break found;
            }
            id = R.id.info_one_layout;
            android.widget.LinearLayout infoOneLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (infoOneLayout == null) {
                break found;
            }
            id = R.id.info_two_layout;
            android.widget.LinearLayout infoTwoLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (infoTwoLayout == null) {
                break found;
            }
            id = R.id.password_layout;
            android.widget.LinearLayout passwordLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (passwordLayout == null) {
                break found;
            }
            id = R.id.username_layout;
            android.widget.LinearLayout usernameLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (usernameLayout == null) {
                break found;
            }
            id = R.id.email_layout;
            android.widget.LinearLayout emailLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (emailLayout == null) {
                break found;
            }
            // general_save is held as a plain View, like setup_aadhar, so any widget class at that
            // id satisfies the lookup.
            id = R.id.general_save;
            android.view.View generalSave = ViewBindings.findChildViewById(bindRoot, id);
            if (generalSave == null) {
                break found;
            }
            id = R.id.currency_layout;
            android.widget.LinearLayout currencyLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (currencyLayout == null) {
                break found;
            }
            id = R.id.currency_spinner;
            android.widget.Spinner currencySpinner = ViewBindings.findChildViewById(bindRoot, id);
            if (currencySpinner == null) {
                break found;
            }
            id = R.id.general_name;
            android.widget.TextView generalName = ViewBindings.findChildViewById(bindRoot, id);
            if (generalName == null) {
                break found;
            }
            id = R.id.mobile_no;
            android.widget.TextView mobileNo = ViewBindings.findChildViewById(bindRoot, id);
            if (mobileNo == null) {
                break found;
            }
            id = R.id.email_id;
            android.widget.TextView emailId = ViewBindings.findChildViewById(bindRoot, id);
            if (emailId == null) {
                break found;
            }
            // Lookups follow the constructor's parameter order, so the first id missing in this
            // sequence is the one reported; for instance, with both user_name and status absent,
            // the message names user_name.
            id = R.id.user_name;
            android.widget.TextView userName = ViewBindings.findChildViewById(bindRoot, id);
            if (userName == null) {
                break found;
            }
            id = R.id.password;
            android.widget.TextView password = ViewBindings.findChildViewById(bindRoot, id);
            if (password == null) {
                break found;
            }
            id = R.id.district;
            android.widget.TextView district = ViewBindings.findChildViewById(bindRoot, id);
            if (district == null) {
                break found;
            }
            id = R.id.info_one;
            android.widget.TextView infoOne = ViewBindings.findChildViewById(bindRoot, id);
            if (infoOne == null) {
                break found;
            }
            id = R.id.info_two;
            android.widget.TextView infoTwo = ViewBindings.findChildViewById(bindRoot, id);
            if (infoTwo == null) {
                break found;
            }
            id = R.id.general_layout;
            android.widget.LinearLayout generalLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (generalLayout == null) {
                break found;
            }
            id = R.id.general_no_internet;
            android.widget.EditText generalNoInternet = ViewBindings.findChildViewById(bindRoot, id);
            if (generalNoInternet == null) {
                break found;
            }
            id = R.id.aadhar_layout;
            android.widget.LinearLayout aadharLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (aadharLayout == null) {
                break found;
            }
            // status is the last of the twenty-seven lookups, so reaching the return below means
            // every required view was found.
            id = R.id.status;
            android.widget.TextView status = ViewBindings.findChildViewById(bindRoot, id);
            if (status == null) {
                break found;
            }
            // bindRoot is passed twice, as root and as swipeRefresh, which is why getRoot and root
            // agree for bindings built here.
            return new GeneralBinding(bindRoot, setupAadhar, updateProfile, swipeRefresh, updatePassword, developerAccess, disableProfile, referrals, districtLayout, infoOneLayout, infoTwoLayout, passwordLayout, usernameLayout, emailLayout, generalSave, currencyLayout, currencySpinner, generalName, mobileNo, emailId, userName, password, district, infoOne, infoTwo, generalLayout, generalNoInternet, aadharLayout, status);
        }
        // Reached only via break, with id holding the first missing view's id, which
        // getResourceName turns into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    /**
     * Shortcut with no parent, so the inflated root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static GeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root, which
        // bind needs; a non-null parent still supplies layout params for that root.
        View view = inflater.inflate(R.layout.binding_general, parent, false);
        // Attaches by hand after inflation; with attachToParent true, a null parent throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attachment, so a missing view throws after the view has already been
        // added to parent.
        return bind(view);
    }
}
