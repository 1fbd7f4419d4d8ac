/*
 * Shows one button per QualityModel, labelled with its quality text, for either a recording or a
 * live video. The constructor that is used decides whether allRecord or liveVideo is set, and the
 * other field stays null. Each bind logs the label and attaches an AdapterClickListener built from
 * this adapter, the position and 7. QualityListener offers one callback for a recording and one
 * for a live video.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.lets.learn.ajay.sir.R;

import app.listeners.AdapterClickListener;
import app.logging.Logger2;

import java.util.List;

public final class QualityAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list reference is kept as is, so later changes to that list show up at the next
     * bind or count.
     */
    public final List<QualityModel> qualities;
    public final QualityListener listener;
    public LiveVideoModel liveVideo;
    public AllRecordModel allRecord;

    public QualityAdapter(List<QualityModel> qualityList, AllRecordModel allRecordModel, QualityListener listener) {
        this.qualities = qualityList;
        this.listener = listener;
        this.allRecord = allRecordModel;
    }

    public QualityAdapter(List<QualityModel> qualityList, LiveVideoModel liveVideo, QualityListener listener) {
        this.qualities = qualityList;
        this.listener = listener;
        this.liveVideo = liveVideo;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = android.support.v4.media.ViewHelpers.inflate(parent, R.layout.single_quality_button, parent, false);
        return new QualityViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder qualityHolder = (QualityViewHolder) holder;
        Logger2.log(qualities.get(position).getQuality());
        qualityHolder.button.setText(qualities.get(position).getQuality());
        qualityHolder.button.setOnClickListener(new AdapterClickListener(this, position, 7));
    }


    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public final static class QualityViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public QualityViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder; if single_quality_button has no qualityButton, the field
            // is null and onBindViewHolder fails at setText.
            button = itemView.findViewById(R.id.qualityButton);
        }
    }

    public interface QualityListener {
        void onRecordQualitySelected(QualityModel quality, AllRecordModel model);

        void onLiveQualitySelected(QualityModel quality, LiveVideoModel model);
    }
}
