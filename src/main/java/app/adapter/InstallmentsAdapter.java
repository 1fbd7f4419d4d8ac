/*
 * Shows a course's installments as cards and marks the ones held in the hosting
 * CourseInstallmentActivity's selectedInstallments. Binding fills the number, a formatted price
 * and an expiry or validity line. It then styles the card through applySelectedStyle or resetStyle
 * and finally overrides the colours for paid rows. Taps go to a ClickHandler that receives the
 * installment, this adapter and the binding. Binding fields are reached through casts, so each
 * cast must match the view type found in InstallmentViewHolder.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.listeners.ClickHandler;
import androidx.core.content.res.ResourcesCompat;
import app.ui.binding.PdfOverlayBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class InstallmentsAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference rather than a copy, so later changes show after a notify
     * call.
     */
    public final List<CourseInstallationModel> installments;
    public final CourseInstallmentActivity activity;

    public InstallmentsAdapter(List<CourseInstallationModel> installments, CourseInstallmentActivity courseInstallmentActivity) {
        super();
        this.installments = installments;
        this.activity = courseInstallmentActivity;
    }

    /**
     * Restores the unselected look: no status background, full opacity on the three texts and the
     * icon, and a white card.
     */
    public final void resetStyle(PdfOverlayBinding binding) {
            ((FrameLayout) binding.editText).setBackground(null);

            ((TextView) binding.overlayRoot).setAlpha(1f);
            ((TextView) binding.overlayRecycler).setAlpha(1f);
            ((TextView) binding.sendButton).setAlpha(1f);
            ((ImageView) binding.commentBox).setAlpha(1f);

            ((CardView) binding.rootLayout).setCardBackgroundColor(
                    ContextCompat.getColor(binding.getCardView().getContext(), R.color.white)
            );
    }

    @Override
    public final int getItemCount() {
        return installments.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so the recycled pool only hands a holder back to the
        // same position, and every position gets its own holder.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstallmentViewHolder holder = (InstallmentViewHolder) viewHolder;
        CourseInstallationModel installment = installments.get(position);

        PdfOverlayBinding binding = holder.binding;
            ((TextView) binding.overlayRoot).setText("Installment No : " + installment.getInsNo());

            // Uses the en-IN currency pattern. The price string must parse as a double, e.g.
            // "1500" becomes 1500.0 before formatting, so a null or non-numeric price throws here.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

            ((TextView) binding.overlayRecycler).setText("Price : " + format.format(Double.parseDouble(installment.getInsPrice())));

            // Paid rows show a short-format expiry date and unpaid rows show the validity period;
            // the line is hidden when the chosen field is null or empty.
            if (installment.getInsIspaid() == 1) {
                if (!AppUtils.isNullOrEmpty(installment.getInsExpiryDate())) {
                    ((TextView) binding.sendButton).setVisibility(View.VISIBLE);
                    ((TextView) binding.sendButton).setText("Expiry Date : " + AppUtils.formatDateShort(installment.getInsExpiryDate()));
                } else {
                    ((TextView) binding.sendButton).setVisibility(View.GONE);
                }
            } else {
                // Validity must be an integer string, and the unit is plural only above one: "6"
                // gives Validity : 6 months, while "1" and "0" give month.
                if (!AppUtils.isNullOrEmpty(installment.getInsValidity())) {
                    ((TextView) binding.sendButton).setVisibility(View.VISIBLE);
                    ((TextView) binding.sendButton).setText(
                            "Validity : "
                                    + installment.getInsValidity()
                                    + " "
                                    + (Integer.parseInt(installment.getInsValidity()) > 1 ? "months" : "month")
                    );
                } else {
                    ((TextView) binding.sendButton).setVisibility(View.GONE);
                }
            }

            // Selected state
            ArrayList<CourseInstallationModel> selected = activity.selectedInstallments;

            // If the activity's property has not been set, binding fails with
            // UninitializedPropertyAccessException; the throw after it is never reached, because
            // that call always throws.
            if (selected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                throw null;
            }
            // Membership is decided by the list's contains, so CourseInstallationModel equality
            // decides which rows look selected; unselected rows that cannot be selected keep
            // whatever styling the holder already has.
            if (selected.contains(installment)) {
                applySelectedStyle(binding);
            } else {
                if (installment.getInsCanselect() == 1) {
                    resetStyle(binding);
                }
            }

            // Status icon
            if (installment.getInsIspaid() == 1) {
                // Paid rows get the tick icon and are forced back to full opacity and a white
                // card, which overrides the applySelectedStyle card colour even on a selected row,
                // though the status background it set stays.
                Glide
                        .with(binding.getCardView().getContext())
                        .load(R.drawable.tick)
                        .into((ImageView) binding.commentBox);

                // reset alpha and card color
                ((TextView) binding.overlayRoot).setAlpha(1f);
                ((TextView) binding.overlayRecycler).setAlpha(1f);
                ((TextView) binding.sendButton).setAlpha(1f);
                ((ImageView) binding.commentBox).setAlpha(1f);

                ((CardView) binding.rootLayout).setCardBackgroundColor(
                        ContextCompat.getColor(binding.getCardView().getContext(), R.color.white)
                );

            } else {
                // Unpaid, selectable rows that are not selected are forced to the default colours
                // here; selected rows keep the selection styling applied above.
                if (installment.getInsCanselect() == 1 && !selected.contains(installment)) {
                    ((TextView) binding.overlayRoot).setAlpha(1f);
                    ((TextView) binding.overlayRecycler).setAlpha(1f);
                    ((TextView) binding.sendButton).setAlpha(1f);
                    ((ImageView) binding.commentBox).setAlpha(1f);

                    ((CardView) binding.rootLayout).setCardBackgroundColor(
                            ContextCompat.getColor(binding.getCardView().getContext(), R.color.white)
                    );

                }
            }

            // Click listener
            binding.getCardView().setOnClickListener(new ClickHandler(installment, this, binding, 15));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates course_installment_item_layout for each row; the holder constructor fails at
        // once if a required child view is missing.
        return new InstallmentViewHolder(
                android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.course_installment_item_layout, parent, false, "inflate(...)"));
    }

    /**
     * Selected look: the installment_unpaid drawable behind the status frame, loaded with a fresh
     * theme from the card's resources, full opacity and a blue_200 card colour.
     */
    public final void applySelectedStyle(PdfOverlayBinding binding) {
        ((FrameLayout) binding.editText).setBackground(ResourcesCompat.getDrawable(binding.getCardView().getResources(), R.drawable.installment_unpaid, binding.getCardView().getResources().newTheme()));

        ((TextView) binding.overlayRoot).setAlpha(1f);
        ((TextView) binding.overlayRecycler).setAlpha(1f);
        ((TextView) binding.sendButton).setAlpha(1f);
        ((ImageView) binding.commentBox).setAlpha(1f);

        ((CardView) binding.rootLayout).setCardBackgroundColor(
                ContextCompat.getColor(binding.getCardView().getContext(), R.color.blue_200)
        );
    }

    /**
     * Resolves the row's child views once and keeps them in a PdfOverlayBinding for
     * onBindViewHolder.
     */
    public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
        public final PdfOverlayBinding binding;

        public InstallmentViewHolder(View itemView) {
            super(itemView);
            // The root must be a CardView; it is passed to the binding twice, as both the root and
            // the card.
            CardView cardView = (CardView) itemView;
            // Holds the id being looked up at each step, so a null lookup names that view in the
            // exception; a layout without price, for example, fails with the resource name of
            // R.id.price.
            int viewId_bindingId = R.id.leading;
            ImageView leading = (ImageView) ViewFinder.findChildViewById(itemView, R.id.leading);
            if (leading != null) {
                viewId_bindingId = R.id.no;
                TextView no = (TextView) ViewFinder.findChildViewById(itemView, R.id.no);
                if (no != null) {
                    viewId_bindingId = R.id.price;
                    TextView price = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                    if (price != null) {
                        viewId_bindingId = R.id.status;
                        FrameLayout status = (FrameLayout) ViewFinder.findChildViewById(itemView, R.id.status);
                        if (status != null) {
                            viewId_bindingId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (title != null) {
                                binding = new PdfOverlayBinding(cardView, cardView, leading, no, price, status, title);
                                return;
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            String missingId = itemView.getResources().getResourceName(viewId_bindingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
