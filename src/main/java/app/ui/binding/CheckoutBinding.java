/*
 * Holds the address form views of two checkout screens. One of two constructors fills them: both
 * take every shared view, but the first also takes careOfLayout and the second landmarkLayout, and
 * the row not taken stays null. Neither constructor looks anything up, so a null argument stays
 * null. The getters hand the form's EditTexts to a caller that reads the form field by field.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * View binding of the address form of the product checkout and book order screens (fragment_product_checkout,
 * fragment_book_order_detail); a view the other form lacks stays null.
 */
public final class CheckoutBinding {
    /**
     * Final, and returned by getRoot as a RelativeLayout.
     */
    public final RelativeLayout root;
    public ImageView addressIcon;
    /**
     * Set only by the product checkout constructor; null on a book order binding.
     */
    public RelativeLayout careOfLayout;
    public Button checkOutBtn;
    public ImageView cityIcon;
    public ImageView coIcon;
    public EditText landMarkEt;
    public ImageView landMarkIcon;
    /**
     * Set only by the book order constructor; null on a product checkout binding.
     */
    public RelativeLayout landmarkLayout;
    public ImageView phIcon;
    public ImageView phIcon2;
    public ImageView pinCodeIcon;
    public TextView pincodeStatus;
    public ImageView postIcon;
    public ImageView stateIcon;
    public EditText userAddress;
    public EditText userCareOf;
    public EditText userCity;
    public ImageView userIcon;
    public EditText userName;
    public EditText userPhone;
    public EditText userPhone2;
    public EditText userPinCode;
    public EditText userPost;
    public Spinner userState;
    public TextView verifyPincode;

    /** The product checkout form (with the care-of row). */
    public CheckoutBinding(RelativeLayout root, ImageView addressIcon, RelativeLayout careOfLayout, Button checkOutBtn, ImageView cityIcon, ImageView coIcon, EditText landMarkEt, ImageView landMarkIcon, ImageView phIcon, ImageView phIcon2, ImageView pinCodeIcon, TextView pincodeStatus, ImageView postIcon, ImageView stateIcon, EditText userAddress, EditText userCareOf, EditText userCity, ImageView userIcon, EditText userName, EditText userPhone, EditText userPhone2, EditText userPinCode, EditText userPost, Spinner userState, TextView verifyPincode) {
        // Arguments are stored one to one in parameter order; many share a type, so swapping two
        // of them, such as userPhone and userPhone2, still compiles and silently binds the wrong
        // view.
        this.root = root;
        this.addressIcon = addressIcon;
        this.careOfLayout = careOfLayout;
        this.checkOutBtn = checkOutBtn;
        this.cityIcon = cityIcon;
        this.coIcon = coIcon;
        this.landMarkEt = landMarkEt;
        this.landMarkIcon = landMarkIcon;
        this.phIcon = phIcon;
        this.phIcon2 = phIcon2;
        this.pinCodeIcon = pinCodeIcon;
        this.pincodeStatus = pincodeStatus;
        this.postIcon = postIcon;
        this.stateIcon = stateIcon;
        this.userAddress = userAddress;
        this.userCareOf = userCareOf;
        this.userCity = userCity;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userPhone2 = userPhone2;
        this.userPinCode = userPinCode;
        this.userPost = userPost;
        this.userState = userState;
        this.verifyPincode = verifyPincode;
    }

    /** The book order form (with the landmark row). */
    public CheckoutBinding(RelativeLayout root, ImageView addressIcon, Button checkOutBtn, ImageView cityIcon, ImageView coIcon, EditText landMarkEt, ImageView landMarkIcon, RelativeLayout landmarkLayout, ImageView phIcon, ImageView phIcon2, ImageView pinCodeIcon, TextView pincodeStatus, ImageView postIcon, ImageView stateIcon, EditText userAddress, EditText userCareOf, EditText userCity, ImageView userIcon, EditText userName, EditText userPhone, EditText userPhone2, EditText userPinCode, EditText userPost, Spinner userState, TextView verifyPincode) {
        // Same assignments as the product constructor except for landmarkLayout in place of
        // careOfLayout; the two overloads are told apart by where that extra RelativeLayout sits
        // in the parameter list.
        this.root = root;
        this.addressIcon = addressIcon;
        this.checkOutBtn = checkOutBtn;
        this.cityIcon = cityIcon;
        this.coIcon = coIcon;
        this.landMarkEt = landMarkEt;
        this.landMarkIcon = landMarkIcon;
        this.landmarkLayout = landmarkLayout;
        this.phIcon = phIcon;
        this.phIcon2 = phIcon2;
        this.pinCodeIcon = pinCodeIcon;
        this.pincodeStatus = pincodeStatus;
        this.postIcon = postIcon;
        this.stateIcon = stateIcon;
        this.userAddress = userAddress;
        this.userCareOf = userCareOf;
        this.userCity = userCity;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userPhone2 = userPhone2;
        this.userPinCode = userPinCode;
        this.userPost = userPost;
        this.userState = userState;
        this.verifyPincode = verifyPincode;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    // The checkout form's fields under the names its click handler (LayoutClickListener) reads.
    public EditText getPhoneEdit() {
        // Each getter returns its field as it stands, so it returns null when the constructor was
        // given null.
        return userPhone;
    }

    public EditText getPhone2Edit() {
        return userPhone2;
    }

    public EditText getCareOfEdit() {
        // userCareOf is taken by both constructors, so this getter can return a view on either
        // form even though only the product form sets careOfLayout.
        return userCareOf;
    }

    public EditText getPostEdit() {
        return userPost;
    }

    public EditText getPinCodeEdit() {
        return userPinCode;
    }

    public EditText getPincodeEdit() {
        // Returns userPinCode, the same field as getPinCodeEdit, so either name reads the same
        // view.
        return userPinCode;
    }

    public EditText getAddressEdit() {
        return userAddress;
    }

    public EditText getCityEdit() {
        return userCity;
    }

    public EditText getLandmarkEdit() {
        // landMarkEt is taken by both constructors, so this can be set on either form, although
        // only the book order form sets landmarkLayout.
        return landMarkEt;
    }

    public EditText getNameEdit() {
        return userName;
    }
}
