/*
 * Lists the streams of one recorded item as buttons, one per LiveStreamModel, each labelled with
 * its quality. The record passed in is kept beside the list, matching the QualityListener
 * callback, which pairs a chosen stream with its record. Each button's click goes to an
 * AdapterClickListener built with this adapter and the button's position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdapterClickListener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class QualityButtonAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given; getItemCount and binding read it directly, so it must not be null.
     */
    public final List<LiveStreamModel> qualities;
    public final QualityListener listener;
    public final AllRecordModel record;

    public interface QualityListener {
        void onQualitySelected(LiveStreamModel liveStreamModel, AllRecordModel record);
    }

    public QualityButtonAdapter(List<LiveStreamModel> qualities, AllRecordModel record, QualityListener listener) {
        this.qualities = qualities;
        this.listener = listener;
        this.record = record;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QualityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        QualityViewHolder holder = (QualityViewHolder) viewHolder;
        holder.button.setText(qualities.get(position).getQuality());
        // A new handler is set on every bind, so a recycled button never keeps the position it had
        // for an earlier row.
        holder.button.setOnClickListener(new AdapterClickListener(this, position, 5));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public QualityViewHolder(@NonNull View itemView) {
            super(itemView);
            // qualityButton must exist in single_quality_button, since binding calls setText on
            // this field.
            button = (Button) itemView.findViewById(R.id.qualityButton);
        }
    }
}
