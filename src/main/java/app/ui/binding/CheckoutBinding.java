package app.ui.binding;

/**
 * View binding of a layout holding userState, checkOutBtn, verifyPincode, careOfLayout, userPinCode, pincodeStatus, userPhone, userPhone2.
 */
public final class CheckoutBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.Spinner userState;
    public android.widget.Button checkOutBtn;
    public android.widget.TextView verifyPincode;
    public android.widget.RelativeLayout careOfLayout;
    public android.widget.EditText userPinCode;
    public android.widget.TextView pincodeStatus;
    public android.widget.EditText userPhone;
    public android.widget.EditText userPhone2;

    /** Built by callers that looked the views up themselves. */
    public CheckoutBinding(android.widget.RelativeLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24) {
        this.root = root;
        this.careOfLayout = (android.widget.RelativeLayout) a2;
        this.checkOutBtn = (android.widget.Button) a3;
        this.userPinCode = (android.widget.EditText) a6;
        this.pincodeStatus = (android.widget.TextView) a11;
        this.userPhone = (android.widget.EditText) a14;
        this.userPhone2 = (android.widget.EditText) a15;
        this.userState = (android.widget.Spinner) a23;
        this.verifyPincode = (android.widget.TextView) a24;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

}
