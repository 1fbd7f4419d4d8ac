/*
 * Collects a delivery address for a book order. onCreateView inflates the form and wraps its views
 * in a CheckoutBinding, failing at once if any expected view is absent. onViewCreated then fills
 * the state spinner, wires the pin-code check and checkout clicks to listener classes, and keeps
 * both phone fields to ten digits. As a ProductView, the fragment gets the pin-code result through
 * showProductStatus, which switches the checkout button between its disabled and active look and
 * shows the message. binding is set only by onCreateView, so every other method relies on it
 * having run first.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import adapter.LayoutClickListener;
import app.adapter.ClickHandler;
import app.callbacks.ProductView;
import app.ui.binding.CheckoutBinding;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookOrderDetailFragment extends BaseFragment implements ProductView {

    public StoreViewModel viewModel;
    /** Shared with the host activity: the order address chosen here is read by the payment step. */
    public com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel;
    /**
     * Null until onCreateView succeeds; the other methods dereference it without a check, so they
     * must run after view creation.
     */
    public CheckoutBinding binding;
    /**
     * Replaced with a fresh, empty StoreOrderModel each time the view is created.
     */
    public StoreOrderModel order;
    public Bundle arguments;
    /**
     * Text of the spinner row last reported as selected, which can be the "State" placeholder
     * while row 0 is still showing.
     */
    public String selectedState;
    /**
     * Backing list of the spinner adapter: row 0 is the placeholder and the rest come from the
     * india_states array resource, in resource order.
     */
    public final ArrayList<String> stateNames = new ArrayList<>();
    /**
     * Mirrors the status last passed to showProductStatus; stays false until a check reports true.
     */
    public boolean formEnabled = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.arguments = getArguments();
        // Inflated without a parent and not attached; the fragment machinery attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.fragment_book_order_detail, null, false);
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Every required view is looked up; the first missing one ends up in the error below
        missing:
        {
            // Ids checked only for presence, such as address, city and formCo, get no field in the
            // binding, but a missing one still aborts creation like any other.
            id = R.id.address;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.addressIcon;
            ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addressIcon == null) break missing;
            id = R.id.checkOutBtn;
            Button checkOutBtn = (Button) ViewBindings.findChildViewById(view, id);
            if (checkOutBtn == null) break missing;
            id = R.id.city;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.cityIcon;
            ImageView cityIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cityIcon == null) break missing;
            id = R.id.coIcon;
            ImageView coIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (coIcon == null) break missing;
            id = R.id.formCo;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.formPh;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.formPh2;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.formState;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.formUser;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.landMark;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.landMarkEt;
            EditText landMarkEt = (EditText) ViewBindings.findChildViewById(view, id);
            if (landMarkEt == null) break missing;
            id = R.id.landMarkIcon;
            ImageView landMarkIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (landMarkIcon == null) break missing;
            id = R.id.landmark_layout;
            RelativeLayout landmarkLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (landmarkLayout == null) break missing;
            id = R.id.phIcon;
            ImageView phIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (phIcon == null) break missing;
            id = R.id.phIcon2;
            ImageView phIcon2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (phIcon2 == null) break missing;
            id = R.id.pinCode;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.pinCodeIcon;
            ImageView pinCodeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pinCodeIcon == null) break missing;
            id = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (pincodeStatus == null) break missing;
            id = R.id.post;
            if (ViewBindings.findChildViewById(view, id) == null) break missing;
            id = R.id.postIcon;
            ImageView postIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (postIcon == null) break missing;
            id = R.id.stateIcon;
            ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (stateIcon == null) break missing;
            id = R.id.userAddress;
            EditText userAddress = (EditText) ViewBindings.findChildViewById(view, id);
            if (userAddress == null) break missing;
            id = R.id.userCareOf;
            EditText userCareOf = (EditText) ViewBindings.findChildViewById(view, id);
            if (userCareOf == null) break missing;
            id = R.id.userCity;
            EditText userCity = (EditText) ViewBindings.findChildViewById(view, id);
            if (userCity == null) break missing;
            id = R.id.userIcon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (userIcon == null) break missing;
            id = R.id.userName;
            EditText userName = (EditText) ViewBindings.findChildViewById(view, id);
            if (userName == null) break missing;
            id = R.id.userPhone;
            EditText userPhone = (EditText) ViewBindings.findChildViewById(view, id);
            if (userPhone == null) break missing;
            id = R.id.userPhone2;
            EditText userPhone2 = (EditText) ViewBindings.findChildViewById(view, id);
            if (userPhone2 == null) break missing;
            id = R.id.userPinCode;
            EditText userPinCode = (EditText) ViewBindings.findChildViewById(view, id);
            if (userPinCode == null) break missing;
            id = R.id.userPost;
            EditText userPost = (EditText) ViewBindings.findChildViewById(view, id);
            if (userPost == null) break missing;
            id = R.id.userState;
            Spinner userState = (Spinner) ViewBindings.findChildViewById(view, id);
            if (userState == null) break missing;
            id = R.id.verify_pincode;
            TextView verifyPincode = (TextView) ViewBindings.findChildViewById(view, id);
            if (verifyPincode == null) break missing;
            // Reached only when every lookup succeeded; the root is cast to RelativeLayout, so the
            // layout's top element must be one.
            binding = new CheckoutBinding((RelativeLayout) view, addressIcon, checkOutBtn, cityIcon, coIcon,
                    landMarkEt, landMarkIcon, landmarkLayout, phIcon, phIcon2, pinCodeIcon, pincodeStatus,
                    postIcon, stateIcon, userAddress, userCareOf, userCity, userIcon, userName, userPhone,
                    userPhone2, userPinCode, userPost, userState, verifyPincode);
            return binding.getRoot();
        }
        // Turns the numeric id into its resource entry name, so the exception says which view the
        // layout lacks instead of giving a bare integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // StoreViewModel is scoped to this fragment, whereas folderCourseViewModel comes from the
        // activity's scope and so is the same instance other fragments of that activity receive.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        folderCourseViewModel = new ViewModelProvider(requireActivity()).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class);
        order = new StoreOrderModel();

        // Cleared first because the list is a field that outlives the view; without this, a
        // recreated view would append the placeholder and all states a second time.
        stateNames.clear();
        stateNames.add("State");
        stateNames.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        // Anonymous subclass so that row 0 can look and behave like a hint rather than a real
        // choice.
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, stateNames) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);

                // The cast assumes spinner_item's root view is a TextView; another root type would
                // fail here for every row.
                TextView tv = (TextView) v;
                if (position == 0) {
                    // Style for the "State" placeholder item
                    tv.setTextColor(context.getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }

                return v;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disable the "State" placeholder from selection
                return position != 0;
            }
        };
        // The same spinner_item layout serves both the closed spinner and its drop-down rows.
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(stateAdapter);

        // On select
        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the row's text rather than its position; parent.getSelectedItem() returns
                // the same entry as stateNames.get(position).
                selectedState = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });


        // Checkout starts with the disabled-looking background; showProductStatus swaps in the
        // active one only after a true status.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));

        // Both clicks go to shared listener classes, each given this fragment and a selector
        // number.
        binding.verifyPincode.setOnClickListener(new LayoutClickListener(this, 4));
        binding.checkOutBtn.setOnClickListener(new ClickHandler(this, 8));


        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(13)}; // +91 + 10 digits
        // One filter array serves both phone fields, so at most 13 characters can be typed or
        // pasted before the watchers below strip a country prefix.
        binding.userPhone.setFilters(filters);
        binding.userPhone2.setFilters(filters);

        // Strips a leading country code once the text is longer than ten characters: "+91"
        // followed by ten digits (13 characters) becomes those ten digits, and "91" followed by
        // ten digits (12 characters) loses its first two characters. Text of ten characters or
        // fewer is left untouched.
        binding.userPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String phone = binding.userPhone.getText().toString();
                if (phone.length() > 10) {
                    if (phone.startsWith("+91")) {
                        phone = phone.replace("+91", "");
                        // The watcher is detached before setText, because setText fires
                        // afterTextChanged again and would re-enter this method with the rewritten
                        // text.
                        binding.userPhone.removeTextChangedListener(this);
                        binding.userPhone.setText(phone);
                    } else if (phone.startsWith("91")) {
                        // substring(2) keeps everything after the two-character prefix, so 12
                        // characters become 10.
                        phone = phone.substring(2);
                        binding.userPhone.removeTextChangedListener(this);
                        binding.userPhone.setText(phone);
                    }
                }
            }
        });

        // Same prefix stripping as the first phone field, applied to the second number.
        binding.userPhone2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String phone = binding.userPhone2.getText().toString();
                if (phone.length() > 10) {
                    if (phone.startsWith("+91")) {
                        phone = phone.replace("+91", "");
                        binding.userPhone2.removeTextChangedListener(this);
                        binding.userPhone2.setText(phone);
                    } else if (phone.startsWith("91")) {
                        phone = phone.substring(2);
                        binding.userPhone2.removeTextChangedListener(this);
                        binding.userPhone2.setText(phone);
                    }
                }
            }
        });
    }

    @Override
    public final void showProductList(List<ProductDataItem> data) {}

    @Override
    public final void showProductStatus(Boolean status, String message) {
        // Records the outcome; true means the last pin-code check passed.
        formEnabled = status;

        if (status) {
            // A passing check locks the pin-code field, so the verified value cannot be edited
            // afterwards.
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            // A null or empty message hides the status line instead of showing blank green text.
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            // On a false status the checkout button returns to the disabled look and any message
            // is shown in red.
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showProductsEmpty() {
        // An empty result closes the whole host activity, not just this fragment; getActivity()
        // returns null once the fragment is detached, so this must run while it is attached.
        getActivity().finish();
    }

    @Override
    public final void setProductLoading(boolean status) {}
}
