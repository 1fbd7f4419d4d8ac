/*
 * Shows course folders as rows with a round thumbnail and a name, using a single row type.
 * onCreateViewHolder inflates the folder row and binds its views. onBindViewHolder loads the
 * course's image and wires click listeners for the footer, the image and the whole row.
 */
package app.adapter;

import android.support.v4.media.ViewHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ScreenView;
import app.listeners.MultiActionClickListener;
import app.ui.binding.CourseBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class FolderAdapter extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    
    /**
     * Raw list of CourseModel, and every entry must be non-null because binding reads it without a
     * check.
     */
    public ArrayList courses;
    public final FolderClickListener listener;
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
         public FolderViewHolder(View view) {
            super(view);
            
            this.binding = CourseBinding.bindFeedItem(view);
        }

         public final CourseBinding binding;

    }

    public FolderAdapter(FolderClickListener listener) {
        super();
        
        this.listener = listener;
        this.courses = new ArrayList();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        CourseModel course = (CourseModel) this.courses.get(position);
        CourseBinding binding = folderViewHolder.binding;
        // Circle crop with the app logo as both placeholder and error image, so a row is never
        // blank while loading or when the URL fails. DiskCacheStrategy.ALL keeps both the
        // downloaded and the transformed image on disk.
        RequestOptions requestOptions2 = RequestOptions.circleCropTransform();
        RequestOptions requestOptions3 = requestOptions2.placeholder(R.drawable.app_logo);
        requestOptions3 = requestOptions3.error(R.drawable.app_logo);
        ((RequestBuilder) Glide.with(folderViewHolder.itemView.getContext()).load(course.getCourseThumbnail()).apply(requestOptions3).diskCacheStrategy(DiskCacheStrategy.ALL)).into((ImageView) binding.primaryView);
        ((TextView) binding.extraView).setText(course.getCourseName());
        ((TextView) binding.footerView).setOnClickListener(new MultiActionClickListener(this, course, 19));
        ((ImageView) binding.primaryView).setOnClickListener(new ApplyClickListener(binding, 0));
        // The click on the whole row goes through ApplyClickListener, which holds the binding,
        // separate from the footer and image handlers.
        LinearLayout linearRoot = binding.getLinearRoot();
        // Every listener here is recreated on each bind so a recycled row acts on the course it
        // now shows. The footer gets the adapter, the course and code 19, while the image and the
        // row root each get their own ApplyClickListener on the binding with code 0.
        ApplyClickListener rootClickListener = new ApplyClickListener(binding, 0);
        linearRoot.setOnClickListener(rootClickListener);

    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        
        // The view type is ignored, and every row uses this layout.
        View inflate = ViewHelpers.inflateChecked(parent, R.layout.folder_level_folder_item_layout_new, parent, false, "inflate(...)");
        viewHolder = new FolderViewHolder(inflate);
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    public interface FolderClickListener extends ScreenView {
         void onFolderClick(CourseModel courseModel);

    }
}
