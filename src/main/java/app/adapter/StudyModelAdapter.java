/*
 * Lists study materials as either image cards or plain PDF rows, and wires each row's buttons to
 * view, buy, preview or share the material. getItemViewType picks the card for any item with a
 * non-empty image. onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * from the same item. Three display switches are read from AppConfig once in the constructor and
 * used by every bind: e-book link sharing, the buy button label and showing expiry dates. Clicks
 * go to listener objects built from the holder, the item and an action code.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callbacks.DynamicLinkView;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.ui.binding.PdfElementBinding;
import app.ui.binding.PdfProductBinding;
import app.util.AppUtils;
import app.util.DateFormatUtils;

import com.tornevo.core.model.StudyModel;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class StudyModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<StudyModel> items;

    /**
     * Applied as the selected state of every PDF row's title.
     */
    public final boolean selected;
    /**
     * May be null; share buttons then stay hidden on both row types.
     */
    public final DynamicLinkView listener;
    public final boolean showExpiry;
    /**
     * Label for every buy button; when it reads "add to cart" in any letter case, the button gets
     * a wider fixed width.
     */
    public String buttonText;
    public boolean ebookSharingEnabled;


    public StudyModelAdapter(final Context context,
                             final List<StudyModel> items,
                             final boolean selected,
                             final DynamicLinkView listener) {
        // Sharing is on only when a config is loaded and its e-book dynamic link flag is exactly
        // "1"; the hasConfigModel check comes first, so getConfigModel is not read when no config
        // exists.
        ebookSharingEnabled = AppConfig.INSTANCE.hasConfigModel() && "1".equals(AppConfig.INSTANCE.getConfigModel().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING());
        buttonText = AppConfig.getBuyButtonText();
        // Expiry dates follow the same rule, using the study-material flag, which must equal "1".
        showExpiry = AppConfig.INSTANCE.hasConfigModel() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL())
                && "1".equals(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL());

        this.context = context;

        this.items = items;

        this.selected = selected;

        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        final int viewType = getItemViewType(position);
        // Logs each item as it is bound.
        Logger2.log(items.get(position).toString());
        // The holder cast matches the type because onCreateViewHolder built the holder from the
        // same getItemViewType value.
        if (viewType == ViewType.IMAGER_ITEM) {
            //IMAGE TYPE VIEW ---------------------------------------------------------------------------------------------
            final ImageItemViewHolder imageHolder = (ImageItemViewHolder) holder;
            final StudyModel item = items.get(position);

            ((TextView) imageHolder.binding.badge).setText(item.getTitle());
            Glide.with(context)
                    .load(item.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) imageHolder.binding.content);

            ((LinearLayout) imageHolder.binding.buttonLayer).setVisibility(ebookSharingEnabled && listener != null ? View.VISIBLE : View.GONE);
            ((LinearLayout) imageHolder.binding.buttonLayer).setOnClickListener(new StudyPdfClickListener(imageHolder, item, 0));

            // An empty price or a price of "0" hides both the price and the struck-through MRP.
            if (AppUtils.isNullOrEmpty(item.getPrice()) || item.getPrice().equals("0")) {
                ((TextView) imageHolder.binding.price).setVisibility(View.GONE);
                imageHolder.binding.title.setVisibility(View.GONE);
            } else {
                ((TextView) imageHolder.binding.price).setVisibility(View.VISIBLE);
                ((TextView) imageHolder.binding.price).setText("₹ " + item.getPrice());
                // The struck MRP shows only when both values parse and MRP > price > 0; e.g. MRP
                // "500" with price "300" shows it, while MRP "300" with price "300" hides it. A
                // non-numeric value makes parseInt throw NumberFormatException.
                if (AppUtils.isNullOrEmpty(item.getMrp()) || AppUtils.isNullOrEmpty(item.getPrice()) || Integer.parseInt(item.getMrp()) <= Integer.parseInt(item.getPrice()) || Integer.parseInt(item.getMrp()) <= 0 || Integer.parseInt(item.getPrice()) <= 0) {
                    imageHolder.binding.title.setVisibility(View.GONE);
                } else {
                    imageHolder.binding.title.setVisibility(View.VISIBLE);
                    StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                    imageHolder.binding.title.setText(String.format("%s %s", context.getResources().getString(R.string.rs), item.getMrp()), TextView.BufferType.SPANNABLE);
                    Spannable spannable = (Spannable) imageHolder.binding.title.getText();
                    // The span covers the whole text, striking the currency and the amount
                    // together.
                    spannable.setSpan(STRIKE_THROUGH_SPAN, 0, imageHolder.binding.title.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }


            // Free or purchased items swap the buy button for the view button; every other item
            // shows buy and hides view.
            if ("1".equals(item.getFreeStatus())) {
                ((Button) imageHolder.binding.secondaryButton).setVisibility(View.GONE);
                ((Button) imageHolder.binding.actionArea).setVisibility(View.VISIBLE);
            } else if ("1".equals(item.getPurchasedStatus())) {
                ((Button) imageHolder.binding.secondaryButton).setVisibility(View.GONE);
                ((Button) imageHolder.binding.actionArea).setVisibility(View.VISIBLE);
            } else {
                ((Button) imageHolder.binding.secondaryButton).setVisibility(View.VISIBLE);
                ((Button) imageHolder.binding.actionArea).setVisibility(View.GONE);
            }

            ((ImageView) imageHolder.binding.content).setOnClickListener(new StudyClickListener2(imageHolder, item, 0));

            ((Button) imageHolder.binding.actionArea).setOnClickListener(new StudyPdfClickListener(imageHolder, item, 1));
            final Context context = imageHolder.binding.getCard().getContext();
            ((Button) imageHolder.binding.secondaryButton).setText(buttonText);
            // The wider "add to cart" label gets a 150dp width; any other label keeps the layout's
            // own width.
            if (buttonText.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams = ((Button) imageHolder.binding.secondaryButton).getLayoutParams();
                layoutParams.width = DateFormatUtils.dpToPx(imageHolder.binding.getCard().getContext(), 150);
                ((Button) imageHolder.binding.secondaryButton).setLayoutParams(layoutParams);
            }
            ((Button) imageHolder.binding.secondaryButton).setEnabled(true);
            ((Button) imageHolder.binding.secondaryButton).setOnClickListener(new StudyClickListener2(imageHolder, item, 1));

            ((Button) imageHolder.binding.thumbnail).setVisibility(AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.GONE : View.VISIBLE);

            // When both the demo and the view buttons are gone, the buy button gets a zero width
            // and weight 1.5, so in a LinearLayout parent it stretches into the freed space.
            if (((Button) imageHolder.binding.thumbnail).getVisibility() == View.GONE && ((Button) imageHolder.binding.actionArea).getVisibility() == View.GONE) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1.5f;
                ((Button) imageHolder.binding.secondaryButton).setLayoutParams(layoutParams);
            }

            ((Button) imageHolder.binding.thumbnail).setOnClickListener(new StudyPdfClickListener(imageHolder, item, 2));

            // Expiry shows only for purchased items that have a date, and only when the config
            // enables it; the else branch clears the text so a recycled card does not show another
            // item's date.
            if (showExpiry && item.getExpiryDate() != null && item.getPurchasedStatus() != null && "1".equals(item.getPurchasedStatus())) {
                ((MaterialTextView) imageHolder.binding.footer).setText(String.format("Expiry Date: %s", AppUtils.formatDateShort(item.getExpiryDate())));
                ((MaterialTextView) imageHolder.binding.footer).setVisibility(View.VISIBLE);
            } else {
                ((MaterialTextView) imageHolder.binding.footer).setText("");
                ((MaterialTextView) imageHolder.binding.footer).setVisibility(View.GONE);
            }

        } else
            if (viewType == ViewType.OLD_ITEM) {
            final PdfItemViewHolder pdfHolder = (PdfItemViewHolder) holder;
            final StudyModel item = items.get(position);

            // Even positions get a white background and odd positions grey, set on every bind so
            // recycled rows are repainted.
            switch (position % 2) {
                case 0:
                    ((LinearLayout) pdfHolder.binding.studyItemRoot).setBackgroundColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    ((LinearLayout) pdfHolder.binding.studyItemRoot).setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    break;
            }
            pdfHolder.binding.studyItemName.setText(item.getTitle());

            // Applies the selected flag from the constructor to the row title.
            pdfHolder.binding.studyItemName.setSelected(selected);

            ((LinearLayout) pdfHolder.binding.shareLayout).setVisibility(ebookSharingEnabled && listener != null ? View.VISIBLE : View.GONE);
            ((LinearLayout) pdfHolder.binding.shareLayout).setOnClickListener(new StudyClickListener(pdfHolder, item, 0));

            // A null free status treats the item as viewable, using a different view listener from
            // the free branch below.
            if (item.getFreeStatus() != null) {
                // When the free status is not 1, the purchased status must parse as an int,
                // because parseInt(null) throws NumberFormatException. A price that parses to 0
                // also counts as free.
                if (Integer.parseInt(item.getFreeStatus()) == 1
                        || Integer.parseInt(item.getPurchasedStatus()) == 1
                        || (!AppUtils.isNullOrEmpty(item.getPrice()) && Integer.parseInt(item.getPrice()) == 0)) {
                    pdfHolder.binding.studyItemViewBtn.setText(context.getResources().getString(R.string.view_pdf));
                    pdfHolder.binding.studyItemViewBtn.setOnClickListener(new StudyMaterialClickListener(pdfHolder, item, 0));
                    pdfHolder.binding.buyBtn.setVisibility(View.GONE);
                    pdfHolder.binding.mrp.setVisibility(View.GONE);
                    ((LinearLayout) pdfHolder.binding.mrpLayout).setVisibility(View.GONE);
                } else {
                    String price = item.getPrice();
                    // For paid items, the view button shows the price and gets the same listener
                    // code 1 as the buy button.
                    pdfHolder.binding.studyItemViewBtn.setText(String.format("%s %s", AppUtils.getStringRes(R.string.rs), price));
                    pdfHolder.binding.studyItemViewBtn.setOnClickListener(new StudyMaterialClickListener(pdfHolder, item, 1));
                    pdfHolder.binding.buyBtn.setVisibility(View.VISIBLE);

                    if (AppUtils.isNullOrEmpty(item.getMrp()) || AppUtils.isNullOrEmpty(item.getPrice()) || Integer.parseInt(item.getMrp()) <= Integer.parseInt(item.getPrice()) || Integer.parseInt(item.getMrp()) <= 0 || Integer.parseInt(item.getPrice()) <= 0) {
                        pdfHolder.binding.mrp.setVisibility(View.GONE);
                        ((LinearLayout) pdfHolder.binding.mrpLayout).setVisibility(View.GONE);
                    } else {
                        pdfHolder.binding.mrp.setVisibility(View.VISIBLE);
                        ((LinearLayout) pdfHolder.binding.mrpLayout).setVisibility(View.VISIBLE);
                        StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                        pdfHolder.binding.mrp.setText(String.format("MRP : %s %s", context.getResources().getString(R.string.rs), item.getMrp()), TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) pdfHolder.binding.mrp.getText();
                        // The span starts at 6, the length of "MRP : ", so only the currency and
                        // amount are struck and the prefix stays plain.
                        spannable.setSpan(STRIKE_THROUGH_SPAN, 6, pdfHolder.binding.mrp.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                pdfHolder.binding.studyItemViewBtn.setText(context.getResources().getString(R.string.view_pdf));
                pdfHolder.binding.studyItemViewBtn.setOnClickListener(new StudyClickListener(pdfHolder, item, 1));
                pdfHolder.binding.buyBtn.setVisibility(View.GONE);
                pdfHolder.binding.mrp.setVisibility(View.GONE);
                ((LinearLayout) pdfHolder.binding.mrpLayout).setVisibility(View.GONE);
            }


            pdfHolder.binding.getRoot().getContext();

            // The label, width and listener are set on every bind, whether or not the branch above
            // hid the buy button.
            pdfHolder.binding.buyBtn.setText(buttonText);
            if (buttonText.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams = pdfHolder.binding.buyBtn.getLayoutParams();
                layoutParams.width = DateFormatUtils.dpToPx(pdfHolder.binding.getRoot().getContext(), 100);
                pdfHolder.binding.buyBtn.setLayoutParams(layoutParams);
            }
            pdfHolder.binding.buyBtn.setEnabled(true);
            pdfHolder.binding.buyBtn.setOnClickListener(new StudyMaterialClickListener(pdfHolder, item, 1));


            ((LinearLayout) pdfHolder.binding.demo).setVisibility(AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.GONE : View.VISIBLE);

            ((LinearLayout) pdfHolder.binding.demo).setOnClickListener(new StudyClickListener(pdfHolder, item, 2));

            // With both a demo link and a visible buy button, the buy button moves under
            // studyItemLinear at the start edge, sized dp80 by dp25 with a dp5 top margin. These
            // params need a RelativeLayout parent.
            if (((LinearLayout) pdfHolder.binding.demo).getVisibility() == View.VISIBLE && pdfHolder.binding.buyBtn.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams viewLayoutParams = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.dp80), context.getResources().getDimensionPixelSize(R.dimen.dp25));
                viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                viewLayoutParams.addRule(RelativeLayout.BELOW, ((LinearLayout) pdfHolder.binding.studyItemLinear).getId());
                viewLayoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp5);
                pdfHolder.binding.buyBtn.setLayoutParams(viewLayoutParams);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any type code other than the two known ones falls back to a PDF row.
        if (viewType == ViewType.IMAGER_ITEM) {
            return new ImageItemViewHolder(PdfProductBinding.inflate(inflater, parent));
        } else if (viewType == ViewType.OLD_ITEM) {
            return new PdfItemViewHolder(PdfElementBinding.inflate(inflater, parent));
        }
        return new PdfItemViewHolder(PdfElementBinding.inflate(inflater, parent));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item with a non-empty image uses the card layout; every other item uses the PDF row.
        if (!AppUtils.isNullOrEmpty(items.get(position).getImage())) {
            return ViewType.IMAGER_ITEM;
        }
        return ViewType.OLD_ITEM;
    }

    /**
     * Type codes returned by getItemViewType and read back by onCreateViewHolder and
     * onBindViewHolder.
     */
    private interface ViewType {
        int IMAGER_ITEM = 1;
        int OLD_ITEM    = 0;
    }

    /**
     * Holds the card binding; the card view is the row's root view.
     */
    public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
        public final PdfProductBinding binding;
        /** The adapter the row belongs to; its click listeners reach the list's context and listener. */
        public final StudyModelAdapter adapter = StudyModelAdapter.this;

        public ImageItemViewHolder(final PdfProductBinding binding) {
            super(binding.getCard());
            this.binding = binding;
        }
    }

    public final class PdfItemViewHolder extends RecyclerView.ViewHolder {
        public final PdfElementBinding binding;
        /** The adapter the row belongs to; its click listeners reach the list's context and listener. */
        public final StudyModelAdapter adapter = StudyModelAdapter.this;

        public PdfItemViewHolder(final PdfElementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
