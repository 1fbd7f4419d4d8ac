/*
 * Lists video chapters, each row showing a title and a start timestamp. Each start time is
 * formatted by convertSecondToTimeStamp from the chapter's start seconds and the last chapter's
 * end time. Each row's click listener is built from the adapter, the chapter and action code 18.
 * Rows are built by hand-written view binding that names the first missing child view if the
 * layout lacks one.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.ClickDispatcher;
import app.ui.binding.TranscriptItemBinding;

import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.ChapterDataResponseModelKt;
import com.lets.learn.ajay.sir.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TranscriptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<ChapterData> chapters;
    public final Function1<ChapterData, Unit> onChapterClick;

    public TranscriptAdapter(List<ChapterData> chapters, Function1<? super ChapterData, Unit> onChapterClick) {
        this.chapters = chapters;
        // The wildcard parameter type is narrowed by an unchecked cast so it can be stored in a
        // field of the exact function type.
        this.onChapterClick = (Function1<ChapterData, Unit>) onChapterClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TranscriptViewHolder holderTyped = (TranscriptViewHolder) holder;
        ChapterData chapterData = this.chapters.get(i);
        // Throws if the list holds a null chapter at this position.
        Intrinsics.checkNotNullParameter(chapterData, "chapterData");
        holderTyped.binding.startTitle.setText(chapterData.getTitle());
        TextView textView = holderTyped.binding.startTimeStamp;
        String startTime = chapterData.getFrom_time();
        String startTimeStamp = null;
        if (startTime != null) {
            // from_time must be a decimal count of seconds, e.g. "125"; any other text makes
            // parseLong throw.
            long startSeconds = Long.parseLong(startTime);
            // the last chapter's end time bounds the timestamp format
            String endTimestamp = this.chapters.get(this.chapters.size() - 1).getTo_time();
            // If the last chapter has no end time, or this chapter has no start time,
            // startTimeStamp stays null. The text view is then set to null, which a TextView shows
            // as empty.
            if (endTimestamp != null) {
                startTimeStamp = ChapterDataResponseModelKt.convertSecondToTimeStamp(chapterData, startSeconds, endTimestamp);
            }
        }
        textView.setText(startTimeStamp);
        holderTyped.binding.itemLayout.setOnClickListener(new ClickDispatcher(this, chapterData, 18));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View createInflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transcript_recycler_item, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) createInflatedView;
        // i2 always holds the id being looked up, so the exception below names the first view that
        // was not found. For example, it names startTimeStamp when the play icon exists but the
        // timestamp view does not.
        int i2 = R.id.playIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(createInflatedView, R.id.playIcon);
        if (imageView != null) {
            i2 = R.id.startTimeStamp;
            TextView textView = (TextView) ViewBindings.findChildViewById(createInflatedView, R.id.startTimeStamp);
            if (textView != null) {
                i2 = R.id.startTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(createInflatedView, R.id.startTitle);
                if (textView2 != null) {
                    // The inflated LinearLayout fills the first two binding slots.
                    TranscriptItemBinding transcriptItemBinding = new TranscriptItemBinding(linearLayout, linearLayout, imageView, textView, textView2);
                    return new TranscriptViewHolder(transcriptItemBinding);
                }
            }
        }
        String missingId = createInflatedView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getItemCount() {
        return this.chapters.size();
    }

    public final class TranscriptViewHolder extends RecyclerView.ViewHolder {

        public final TranscriptItemBinding binding;

        public TranscriptViewHolder(TranscriptItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
