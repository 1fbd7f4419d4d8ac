/*
 * Base list adapter that sends each bind to one abstract method; subclasses supply the view
 * holders and the item count.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose subclasses bind each row in bindItem. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Fills the row's views with the item at position. */
    public abstract void bindItem(@NonNull RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every bind goes through bindItem, so subclasses fill rows there instead of overriding
        // this method.
        bindItem(holder, position);
    }
}
