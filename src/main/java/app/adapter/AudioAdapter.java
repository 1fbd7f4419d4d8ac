/*
 * Shows audio entries in a RecyclerView, one inflated row per holder, each filled with the entry's
 * title and date/time. onCreateViewHolder looks up the row's required child views in a fixed order
 * and wraps them in a LayoutBinding. onBindViewHolder reads that binding's numbered slots and
 * gives the play area a click listener carrying this adapter and the row's model. The hosting
 * activity must implement AudioView, because the constructor casts it.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.AudioView;
import app.listeners.MultiActionClickListener;
import app.ui.binding.LayoutBinding;
import com.tornevo.core.model.AudioModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<AudioModel> items;
    public AudioView listener;

    public AudioAdapter(Activity activity, List<AudioModel> items) {
        this.items = items;
        this.activity = activity;
        // Throws ClassCastException at construction if the activity does not implement AudioView.
        this.listener = (AudioView) activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_audio, parent, false);
        // missingId always holds the ID currently being looked up, so the exception names the
        // first absent view; for example, if date is found but play is not, the message names
        // play.
        int missingId = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (date != null) {
            // The inflated root itself is the row's LinearLayout and is passed to the binding
            // twice, as its root and as a separate slot.
            LinearLayout layout = (LinearLayout) view;
            missingId = R.id.play;
            LinearLayout play = (LinearLayout) ViewBindings.findChildViewById(view, R.id.play);
            if (play != null) {
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    // Slot order matters: onBindViewHolder later reads fourthView as the title,
                    // firstView as the date and thirdView as the play container.
                    LayoutBinding audioBinding = new LayoutBinding(layout, date, layout, play, title, 5);
                    return new AudioHolder(audioBinding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioHolder sh = (AudioHolder) holder;
        // The row's model is fetched by position, so the list must not change without the adapter
        // being told. The play container's listener gets this adapter and this model, so a click
        // acts on the row's own entry.
        AudioModel model = items.get(position);
        ((TextView) sh.binding.fourthView).setText(model.getTitle());
        ((TextView) sh.binding.firstView).setText(model.getDateAndTime());
        ((LinearLayout) sh.binding.thirdView).setOnClickListener(new MultiActionClickListener(this, model, 18));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class AudioHolder extends RecyclerView.ViewHolder {
        public LayoutBinding binding;

        public AudioHolder(LayoutBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
        }
    }
}
