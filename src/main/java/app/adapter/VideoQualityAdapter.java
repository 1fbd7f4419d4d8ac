/*
 * Shows one button per video quality option and hands taps to a DispatchClickListener built with
 * this adapter and the tapped record. The rows come only from an AsyncListDiffer's current list,
 * which both the item count and binding read. New lists go through the differ, which compares them
 * with the old one using a RecordDiffCallback.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.EncryptedRecordModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.ui.binding.InfoBinding;
import kotlin.LazyKt;

public final class VideoQualityAdapter extends RecyclerView.Adapter {
    public final QualityListener listener;
    /**
     * Wraps AdapterHelperFactory, which creates the RecordDiffCallback. The constructor reads it
     * at once, so the callback is created during construction rather than deferred.
     */
    public final Lazy asyncFactory;
    public final AsyncListDiffer<EncryptedRecordModel> differ;

    public interface QualityListener {
        void onQualityClick(EncryptedRecordModel encryptedRecordModel);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final InfoBinding itemBinding;

        public QualityViewHolder(View view) {
            super(view);
            Button button = (Button) view;
            // The inflated root is itself the Button, so it is passed as both the root and the
            // quality button of the binding.
            this.itemBinding = new InfoBinding(button, button, 8);
        }
    }

    public VideoQualityAdapter(QualityListener qualityListener) {
        Intrinsics.checkNotNullParameter(qualityListener, "listener");
        this.listener = qualityListener;
        this.asyncFactory = LazyKt.lazy(AdapterHelperFactory.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, (RecordDiffCallback) this.asyncFactory.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) viewHolder;
        // Positions index the differ's current list, the same list getItemCount measures, so bound
        // rows match the reported count.
        EncryptedRecordModel encryptedRecordModel = this.differ.getCurrentList().get(position);
        InfoBinding itemBinding = qualityViewHolder.itemBinding;
        itemBinding.qualityButton.setText(encryptedRecordModel.getQuality());
        itemBinding.qualityButton.setOnClickListener(new DispatchClickListener(this, encryptedRecordModel, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each row inflates single_quality_button, whose root must be a Button for the cast in
        // QualityViewHolder.
        return new QualityViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.single_quality_button, viewGroup, false,
                "inflate(...)"));
    }
}
