/*
 * Lists courses for search results, and a null list entry is drawn as a loading row.
 * getItemViewType returns 0 for a course and 1 for null, and both onCreateViewHolder and
 * onBindViewHolder branch on that value. Type 0 inflates a course card, checks every required
 * child view, and binds the name, share control, button label, validity text, thumbnail and click
 * listeners. Type 1 inflates a loading row that binding never touches. addCourses appends to the
 * same list the adapter reads and redraws every row.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.listeners.AdapterClickListener;
import app.listeners.ListItemClickListener;
import app.prinovex.AppConfig;
import app.ui.binding.CourseCardBinding3;
import app.ui.binding.LoadingItemBinding;
import app.util.AppUtils;
import app.view.ViewFinder;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * The three-argument constructor keeps the caller's list as given; the one-argument
     * constructor creates its own empty ArrayList. Entries may be null, and each null is shown as
     * a loading row.
     */
    public final List<CourseModel> courses;
    /**
     * When null, every row hides its share layout and gets no share click listener.
     */
    public DynamicLinkView shareListener;
    /**
     * Read once when the adapter is created, so a later AppConfig change does not affect an
     * existing adapter.
     */
    public final boolean showValidity = AppConfig.isCourseValidityShown();

    /**
     * Holds the loosely typed card binding; onBindViewHolder casts each field to the view it
     * holds.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding3 binding;

        public CourseViewHolder(CourseCardBinding3 courseCardBinding3) {
            super(courseCardBinding3.getRootCard());
            binding = courseCardBinding3;
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(LoadingItemBinding loadingItemBinding) {
            super(loadingItemBinding.getRoot());
        }
    }

    /**
     * The list is kept by reference, so the caller and addCourses both modify the same data the
     * adapter shows.
     */
    public CourseListAdapter6(Activity activity2, List<CourseModel> list, DynamicLinkView dynamicLinkView) {
        activity = activity2;
        courses = list;
        shareListener = dynamicLinkView;
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return courses.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only type 0 gets a course card. Every other type, including 1 for a null entry, falls
        // through to the loading layout below.
        if (viewType == 0) {
            View inflate = android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.element_search_course_item, viewGroup, false);
            // viewId is updated before each lookup, so the exception below names the first child
            // view that is missing. The root is cast to CardView and passed twice, once as the
            // root and once as the card.
            int viewId = R.id.date;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, viewId);
            if (textView != null) {
                viewId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
                if (imageView != null) {
                    viewId = R.id.share;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
                    if (imageView2 != null) {
                        viewId = R.id.share_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, viewId);
                        if (linearLayout != null) {
                            viewId = R.id.share_tv;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, viewId);
                            if (textView2 != null) {
                                viewId = com.razorpay.R.id.title;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, viewId);
                                if (textView3 != null) {
                                    viewId = R.id.view_details;
                                    Button button = (Button) ViewFinder.findChildViewById(inflate, viewId);
                                    if (button != null) {
                                        return new CourseViewHolder(new CourseCardBinding3((CardView) inflate, (CardView) inflate, textView, imageView, imageView2, linearLayout, textView2, textView3, button));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the seven lookups returns null.
            String resourceName = inflate.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LoadingItemBinding loadingBinding = LoadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new LoadingViewHolder(loadingBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Loading rows (type 1) get no binding at all.
        if (getItemViewType(position) == 0) {
            // The name TextView is given setSelected(true), which a TextView needs for marquee
            // scrolling.
            final CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            ((TextView) courseViewHolder.binding.lockIcon).setText(courses.get(position).getCourseName());
            ((TextView) courseViewHolder.binding.lockIcon).setSelected(true);
            // The share layout is found by id again on each bind. When a share listener exists,
            // visibility follows AppConfig.isShareEnabled(), but the click listener with selector
            // 9 is attached either way.
            LinearLayout linearLayout = (LinearLayout) courseViewHolder.binding.getRootCard().findViewById(R.id.share_layout);
            if (linearLayout != null) {
                if (shareListener != null) {
                    linearLayout.setVisibility(AppConfig.isShareEnabled() ? View.VISIBLE : View.GONE);
                    linearLayout.setOnClickListener(new ListItemClickListener(this, position, 9));
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            }
            // A paid flag of "1" shows the view_course string. Any other value, null included,
            // shows "View Details".
            if ("1".equals(courses.get(position).getIsPaid())) {
                ((Button) courseViewHolder.binding.viewLabel).setText(activity.getResources().getString(R.string.view_course));
            } else {
                ((Button) courseViewHolder.binding.viewLabel).setText("View Details");
            }
            // With validity shown, a null or empty expiry date hides the label. A date for which
            // isTwoYearsAway is true shows "Validity till exam". Any other date shows "Expiry
            // Date: " followed by the short-formatted date.
            if (!showValidity) {
                courseViewHolder.binding.freeContentLabel.setVisibility(View.GONE);
            } else {
                String expiryDate = courses.get(position).getExpiryDate();
                if (AppUtils.isNullOrEmpty(expiryDate)) {
                    courseViewHolder.binding.freeContentLabel.setVisibility(View.GONE);
                } else {
                    courseViewHolder.binding.freeContentLabel.setVisibility(View.VISIBLE);
                    courseViewHolder.binding.freeContentLabel.setText(AppUtils.isTwoYearsAway(expiryDate) ? "Validity till exam" : String.format("Expiry Date: %s", AppUtils.formatDateShort(expiryDate)));
                }
            }
            // After the thumbnail loads, the card gets a listener with selector 9 and the button
            // gets a ClickHandler with selector 2. The card listener carries the position as it
            // was at bind time.
            AppUtils.loadImageInto(activity, (ImageView) courseViewHolder.binding.contentsView, courses.get(position).getCourseThumbnail());
            ((CardView) courseViewHolder.binding.titleLabel).setOnClickListener(new AdapterClickListener(this, position, 9));
            ((Button) courseViewHolder.binding.viewLabel).setOnClickListener(new ClickHandler(courseViewHolder, 2));
        }
    }

    /**
     * Appends to the shared list and redraws every row through notifyDataSetChanged. An empty list
     * still triggers the full refresh.
     */
    public void addCourses(List<CourseModel> list) {
        courses.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Leaves shareListener null, so share controls stay hidden on every row unless a listener is
     * assigned later.
     */
    public CourseListAdapter6(Activity activity2){
        this.shareListener = null;
        this.activity = activity2;
        this.courses = new ArrayList<>();
    }
}
