/*
 * Lists note categories as titled rows in alternating white and grey. The constructor keeps the
 * list and the activity, and casts that activity to NoteCategoryView as the row listener. Each
 * bind sets the title, attaches a click listener built from this adapter and the row's model, and
 * picks the background from the row position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NoteCategoryView;
import app.ui.binding.TitleBinding;

import com.tornevo.core.model.NoteCategoryModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class NoteCategoryAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<NoteCategoryModel> categories;
    public final NoteCategoryView listener;

    public NoteCategoryAdapter(Activity activity,
                               List<NoteCategoryModel> categories) {
        this.categories = categories;
        this.activity = activity;
        // The activity must implement NoteCategoryView, otherwise this cast throws
        // ClassCastException as soon as the adapter is built.
        this.listener = (NoteCategoryView) activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's size params apply.
        final View view = inflater.inflate(R.layout.element_note_categorized, parent, false);
        TitleBinding titleBinding = TitleBinding.bind(view);
        return new NoteCategoryViewHolder(titleBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteCategoryViewHolder convertHolder = (NoteCategoryViewHolder) holder;
        final NoteCategoryModel item = categories.get(position);
        convertHolder.binding.title.setText(item.getCategory());

        convertHolder.binding.content.setOnClickListener(new ClickDispatcher2(this, item, 13));
        
        // Check if position is even or odd and set the appropriate background color
        int backgroundColor = ContextCompat.getColor(convertHolder.binding.getRoot().getContext(),
                position % 2 == 0 ? R.color.white : R.color.background_list_grey);

        // Set on every bind because a recycled row keeps the colour of the position it showed
        // before; for example positions 0, 2 and 4 are white and 1 and 3 are grey.
        convertHolder.binding.content.setBackgroundColor(backgroundColor);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public NoteCategoryViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
