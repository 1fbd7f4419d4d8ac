/*
 * Shows a list of FAQ entries, each row holding a question and its answer in two text views. Rows
 * are inflated from faq_item_layout and checked for both text views when the holder is built, then
 * filled from the item at that position on bind; entries are added through addItems.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBinding;
import com.tornevo.core.model.FAQDataModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

import app.view.ViewFinder;

public final class FaqAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by getItemCount and onBindViewHolder; addItems only appends to it and does
     * not notify the adapter, so the caller has to trigger a refresh.
     */
    public ArrayList<FAQDataModel> items = new ArrayList<>();

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public FaqViewHolder(View view) {
            super(view);
            // missingId is set before each lookup, so the exception names the first view not
            // found; for example, a layout with an answer view but no question view reports
            // faq_question.
            int missingId = R.id.faq_answer;
            TextView textView = (TextView) ViewFinder.findView(view, R.id.faq_answer);
            if (textView != null) {
                missingId = R.id.faq_question;
                TextView textView2 = (TextView) ViewFinder.findView(view, R.id.faq_question);
                if (textView2 != null) {
                    this.binding = new TextPairBinding((LinearLayout) view, textView, textView2);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        Object obj = this.items.get(position);
        FAQDataModel faqDataModel = (FAQDataModel) obj;
        TextPairBinding textPairBinding = faqViewHolder.binding;
        // secondary is bound to the question and primary to the answer, following the
        // argument order used when the binding was built.
        textPairBinding.secondary.setText(faqDataModel.getQuestion());
        textPairBinding.primary.setText(faqDataModel.getAnswer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FaqViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.faq_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void addItems(List<FAQDataModel> list) {
        this.items.addAll(list);
    }
}
