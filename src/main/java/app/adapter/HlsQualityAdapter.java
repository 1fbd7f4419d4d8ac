/*
 * Lists HLS quality choices as one button each, labelled by resolution, and passes clicks on with
 * the chosen quality.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InfoBinding;

import com.tornevo.core.model.HlsQualityModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class HlsQualityAdapter extends RecyclerView.Adapter {

    public final QualityListener listener;
    public final List<HlsQualityModel> qualities;

    public HlsQualityAdapter(List<HlsQualityModel> list, QualityListener listener) {
        this.qualities = list;
        this.listener = listener;
    }

    public interface QualityListener {
        void onQualitySelected(HlsQualityModel quality);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final InfoBinding binding;

        public QualityViewHolder(View view) {
            super(view);
            // The inflated layout's root is itself the Button, so it serves as both the binding
            // root and its content view.
            Button button = (Button) view;
            binding = new InfoBinding(button, button, 8);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder qualityHolder = (QualityViewHolder) holder;
        HlsQualityModel quality = qualities.get(position);
        final InfoBinding binding = qualityHolder.binding;

        // A resolution of 0 reads "Audio Only" when it is the only entry and "Audio" otherwise.
        // Any other value gets a "p" suffix, so 720 becomes "720p".
        if (quality.getRes() == 0 && getItemCount() == 1) {
            binding.contentView.setText("Audio Only");
        } else if (quality.getRes() == 0) {
            binding.contentView.setText("Audio");
        } else {
            binding.contentView.setText(quality.getRes() + "p");
        }
        // The click listener gets this adapter, the quality and the code 3.
        binding.contentView.setOnClickListener(new ClickDispatcher2(this, quality, 3));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }
}
