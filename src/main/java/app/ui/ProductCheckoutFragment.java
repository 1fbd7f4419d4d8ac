/*
 * Collects a delivery address for a store product, checks its pin code and hands the order to
 * StoreActivity's payment dialog. onViewCreated reads the product from the arguments, fills the
 * state spinner and wires the pin-code and checkout buttons. The view-model reports the pin-code
 * result through showProductStatus, which sets checkoutEnabled and the checkout button's look.
 * placeOrder copies the address strings and product data into orderModel and stores it on the host
 * activity before opening the payment options. context is set only between onAttach and onDetach,
 * and binding only after onCreateView, so the UI methods need both to be set.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import adapter.LayoutClickListener;
import app.adapter.ClickHandler;
import app.callbacks.ProductView;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.ui.binding.CheckoutBinding;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductCheckoutFragment extends BaseFragment implements ProductView {
    public CheckoutBinding binding;
    public StoreViewModel storeViewModel;

    public Context context;
    /**
     * Supplies the title, image, price, MRP and kicker shown in the payment dialog; product
     * supplies the id, quantity and price stored in the order.
     */
    public ProductDataItem originalProduct;
    /**
     * onViewCreated replaces this with the "order" argument; the empty instance is only a default.
     */
    public ProductDataItem product = new ProductDataItem();
    /**
     * Final and kept when the view is recreated, so onViewCreated clears it before refilling.
     */
    public final ArrayList<String> states = new ArrayList<>();
    public StoreOrderModel orderModel;

    /**
     * The spinner listener sets state; placeOrder copies all of these into the order as they
     * stand, null values included.
     */
    public String state, pinCode, customerName, address, phone, phone2, careOf, post, city, landmark;
    /**
     * Holds the last status passed to showProductStatus; it starts false, matching the disabled
     * button background set in onViewCreated.
     */
    public boolean checkoutEnabled = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be created with arguments holding "order" and "originalProduct" as
        // ProductDataItem values; the casts fail on any other type.
        product = (ProductDataItem) getArguments().get("order");
        originalProduct = (ProductDataItem) getArguments().get("originalProduct");
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        orderModel = new StoreOrderModel();

        states.clear();
        // Index 0 is a placeholder heading, so real states start at index 1; the first entry of
        // R.array.india_states sits at position 1.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        // Position 0 cannot be selected in the drop-down and is drawn in the hint color; all other
        // rows are dark blue.
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, states) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(context.getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
        };
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(stateAdapter);
        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the selected text; a spinner also reports its initial selection, so the
                // value can be the "State" placeholder until the user picks a state.
                state = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Only the background changes, here and in showProductStatus; the button itself is not
        // disabled.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
        binding.verifyPincode.setOnClickListener(new ClickHandler(this, 19));

        binding.checkOutBtn.setOnClickListener(new LayoutClickListener(this, 18));

        // The care-of field is shown or hidden according to AppConfig.
        binding.careOfLayout.setVisibility(AppConfig.isCareOfEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_checkout, null, false);
        // Set to each ID just before its lookup, so after a break it holds the ID that was not
        // found.
        int missingId;
        // every required view is looked up in turn; the first one not found is reported below
        lookup:
        {
            missingId = R.id.address;
            // Some views, like this one, only need to exist and are not passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.address) == null) {
                break lookup;
            }
            missingId = R.id.addressIcon;
            ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.addressIcon);
            if (addressIcon == null) {
                break lookup;
            }
            missingId = R.id.care_of_layout;
            RelativeLayout careOfLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.care_of_layout);
            if (careOfLayout == null) {
                break lookup;
            }
            missingId = R.id.checkOutBtn;
            Button checkOutBtn = (Button) ViewBindings.findChildViewById(view, R.id.checkOutBtn);
            if (checkOutBtn == null) {
                break lookup;
            }
            missingId = R.id.city;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.city) == null) {
                break lookup;
            }
            missingId = R.id.cityIcon;
            ImageView cityIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.cityIcon);
            if (cityIcon == null) {
                break lookup;
            }
            missingId = R.id.coIcon;
            ImageView coIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.coIcon);
            if (coIcon == null) {
                break lookup;
            }
            missingId = R.id.formCo;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formCo) == null) {
                break lookup;
            }
            missingId = R.id.formPh;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formPh) == null) {
                break lookup;
            }
            missingId = R.id.formPh2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formPh2) == null) {
                break lookup;
            }
            missingId = R.id.formState;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formState) == null) {
                break lookup;
            }
            missingId = R.id.formUser;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser) == null) {
                break lookup;
            }
            missingId = R.id.landMark;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.landMark) == null) {
                break lookup;
            }
            missingId = R.id.landMarkEt;
            EditText landMarkEt = (EditText) ViewBindings.findChildViewById(view, R.id.landMarkEt);
            if (landMarkEt == null) {
                break lookup;
            }
            missingId = R.id.landMarkIcon;
            ImageView landMarkIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.landMarkIcon);
            if (landMarkIcon == null) {
                break lookup;
            }
            missingId = R.id.phIcon;
            ImageView phIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.phIcon);
            if (phIcon == null) {
                break lookup;
            }
            missingId = R.id.phIcon2;
            ImageView phIcon2 = (ImageView) ViewBindings.findChildViewById(view, R.id.phIcon2);
            if (phIcon2 == null) {
                break lookup;
            }
            missingId = R.id.pinCode;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.pinCode) == null) {
                break lookup;
            }
            missingId = R.id.pinCodeIcon;
            ImageView pinCodeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.pinCodeIcon);
            if (pinCodeIcon == null) {
                break lookup;
            }
            missingId = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewBindings.findChildViewById(view, R.id.pincode_status);
            if (pincodeStatus == null) {
                break lookup;
            }
            missingId = R.id.post;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.post) == null) {
                break lookup;
            }
            missingId = R.id.postIcon;
            ImageView postIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.postIcon);
            if (postIcon == null) {
                break lookup;
            }
            missingId = R.id.stateIcon;
            ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.stateIcon);
            if (stateIcon == null) {
                break lookup;
            }
            missingId = R.id.userAddress;
            EditText userAddress = (EditText) ViewBindings.findChildViewById(view, R.id.userAddress);
            if (userAddress == null) {
                break lookup;
            }
            missingId = R.id.userCareOf;
            EditText userCareOf = (EditText) ViewBindings.findChildViewById(view, R.id.userCareOf);
            if (userCareOf == null) {
                break lookup;
            }
            missingId = R.id.userCity;
            EditText userCity = (EditText) ViewBindings.findChildViewById(view, R.id.userCity);
            if (userCity == null) {
                break lookup;
            }
            missingId = R.id.userIcon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.userIcon);
            if (userIcon == null) {
                break lookup;
            }
            missingId = R.id.userName;
            EditText userName = (EditText) ViewBindings.findChildViewById(view, R.id.userName);
            if (userName == null) {
                break lookup;
            }
            missingId = R.id.userPhone;
            EditText userPhone = (EditText) ViewBindings.findChildViewById(view, R.id.userPhone);
            if (userPhone == null) {
                break lookup;
            }
            missingId = R.id.userPhone2;
            EditText userPhone2 = (EditText) ViewBindings.findChildViewById(view, R.id.userPhone2);
            if (userPhone2 == null) {
                break lookup;
            }
            missingId = R.id.userPinCode;
            EditText userPinCode = (EditText) ViewBindings.findChildViewById(view, R.id.userPinCode);
            if (userPinCode == null) {
                break lookup;
            }
            missingId = R.id.userPost;
            EditText userPost = (EditText) ViewBindings.findChildViewById(view, R.id.userPost);
            if (userPost == null) {
                break lookup;
            }
            missingId = R.id.userState;
            Spinner userState = (Spinner) ViewBindings.findChildViewById(view, R.id.userState);
            if (userState == null) {
                break lookup;
            }
            missingId = R.id.verify_pincode;
            TextView verifyPincode = (TextView) ViewBindings.findChildViewById(view, R.id.verify_pincode);
            if (verifyPincode == null) {
                break lookup;
            }
            // Only the views held in locals go into the binding, and the inflated root must be a
            // RelativeLayout for this cast to succeed.
            return (binding = new CheckoutBinding((RelativeLayout) view,
                    addressIcon, careOfLayout, checkOutBtn, cityIcon, coIcon,
                    landMarkEt, landMarkIcon, phIcon, phIcon2, pinCodeIcon, pincodeStatus,
                    postIcon, stateIcon, userAddress, userCareOf, userCity,
                    userIcon, userName, userPhone, userPhone2, userPinCode,
                    userPost, userState, verifyPincode)).getRoot();
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used for the spinner colors and the button drawables; it is null after onDetach, so
        // those calls must happen while the fragment is attached.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void setProductLoading(boolean loading) {
    }

    @Override
    public void showProductsEmpty() {
        // An empty product result closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    /**
     * status must not be null, since it is unboxed into checkoutEnabled. A true result locks the
     * pin-code field and shows the message in green; false shows it in red. In both cases a null
     * or empty message hides the status line.
     */
    @Override
    public void showProductStatus(Boolean status, String data) {
        checkoutEnabled = status;
        if (checkoutEnabled) {
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            if (!AppUtils.isNullOrEmpty(data)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(data);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if (!AppUtils.isNullOrEmpty(data)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(data);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showProductList(List<ProductDataItem> data) {

    }

    /**
     * Builds the order from the address fields and product, stores it on the host, then opens the
     * payment options unless AppConfig reports the store disabled. The host activity must be a
     * StoreActivity or the cast below fails.
     */
    public void placeOrder() {
        orderModel.setAddress(address);
        orderModel.setLandmark(landmark);
        orderModel.setPhone(phone);
        orderModel.setPhone2(phone2);
        orderModel.setCareOf(careOf);
        orderModel.setPost(post);
        orderModel.setCity(city);
        // Color and size are sent as empty strings.
        orderModel.setColor("");
        orderModel.setProductId(product.getId());
        // The product's status value serves as the order quantity.
        orderModel.setQuantity(product.getStatus());
        orderModel.setState(state);
        orderModel.setSize("");
        orderModel.setUserId(session.getUserId());
        orderModel.setPinCode(pinCode);
        orderModel.setEmail(session.getEmail());
        orderModel.setPrice(product.getPrice());
        orderModel.setName(customerName);

        StoreActivity store = (StoreActivity) getActivity();
        StoreOrderModel order = orderModel;
        // The product id must be a numeric string, such as "42" giving 42; Integer.parseInt throws
        // NumberFormatException otherwise.
        int itemId = Integer.parseInt(order.getProductId());
        ProductDataItem data = this.originalProduct;
        // The activity receives the order and id before the availability check, so they are stored
        // even when the toast is shown instead of the dialog.
        store.orderModel = order;
        store.productId = itemId;
        if (AppConfig.isStoreDisabled()) {
            Toast.makeText(store, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // The arguments are positional. They are the id as text, the Store purchase type, then
            // originalProduct's title, image and price, an empty string, its MRP and kicker.
            // Further on come the price plan id from preferences, "" when none is stored, and the
            // product's test-pass flag.
            DialogPaymentModel model = new DialogPaymentModel(
                    String.valueOf(itemId),
                    PurchaseType.Store,
                    data.getTitle(),
                    data.getImage(),
                    data.getPrice(),
                    "", data.getMrp(),
                    data.getPriceKicker(),
                    0,
                    0,
                    "",
                    null,
                    "",
                    null,
                    false,
                    null,
                    null,
                    store.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                    "",
                    0,
                    data.getTestPassCompulsory(), "0");
            // Each call inflates a new dialog binding, which replaces the one held by the
            // activity.
            store.paymentBinding = PaymentDialogBinding.inflate(store.getLayoutInflater());
            PaymentDialogHelper dialog = new PaymentDialogHelper(
                    store, store.playBillingHelper
            );
            // The activity fills two argument positions, and the same order object is passed to
            // the dialog.
            dialog.showPaymentOptions(store.paymentBinding, model, store.paymentViewModel, store, store, order);
        }
    }
}
