/*
 * Shows exam categories as rows with a circular logo and a name, and wires each row's card to a
 * ClickDispatcher holding that category. The list is held by reference and read at bind and count
 * time, so changes to it show only after the adapter is notified.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ClickDispatcher;
import com.bumptech.glide.request.RequestOptions;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {
    public List<CourseCategoryItem> categories;
    public Context context;
    public CategoryClickListener listener;

    public CourseCategoryAdapter(Context _context, List<CourseCategoryItem> _categories, CategoryClickListener listener) {
        categories = _categories;
        context = _context;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder 
    onCreateViewHolder(ViewGroup parent, int type) {
        // Uses the parent for layout params but does not attach, as RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // Replaces the layout's own params so every row spans the full width and wraps its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // The logo below is circle-cropped and shows the app logo while loading or on failure;
        // DiskCacheStrategy.ALL caches both the fetched and the transformed image.
        CourseCategoryItem item = categories.get(position);

        ((RequestBuilder) Glide.with(context).load(item.getLogo())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).
                        error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.logoImage);
        viewHolder.topicText.setText(item.getExamCategory());
        // Each bind sets a fresh listener for this row's item with code 20, so a recycled card
        // never keeps an older item.
        viewHolder.cardView.setOnClickListener(new ClickDispatcher(this, item, 20));

    }


    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;
        public TextView topicText;
        public CardView cardView;

        public CategoryViewHolder(View v) {
            super(v);
            topicText = v.findViewById(R.id.textviewtopic);
            logoImage = v.findViewById(R.id.logo);
            cardView = v.findViewById(R.id.topicrowcard);
        }
    }

    @Override
    public final int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return categories.size();
    }

    public interface CategoryClickListener {

    }
}
