/*
 * Shows test-series subjects as logo-and-name cards, reading rows from an AsyncListDiffer, not a
 * plain list. The differ takes its diff callback from a lazy value and compares each list
 * submitted to it with the current one, sending only the changed-row updates to this adapter. Each
 * card's tap goes to a LockClickListener with the subject.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.lets.learn.ajay.sir.R;

public final class SubjectAdapter extends RecyclerView.Adapter {
    public final SubjectSelectionListener listener;
    /**
     * Read once from AppConfig at construction; later config changes do not reach this adapter.
     */
    public final boolean highlightSelected;
    public final Lazy lazyFactory;

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public SubjectViewHolder(View view) {
            super(view);
            binding = EmptyStateBinding.bind(view);
        }
    }

    public interface SubjectSelectionListener {
        void onSubjectSelected(TestSeriesSubjectDataModel subject);
    }

    public SubjectAdapter(SubjectSelectionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.highlightSelected = AppConfig.isHighlightSelected();
        // The diff callback is created lazily and handed to the list differ.
        this.lazyFactory = LazyKt.lazy(SubjectDiffCallbackProvider.INSTANCE);
        // The differ needs its callback now, so the lazy value is read at once and the callback is
        // made here.
        this.differ = new AsyncListDiffer<>(this,
                (TestSeriesSubjectDiffCallback) this.lazyFactory.getValue());
    }

    public final AsyncListDiffer<TestSeriesSubjectDataModel> differ;

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, which stays the old list until a background diff ends.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        TestSeriesSubjectDataModel obj = differ.getCurrentList().get(n);
        EmptyStateBinding binding = subjectViewHolder.binding;
        binding.subjectName.setText(obj.getSubjectName());
        // Every name gets the same selected state; no row is singled out.
        binding.subjectName.setSelected(highlightSelected);
        AppUtils.loadImageInto(binding.getRoot().getContext(),
                binding.subjectLogo, obj.getSubjectLogo());
        // Code 4 with this adapter and subject; each bind replaces the listener, so a recycled
        // card acts for its new subject.
        binding.subjectCard.setOnClickListener(new LockClickListener(
                this, obj, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SubjectViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup,
                R.layout.grid_view_subject_element, viewGroup, false, "inflate(...)"));
    }
}
