/*
 * Lists courses and folders in one RecyclerView, using a folder card or a course card for each
 * item according to the item's type string. getItemViewType maps each CourseModel to 0 for folders
 * and 1 for everything else. onCreateViewHolder inflates the matching layout for that number, and
 * onBindViewHolder branches on the holder's class to fill it. Course cards work out price,
 * discount, purchase buttons and a new-batch badge from the model's string fields, and later steps
 * may override earlier ones. Share, demo and buy-label settings are read from AppConfig once in
 * the constructor. Clicks are handled by small listener objects that receive this adapter and the
 * item.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.callbacks.ScreenView;
import app.listeners.ActionClickListener;
import app.ui.binding.CourseBinding;
import app.ui.binding.CourseCardBinding2;
import app.util.AppUtils;
import app.prinovex.AppConfig;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CourseListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of CourseModel entries, empty at construction and filled by callers directly. Every
     * bind and view-type lookup casts its elements to CourseModel, so any other kind of element
     * fails with a ClassCastException.
     */
    public ArrayList items;

    public final DynamicLinkView dynamicLinkListener;

    public final CourseActionListener listener;

    /**
     * Always 1. Every non-folder item reports this view type, and onCreateViewHolder treats any
     * value other than 0 as a course card.
     */
    public final int courseViewType;

    /**
     * This setting and the two below are read from AppConfig only in the constructor, so the
     * adapter keeps whatever values were current when it was created.
     */
    public final boolean showShareButton;

    public final boolean showStartButton;

    public final String buttonLabel;

    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseCardBinding2 binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.binding = CourseCardBinding2.bind(itemView);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final CourseBinding binding;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.binding = CourseBinding.bindFeedItem(itemView);
        }
    }

    public interface CourseActionListener extends ScreenView {

        void onCourseDownload(CourseModel course);

        void onCourseDetails(CourseModel course);

        void onCourseClicked(CourseModel course);

        void onBuyNowClicked(CourseModel course);

        void onFolderClicked(CourseModel course);

        void onCourseSelected(CourseModel course);
    }

    public CourseListAdapter2(CourseActionListener listener, DynamicLinkView dynamicLinkListener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courseViewType = 1;
        this.items = new ArrayList();
        this.showShareButton = AppConfig.isCourseShareEnabled();
        this.showStartButton = AppConfig.isViewDemoEnabled();
        this.buttonLabel = AppConfig.getBuyButtonText();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null type fails the not-null check below with an exception. Otherwise the match
        // ignores case, so "Folder" and "FOLDER" both give view type 0, and Locale.ROOT keeps the
        // lowercasing the same whatever the device language.
        String type = ((CourseModel) this.items.get(position)).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return Intrinsics.areEqual(lowerCase, "folder") ? 0 : this.courseViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, set by onCreateViewHolder from the view type, decides which card is
        // filled; a holder of neither class is left untouched.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            CourseModel courseModel = (CourseModel) this.items.get(position);
            CourseBinding courseBinding = folderViewHolder.binding;
            AppUtils.loadImageInto(courseBinding.getLinearRoot().getContext(), (ImageView) courseBinding.primaryView, courseModel.getCourseThumbnail());
            ((TextView) courseBinding.extraView).setText(courseModel.getCourseName());
            ((TextView) courseBinding.footerView).setOnClickListener(new app.adapter.CourseActionListener(this, courseModel, 3));
            ((ImageView) courseBinding.primaryView).setOnClickListener(new ApplyClickListener(courseBinding, 1));
            courseBinding.getLinearRoot().setOnClickListener(new ApplyClickListener(courseBinding, 1));
            return;
        }
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel courseModel2 = (CourseModel) this.items.get(position);
            CourseCardBinding2 courseCardBinding = courseViewHolder.binding;
            TextView textView = courseCardBinding.title;
            String courseName = courseModel2.getCourseName();
            textView.setText(courseName);
            AppUtils.loadImageInto(((CardView) courseCardBinding.root).getContext(), (ImageView) courseCardBinding.image, courseModel2.getCourseThumbnail());
            // First pass at price visibility: the special prices "-3" and "-10", and already-paid
            // items (isPaid "1"), hide the price block. The parse below and the isPaid branch can
            // still change this.
            if (Intrinsics.areEqual("-3", courseModel2.getPrice()) || Intrinsics.areEqual("-10", courseModel2.getPrice()) || Intrinsics.areEqual("1", courseModel2.getIsPaid())) {
                courseCardBinding.priceLayout.setVisibility(View.GONE);
            } else {
                courseCardBinding.priceLayout.setVisibility(View.VISIBLE);
            }
            if (AppUtils.hasValidMrpAndPrice(courseModel2)) {
                courseCardBinding.mrp.setVisibility(View.VISIBLE);
                courseCardBinding.discountRange.setVisibility(View.VISIBLE);
                TextView textView2 = courseCardBinding.mrp;
                String mrp = courseModel2.getMrp();
                textView2.setText(AppUtils.prefixRupees(mrp));
                TextView textView3 = courseCardBinding.mrp;
                // OR-ing in 16, which is Paint.STRIKE_THRU_TEXT_FLAG, strikes through the MRP and
                // keeps the other paint flags.
                textView3.setPaintFlags(textView3.getPaintFlags() | 16);
                courseCardBinding.discountRange.setText(AppUtils.computeDiscountPercent(courseModel2.getMrp(), courseModel2.getPrice()));
            } else {
                courseCardBinding.mrp.setVisibility(View.GONE);
                courseCardBinding.discountRange.setVisibility(View.GONE);
            }
            TextView textView4 = courseCardBinding.price;
            textView4.setText(AppUtils.prefixRupees(AppUtils.resolvePriceWithoutGst(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false)));
            // A price that is not a number keeps the earlier setting; zero or negative
            // prices hide the price block again.
            try {
                if (Double.parseDouble(courseModel2.getPrice()) <= 0) {
                    courseCardBinding.priceLayout.setVisibility(View.GONE);
                } else {
                    courseCardBinding.priceLayout.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException | NullPointerException e) {
                // Keep the visibility chosen above.
            }
            // Only an isPaid of exactly "0" counts as not purchased. "1", any other string or null
            // takes the else branch, which shows the view-course button and hides every purchase
            // control. For example, isPaid "0" with price "499" ends with the price block visible
            // and the buy and details buttons shown, plus the demo button if it is enabled.
            if (Intrinsics.areEqual(courseModel2.getIsPaid(), "0")) {
                courseViewHolder.binding.buy.getContext();
                courseCardBinding.buy.setText(this.buttonLabel);
                courseCardBinding.buy.setEnabled(true);
                courseCardBinding.buy.setVisibility(View.VISIBLE);
                if (this.showStartButton) {
                    ((Button) courseCardBinding.viewDemo).setVisibility(View.VISIBLE);
                } else {
                    ((Button) courseCardBinding.viewDemo).setVisibility(View.GONE);
                }
                ((Button) courseCardBinding.viewDetail).setVisibility(View.VISIBLE);
                ((Button) courseCardBinding.viewCourse).setVisibility(View.GONE);
                // In this branch isPaid is already "0", so the free tag appears only for price
                // "-10". That price has already hidden the price block, both in the first pass and
                // through the parse giving -10.
                if (Intrinsics.areEqual("-10", courseModel2.getPrice()) && Intrinsics.areEqual("0", courseModel2.getIsPaid())) {
                    courseCardBinding.free.setVisibility(View.VISIBLE);
                } else {
                    courseCardBinding.free.setVisibility(View.GONE);
                }
            } else {
                courseCardBinding.buy.setVisibility(View.GONE);
                ((Button) courseCardBinding.viewDemo).setVisibility(View.GONE);
                ((Button) courseCardBinding.viewDetail).setVisibility(View.GONE);
                // Hiding the price block here overrides the parse above, so a purchased course
                // never shows a price, even when its price is positive.
                courseCardBinding.priceLayout.setVisibility(View.GONE);
                ((Button) courseCardBinding.viewCourse).setVisibility(View.VISIBLE);
            }
            // The new-batch badge shows only when gifdisplay is exactly "1", and then plays the
            // newbatch drawable as an animated GIF through Glide. An empty value or any other
            // string hides it, so a recycled card never keeps an old badge.
            if (AppUtils.isNullOrEmpty(courseModel2.getGifdisplay())) {
                ((ImageView) courseCardBinding.newBatchTag).setVisibility(View.GONE);
            } else if (courseModel2.getGifdisplay().equals("1")) {
                Glide.with(((CardView) courseCardBinding.root).getContext()).asGif().load(R.drawable.newbatch).into((ImageView) courseCardBinding.newBatchTag);
                ((ImageView) courseCardBinding.newBatchTag).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) courseCardBinding.newBatchTag).setVisibility(View.GONE);
            }
            ((Button) courseCardBinding.viewCourse).setOnClickListener(new CourseClickListener3(this, courseModel2));
            ((Button) courseCardBinding.viewDemo).setOnClickListener(new app.adapter.CourseActionListener(this, courseModel2, 0));
            ((Button) courseCardBinding.viewDetail).setOnClickListener(new CourseClickListener3(courseModel2, this));
            courseCardBinding.buy.setOnClickListener(new app.adapter.CourseActionListener(courseModel2, this));
            courseCardBinding.free.setOnClickListener(new ActionClickListener(courseCardBinding, courseModel2, this, 22));
            // Share visibility is set on every bind, so recycled cards always match the setting
            // read in the constructor.
            if (this.showShareButton) {
                courseCardBinding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                courseCardBinding.shareLayout.setVisibility(View.GONE);
            }
            courseCardBinding.shareLayout.setOnClickListener(new app.adapter.CourseActionListener(this, courseModel2, 2));
            ((CardView) courseCardBinding.root).setOnClickListener(new ClickDispatcher(courseModel2, courseCardBinding, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 gets the folder layout and a FolderViewHolder; any other value gets the
        // course layout, so an unexpected type still produces a course card.
        return viewType == 0 ? new FolderViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.folder_level_folder_item_layout, parent, false, "inflate(...)")) : new CourseViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
