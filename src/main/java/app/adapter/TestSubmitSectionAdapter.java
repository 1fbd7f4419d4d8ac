/*
 * Shows per-section counts from TestSubmitDetailsModel rows: the section name and its question,
 * answered, marked-for-review and not-visited totals. Rows come from an AsyncListDiffer's current
 * list. Callers push new data through the public differ, which diffs it with
 * TestSubmitDiffCallback and updates this adapter. The callback is created through a lazy value
 * that the constructor uses at once, and each view holder finds its five text views when it is
 * inflated.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseBinding;

import com.tornevo.core.model.TestSubmitDetailsModel;
import com.lets.learn.ajay.sir.R;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

public final class TestSubmitSectionAdapter extends RecyclerView.Adapter {

    public final androidx.recyclerview.widget.AsyncListDiffer<TestSubmitDetailsModel> differ;

    public final Lazy diffCallbackLazy;

    public TestSubmitSectionAdapter() {
        Lazy lazyValue = LazyKt.lazy(SectionDiffCallbackFactory.INSTANCE);
        // Kept as a field, but getValue on the next line creates the callback straight away, so
        // building the adapter always builds the callback too.
        this.diffCallbackLazy = lazyValue;
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (TestSubmitDiffCallback) lazyValue.getValue());
    }

    @Override
    public final int getItemCount() {
        // The count follows the differ's current list, which stays empty until a first list is
        // submitted.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder viewHolder = (SectionViewHolder) holder;
        TestSubmitDetailsModel item = this.differ.getCurrentList().get(position);
        CourseBinding binding = viewHolder.binding;
        ((TextView) binding.footerView).setText(item.getSectionName());
        ((TextView) binding.actionView).setText(String.valueOf(item.getNoOfQuestions()));
        ((TextView) binding.labelView).setText(String.valueOf(item.getAnswered()));
        ((TextView) binding.primaryView).setText(String.valueOf(item.getMarkedForReview()));
        ((TextView) binding.extraView).setText(String.valueOf(item.getNotVisited()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SectionViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.test_submit_section_item_layout, parent, false, "inflate(...)"));
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {

        public final CourseBinding binding;

        public SectionViewHolder(View itemView) {
            super(itemView);
            // The five text views are looked up in order, with i set to each ID first, so the
            // exception names the first one missing. The root must be a LinearLayout or the cast
            // fails.
            int i = R.id.answered;
            TextView textView = (TextView) ViewFinder.findView(itemView, R.id.answered);
            if (textView != null) {
                i = R.id.marked_for_review;
                TextView textView2 = (TextView) ViewFinder.findView(itemView, R.id.marked_for_review);
                if (textView2 != null) {
                    i = R.id.no_of_questions;
                    TextView textView3 = (TextView) ViewFinder.findView(itemView, R.id.no_of_questions);
                    if (textView3 != null) {
                        i = R.id.not_visited;
                        TextView textView4 = (TextView) ViewFinder.findView(itemView, R.id.not_visited);
                        if (textView4 != null) {
                            i = R.id.section_name;
                            TextView textView5 = (TextView) ViewFinder.findView(itemView, R.id.section_name);
                            if (textView5 != null) {
                                this.binding = new CourseBinding((ViewGroup) ((LinearLayout) itemView), (View) textView, (Object) textView2, (Object) textView3, (View) textView4, (Object) textView5, 18);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
