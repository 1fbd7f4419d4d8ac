/*
 * Keeps its own copy of the blog list and replaces it whole on setBlogs, which redraws every row.
 * Each bind stores the blog on its holder, loads the thumbnail, and creates new listeners for the
 * row and the share icon. Both listeners get this adapter, through which they reach the action
 * listener and the navigator.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.NewBlogsDataModel;

/**
 * Blog list whose rows open the blog through the navigator (ItemIdClickListener) and whose share
 * icon asks the listener to download it (ActionClickListener, action 0). A new list replaces the
 * old one on refresh.
 */
public final class BlogRefreshListener extends RecyclerView.Adapter<BlogRefreshListener.BlogItemHolder> {

    /** Download and delete requests, by the id of the view that was tapped. */
    public interface BlogActionListener {
        void onDownloadClick(int viewId);

        void onDeleteClick(int viewId);
    }

    /** Opens one blog by its id. */
    public interface BlogNavigator {
        void openBlog(String blogId);
    }

    public final BlogActionListener listener;
    public final BlogNavigator navigator;
    /**
     * The caller's list is copied in, so later changes to it never reach the rows until setBlogs
     * is called again.
     */
    public final List<NewBlogsDataModel> blogs = new ArrayList<>();

    public BlogRefreshListener(BlogActionListener listener, BlogNavigator navigator) {
        this.listener = listener;
        this.navigator = navigator;
    }

    /**
     * A null list makes addAll throw after the old rows were cleared. An empty list leaves no
     * rows. notifyDataSetChanged redraws everything, without per-item animation.
     */
    public void setBlogs(List<NewBlogsDataModel> list) {
        blogs.clear();
        blogs.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }

    @Override
    public BlogItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlogItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_blog_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BlogItemHolder holder, int position) {
        // Kept on the holder so code holding the row can read which blog it currently shows.
        holder.blog = blogs.get(position);
        holder.title.setText(holder.blog.getTitle());
        AppUtils.loadImageInto(holder.itemView.getContext(), holder.image, holder.blog.getThumbnail());
        holder.itemView.setOnClickListener(new ItemIdClickListener(this, holder, 0));
        // A new BlogViewHolder wraps only the share icon, so the listener sees that view, not the
        // whole row.
        holder.share.setOnClickListener(new ActionClickListener(this, new BlogViewHolder(holder.share), 0));
    }

    /** One blog row and the blog bound to it. */
    public static final class BlogItemHolder extends RecyclerView.ViewHolder {
        /**
         * Not final because each rebind replaces it.
         */
        public NewBlogsDataModel blog;
        public final TextView title;
        public final ImageView image;
        public final ImageView share;

        public BlogItemHolder(View itemView) {
            super(itemView);
            // These two ids come from com.razorpay.R, not the app's R. findViewById returns null
            // when the inflated layout has no view with that id.
            title = itemView.findViewById(com.razorpay.R.id.title);
            image = itemView.findViewById(com.razorpay.R.id.image);
            share = itemView.findViewById(R.id.share);
        }
    }

    /** The action view a download or delete request came from. */
    public static final class BlogViewHolder {
        public final View view;

        public BlogViewHolder(View view) {
            this.view = view;
        }
    }
}
