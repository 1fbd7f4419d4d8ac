/*
 * Shows a list of study items, each as a card with a title, an optional image, an optional demo
 * button and a main button whose label and click handler depend on whether the item is free or
 * bought. onCreateViewHolder inflates the card layout, checks that the required child views exist
 * and wraps them in a CourseBinding held by BookViewHolder. onBindViewHolder then fills that
 * binding from the StudyModel at the bound position. The adapter keeps the activity for resources
 * and image loading, and stores the item list it was given by reference.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import app.ui.binding.CourseBinding;
import app.util.AppUtils;
import com.tornevo.core.model.StudyModel;
import com.lets.learn.ajay.sir.R;
import app.view.ViewFinder;

import java.util.List;

public final class BookAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<StudyModel> items;

    public BookAdapter(Activity activity,List<StudyModel> list) {
        this.activity = activity;
        this.items = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_book_web, viewGroup, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first required child that is missing; the lookups run in the order button, demo,
        // image, title.
        int id = R.id.button;
        Button button = (Button) ViewFinder.findChildViewById(view, R.id.button);
        if (button != null) {
            id = R.id.demo;
            Button demoButton = (Button) ViewFinder.findChildViewById(view, R.id.demo);
            if (demoButton != null) {
                id = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one or this throws ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    id = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        // The same root goes in twice, once as the binding root that
                        // BookViewHolder hands to RecyclerView and once as a second container
                        // slot.
                        CourseBinding courseBinding = new CourseBinding((ViewGroup) layout, (View) button, (View) demoButton, imageView,
                                (ViewGroup) layout, titleView, 7);
                        return new BookViewHolder(courseBinding);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the resource name of the tracked id
        // goes into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder( final RecyclerView.ViewHolder viewHolder, int i) {
        BookAdapter.BookViewHolder holder = (BookAdapter.BookViewHolder) viewHolder;
        // Items are read by adapter position, so the list must not change size without the adapter
        // being notified.
        final StudyModel model = items.get(i);
        ((Button) holder.binding.primaryView).setText(activity.getResources().getString(R.string.external_buy_now));
        ((TextView) holder.binding.labelView).setText(model.getTitle());
        // Visibility is set in both branches because recycled holders may still carry GONE from an
        // earlier item.
        if (AppUtils.isNullOrEmpty(model.getImage())) {
            ((ImageView) holder.binding.extraView).setVisibility(View.GONE);
        } else {
            ((ImageView) holder.binding.extraView).setVisibility(View.VISIBLE);
            AppUtils.loadImageInto(activity, (ImageView) holder.binding.extraView, model.getImage());
        }
        // The demo button is hidden when there is no demo PDF, but its click listener is still
        // attached on every bind.
        if (AppUtils.isNullOrEmpty(model.getDemoPdf())) {
            ((Button) holder.binding.actionView).setVisibility(View.GONE);
        } else {
            ((Button) holder.binding.actionView).setVisibility(View.VISIBLE);
        }
        ((Button) holder.binding.actionView).setOnClickListener(new StudyClickListener3(this, model, 0));
        // Both status fields are parsed as integers, so a null or non-numeric value throws
        // NumberFormatException during binding; free or purchased items get the open action,
        // others show the price.
        if (Integer.parseInt(model.getFreeStatus()) == 1 || Integer.parseInt(model.getPurchasedStatus()) == 1) {
            // A link ending in .pdf labels the button to view the PDF; any other link keeps the
            // same label set at the top of the method.
            if (model.getPdfLink().endsWith(".pdf")) {
                ((Button) holder.binding.primaryView).setText(activity.getResources().getString(R.string.view_pdf));
            } else {
                ((Button) holder.binding.primaryView).setText(activity.getResources().getString(R.string.external_buy_now));
            }
            ((Button) holder.binding.primaryView).setOnClickListener(new ClickHandler(this, model, holder, 13));
        } else {
            // Unowned items show the currency string, a space, then the price, so price "499"
            // reads as that string followed by 499.
            String str = model.getPrice();
            ((Button) holder.binding.primaryView).setText(activity.getResources().getString(R.string.rs) + " " + str);
            ((Button) holder.binding.primaryView).setOnClickListener(new StudyClickListener3(this, model, 1));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the CourseBinding so binding reaches the child views without looking them up again;
     * the item view is the binding's constraint root.
     */
    public final class BookViewHolder extends RecyclerView.ViewHolder {
        public CourseBinding binding;
        public BookViewHolder(CourseBinding courseBinding) {
            super(courseBinding.getConstraintRoot());
            this.binding = courseBinding;
        }
    }

}
