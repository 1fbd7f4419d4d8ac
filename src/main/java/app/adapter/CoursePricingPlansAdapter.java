/*
 * RecyclerView adapter that lists the pricing plans of a single course, one row per entry in
 * course.getPricingPlans(). Each row shows a price, a validity line and, when an MRP is set, a
 * struck-through MRP. Rows alternate between two background colours. A row click is handed to
 * ActionClickListener together with this adapter and the plan.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.ui.binding.EmptyStateBinding;
import androidx.core.content.ContextCompat;
import app.listeners.ActionClickListener;
import app.util.AppUtils;
import app.view.ViewFinder;

/**
 * The plan list is read from the course on every count and bind, so the adapter keeps no copy of
 * it.
 */
public final class CoursePricingPlansAdapter extends RecyclerView.Adapter {

    public final CourseModel course;
    /**
     * Callback for plan selection; it receives the course together with the chosen plan.
     */
    public OnPlanClickListener listener;

    public interface OnPlanClickListener {
        void onPlanSelected(CourseModel model, CoursePricingPlansModel plan);
    }

    public CoursePricingPlansAdapter(CourseModel course, OnPlanClickListener listener) {
        this.course = course;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_pricing_plan_item, parent, false);
        return new PricingPlanViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PricingPlanViewHolder holder = (PricingPlanViewHolder) viewHolder;
        final CoursePricingPlansModel plan = course.getPricingPlans().get(position);

        // Alternate row backgrounds
        switch (position % 2) {
            // Even positions get white and odd ones grey, so rows 0, 2 and 4 are white and rows 1
            // and 3 are grey.
            case 0:
                holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.white));
                break;
            case 1:
                holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.background_list_grey));
                break;
        }

        // The shown price comes from AppUtils.resolvePriceWithoutGst, given both the gross and the
        // GST-less price plus a false flag, and is prefixed with the rupee sign.
        holder.binding.price
                .setText("\u20B9 " + AppUtils.resolvePriceWithoutGst(plan.getPrice(), plan.getPrice_without_gst(), false));
        // An empty validity type falls back to "months", so validity 3 with no type reads "for 3
        // months".
        holder.binding.validity.setText("for " + plan.getValidity() + " " + (AppUtils.isNullOrEmpty(plan.getValidity_type()) ? "months" : plan.getValidity_type()));
        // An MRP that is null, empty or the exact string "0" hides the view; "0.0" would still be
        // shown.
        if (AppUtils.isNullOrEmpty(plan.getMrp()) || Objects.equals(plan.getMrp(), "0")) {
            holder.binding.mrp.setVisibility(View.GONE);
        } else {
            holder.binding.mrp.setVisibility(View.VISIBLE);
            holder.binding.mrp.setText("\u20B9 " + plan.getMrp());
            TextView mrp = holder.binding.mrp;
            // The strike-through flag is ORed into the existing paint flags, so other flags
            // already set on the view stay in place.
            mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The listener receives the binding, this adapter, the bound plan and the constant 18.
        holder.binding.getRoot().setOnClickListener(new ActionClickListener(holder.binding, this, plan, 18));
    }

    @Override
    public final int getItemCount() {
        // Uses the same list as onBindViewHolder, so positions stay within range while the
        // course's plan list is unchanged.
        return course.getPricingPlans().size();
    }

    public final class PricingPlanViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final EmptyStateBinding binding;

        /**
         * The views are looked up in the order mrp, price, validity; the first one missing stops
         * the checks and its resource name goes into the exception.
         */
        public PricingPlanViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // Look up every view of the item layout; the id of the first missing one is reported
            int id = R.id.mrp;
            TextView mrp = (TextView) ViewFinder.find(itemView, R.id.mrp);
            if (mrp != null) {
                id = R.id.price;
                TextView price = (TextView) ViewFinder.find(itemView, R.id.price);
                if (price != null) {
                    id = R.id.validity;
                    TextView validity = (TextView) ViewFinder.find(itemView, R.id.validity);
                    if (validity != null) {
                        // The root cast assumes the inflated item layout's top view is a
                        // RelativeLayout.
                        binding = new EmptyStateBinding((RelativeLayout) itemView, mrp, price, validity, 8);
                        return;
                    }
                }
            }
            // At this point id still holds the id of the view that failed the lookup.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
