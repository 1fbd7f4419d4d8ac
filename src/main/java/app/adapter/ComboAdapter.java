/*
 * Shows a list of combo offers as cards in a RecyclerView, one card per row. onCreateViewHolder
 * inflates element_combo, and ComboViewHolder looks up the row's views once. onBindViewHolder then
 * fills those views from the ComboModel at the row's position, loads the thumbnail, and attaches
 * click handlers to the card and the combo button. The items list is read at every bind and count
 * call, so changes to it show only after the adapter is notified.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener;
import app.listeners.ViewClickHandler;
import app.util.AppUtils;

import com.tornevo.core.model.ComboModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {

    public List<ComboModel> items;
    public Activity activity;

    /**
     * The list is raw, so a list of any element type compiles; an element that is not a ComboModel
     * fails with a ClassCastException only when its row is bound.
     */
    public ComboAdapter(Activity activity, List courses) {
        this.items = courses;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new ComboViewHolder(android.support.v4.media.ViewHelpers.inflate(parent, R.layout.element_combo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ComboViewHolder viewHolder = (ComboViewHolder) holder;

        ComboModel comboModel = items.get(position);
        viewHolder.name.setText(comboModel.getTitle());
        viewHolder.feature1.setText(comboModel.getFeature1());
        viewHolder.feature2.setText(comboModel.getFeature2());
        viewHolder.feature3.setText(comboModel.getFeature3());
        viewHolder.description.setText(comboModel.getDescription());

        AppUtils.loadImageInto(activity, viewHolder.thumbnail, comboModel.getImageLink());

        // A new listener is made on every bind, so a recycled card acts on the combo it now shows
        // rather than the one it first held.
        viewHolder.cardView.setOnClickListener(new MultiActionClickListener(this, comboModel, 20));

        // A price of "-3" hides the button, and any other price shows it again, since a recycled
        // holder may have hidden it for an earlier combo. A null price throws here.
        if (comboModel.getPrice().equals("-3"))
            viewHolder.comboButton.setVisibility(View.GONE);
        else
            viewHolder.comboButton.setVisibility(View.VISIBLE);

        // Like the card, the button gets a fresh handler on each bind, but the handler receives
        // the holder rather than the model, with code 6.
        viewHolder.comboButton.setOnClickListener(new ViewClickHandler(viewHolder, 6));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public final class ComboViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView thumbnail;
        public TextView name;
        public TextView feature1;
        public TextView feature2;
        public TextView feature3;
        public TextView description;
        public Button comboButton;

        public ComboViewHolder(View view) {
            super(view);

            // Views are looked up once per holder so that binding needs no searches. A missing id
            // leaves its field null, and the first call on that field in onBindViewHolder throws.
            cardView = (CardView) view.findViewById(R.id.combo_cardview);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            name = (TextView) view.findViewById(R.id.name);
            TextView view_details = (TextView) view.findViewById(R.id.view_details);
            feature1 = (TextView) view.findViewById(R.id.feature_1);
            feature2 = (TextView) view.findViewById(R.id.feature_2);
            feature3 = (TextView) view.findViewById(R.id.feature_3);
            description = (TextView) view.findViewById(R.id.description);
            comboButton = (Button) view.findViewById(R.id.combo_button);

        }

    }
}
