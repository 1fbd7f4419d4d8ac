/*
 * Lists tests as rows that show the title, question count, marks and time, with the test series
 * logo as each row's image. A null entry in the list stands for a loading row: getItemViewType
 * returns 1 for it, onCreateViewHolder inflates the loading layout, and onBindViewHolder leaves
 * that holder alone. A tap on a row's view-PDF area passes the test to ClickDispatcher2 with this
 * adapter and code 20.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

public final class TestPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Public and mutable; entries may be null, and each null entry is shown as a loading row.
     */
    public List<TestPdfModel> items = new ArrayList<>();
    /**
     * May be null, in which case rows keep whatever image their layout supplies.
     */
    public final QuizTestSeriesDataModel testSeries;

    public TestPdfAdapter(Context context, QuizTestSeriesDataModel testSeries) {
        this.context = context;
        this.testSeries = testSeries;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a real test; any other type gets the loading layout.
        if (viewType == 0) {
            return new TestTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_title, parent, false));
        } else {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders fail this check and are left unbound.
        if (holder instanceof TestPdfAdapter.TestTitleViewHolder) {
            TestPdfAdapter.TestTitleViewHolder viewHolder = (TestPdfAdapter.TestTitleViewHolder) holder;

            TestPdfModel item = items.get(position);

            viewHolder.name.setText(item.getTitle());
            // The subtitle receives the title text but is hidden on the next line, so it never
            // shows.
            viewHolder.subtitle.setText(item.getTitle());
            viewHolder.subtitle.setVisibility(View.GONE);
            // For example, 25 questions gives "25 Questions"; marks and minutes follow the same
            // pattern.
            viewHolder.questions.setText(item.getQuestions() + " Questions");
            viewHolder.marks.setText(item.getMarks() + " Marks");
            viewHolder.minutes.setText(item.getTime() + " Minutes");

            if (this.testSeries != null) {
                AppUtils.loadImageInto(context, viewHolder.image, this.testSeries.getLogo());
            }

            viewHolder.viewPdf.setOnClickListener((new ClickDispatcher2(this, item, 20)));

        }
    }

    public final void addItems(List<TestPdfModel> newItems) {
        this.items.addAll(newItems);
        // Appends to the existing list, then rebinds every row instead of only the new range.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 1 (loading), and any real test gives type 0.
        return this.items.get(position) == null ? 1 : 0;
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {

        public final TextView marks;
        public final TextView minutes;
        public final TextView name;
        public final TextView subtitle;
        public final TextView questions;
        public final ImageView image;
        public final LinearLayout viewPdf;

        public TestTitleViewHolder(View view) {
            super(view);

            // Unlike the binding-based holders in this package, these lookups do not check for
            // missing views, so a missing id leaves its field null.
            image = view.findViewById(com.razorpay.R.id.image);
            name = view.findViewById(R.id.name);
            subtitle = view.findViewById(R.id.subtitle);
            questions = view.findViewById(R.id.questions);
            marks = view.findViewById(R.id.marks);
            minutes = view.findViewById(R.id.minutes);
            viewPdf = view.findViewById(R.id.view_pdf);
        }
    }
}
