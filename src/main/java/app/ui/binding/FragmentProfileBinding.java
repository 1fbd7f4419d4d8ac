/*
 * Holds the edit fields, their row layouts and the submit button of a profile form whose root is a
 * pull-to-refresh container. The only constructor takes the root and eighteen views that the
 * caller has already looked up. It casts a chosen subset of those views into fields by position.
 */
package app.ui.binding;

/**
 * View binding of a layout holding generalName, generalMobileNo, email, infoOne, infoTwo, district, nameLayout, emailLayout, infoOneLayout, infoTwoLayout, districtLayout, submit.
 */
public final class FragmentProfileBinding {
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout root;
    public android.widget.EditText generalName;
    public android.widget.EditText generalMobileNo;
    public android.widget.EditText email;
    public android.widget.EditText infoOne;
    public android.widget.EditText infoTwo;
    public android.widget.EditText district;
    public android.widget.RelativeLayout nameLayout;
    public android.widget.RelativeLayout emailLayout;
    public android.widget.RelativeLayout infoOneLayout;
    public android.widget.RelativeLayout infoTwoLayout;
    public android.widget.RelativeLayout districtLayout;
    public android.widget.Button submit;

    /** Built by callers that looked the views up themselves. */
    public FragmentProfileBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18) {
        this.root = root;
        // Positions a2, a5, a10, a13, a17 and a18 are accepted but not stored, so a caller must
        // still pass all eighteen arguments in the agreed order; each cast throws
        // ClassCastException on a wrong type.
        this.district = (android.widget.EditText) a1;
        this.districtLayout = (android.widget.RelativeLayout) a3;
        this.email = (android.widget.EditText) a4;
        this.emailLayout = (android.widget.RelativeLayout) a6;
        this.generalMobileNo = (android.widget.EditText) a7;
        this.generalName = (android.widget.EditText) a8;
        this.infoOne = (android.widget.EditText) a9;
        this.infoOneLayout = (android.widget.RelativeLayout) a11;
        this.infoTwo = (android.widget.EditText) a12;
        this.infoTwoLayout = (android.widget.RelativeLayout) a14;
        this.nameLayout = (android.widget.RelativeLayout) a15;
        this.submit = (android.widget.Button) a16;
    }

    /**
     * Returns the root passed in, typed as the refresh container.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        return root;
    }

}
