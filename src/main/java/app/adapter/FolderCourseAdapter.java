/*
 * Shows a mixed list of folders and courses, where every entry is a CourseModel and its type
 * string picks the row layout. getItemViewType maps type "folder" to 0 and everything else to
 * courseViewType, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills rows
 * by holder class. Folder rows show a thumbnail and name; course rows show price, struck-through
 * MRP with discount, a new-batch gif, a likes count and buttons whose clicks go to small listener
 * objects that hold this adapter. The buy label and like-button switch are read from AppConfig
 * once in the constructor, so later config changes need a new adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import app.callbacks.DynamicLinkView;
import app.callbacks.ScreenView;
import app.listeners.ClickHandler;
import app.prinovex.AppConfig;
import app.view.ViewFinder;
import app.ui.binding.CourseBinding;
import app.ui.binding.QuizItemBinding;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw, public list filled by callers; every element must be a CourseModel, because
     * getItemViewType and onBindViewHolder cast without checking.
     */
    public ArrayList items;

    /**
     * Set to 1 in the constructor; onCreateViewHolder only tests for 0, so any value other than 0
     * leads to the course layout.
     */
    public final int courseViewType;

    public final DynamicLinkView linkListener;

    /** Every row here is a folder course, so a share makes a folder-course link. */
    public final boolean isFolderCourse = true;

    public final AppConfig settings;

    /**
     * Text for the course button when isPaid is "0", fixed at construction.
     */
    public final String buyLabel;

    /**
     * Decides whether each course row shows its like layout, fixed at construction.
     */
    public final boolean showLikeButton;

    /**
     * Host callbacks; the click listeners built in onBindViewHolder receive this adapter and reach
     * the host through it.
     */
    public final CourseActionListener listener;

    public interface CourseActionListener extends ScreenView {

        void onCourseDetails(CourseModel courseModel);

        void onCourseShare(CourseModel courseModel);

        void onCourseOpened(CourseModel courseModel);

        void onCourseBuy(CourseModel courseModel);
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // Views are looked up in a fixed order (buy, discount_percentage, discount_price,
            // free, image, like_layout, new_batch_tag, price, price_layout, share, share_layout,
            // share_tv, tags, title, view) and id is moved ahead of each lookup, so the error
            // below names the first one missing.
            int id = R.id.buy;
            Button buy = (Button) ViewFinder.findChildViewById(itemView, R.id.buy);
            if (buy != null) {
                id = R.id.discount_percentage;
                TextView discountPercentage = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_percentage);
                if (discountPercentage != null) {
                    id = R.id.discount_price;
                    TextView discountPrice = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_price);
                    if (discountPrice != null) {
                        id = R.id.free;
                        Button free = (Button) ViewFinder.findChildViewById(itemView, R.id.free);
                        if (free != null) {
                            id = com.razorpay.R.id.image;
                            ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                            if (image != null) {
                                id = R.id.like_layout;
                                View likeLayout = ViewFinder.findChildViewById(itemView, R.id.like_layout);
                                if (likeLayout != null) {
                                    // The like layout is wrapped in its own sub-binding before the
                                    // remaining lookups; a missing view inside it is handled by
                                    // bindLikeView, not by this chain.
                                    ViewBindingHolder likeBinding = ViewBindingHolder.bindLikeView(likeLayout);
                                    id = R.id.new_batch_tag;
                                    ImageView newBatchTag = (ImageView) ViewFinder.findChildViewById(itemView, R.id.new_batch_tag);
                                    if (newBatchTag != null) {
                                        id = R.id.price;
                                        TextView price = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                                        if (price != null) {
                                            id = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.price_layout);
                                            if (priceLayout != null) {
                                                id = R.id.share;
                                                ImageView share = (ImageView) ViewFinder.findChildViewById(itemView, R.id.share);
                                                if (share != null) {
                                                    id = R.id.share_layout;
                                                    LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                            R.id.share_layout);
                                                    if (shareLayout != null) {
                                                        id = R.id.share_tv;
                                                        TextView shareText = (TextView) ViewFinder.findChildViewById(itemView, R.id.share_tv);
                                                        if (shareText != null) {
                                                            id = R.id.tags;
                                                            RecyclerView tags = (RecyclerView) ViewFinder.findChildViewById(itemView,
                                                                    R.id.tags);
                                                            if (tags != null) {
                                                                id = com.razorpay.R.id.title;
                                                                TextView title = (TextView) ViewFinder.findChildViewById(itemView,
                                                                        com.razorpay.R.id.title);
                                                                if (title != null) {
                                                                    id = R.id.view;
                                                                    Button viewButton = (Button) ViewFinder.findChildViewById(itemView, R.id.view);
                                                                    if (viewButton != null) {
                                                                        // The layout root must be a LinearLayout for this
                                                                        // cast to succeed.
                                                                        this.binding = new QuizItemBinding((LinearLayout) itemView, buy,
                                                                                discountPercentage, discountPrice, free, image, likeBinding,
                                                                                newBatchTag, price, priceLayout, share, shareLayout, shareText,
                                                                                tags, title, viewButton);
                                                                        return;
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
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final CourseBinding binding;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.binding = CourseBinding.bindFeedItem(itemView);
        }
    }

    public FolderCourseAdapter(CourseActionListener listener, DynamicLinkView dynamicLinkListener) {
        this.listener = listener;
        this.linkListener = dynamicLinkListener;
        this.courseViewType = 1;
        this.items = new ArrayList();
        this.settings = AppConfig.INSTANCE;
        this.buyLabel = AppConfig.getBuyLabel();
        this.showLikeButton = AppConfig.isLikeButtonEnabled();
    }

    @Override
    public int getItemViewType(int position) {
        // Locale.ROOT keeps the match independent of device language, so "Folder" and "FOLDER"
        // both become "folder"; a null type throws NullPointerException here.
        String lowerCase = ((CourseModel) this.items.get(position)).getType().toLowerCase(Locale.ROOT);
        return Objects.equals(lowerCase, "folder") ? 0 : this.courseViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the view type, decides which branch binds the row.
        if (holder instanceof FolderViewHolder) {
            final FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            final CourseModel courseItem = (CourseModel) this.items.get(position);

            // Folder rows load the thumbnail, show the name, and give the name, image and row root
            // their click listeners; the image and root share the same kind of listener.
            AppUtils.loadImageInto(folderViewHolder.binding.getLinearRoot().getContext(), (ImageView) folderViewHolder.binding.primaryView, courseItem.getCourseThumbnail());
            ((TextView) folderViewHolder.binding.extraView).setText(courseItem.getCourseName());
            ((TextView) folderViewHolder.binding.footerView).setOnClickListener(new CourseClickListener6(this, courseItem, 0));
            ((ImageView) folderViewHolder.binding.primaryView).setOnClickListener(new ApplyClickListener(folderViewHolder.binding, 2));
            folderViewHolder.binding.getLinearRoot().setOnClickListener(new ApplyClickListener(folderViewHolder.binding, 2));
            return;
        }

        if (holder instanceof CourseViewHolder) {
            final CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            final CourseModel courseModel = (CourseModel) this.items.get(position);

            courseViewHolder.binding.solutionText.setText(courseModel.getCourseName());
            AppUtils.loadImageInto(courseViewHolder.binding.getRootLayout().getContext(), courseViewHolder.binding.attemptImage, courseModel.getCourseThumbnail());

            // Hides attemptLayout for price "-3" or "-10", or isPaid "1"; the isPaid check further
            // down sets this view again, and that later setting is what the row ends with.
            if (Objects.equals("-3", courseModel.getPrice())) {
                courseViewHolder.binding.attemptLayout.setVisibility(View.GONE);
            } else if (Objects.equals("-10", courseModel.getPrice())) {
                courseViewHolder.binding.attemptLayout.setVisibility(View.GONE);
            } else if (Objects.equals("1", courseModel.getIsPaid())) {
                courseViewHolder.binding.attemptLayout.setVisibility(View.GONE);
            } else {
                courseViewHolder.binding.attemptLayout.setVisibility(View.VISIBLE);
            }

            // The shown price is whatever resolvePriceWithoutGst returns for price and
            // priceWithoutGst, prefixed with "₹ ".
            courseViewHolder.binding.quizTitle.setText(android.support.v4.media.ViewHelpers.builder("\u20b9 ").append(AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)).toString());

            // MRP and discount are hidden when MRP is null, empty or exactly "0".
            if (AppUtils.isNullOrEmpty(courseModel.getMrp()) || Objects.equals(courseModel.getMrp(), "0")) {
                courseViewHolder.binding.questionCount.setVisibility(View.GONE);
                courseViewHolder.binding.attemptCount.setVisibility(View.GONE);
            } else if (Double.parseDouble(courseModel.getMrp()) > Double.parseDouble(AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)) && !Objects.equals(courseModel.getMrp(), courseModel.getPrice())) {
                courseViewHolder.binding.questionCount.setVisibility(View.VISIBLE);
                courseViewHolder.binding.attemptCount.setVisibility(View.VISIBLE);
                courseViewHolder.binding.questionCount.setText(android.support.v4.media.ViewHelpers.builder("\u20b9 ").append(courseModel.getMrp()).toString());
                // 16 is Paint's strike-through flag, OR-ed in so existing paint flags are kept.
                courseViewHolder.binding.questionCount.setPaintFlags(courseViewHolder.binding.questionCount.getPaintFlags() | 16);
                courseViewHolder.binding.attemptCount.setText(AppUtils.computeDiscountPercent(courseModel.getMrp(), courseModel.getPrice()));
            } else {
                courseViewHolder.binding.questionCount.setVisibility(View.GONE);
                courseViewHolder.binding.attemptCount.setVisibility(View.GONE);
            }

            ((RecyclerView) courseViewHolder.binding.quizBox).setVisibility(View.GONE);

            // Only gifdisplay exactly "1" shows the tag, loaded with Glide as an animated gif from
            // the newbatch drawable; null, empty or any other value hides it.
            if (AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
                courseViewHolder.binding.quizImage2.setVisibility(View.GONE);
            } else if (courseModel.getGifdisplay().equals("1")) {
                Glide.with(courseViewHolder.binding.getRootLayout().getContext()).asGif().load(R.drawable.newbatch).into(courseViewHolder.binding.quizImage2);
                courseViewHolder.binding.quizImage2.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.binding.quizImage2.setVisibility(View.GONE);
            }

            ((Button) courseViewHolder.binding.shareButton).setOnClickListener(new CourseClickListener7(courseModel, this));

            // isPaid "0" gives the buy state: attemptLayout shown, the view button hidden, and the
            // buy button labelled and enabled. Any other value, null included, hides attemptLayout
            // and shows the view button. Inside this branch only a price of "-10" shows the extra
            // button.
            if (Objects.equals(courseModel.getIsPaid(), "0")) {
                courseViewHolder.binding.attemptLayout.setVisibility(View.VISIBLE);
                ((Button) courseViewHolder.binding.viewCountLayout).setVisibility(View.GONE);
                ((Button) courseViewHolder.binding.shareButton).getContext();
                ((Button) courseViewHolder.binding.shareButton).setText(this.buyLabel);
                ((Button) courseViewHolder.binding.shareButton).setEnabled(true);

                if (Objects.equals("-10", courseModel.getPrice()) && Objects.equals("0", courseModel.getIsPaid())) {
                    ((Button) courseViewHolder.binding.viewAndCount).setVisibility(View.VISIBLE);
                } else {
                    ((Button) courseViewHolder.binding.viewAndCount).setVisibility(View.GONE);
                }
            } else {
                courseViewHolder.binding.attemptLayout.setVisibility(View.GONE);
                ((Button) courseViewHolder.binding.viewCountLayout).setVisibility(View.VISIBLE);
            }

            ((Button) courseViewHolder.binding.viewCountLayout).setOnClickListener(new CourseClickListener6(this, courseModel, 1));

            ((Button) courseViewHolder.binding.viewAndCount).setOnClickListener(new ClickHandler(courseViewHolder.binding, courseModel, this, 20));

            // Tapping anywhere on the course row is handled by its own listener, separate from the
            // buttons.
            courseViewHolder.binding.getRootLayout().setOnClickListener(new CourseClickListener6(courseModel, this));

            // Like layout visibility follows the AppConfig switch read in the constructor and is
            // set on every bind, so recycled rows stay consistent.
            if (this.showLikeButton) {
                courseViewHolder.binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.binding.shareLayout.setVisibility(View.GONE);
            }

            courseViewHolder.binding.shareLayout.setOnClickListener(new CourseClickListener7(this, courseModel));

            // The likes count is written into the lock view of the like sub-binding.
            TextView textView = (TextView) ((ViewBindingHolder) courseViewHolder.binding.headerBinding).lock;
            AppUtils.showLikesCount(textView, courseModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the folder layout; every other value falls through to the course layout.
        if (viewType == 0) {
            View folderView = android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.folder_level_folder_item_layout, parent, false, "inflate(...)");
            return new FolderViewHolder(folderView);
        }

        View courseView = android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.folder_level_course_item_layout, parent, false, "inflate(...)");
        return new CourseViewHolder(courseView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
