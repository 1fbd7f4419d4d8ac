/*
 * Holds the views of one course row: title, image, price block with MRP and discount, content
 * counts, exam tag list, free and installments buttons, share controls and a nested like holder.
 * All views come from the caller and are final. root is read as a public field, since no root
 * accessor is declared.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of folder_new_course_item_layout, the course row of the folder course lists: name,
 * image, price block, content counts, exam tags, the free, installments and share buttons and the
 * likes count.
 */
public final class FolderNewCourseItemLayoutBinding {
    public final LinearLayout root;
    public final TextView contents;
    public final TextView discountPercentage;
    /** The struck-out MRP. */
    public final TextView mrpText;
    public final Button freeButton;
    public final ImageView image;
    /**
     * A ViewBindingHolder rather than a view, so the likes views are reached through that holder.
     */
    public final ViewBindingHolder like;
    public final ImageView newBatchTag;
    public final TextView price;
    public final LinearLayout priceLayout;
    public final ImageView share;
    /** The share row, shown when editing is allowed. */
    public final LinearLayout editButton;
    /**
     * A RecyclerView, so the exam tags of a course are shown through their own adapter.
     */
    public final RecyclerView examTags;
    public final TextView title;
    public final Button installmentsButton;

    /**
     * Fifteen arguments are matched by position. Runs of TextViews (contents, discountPercentage,
     * mrpText) and ImageViews (newBatchTag before price, share) mean a misordered call still
     * compiles.
     */
    public FolderNewCourseItemLayoutBinding(LinearLayout root, TextView contents, TextView discountPercentage,
            TextView mrpText, Button freeButton, ImageView image, ViewBindingHolder like, ImageView newBatchTag,
            TextView price, LinearLayout priceLayout, ImageView share, LinearLayout editButton, RecyclerView examTags,
            TextView title, Button installmentsButton) {
        this.root = root;
        this.contents = contents;
        this.discountPercentage = discountPercentage;
        this.mrpText = mrpText;
        this.freeButton = freeButton;
        this.image = image;
        this.like = like;
        this.newBatchTag = newBatchTag;
        this.price = price;
        this.priceLayout = priceLayout;
        this.share = share;
        this.editButton = editButton;
        this.examTags = examTags;
        this.title = title;
        this.installmentsButton = installmentsButton;
    }
}
