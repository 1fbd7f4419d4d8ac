/*
 * Lists developer values as numbered text rows, each pairing a label with an integer. numbers and
 * labels are parallel lists read at the same index; the row count comes from numbers alone, so
 * labels must be at least as long or binding a row throws IndexOutOfBoundsException.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;
import app.ui.binding.TextBinding;

import java.util.List;

public final class DeveloperOptionAdapter extends RecyclerView.Adapter {
    public final List<Integer> numbers;
    public final List<String> labels;

    public DeveloperOptionAdapter(List<Integer> numbers, List<String> labels) {
        super();
        this.numbers = numbers;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return this.numbers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.developer_option_layout, parent, false, "inflate(...)");
        return new DeveloperOptionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeveloperOptionViewHolder developerOptionViewHolder = (DeveloperOptionViewHolder) holder;

        // Display number is position plus one, e.g. position 0 with label "Cache" and number 5
        // gives "1. Cache - 5".
        developerOptionViewHolder.binding.textView.setText((position + 1) + ". " + this.labels.get(position) + " - " + ((Number) this.numbers.get(position)).intValue());
    }

    public final class DeveloperOptionViewHolder extends RecyclerView.ViewHolder {
        public final TextBinding binding;

        public DeveloperOptionViewHolder(View itemView) {
            super(itemView);
            // The title view is required; without it construction fails with a
            // NullPointerException naming the missing resource.
            TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
            if (title == null) {
                String message = "Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(com.razorpay.R.id.title));
                throw new NullPointerException(message);
            }
            // The cast requires the root of developer_option_layout to be a CardView, otherwise a
            // ClassCastException is thrown here.
            CardView root = (CardView) itemView;
            this.binding = new TextBinding(title);
        }
    }
}
