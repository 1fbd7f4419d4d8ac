/*
 * Lists purchases in a RecyclerView with three row kinds chosen from each item's type id: "1" gets
 * the course layout, "2", "4" and "5" share a button-bar layout, and any other id uses that same
 * layout under a separate holder class. The constructor reads two date-display flags from
 * AppConfig once. purchases must be assigned before the RecyclerView asks for a count, because
 * nothing here initialises it. context is taken from the first parent seen in onCreateViewHolder
 * and later used for string resources while binding. Each bind attaches fresh listeners that carry
 * the current model and a selector code.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PurchaseListener;
import app.listeners.ClickHandler;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.PurchasedCourseBinding;
import app.util.AppUtils;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class MyPurchaseAdapter extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    public final PurchaseListener listener;
    /**
     * Read by getItemViewType, onBindViewHolder and getItemCount; it is not copied here, so the
     * list the caller assigns is the one displayed.
     */
    public List<MyPurchaseModel> purchases;
    public Context context;

    public boolean showExpiryDate;

    public MyPurchaseAdapter(PurchaseListener listener) {
        // With no configuration loaded, the expiry date defaults to shown and the purchase date to
        // hidden; otherwise each flag is true only when its setting is exactly "1".
        showExpiryDate = AppConfig.INSTANCE.hasConfiguration() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES()) : true;
        showPurchaseDate =  AppConfig.INSTANCE.hasConfiguration() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES()) : false;
        this.listener = listener;
    }

    /**
     * Used only when showExpiryDate is false, so with both flags on, only the expiry text appears.
     */
    public boolean showPurchaseDate;

    @Override
    public int getItemViewType(int position) {
        // Maps the type id string to a view type, for example "1" to 0, "4" to 1 and "3" to 2; a
        // null type id throws here, because equals is called on it.
        if (purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        } else if (purchases.get(position).getItemtypeid().equals("2") || purchases.get(position).getItemtypeid().equals("4")
                || purchases.get(position).getItemtypeid().equals("5")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same model, so it matches the holder that
        // onCreateViewHolder built for this position while the list is unchanged.
        if (getItemViewType(position) == 0) {
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            MyPurchaseModel current = purchases.get(position);
            // When the course list is null or empty, nothing in the row is bound.
            if (current.getCourse() != null && current.getCourse().size() > 0) {
                PurchasedCourseModel course = current.getCourse().get(0);
                Logger2.log(course.toString());
                String downloadLink = current.getDownloadLink();
                // The download button is shown only when a download link is present.
                viewHolder.binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(downloadLink) ? View.GONE : View.VISIBLE);
                viewHolder.binding.downloadButton.setOnClickListener(new ClickDispatcher(viewHolder, current, 11));

                // The extension offer needs all three conditions: extended validity above zero, a
                // price other than "-1" and an end date whose day has not yet ended. For example,
                // validity "6" with price "499" shows "Extend the Purchase for 6 months". parseInt
                // throws if the validity is not numeric.
                if (Integer.parseInt(course.getExtendedValidity()) > 0 && !course.getExtendedValidityPrice().equalsIgnoreCase("-1") && AppUtils.isEndOfDayNotPassed(current.getEnddatetime())) {
                    viewHolder.binding.demoButton.setText(String.format("Extend the Purchase for %s months", course.getExtendedValidity()));
                    viewHolder.binding.demoButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.demoButton.setVisibility(View.GONE);
                }

                final String invoiceURL = current.getInvoiceURL();
                // The invoice button follows whether an invoice URL is present.
                if (AppUtils.isNullOrEmpty(invoiceURL)) {
                    viewHolder.binding.viewButton.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.viewButton.setVisibility(View.VISIBLE);
                }

                String certificateUrl = current.getCertificateUrl();
                // The buyButton is used as the certificate button, and is shown only when a
                // certificate URL exists.
                if (AppUtils.isNullOrEmpty(certificateUrl)) {
                    viewHolder.binding.buyButton.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.buyButton.setVisibility(View.VISIBLE);
                }
                viewHolder.binding.buyButton.setOnClickListener(new PurchaseClickListener(this, current, 0));

                AppUtils.loadImageInto(viewHolder.binding.getRoot().getContext(), viewHolder.binding.thumbnail, course.getCourseThumbnail());
                viewHolder.binding.bindCourse(course);

                // Only one date label is used, in this order: expiry, then purchase date, else
                // hidden. When AppUtils judges the end date to be two years away, the label reads
                // "Validity till exam" instead of a formatted date.
                if (showExpiryDate) {
                    viewHolder.binding.expiryText.setText(
                            AppUtils.isTwoYearsAway(current.getEnddatetime()) ? "Validity till exam"
                                    : String.format("Expiry Date: %s",
                                            AppUtils.formatDateShort(current.getEnddatetime())));
                } else if (showPurchaseDate) {
                    String date = String.format("Purchased On : %s", AppUtils.formatDateShort(current.getDateTime()));
                    viewHolder.binding.expiryText.setText(date);
                } else {
                    viewHolder.binding.expiryText.setVisibility(View.GONE);
                }

                // The share button appears only when getShowEmiPay returns exactly 1.
                viewHolder.binding.shareButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
                viewHolder.binding.shareButton.setOnClickListener(new ClickDispatcher(this, course, 12));

                // Listeners are attached even to buttons hidden above, so they do not fire until
                // those buttons are made visible.
                viewHolder.binding.demoButton.setOnClickListener(new ClickHandler(this, course, current, 18));
                viewHolder.binding.viewButton.setOnClickListener(new PurchaseActionListener(this, current, 0));
            }

        } else if (getItemViewType(position) == 1) {
            // This branch handles type ids "2", "4" and "5", which all use the button-bar layout.
            OtherViewHolder viewHolder = (OtherViewHolder) holder;
            MyPurchaseModel current = purchases.get(position);

            String downloadLink = current.getDownloadLink();
            viewHolder.binding.firstButton.setVisibility(AppUtils.isNullOrEmpty(downloadLink) ? View.GONE : View.VISIBLE);
            viewHolder.binding.firstButton.setOnClickListener(new ClickDispatcher2(viewHolder, current, 10));

            final String invoiceURL = current.getInvoiceURL();

            // Only 2, 4 and 5 reach this switch, given getItemViewType; parseInt would throw on a
            // non-numeric id.
            switch (Integer.parseInt(current.getItemtypeid())) {

                case 2:
                    // Study material rows show the first material's title, hide the title line and
                    // label the third button with the view_pdf string.
                    if (current.getStudymaterial().size() > 0) {
                        viewHolder.binding.fourthButton.setVisibility(AppUtils.isNullOrEmpty(invoiceURL) ? View.GONE : View.VISIBLE);
                        viewHolder.binding.secondButton.setVisibility(AppUtils.isNullOrEmpty(current.getCertificateUrl()) ? View.GONE : View.VISIBLE);

                        viewHolder.binding.subtitleText.setText(current.getStudymaterial().get(0).getTitle());
                        viewHolder.binding.titleText.setVisibility(View.INVISIBLE);
                        viewHolder.binding.thirdButton.setText(context.getResources().getString(R.string.view_pdf));
                        viewHolder.binding.thirdButton.setOnClickListener(new PurchaseActionListener(this, current, 2));
                        viewHolder.binding.fourthButton.setOnClickListener(new PurchaseClickListener(this, current, 2));
                        viewHolder.binding.secondButton.setOnClickListener(new PurchaseActionListener(this, current, 3));
                    }
                    break;
                case 4:
                    // Notes rows mirror the study-material layout but attach different listener
                    // classes and selector codes to the same three buttons.
                    if (current.getNotes().size() > 0) {
                        viewHolder.binding.fourthButton.setVisibility(AppUtils.isNullOrEmpty(invoiceURL) ? View.GONE : View.VISIBLE);
                        viewHolder.binding.secondButton.setVisibility(AppUtils.isNullOrEmpty(current.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        viewHolder.binding.subtitleText.setText(current.getNotes().get(0).getTitle());
                        viewHolder.binding.titleText.setVisibility(View.INVISIBLE);
                        viewHolder.binding.thirdButton.setText(context.getResources().getString(R.string.view_pdf));
                        viewHolder.binding.thirdButton.setOnClickListener(new PurchaseClickListener(this, current, 3));
                        viewHolder.binding.fourthButton.setOnClickListener(new PurchaseActionListener(this, current, 4));
                        viewHolder.binding.secondButton.setOnClickListener(new PurchaseClickListener(this, current, 4));
                    }
                    break;
                case 5:
                    // A physical order with both order and product entries shows a tracking ID and
                    // a Track Order button, each visible only when its value is present.
                    if (current.getOrders().size() > 0 && current.getProducts().size() > 0) {
                        viewHolder.binding.fourthButton.setVisibility(AppUtils.isNullOrEmpty(invoiceURL) ? View.GONE : View.VISIBLE);
                        viewHolder.binding.secondButton.setVisibility(AppUtils.isNullOrEmpty(current.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        viewHolder.binding.subtitleText.setText(current.getProducts().get(0).getTitle());
                        viewHolder.binding.titleText.setVisibility(AppUtils.isNullOrEmpty(current.getOrders().get(0).getTracking_id()) ? View.GONE : View.VISIBLE);
                        // The text is set even when the tracking id is empty, because the
                        // visibility set just above already hides the view in that case.
                        viewHolder.binding.titleText.setText("Tracking ID - " + current.getOrders().get(0).getTracking_id());
                        viewHolder.binding.thirdButton.setVisibility(AppUtils.isNullOrEmpty(current.getOrders().get(0).getTracking_link()) ? View.GONE : View.VISIBLE);
                        viewHolder.binding.thirdButton.setText("Track Order");
                        viewHolder.binding.thirdButton.setOnClickListener(new PurchaseActionListener(this, current, 5));
                        viewHolder.binding.fourthButton.setOnClickListener(new PurchaseClickListener(this, current, 5));
                        viewHolder.binding.secondButton.setOnClickListener(new PurchaseActionListener(this, current, 6));
                    } else if (current.getProducts().size() > 0) {
                        viewHolder.binding.fourthButton.setVisibility(AppUtils.isNullOrEmpty(invoiceURL) ? View.GONE : View.VISIBLE);
                        viewHolder.binding.secondButton.setVisibility(AppUtils.isNullOrEmpty(current.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        viewHolder.binding.subtitleText.setText(current.getProducts().get(0).getTitle());
                        viewHolder.binding.titleText.setVisibility(View.INVISIBLE);
                        viewHolder.binding.thirdButton.setText(context.getResources().getString(R.string.view_pdf));
                        viewHolder.binding.thirdButton.setVisibility(View.GONE);
                        viewHolder.binding.fourthButton.setOnClickListener(new PurchaseActionListener(this, current, 1));
                        viewHolder.binding.secondButton.setOnClickListener(new PurchaseClickListener(this, current, 1));
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Reached for every type id other than "1", "2", "4" and "5", for example "3".
            TestSeriesViewHolder viewHolder = (TestSeriesViewHolder) holder;
            MyPurchaseModel current = purchases.get(position);

            String downloadLink = current.getDownloadLink();
            viewHolder.binding.firstButton.setVisibility(AppUtils.isNullOrEmpty(downloadLink) ? View.GONE : View.VISIBLE);
            viewHolder.binding.firstButton.setOnClickListener(new ClickDispatcher2(viewHolder, current, 11));

            // Rows with no test series entries only get the download button bound.
            if (current.getTestseries() != null && current.getTestseries().size() > 0) {
                final String invoiceURL = current.getInvoiceURL();
                if (AppUtils.isNullOrEmpty(invoiceURL)) {
                    viewHolder.binding.fourthButton.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.fourthButton.setVisibility(View.VISIBLE);
                }
                if (AppUtils.isNullOrEmpty(current.getCertificateUrl())) {
                    viewHolder.binding.secondButton.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.secondButton.setVisibility(View.VISIBLE);
                }
                AppUtils.loadImageInto(viewHolder.binding.getRoot().getContext(), viewHolder.binding.imageView,
                        current.getTestseries().get(0).getLogo());
                viewHolder.binding.subtitleText.setText(current.getTestseries().get(0).getTitle());
                viewHolder.binding.titleText.setText(current.getTestseries().get(0).getFeature1());
                viewHolder.binding.titleText.setVisibility(View.VISIBLE);
                viewHolder.binding.thirdButton.setText(context.getResources().getString(R.string.go_to_tests));
                // The third button gets its text and listener but is set to GONE, so it is not
                // shown.
                viewHolder.binding.thirdButton.setVisibility(View.GONE);
                viewHolder.binding.thirdButton.setOnClickListener(new PurchaseActionListener(this, current, 7));
                viewHolder.binding.fourthButton.setOnClickListener(new PurchaseClickListener(this, current, 6));
                viewHolder.binding.secondButton.setOnClickListener(new PurchaseActionListener(this, current, 8));
            }
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept from the first parent only, so every later bind uses that same Context for string
        // lookups.
        if (context == null) {
            context = parent.getContext();
        }

        // View types 1 and 2 inflate the same layout; only the holder class differs, and
        // RecyclerView keeps a separate recycle pool for each view type.
        if (viewType == 0) {
            PurchasedCourseBinding binding = (PurchasedCourseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.course_purchase_list_item, parent, false);
            return new CourseViewHolder(binding);
        } else if (viewType == 1) {
            ButtonBarBinding binding = (ButtonBarBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new OtherViewHolder(binding);
        } else {
            ButtonBarBinding binding = (ButtonBarBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new TestSeriesViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    /**
     * Holds the button-bar binding for study material, notes and product rows.
     */
    public static final class OtherViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public ButtonBarBinding binding;

        public OtherViewHolder(ButtonBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the data-binding object for course rows.
     */
    public static final class CourseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public PurchasedCourseBinding binding;

        public CourseViewHolder(PurchasedCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the button-bar binding for test series rows and any other unmatched type id.
     */
    public static final class TestSeriesViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public ButtonBarBinding binding;

        public TestSeriesViewHolder(ButtonBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
