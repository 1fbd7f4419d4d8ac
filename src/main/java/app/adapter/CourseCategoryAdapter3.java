/*
 * Displays course categories as rows, each with a logo, a category name and an optional animated
 * new-batch badge. The constructor decides once, from loaded configuration, whether logos are
 * circle-cropped. onBindViewHolder loads images with Glide and attaches a ClickDispatcher that
 * carries the row's category. The category list, context and listener are kept exactly as the
 * caller passes them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.model.CourseCategoryItem;
import com.lets.learn.ajay.sir.R;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class CourseCategoryAdapter3 extends RecyclerView.Adapter {
    public List<CourseCategoryItem> categories;
    public CategoryListener listener;
    public Context context;
    public boolean useCircleLogo;

    /**
     * With configuration loaded, logos are circle-cropped only when the config flag equals "1".
     * Any other value, including null, gives square logos.
     */
    public CourseCategoryAdapter3(Context context, List<CourseCategoryItem> categories, CategoryListener listener) {
        // without loaded configuration the logo is drawn as a circle
        this.useCircleLogo = AppConfig.instance.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.instance.getConfig().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES()) : true;
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        CourseCategoryItem category = categories.get(position);
        if (this.useCircleLogo) {
            // The circle branch also shows app_logo as a placeholder while loading, whereas the
            // square branch falls back to it only on error. Both cache with DiskCacheStrategy.ALL.
            com.bumptech.glide.Glide.with(context).load(category.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.logo);
        } else {
            com.bumptech.glide.Glide.with(context).load(category.getLogo()).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.logo);
        }
        // The null-or-empty test runs first, so equals is never called on null. Any value other
        // than "1" hides the badge with GONE.
        if (AppUtils.isNullOrEmpty(category.getGifDisplay()) || !category.getGifDisplay().equals("1")) {
            viewHolder.newBatchBadge.setVisibility(View.GONE);
        } else {
            viewHolder.newBatchBadge.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).asGif().load(R.drawable.newbatch).into(viewHolder.newBatchBadge);
        }
        viewHolder.topicText.setText(category.getExamCategory());
        // A new listener on every bind ties a recycled card to the category now at this position.
        viewHolder.card.setOnClickListener(new ClickDispatcher(this, category, 17));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list's
        // width.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The categories list given to the constructor must not be null, or this throws.
        return categories.size();
    }

    /**
     * Declares no methods; it only types the listener the caller supplies.
     */
    public interface CategoryListener {
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView topicText;
        public CardView card;
        public ImageView logo;
        public ImageView newBatchBadge;

        public CategoryViewHolder(View view) {
            super(view);
            // findViewById returns null if an id is missing from alltopicrow, which would surface
            // later as a NullPointerException in onBindViewHolder.
            this.card = view.findViewById(R.id.topicrowcard);
            this.topicText = view.findViewById(R.id.textviewtopic);
            this.logo = view.findViewById(R.id.logo);
            this.newBatchBadge = view.findViewById(R.id.new_batch);
        }

    }
}
