/*
 * Shows faculty cards in a RecyclerView, backed by an internal list that starts empty and grows
 * through addItems. Each card is inflated from faculty_item_layout and checked by
 * FacultyViewHolder's constructor. onBindViewHolder then fills the image, name and subject from
 * the model at that position and attaches a click dispatcher that carries both the binding and the
 * model.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;
import app.listeners.ClickDispatcher;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.FacultyDataModel;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class FacultyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count and every bind. Changing this list directly does not tell the
     * RecyclerView anything, whereas addItems does.
     */
    public ArrayList<FacultyDataModel> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FacultyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_item_layout, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FacultyViewHolder viewHolder = (FacultyViewHolder) holder;
        FacultyDataModel data = items.get(position);

        EmptyStateBinding binding = viewHolder.binding;
        // The image loader gets the card's own context, so the adapter needs no stored Context
        // field.
        AppUtils.loadImageInto(binding.cardView.getContext(), binding.image, data.getImage());
        binding.name.setText(data.getName());
        binding.subject.setText(data.getSubject());
        // Selecting the subject lets a TextView with marquee ellipsizing scroll long subject text.
        binding.subject.setSelected(true);

        // The card is enabled on every bind, just before its click listener is replaced.
        binding.cardView.setEnabled(true);
        binding.cardView.setOnClickListener(new ClickDispatcher(binding, data, 23));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends the new items instead of replacing the old ones, so duplicates are kept, then
     * redraws every row through notifyDataSetChanged. Passing a null list makes addAll throw
     * NullPointerException.
     */
    public final void addItems(List<FacultyDataModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public FacultyViewHolder(View view) {
            super(view);
            // Binds the required child views; reports the first one that is missing
            int missingId = R.id.faculty_image;
            CircleImageView image = (CircleImageView) ViewFinder.findChild(view, R.id.faculty_image);
            if (image != null) {
                missingId = R.id.faculty_name;
                TextView name = (TextView) ViewFinder.findChild(view, R.id.faculty_name);
                if (name != null) {
                    missingId = R.id.faculty_subject;
                    TextView subject = (TextView) ViewFinder.findChild(view, R.id.faculty_subject);
                    if (subject != null) {
                        // The root view must be a CardView, or this cast throws
                        // ClassCastException.
                        binding = new EmptyStateBinding((CardView) view, image, name, subject, 11);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
