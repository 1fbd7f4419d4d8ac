/*
 * Renders course cards in one of two layouts chosen once at construction, recorded or live. The
 * isRecorded flag decides both which layout onCreateViewHolder inflates and which holder type
 * onBindViewHolder casts to, so every holder in one adapter has the same type. Binding fills the
 * thumbnail, name, category and price, and sets the action button text depending on whether the
 * course is already paid for. Card and button clicks go to listener objects holding this adapter
 * and the model. onCourseSelected routes a chosen course to MainActivity, which opens it, buys it
 * directly or shows its pricing plans.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.CourseDataView;
import app.prinovex.AppConfig;
import app.ui.binding.LiveCourseItemBinding;
import app.ui.binding.RecordedCourseBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.chip.Chip;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final List<CourseModel> items;
    public final boolean isRecorded;
    public final CourseDataView listener;
    /**
     * Read once in the constructor, so a later change in AppConfig does not reach an existing
     * adapter.
     */
    public String actionText;

    public CourseAdapter(List<CourseModel> items, MainActivity activity, boolean isRecorded, CourseDataView listener) {
        // initialize runs before getBuyButtonText so the configuration is loaded when the button
        // text is read.
        AppConfig.initialize();
        actionText = AppConfig.getBuyButtonText();
        this.items = items;
        this.activity = activity;
        this.isRecorded = isRecorded;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel model = items.get(position);
        // isRecorded never changes after construction, so this cast matches the holder type
        // onCreateViewHolder created.
        if (isRecorded) {
            RecordedViewHolder recordedHolder = (RecordedViewHolder) holder;
            AppUtils.loadImageInto(recordedHolder.itemView.getContext(), recordedHolder.binding.thumbnail, model.getCourseThumbnail());
            recordedHolder.binding.title.setText(model.getCourseName());
            // Selecting the title lets a marquee ellipsis, if the layout sets one, scroll a long
            // course name.
            recordedHolder.binding.title.setSelected(true);
            // Courses that can still be bought show the configured action text
            if (!"1".equals(model.getIsPaid()) && !"0".equals(model.getPrice()) && !model.getPrice().equals("-3")) {
                recordedHolder.binding.getRoot().getContext();
                // Reached when the course is unpaid and its price is neither "0" nor "-3": an
                // isPaid of "0" with price "499" shows actionText, while price "0" shows the
                // view-course text. getPrice() is called directly in the third test, so it must
                // not be null when isPaid is not "1".
                recordedHolder.binding.viewButton.setText(actionText);
                recordedHolder.binding.viewButton.setEnabled(true);
            } else {
                recordedHolder.binding.viewButton.setText(activity.getResources().getString(R.string.view_course));
            }
            // Both branches use the same two listener classes, differing only in the final
            // argument: 1 here, 0 for live rows.
            recordedHolder.binding.card.setOnClickListener(new CourseDetailsClickListener(this, model, 1));
            recordedHolder.binding.viewButton.setOnClickListener(new CourseClickListener2(this, model, 1));
            recordedHolder.binding.category.setSelected(true);
            recordedHolder.binding.category.setText(AppUtils.formatCategory(model.getSubCategory()));
            // The price text is set only for unpaid courses. The final price comes from the raw
            // price and the price without GST, with false as the third argument, and is then
            // formatted.
            if (!"1".equals(model.getIsPaid())) {
                recordedHolder.binding.price.setText(AppUtils.formatPrice(AppUtils.getFinalPrice(model.getPrice(), model.getPriceWithoutGst(), false)));
            }
        } else {
            // Same steps as the recorded branch but on the live binding. This branch does not
            // select the category chip.
            LiveViewHolder liveHolder = (LiveViewHolder) holder;
            AppUtils.loadImageInto(liveHolder.itemView.getContext(), liveHolder.binding.thumbnail, model.getCourseThumbnail());
            liveHolder.binding.title.setText(model.getCourseName());
            liveHolder.binding.title.setSelected(true);
            if (!"1".equals(model.getIsPaid()) && !"0".equals(model.getPrice()) && !model.getPrice().equals("-3")) {
                liveHolder.binding.getRoot().getContext();
                liveHolder.binding.viewButton.setText(actionText);
                liveHolder.binding.viewButton.setEnabled(true);
            } else {
                liveHolder.binding.viewButton.setText(activity.getResources().getString(R.string.view_course));
            }
            liveHolder.binding.card.setOnClickListener(new CourseDetailsClickListener(this, model, 0));
            liveHolder.binding.viewButton.setOnClickListener(new CourseClickListener2(this, model, 0));
            liveHolder.binding.category.setText(AppUtils.formatCategory(model.getSubCategory()));
            if (!"1".equals(model.getIsPaid())) {
                liveHolder.binding.price.setText(AppUtils.formatPrice(AppUtils.getFinalPrice(model.getPrice(), model.getPriceWithoutGst(), false)));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        boolean isRecorded = this.isRecorded;
        // Starts at price because, in the recorded branch, a present category followed by a
        // missing price leaves missingId unchanged.
        int missingId = R.id.price;
        if (isRecorded) {
            View view = inflater.inflate(R.layout.horizontal_home_recorded_course_item, parent, false);
            Chip category = (Chip) ViewBindings.findChildViewById(view, R.id.category);
            if (category != null) {
                TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                if (price != null) {
                    // The inflated root is the CardView and fills both the root slot and the card
                    // slot of the binding.
                    CardView card = (CardView) view;
                    missingId = R.id.recorded_thumbnail;
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.recorded_thumbnail);
                    if (thumbnail != null) {
                        missingId = R.id.recorded_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.recorded_title);
                        if (title != null) {
                            missingId = R.id.recorded_viewButton;
                            Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.recorded_viewButton);
                            if (viewButton != null) {
                                // Constructor order here is root, category, price, card,
                                // thumbnail, title, button; the live binding puts price last.
                                RecordedCourseBinding binding = new RecordedCourseBinding(card, category, price, card, thumbnail, title, viewButton);
                                return new RecordedViewHolder(binding);
                            }
                        }
                    }
                }
            } else {
                // The category chip is checked first, so its absence is reported before any other
                // view.
                missingId = R.id.category;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // The live layout checks thumbnail, title and button before price. candidateId holds the
        // ID being checked and is copied to missingId only on failure; a missing price keeps the
        // initial R.id.price.
        View view = inflater.inflate(R.layout.horizontal_home_live_course_item, parent, false);
        Chip category = (Chip) ViewBindings.findChildViewById(view, R.id.category);
        if (category != null) {
            CardView card = (CardView) view;
            int candidateId = R.id.live_thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.live_thumbnail);
            if (thumbnail != null) {
                candidateId = R.id.live_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.live_title);
                if (title != null) {
                    candidateId = R.id.live_viewButton;
                    Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.live_viewButton);
                    if (viewButton != null) {
                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                        if (price != null) {
                            LiveCourseItemBinding binding = new LiveCourseItemBinding(card, category, card, thumbnail, title, viewButton, price);
                            return new LiveViewHolder(binding);
                        }
                    } else {
                        missingId = candidateId;
                    }
                } else {
                    missingId = candidateId;
                }
            } else {
                missingId = candidateId;
            }
        } else {
            // Category is missing, so that ID goes into the exception message.
            missingId = R.id.category;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * An isPaid of "1" opens the purchased course. Otherwise, a null or empty plan list buys the
     * course directly with "-1" as the second argument, and any non-empty plan list opens the plan
     * picker.
     */
    public final void onCourseSelected(CourseModel model) {
        if ("1".equals(model.getIsPaid())) {
            activity.openPurchasedCourse(model);
        } else if (AppUtils.isNullOrEmptyList(model.getPricingPlans())) {
            activity.purchaseCourse(model, "-1");
        } else {
            activity.openPricingPlans(model);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Uses the binding's root, the CardView, as itemView, and keeps the binding so binding needs
     * no further lookups.
     */
    public static final class LiveViewHolder extends RecyclerView.ViewHolder {
        public LiveCourseItemBinding binding;

        public LiveViewHolder(LiveCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same pattern as LiveViewHolder for the recorded-course binding.
     */
    public static final class RecordedViewHolder extends RecyclerView.ViewHolder {
        public RecordedCourseBinding binding;

        public RecordedViewHolder(RecordedCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
