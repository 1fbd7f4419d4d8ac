/*
 * Shows a list of exam names as text rows. The current list is held by an AsyncListDiffer that
 * compares entries with a lazily produced StringDiffCallback. Item count and binding both read the
 * differ's current list, so rows change only when a new list is handed to the differ. Each bound
 * name is trimmed before display.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import app.ui.binding.TextBinding;

import com.lets.learn.ajay.sir.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FolderCourseExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declared before the differ because the differ's initializer calls getValue on it, and field
     * initializers run in declaration order.
     */
    public final Lazy examNameState$delegate = (Lazy) LazyKt.lazy(ExamNameStateFactory.INSTANCE);

    public final AsyncListDiffer<String> examNameAdapter = new AsyncListDiffer<>(this, (StringDiffCallback) examNameState$delegate.getValue());

    public FolderCourseExamAdapter() {
    }

    @Override
    public int getItemCount() {
        return examNameAdapter.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ExamNameViewHolder viewHolder = (ExamNameViewHolder) holder;
        TextView normalizedText = viewHolder.binding.textView;
        Object currentItem = examNameAdapter.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(currentItem, "get(...)");
        // Leading and trailing whitespace is removed, so "  Physics " shows as "Physics".
        normalizedText.setText(StringsKt.trim((String) currentItem).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ExamNameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_exam_name_item_layout, viewGroup, false));
    }

    public final class ExamNameViewHolder extends RecyclerView.ViewHolder {
        public final TextBinding binding;

        public ExamNameViewHolder(View view) {
            super(view);
            // Looks up the tag TextView in the inflated row. If it is absent, the constructor
            // throws with the missing id's resource name instead of building a binding.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tag);
            if (textView != null) {
                CardView cardView = (CardView) view;
                this.binding = new TextBinding(textView);
                return;
            }
            String missingId = view.getResources().getResourceName(R.id.tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
