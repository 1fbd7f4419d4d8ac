/*
 * Shows one product passed in the "data" argument and lets the user choose size, color and
 * quantity from three spinners while keeping a running total price. onAttach stores the context
 * that the spinner adapters and the image load need, onCreateView inflates the layout and builds
 * the binding, and onViewCreated fills in the views and installs the listeners, so the three must
 * run in that order. The listeners write the choices into the public fields quantity,
 * selectedSize, selectedColor and totalPrice, and the buy button's ClickHandler is given this
 * fragment, so those fields are within its reach. A missing required view makes onCreateView
 * throw, naming that view.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.core.model.ProductDataItem;
import com.lets.learn.ajay.sir.R;

import app.adapter.ClickHandler;
import app.ui.binding.FormBinding;
import app.util.AppUtils;
import app.util.ValidationUtils;
import app.view.ViewFinder;
import app.logging.Logger;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ProductInfoFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; onViewCreated depends on it being set.
     */
    public FormBinding binding;
    public static final int INITIAL_INDEX = 0;

    public ProductDataItem product;

    /**
     * Starts at "1" to match the first quantity entry, and is replaced on each quantity selection.
     */
    public String quantity = "1";
    /**
     * Null until the size spinner reports a selection; selectedColor behaves the same with the
     * color spinner.
     */
    public String selectedSize;
    public String selectedColor;
    /**
     * Holds unit price times quantity as a string, shown in the view held in binding.okButton.
     */
    public String totalPrice;
    /**
     * Kept from onAttach to onDetach, and null outside that window.
     */
    public Context attachedContext;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must exist and hold a ProductDataItem under "data", or this line throws.
        product = (ProductDataItem) getArguments().get("data");

        ArrayList<String> sizes = new ArrayList<>();
        ArrayList<String> colors = new ArrayList<>();
        ArrayList<String> quantities = new ArrayList<>();

        // Quantities run "1" to "10", so a quantity of up to 10 can be chosen.
        for (int i = 1; i <= 10; i++) {
            quantities.add(String.valueOf(i));
        }

        // Sizes come from a comma-separated string, each token trimmed; StringTokenizer skips
        // empty tokens, so "S, M,,L" gives [S, M, L]. The sizes and colors strings must not be
        // null.
        StringTokenizer st = new StringTokenizer(product.getSizes(), ",");
        while (st.hasMoreTokens()) {
            sizes.add(st.nextToken().trim());
        }

        StringTokenizer st2 = new StringTokenizer(product.getColors(), ",");
        while (st2.hasMoreTokens()) {
            colors.add(st2.nextToken().trim());
        }

        // Built on attachedContext, so onAttach must have run before this point.
        ArrayAdapter<String> colorListAdapter = new ArrayAdapter<>(attachedContext, android.R.layout.simple_spinner_item, colors);
        ArrayAdapter<String> sizeListAdapter = new ArrayAdapter<>(attachedContext, android.R.layout.simple_spinner_item, sizes);
        ArrayAdapter<String> quantityListAdapter = new ArrayAdapter<>(attachedContext, android.R.layout.simple_spinner_item, quantities);

        colorListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapters then go to the views held in binding.cancelButton, binding.footerLayout and
        // binding.inputField, each cast to Spinner, for sizes, colors and quantities in that
        // order.
        quantityListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ((Spinner) binding.cancelButton).setAdapter(sizeListAdapter);
        ((Spinner) binding.footerLayout).setAdapter(colorListAdapter);
        ((Spinner) binding.inputField).setAdapter(quantityListAdapter);

        // The image loads into binding.iconImage, and the title goes into the view held in
        // binding.counterText.
        com.bumptech.glide.Glide.with(attachedContext).load(product.getImage()).into(binding.iconImage);
        ((TextView) binding.counterText).setText(product.getTitle());
        // The description text is passed through ValidationUtils.setTextWithLimit with 500 and a
        // null last argument.
        ValidationUtils.setTextWithLimit(product.getDescription(), binding.messageText, 500, null);

        // The initial total is the plain price for a quantity of 1. Three labels follow, each
        // formatted as the R.string.rs text, a space, then a value: price without shipping,
        // shipping price and total.
        totalPrice = product.getPrice();

        ((TextView) binding.bodyLayout).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs)
                , product.getPriceWithoutShipping()));

        ((TextView) binding.toolbarBinding).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs)
                , product.getShippingPrice()));

        ((TextView) binding.okButton).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), totalPrice));

        // The isEmpty checks run first, so an empty string never reaches parseInt; once non-empty,
        // both strings must be whole numbers or parseInt throws. Example: MRP "500" with price
        // "400" shows the struck MRP and discount, while "400" with "400" or a price of "0" hides
        // them.
        if(product.getMrp().isEmpty() || product.getPrice().isEmpty()
                || (Integer.parseInt(product.getMrp()) <= Integer.parseInt(product.getPrice())
                || Integer.parseInt(product.getMrp()) <= 0 || Integer.parseInt(product.getPrice()) <= 0)) {
            binding.labelText.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.labelText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            StrikethroughSpan mStrikeThroughSpan = new StrikethroughSpan();
            // SPANNABLE makes getText return a Spannable, which is what makes the cast below
            // valid.
            binding.labelText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs)
                    , product.getMrp()), TextView.BufferType.SPANNABLE);
            // The discount compares MRP with the price without shipping, while the test above uses
            // the plain price.
            binding.titleText.setText(AppUtils.computeDiscountPercent(product.getMrp(),
                    product.getPriceWithoutShipping()));
            Spannable mSpannableString = (Spannable) binding.labelText.getText();
            // The strike covers the whole text, currency prefix included; EXCLUSIVE_EXCLUSIVE
            // leaves text added later at either end unstruck.
            mSpannableString.setSpan(mStrikeThroughSpan, 0,
                    binding.labelText.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ((Spinner) binding.inputField).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Quantity listener: it stores the choice, shows it in the view held in
            // binding.avatarImage and recomputes the total.
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position,
                                       long id) {
                Logger.debug("onItemSelected: %s", parent.getSelectedItem());
                quantity = String.valueOf(parent.getSelectedItem());
                ((TextView) binding.avatarImage).setText(String.valueOf(parent.getSelectedItem()));
                // The total is rebuilt from the unit price on every selection rather than from the
                // previous total: price "250" with quantity 3 gives "750". The price must parse as
                // a whole number here.
                int price = Integer.parseInt(product.getPrice());
                int qty = Integer.parseInt(String.valueOf(parent.getSelectedItem()));

                int total = price * qty;
                totalPrice = String.valueOf(total);

                ((TextView) binding.okButton).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), totalPrice));
            }

            // Leaves quantity and total at their last values.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        ((Spinner) binding.cancelButton).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Size listener; it keeps only the chosen text.
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position,
                                       long id) {
                selectedSize = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        ((Spinner) binding.footerLayout).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Color listener; it keeps only the chosen text.
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position,
                                       long id) {
                selectedColor = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The view held in binding.submitButton gets a ClickHandler built from this fragment and
        // the number 20.
        binding.submitButton.setOnClickListener(new ClickHandler(this, 20));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding a context after it detaches.
        attachedContext = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView and onViewCreated run, which is why those methods can use it.
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout parameters are not resolved against a
        // container.
        View root = inflater.inflate(R.layout.fragment_product_info, null, false);
        // Tracks the lookup in progress so the exception names the first absent view.
        int id = R.id.buyBtn;
        Button buyBtn = ViewFinder.findChildViewById(root, R.id.buyBtn);
        if (buyBtn != null) {
            id = R.id.discountPercentage;
            TextView discountPercentage = ViewFinder.findChildViewById(root, R.id.discountPercentage);
            if (discountPercentage != null) {
                id = R.id.mrp;
                TextView mrp = ViewFinder.findChildViewById(root, R.id.mrp);
                if (mrp != null) {
                    id = R.id.mrp_title;
                    TextView mrpTitle = ViewFinder.findChildViewById(root, R.id.mrp_title);
                    if (mrpTitle != null) {
                        id = R.id.productColor;
                        Spinner productColor = ViewFinder.findChildViewById(root, R.id.productColor);
                        if (productColor != null) {
                            id = R.id.productDesc;
                            TextView productDesc = ViewFinder.findChildViewById(root, R.id.productDesc);
                            if (productDesc != null) {
                                id = R.id.productImage;
                                ImageView productImage = ViewFinder.findChildViewById(root, R.id.productImage);
                                if (productImage != null) {
                                    id = R.id.productName;
                                    TextView productName = ViewFinder.findChildViewById(root, R.id.productName);
                                    if (productName != null) {
                                        id = R.id.productPrice;
                                        TextView productPrice = ViewFinder.findChildViewById(root, R.id.productPrice);
                                        if (productPrice != null) {
                                            id = R.id.productQuantity;
                                            Spinner productQuantity = ViewFinder.findChildViewById(root, R.id.productQuantity);
                                            if (productQuantity != null) {
                                                id = R.id.productSize;
                                                Spinner productSize = ViewFinder.findChildViewById(root, R.id.productSize);
                                                if (productSize != null) {
                                                    id = R.id.productTotal;
                                                    TextView productTotal = ViewFinder.findChildViewById(root, R.id.productTotal);
                                                    if (productTotal != null) {
                                                        id = R.id.quantityChange;
                                                        TextView quantityChange = ViewFinder.findChildViewById(root, R.id.quantityChange);
                                                        if (quantityChange != null) {
                                                            id = R.id.shippingPrice;
                                                            TextView shippingPrice = ViewFinder.findChildViewById(root, R.id.shippingPrice);
                                                            if (shippingPrice != null) {
                                                                id = R.id.spinners;
                                                                LinearLayout spinners = ViewFinder.findChildViewById(root, R.id.spinners);
                                                                if (spinners != null) {
                                                                    id = R.id.texts;
                                                                    LinearLayout texts = ViewFinder.findChildViewById(root, R.id.texts);
                                                                    if (texts != null) {
                                                                        // The root must be a RelativeLayout; texts must
                                                                        // exist, but only the fifteen views before it go
                                                                        // into the binding.
                                                                        binding = new FormBinding((RelativeLayout) root, buyBtn, discountPercentage, mrp, mrpTitle, productColor, productDesc, productImage, productName, productPrice, productQuantity, productSize, productTotal, quantityChange, shippingPrice, spinners);
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the first missing view for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
