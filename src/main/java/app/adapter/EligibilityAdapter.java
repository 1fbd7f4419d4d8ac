/*
 * Shows a list of eligibility entries, one row per model in the list passed to the constructor.
 * Each row shows the entry title, gets a ListItemClickListener for its prepare button carrying
 * this adapter, the row position and the code 4, and takes a white or grey background by position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ListItemClickListener;

import com.tornevo.core.model.EligibilityListModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class EligibilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held as given and read on every bind; after changing it, the adapter must be notified for
     * rows to update.
     */
    public List<EligibilityListModel> items;

    public EligibilityAdapter(Context context, List<EligibilityListModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EligibilityViewHolder(LayoutInflater.from(context).inflate(R.layout.new_eligibility_response_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EligibilityViewHolder eligibilityViewHolder = (EligibilityViewHolder) holder;

        eligibilityViewHolder.title.setText(items.get(position).getTitle());
        // The position is captured at bind time, so a click reports the index the row had when it
        // was last bound.
        eligibilityViewHolder.prepareButton.setOnClickListener(new ListItemClickListener(this, position, 4));

        // Even positions are white and odd ones grey, so rows 0, 2, 4 are white and rows 1, 3, 5
        // are grey; both colours are set because holders are recycled.
        if (position % 2 == 0) {
            eligibilityViewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            eligibilityViewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class EligibilityViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public Button prepareButton;
        public RelativeLayout container;

        /**
         * Views are looked up by id once per holder; a missing id leaves the field null and fails
         * only at bind.
         */
        public EligibilityViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.listViewTitle);
            container = itemView.findViewById(R.id.layout);
            prepareButton = itemView.findViewById(R.id.prepareNow);
        }
    }
}
