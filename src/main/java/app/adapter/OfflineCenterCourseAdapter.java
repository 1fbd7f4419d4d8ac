/*
 * Lists offline-centre courses, one card per OfflineCenterCourseModel, from a layout whose
 * children are all resolved in onCreateViewHolder into a ChatItemBinding. onBindViewHolder fills
 * the name and five feature lines and uses Glide to load the thumbnail, the course logo and two
 * GIFs. It chooses the main button's text and state from the paid flag and the enrolled id list,
 * and wires five click targets to listener objects that receive this adapter and the course. Login
 * state, enrolled-button text and the dynamic-link switch are read from AppConfig once, when the
 * adapter is constructed.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.callbacks.OfflineCenterView;
import app.prinovex.AppConfig;
import app.view.ViewFinder;
import app.ui.binding.ChatItemBinding;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lets.learn.ajay.sir.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

// Represents an adapter for displaying offline center courses in a RecyclerView
public final class OfflineCenterCourseAdapter extends RecyclerView.Adapter {

    /**
     * Read once at construction and not refreshed if the login state changes while the adapter
     * exists.
     */
    public boolean isLoggedIn = AppConfig.isLoggedIn();
    public OfflineCenterCoursesActivity activity;
    /**
     * The constructor stores the caller's reference, and onBindViewHolder and getItemCount read it
     * directly.
     */
    public List<OfflineCenterCourseModel> courses;
    /**
     * Checked with List.contains, so a course id must equal an entry exactly. Each bound paid item
     * scans the whole list.
     */
    public List<String> enrolledCourseIds;
    /**
     * Stored for the click listeners, which get this adapter, and not read directly in this file.
     */
    public OfflineCenterView detailsListener;
    /**
     * Text for the main button on enrolled paid courses and on every non-paid course.
     */
    public String enrolledButtonText = AppConfig.getEnrolledButtonText();
    public DynamicLinkView purchaseListener;
    /** Share makes a full dynamic link only where links are on; otherwise the course name is shared. */
    public boolean showShareButton = AppConfig.isDynamicLinkEnabled();

    // Constructor for the adapter
    public OfflineCenterCourseAdapter(OfflineCenterCoursesActivity activity, List<OfflineCenterCourseModel> courses,
                                      OfflineCenterView detailsListener, List<String> enrolledCourseIds, DynamicLinkView purchaseListener) {
        // Field initializers run before this body, so isLoggedIn, enrolledButtonText and
        // showShareButton are already fixed here.
        this.courses = courses;
        this.activity = activity;
        this.detailsListener = detailsListener;
        this.purchaseListener = purchaseListener;
        this.enrolledCourseIds = enrolledCourseIds;
    }

    // ViewHolder class for holding the views of each item
    public final class OfflineCourseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the bound views, and its header layout is the item view handed to RecyclerView.
         */
        public ChatItemBinding binding;

        public OfflineCourseViewHolder(ChatItemBinding binding) {
            // Passing the header layout to super makes it the view RecyclerView attaches and
            // recycles.
            super(binding.getHeaderLayout());
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the activity rather than the parent's context. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.offline_center_course_item, parent, false);
        // missingId always holds the id being searched, so the lookup that first returns null is
        // the one named in the exception. Every child must exist for a holder to be built.
        int missingId = R.id.offlineCenterCourseButton;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseButton);
        if (textView != null) {
            missingId = R.id.offlineCenterCourseCard;
            CardView cardView = (CardView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseCard);
            if (cardView != null) {
                missingId = R.id.offlineCenterCourseEMI;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseEMI);
                if (textView2 != null) {
                    missingId = R.id.offlineCenterCourseExamLogo;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseExamLogo);
                    if (imageView != null) {
                        missingId = R.id.offlineCenterCourseFeature1;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature1);
                        if (textView3 != null) {
                            missingId = R.id.offlineCenterCourseFeature2;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature2);
                            if (textView4 != null) {
                                missingId = R.id.offlineCenterCourseFeature3;
                                TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature3);
                                if (textView5 != null) {
                                    missingId = R.id.offlineCenterCourseFeature4;
                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature4);
                                    if (textView6 != null) {
                                        missingId = R.id.offlineCenterCourseFeature5;
                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature5);
                                        if (textView7 != null) {
                                            missingId = R.id.offlineCenterCourseLive;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseLive);
                                            if (imageView2 != null) {
                                                missingId = R.id.offlineCenterCourseLiveTag;
                                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseLiveTag);
                                                if (imageView3 != null) {
                                                    missingId = R.id.offlineCenterCourseName;
                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseName);
                                                    if (textView8 != null) {
                                                        missingId = R.id.offlineCenterCourseShare;
                                                        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseShare);
                                                        if (imageButton != null) {
                                                            missingId = R.id.offlineCenterCourseShareLayout;
                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseShareLayout);
                                                            if (linearLayout != null) {
                                                                missingId = R.id.offlineCenterCourseShareText;
                                                                TextView textView9 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseShareText);
                                                                if (textView9 != null) {
                                                                    missingId = R.id.offlineCenterCourseThumbnail;
                                                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseThumbnail);
                                                                    if (imageView4 != null) {
                                                                        missingId = R.id.offlineCenterCourseViewDetails;
                                                                        TextView textView10 = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseViewDetails);
                                                                        if (textView10 != null) {
                                                                            // The root is cast to LinearLayout, so the layout's
                                                                            // top-level element must be one.
                                                                            ChatItemBinding binding = new ChatItemBinding((LinearLayout) view, textView, cardView,
                                                                                            textView2, imageView, textView3, textView4, textView5, textView6,
                                                                                            textView7, imageView2, imageView3, textView8, imageButton, linearLayout,
                                                                                            textView9, imageView4, textView10);
                                                                            return new OfflineCourseViewHolder(binding);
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
        }
        // Reached only when a lookup failed, and the message carries the full resource name of the
        // absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfflineCourseViewHolder holder = (OfflineCourseViewHolder) viewHolder;
        // The position indexes courses directly, so the list must not change without the adapter
        // being notified.
        OfflineCenterCourseModel course = courses.get(position);

        ((TextView) holder.binding.nameView).setText(course.getCourseName());
        ((TextView) holder.binding.labelView).setText(course.getCourseFeature1());
        ((TextView) holder.binding.valueView).setText(course.getCourseFeature2());
        ((TextView) holder.binding.captionView).setText(course.getCourseFeature3());
        ((TextView) holder.binding.hintView).setText(course.getCourseFeature4());
        ((TextView) holder.binding.dateView).setText(course.getCourseFeature5());

        // ALL keeps both the downloaded original and the resized result in the disk cache, so
        // rebinding a card need not refetch its images.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;

        // Load course thumbnail image
        ((RequestBuilder) Glide.with(activity).load(course.getCourseThumbnail())
                .diskCacheStrategy(diskCacheStrategy))
                .into((ImageView) holder.binding.listView);

        // Load live course GIF
        Glide.with(activity).asGif().load(R.drawable.live_gif)
                .into((ImageView) holder.binding.contentLayout);

        // Load small course logo
        ((RequestBuilder) Glide.with(activity).load(course.getSmallCourseLogo())
                .diskCacheStrategy(diskCacheStrategy))
                .into(holder.binding.iconView);

        // Load new batch GIF
        Glide.with(activity).asGif().load(R.drawable.newbatch)
                .into((ImageView) holder.binding.webView);

        // Paid courses hide the EMI option; others show it only when EMI is enabled
        if (course.getIsPaid() == 1) {
            // Example: a paid course whose id is in enrolledCourseIds gets the blue background,
            // enrolledButtonText and an enabled button. A paid course not in the list gets only
            // its text set, to the view_course string.
            if (enrolledCourseIds.contains(course.getId())) {
                ((TextView) holder.binding.titleView).setBackgroundResource(R.drawable.round_button_blue);
                holder.binding.getHeaderLayout().getContext();
                ((TextView) holder.binding.titleView).setText(enrolledButtonText);
                ((TextView) holder.binding.titleView).setEnabled(true);
            } else {
                ((TextView) holder.binding.titleView).setText(activity.getResources().getString(R.string.view_course));
            }
            ((TextView) holder.binding.subtitleView).setVisibility(View.GONE);
        } else {
            // "1".equals is null-safe, so a null emiEnabled hides the EMI view, as does any value
            // other than exactly "1".
            if ("1".equals(course.getEmiEnabled())) {
                ((TextView) holder.binding.subtitleView).setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder.binding.subtitleView).setVisibility(View.GONE);
            }


            ((TextView) holder.binding.titleView).setBackgroundResource(R.drawable.round_button_blue);
            holder.binding.getHeaderLayout().getContext();
            ((TextView) holder.binding.titleView).setText(enrolledButtonText);
            ((TextView) holder.binding.titleView).setEnabled(true);
        }

        // Click listeners for the item's buttons and card
        ((TextView) holder.binding.subtitleView).setOnClickListener(new OfflineCourseClickListener(this, course, 0));

        ((TextView) holder.binding.titleView).setOnClickListener(new OfflineCourseClickListener2(this, course, 0));

        ((CardView) holder.binding.footerLayout).setOnClickListener(new OfflineCourseClickListener(this, course, 1));

        ((TextView) holder.binding.bindingRef).setOnClickListener(new OfflineCourseClickListener2(this, course, 1));

        // Two listener classes share the click targets, each told by a code which target it
        // serves. OfflineCourseClickListener takes 0, 1 and 2 on subtitleView, footerLayout and
        // bodyLayout, and OfflineCourseClickListener2 takes 0 and 1 on titleView and bindingRef.
        holder.binding.bodyLayout.setOnClickListener(new OfflineCourseClickListener(this, course, 2));

        // Set live tag visibility based on live class count
        if (course.getLiveClassCount() != 0 && course.getLiveClassCount() > 0) {
            ((ImageView) holder.binding.contentLayout).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.binding.contentLayout).setVisibility(View.GONE);
        }
    }

    @Override
	public final int getItemCount() {
		// Returns the size of the list given to the constructor, so an empty list shows no cards.
		return courses.size();
	}
}
