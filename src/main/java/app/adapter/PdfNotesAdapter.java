/*
 * Lists PDF notes in two layouts: items with an image get a card layout (type 1), and items
 * without one get a plain row (type 0). The adapter owns its list, which starts empty and changes
 * only through addItems and clear, each of which tells the RecyclerView the exact range that
 * changed. Binding uses the free, purchased, MRP and price strings to decide which buy, demo and
 * price views show. It strikes through the MRP when the MRP is above a positive price, and it
 * wires click listeners that pass the item along with a mode number. The buy label and the
 * expiry-footer switch are read from AppConfig once, when the adapter is built.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prinovex.AppConfig;
import app.ui.binding.PdfProductBinding;
import app.ui.binding.ProductCardBinding;
import app.util.AppUtils;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

public final class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Label shown on the buy button in both layouts; it is read at construction, so a later config
     * change does not reach an existing adapter.
     */
    public String buttonLabel;
    public final Context context;
    public final ArrayList items;
    /**
     * True only when a configuration is loaded and its expiry flag is exactly "1"; a missing,
     * empty or "0" flag gives false.
     */
    public final boolean showExpiry;

    public PdfNotesAdapter(Context context) {
        AppConfig config = AppConfig.INSTANCE;
        this.buttonLabel = AppConfig.getBuyButtonText();
        this.showExpiry = config.hasConfiguration() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC()) ? "1".equals(config.getConfiguration().getBasic().getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC()) : false;
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 (an item with an image) gets the card layout; any other type gets the plain row
        // layout.
        if (viewType == 1) {
            return new PdfNotesImageViewHolder(PdfProductBinding.inflate(inflater, parent));
        }
        // The row is inflated with the parent for layout params but without attaching it, as
        // RecyclerView attaches holders itself.
        return new PdfNotesViewHolder(ProductCardBinding.bind(inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false)));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PdfNotesViewHolder) {
            PdfNotesViewHolder pdfNotesViewHolder = (PdfNotesViewHolder) holder;
            // The list is a raw ArrayList, so each read is cast; entries only arrive through
            // addItems, which accepts only this model type.
            PDFNotesDynamicListDataModel pdf = (PDFNotesDynamicListDataModel) this.items.get(position);

            switch (position % 2) {
                case 0:
                    // at even position - white background
                    ((LinearLayout) pdfNotesViewHolder.binding.leftLayout).setBackgroundColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    // at odd position - grey background
                    ((LinearLayout) pdfNotesViewHolder.binding.leftLayout).setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    break;
            }

            // Prepare UI
            ((TextView) pdfNotesViewHolder.binding.titleText).setText(pdf.getTitle());
            ((TextView) pdfNotesViewHolder.binding.titleText).setSelected(true);
            ((TextView) pdfNotesViewHolder.binding.mrpText).setVisibility(View.GONE);

            if (!AppUtils.isNullOrEmpty(pdf.getImage())) {
                Glide.with(pdfNotesViewHolder.binding.getContainer().getContext()).load(pdf.getImage()).into((ImageView) pdfNotesViewHolder.binding.iconView);
            }

            // A null or empty free status skips the price logic and hides buy. Otherwise the free
            // status must parse as an int, and the purchased status is parsed only when the item
            // is not free; a non-numeric value throws NumberFormatException.
            if (!AppUtils.isNullOrEmpty(pdf.getFreeStatus())) {
                if (Integer.parseInt(pdf.getFreeStatus()) == 1 || Integer.parseInt(pdf.getPurchasedStatus()) == 1) {
                    pdfNotesViewHolder.binding.buyText.setVisibility(View.GONE);
                } else {
                    // The empty checks run before any parseInt, so an empty MRP or price never
                    // reaches parsing. For example, MRP "500" with price "300" shows the struck
                    // MRP, while "300"/"300" or a price of "0" does not.
                    if (!AppUtils.isNullOrEmpty(pdf.getMrp()) && !AppUtils.isNullOrEmpty(pdf.getPrice())
                            && Integer.parseInt(pdf.getMrp()) > Integer.parseInt(pdf.getPrice()) && Integer.parseInt(pdf.getMrp()) > 0
                            && Integer.parseInt(pdf.getPrice()) > 0) {
                        ((LinearLayout) pdfNotesViewHolder.binding.priceLayout).setVisibility(View.VISIBLE);
                        ((TextView) pdfNotesViewHolder.binding.mrpText).setVisibility(View.VISIBLE);
                        // SPANNABLE buffer type is what lets getText be cast to Spannable below.
                        // The span starts at index 6, the colon of "Price : ", so "Price " stays
                        // plain and everything from the colon to the end is struck.
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        ((TextView) pdfNotesViewHolder.binding.mrpText).setText(String.format("Price : %s %s", context.getResources().getString(R.string.rs), pdf.getMrp()), TextView.BufferType.SPANNABLE);
                        ((Spannable) ((TextView) pdfNotesViewHolder.binding.mrpText).getText()).setSpan(strikethroughSpan, 6, ((TextView) pdfNotesViewHolder.binding.mrpText).getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        ((LinearLayout) pdfNotesViewHolder.binding.priceLayout).setVisibility(View.GONE);
                    }
                    ((LinearLayout) pdfNotesViewHolder.binding.priceLayout).setVisibility(View.VISIBLE);
                    ((TextView) pdfNotesViewHolder.binding.priceText).setText(String.format("%s %s", context.getResources().getString(R.string.rs), pdf.getPrice()));
                    // Only the exact string "0" counts as a zero price: it hides buy and shows the
                    // demo text, and any other price does the opposite.
                    pdfNotesViewHolder.binding.buyText.setVisibility("0".equals(pdf.getPrice()) ? View.GONE : View.VISIBLE);
                    ((TextView) pdfNotesViewHolder.binding.viewDemoText).setVisibility("0".equals(pdf.getPrice()) ? View.VISIBLE : View.GONE);
                }
            } else {
                pdfNotesViewHolder.binding.buyText.setVisibility(View.GONE);
            }

            pdfNotesViewHolder.binding.getContainer().getContext();

            pdfNotesViewHolder.binding.buyText.setText(this.buttonLabel);
            // Set on every bind, so the button is enabled whatever state the recycled holder was
            // left in.
            pdfNotesViewHolder.binding.buyText.setEnabled(true);
            // The row's buy button passes mode 0, while the card's buy button passes mode 2; demo
            // and row taps use 1, and the demo-PDF link uses 3.
            pdfNotesViewHolder.binding.buyText.setOnClickListener(new PdfNotesClickListener(this, pdf, 0));

            TextView textView = (TextView) pdfNotesViewHolder.binding.viewText;
            // The demo link shows only when the item has a non-empty demo PDF.
            int i = (AppUtils.isNullOrEmpty(pdf.getDemoPdf())) ? View.GONE : View.VISIBLE;
            textView.setVisibility(i);

            ((TextView) pdfNotesViewHolder.binding.viewDemoText).setOnClickListener(new PdfNotesClickListener(this, pdf, 1));
            ((LinearLayout) pdfNotesViewHolder.binding.leftLayout).setOnClickListener(new PdfNotesClickListener(this, pdf, 1));
            ((TextView) pdfNotesViewHolder.binding.viewText).setOnClickListener(new PdfNotesClickListener(this, pdf, 3));
            // Returning here keeps the card branch from being tested for a row holder.
            return;
        }

        if (holder instanceof PdfNotesImageViewHolder) {
            PdfNotesImageViewHolder pdfNotesViewHolder = (PdfNotesImageViewHolder) holder;
            PDFNotesDynamicListDataModel pdf = (PDFNotesDynamicListDataModel) this.items.get(position);

            // Prepare UI
            ((TextView) pdfNotesViewHolder.binding.badge).setText(pdf.getTitle());
            ((TextView) pdfNotesViewHolder.binding.badge).setSelected(true);
            pdfNotesViewHolder.binding.title.setVisibility(View.GONE);

            // Card holders are only created for items with a non-empty image, so the load here
            // always has an address.
            Glide.with(pdfNotesViewHolder.binding.getCard().getContext()).load(pdf.getImage()).into((ImageView) pdfNotesViewHolder.binding.content);
            if (!AppUtils.isNullOrEmpty(pdf.getFreeStatus())) {
                // A free or purchased item hides the buy button and the price container, and shows
                // the action button in their place.
                if (Integer.parseInt(pdf.getFreeStatus()) == 1 || Integer.parseInt(pdf.getPurchasedStatus()) == 1) {
                    ((Button) pdfNotesViewHolder.binding.secondaryButton).setVisibility(View.GONE);
                    ((Button) pdfNotesViewHolder.binding.actionArea).setVisibility(View.VISIBLE);
                    ((LinearLayout) pdfNotesViewHolder.binding.container).setVisibility(View.GONE);
                } else {
                    if (!AppUtils.isNullOrEmpty(pdf.getMrp()) && !AppUtils.isNullOrEmpty(pdf.getPrice())
                            && Integer.parseInt(pdf.getMrp()) > Integer.parseInt(pdf.getPrice()) && Integer.parseInt(pdf.getMrp()) > 0
                            && Integer.parseInt(pdf.getPrice()) > 0) {
                        ((LinearLayout) pdfNotesViewHolder.binding.container).setVisibility(View.VISIBLE);
                        // The title view doubles as the struck-through MRP; it was hidden at the
                        // start of the bind, so items without a discount never show it.
                        pdfNotesViewHolder.binding.title.setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        pdfNotesViewHolder.binding.title.setText(String.format("Price : %s %s", context.getResources().getString(R.string.rs), pdf.getMrp()), TextView.BufferType.SPANNABLE);
                        ((Spannable) pdfNotesViewHolder.binding.title.getText()).setSpan(strikethroughSpan, 6, pdfNotesViewHolder.binding.title.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        ((LinearLayout) pdfNotesViewHolder.binding.container).setVisibility(View.GONE);
                    }

                    ((LinearLayout) pdfNotesViewHolder.binding.container).setVisibility(View.VISIBLE);
                    ((TextView) pdfNotesViewHolder.binding.price).setText(String.format("%s %s", context.getResources().getString(R.string.rs), pdf.getPrice()));
                    ((Button) pdfNotesViewHolder.binding.secondaryButton).setVisibility("0".equals(pdf.getPrice()) ? View.GONE : View.VISIBLE);
                    ((Button) pdfNotesViewHolder.binding.actionArea).setVisibility("0".equals(pdf.getPrice()) ? View.VISIBLE : View.GONE);
                }
            } else {
                ((Button) pdfNotesViewHolder.binding.secondaryButton).setVisibility(View.GONE);
                ((Button) pdfNotesViewHolder.binding.actionArea).setVisibility(View.VISIBLE);
                ((LinearLayout) pdfNotesViewHolder.binding.container).setVisibility(View.GONE);
            }

            pdfNotesViewHolder.binding.getCard().getContext();

            ((Button) pdfNotesViewHolder.binding.secondaryButton).setText(this.buttonLabel);
            ((Button) pdfNotesViewHolder.binding.secondaryButton).setEnabled(true);
            ((Button) pdfNotesViewHolder.binding.secondaryButton).setOnClickListener(new PdfNotesClickListener(this, pdf, 2));

            // The thumbnail button serves as the demo-PDF link and shows only when a demo PDF is
            // set.
            Button button = (Button) pdfNotesViewHolder.binding.thumbnail;
            int i = (AppUtils.isNullOrEmpty(pdf.getDemoPdf())) ? View.GONE : View.VISIBLE;
            button.setVisibility(i);

            ((Button) pdfNotesViewHolder.binding.actionArea).setOnClickListener(new PdfNotesClickListener(this, pdf, 1));
            ((Button) pdfNotesViewHolder.binding.thumbnail).setOnClickListener(new PdfNotesClickListener(this, pdf, 3));

            // The footer shows only when expiry is enabled, the date is present and the purchased
            // status is exactly "1"; the early return keeps it.
            if (this.showExpiry && pdf.getExpiryDate() != null && "1".equals(pdf.getPurchasedStatus())) {
                ((MaterialTextView) pdfNotesViewHolder.binding.footer).setText(String.format("Expiry Date: %s", AppUtils.formatDateShort(pdf.getExpiryDate())));
                ((MaterialTextView) pdfNotesViewHolder.binding.footer).setVisibility(View.VISIBLE);
                return;
            }

            ((MaterialTextView) pdfNotesViewHolder.binding.footer).setText("");
            ((MaterialTextView) pdfNotesViewHolder.binding.footer).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-empty image selects the card type 1; a null or empty image gives the row type 0.
        return (!AppUtils.isNullOrEmpty(((PDFNotesDynamicListDataModel) this.items.get(position)).getImage())) ? 1 : 0;
    }


    public final void addItems(List<PDFNotesDynamicListDataModel> items) {
        // The old count is taken before addAll; for example, with 10 rows and 5 new items the
        // insert is reported at position 10 with count 5.
        int prevCount = getItemCount();
        this.items.addAll(items);
        // The items here is the parameter, so the count is the number of newly added entries, not
        // the new total.
        notifyItemRangeInserted(prevCount, items.size());
    }

    /** Drops every item, so a reload from offset 0 starts from an empty list. */
    public final void clear() {
        int count = getItemCount();
        this.items.clear();
        // The count was captured before clearing, because getItemCount returns 0 afterwards.
        notifyItemRangeRemoved(0, count);
    }

    public static final class PdfNotesViewHolder extends RecyclerView.ViewHolder {

        public final ProductCardBinding binding;

        public PdfNotesViewHolder(ProductCardBinding binding) {
            // The holder's item view is the binding's container, the root the binding was built
            // from.
            super(binding.getContainer());
            this.binding = binding;
        }


    }

    public static final class PdfNotesImageViewHolder extends RecyclerView.ViewHolder {
        public final PdfProductBinding binding;

        public PdfNotesImageViewHolder(PdfProductBinding binding) {
            super(binding.getCard());
            this.binding = binding;
        }
    }

}
