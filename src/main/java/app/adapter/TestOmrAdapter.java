/*
 * Renders an OMR answer sheet, with one row per attempt in the test model; each row holds a nested
 * grid RecyclerView of option bubbles. Each bind builds optionCount labels A, B, C and so on,
 * marks the one equal to the attempt's selected option, and hands them to a new OmrOptionAdapter.
 * Taps on the row go to OnAttemptClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import app.view.ViewFinder;

import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TestOmrAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and count call, so its attempt list is the row source.
     */
    public final TestOmrModel testModel;
    /**
     * Also the grid's span count, which puts all options of a question on one grid row.
     */
    public final int       optionCount;
    public final OnAttemptClickListener listener;

    // ---- Interface ----
    public interface OnAttemptClickListener {
        void onAttemptClick(TestOmrAttemptModel attempt);
    }

    /**
     * listener may be null, in which case row taps are ignored.
     */
    public TestOmrAdapter(
            TestOmrModel model,
            int optionCount,
            OnAttemptClickListener listener) {
        this.testModel = model;
        this.optionCount = optionCount;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OmrViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.omr_full_option_item_layout, parent, false)
        );
    }

    // bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OmrViewHolder vh = (OmrViewHolder) holder;
        TestOmrAttemptModel attempt = testModel.getTestAttempt().get(position);

        EmptyStateBinding b = vh.binding;

        // Question number
        (b.questionNo).setText("Q-" + attempt.getQuestionNo());
        RecyclerView optionsList = b.options;
        Context context = b.getRoot().getContext();
        int spanCount = optionCount;

        // A new grid manager is set on every bind, because holders are reused for other questions.
        optionsList.setLayoutManager(new GridLayoutManager(context, spanCount));

        int spacing = DateFormatUtils.dpToPx(b.getRoot().getContext(), 0);
        optionsList.addItemDecoration(new GridSpacingDecoration(spanCount, spacing));
        int optionCount = this.optionCount;
        String userAnswer = attempt.getOptionSelected();

        List<TestOmrOptionModel> options = new ArrayList<>();

        for (int i = 0; i < optionCount; i++) {

            // Labels wrap after 26 options, so option 27 is labelled A again. With optionCount 4
            // the labels are A, B, C, D.
            String optionLabel = String.valueOf((char) ('A' + (i % 26)));
            // The comparison handles null and is case-sensitive. A selected answer of "C" marks
            // the third option, while null or "c" marks none.
            boolean isSelected = Intrinsics.areEqual(
                    userAnswer,
                    optionLabel
            );

            options.add(new TestOmrOptionModel(optionLabel, isSelected));
        }

        OmrOptionAdapter adapter = new OmrOptionAdapter(options, null);

        b.options.setAdapter(adapter);

        // Attaches a new listener on each bind, so the tap always reports this row's attempt.
        b.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onAttemptClick(attempt);
            }
        });

        // Forwards taps on the inner clickable area to the root, so both reach the same listener.
        b.clickableArea.setOnClickListener(view -> b.getRoot().performClick());
    }

    // return item count
    @Override
    public int getItemCount() {
        return testModel.getTestAttempt().size();
    }

    // bind views
    public final class OmrViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public OmrViewHolder(View itemView) {
            super(itemView);
            // missingId holds the view being looked up, so the exception names the first child
            // that is absent.
            int missingId = R.id.clickable_area;
            View clickableArea = ViewFinder.findChildViewById(itemView, R.id.clickable_area);
            if (clickableArea != null) {
                missingId = R.id.options;
                RecyclerView options = (RecyclerView) ViewFinder.findChildViewById(itemView, R.id.options);
                if (options != null) {
                    missingId = R.id.question_no;
                    TextView questionNo = (TextView) ViewFinder.findChildViewById(itemView, R.id.question_no);
                    if (questionNo != null) {
                        // The root must be a RelativeLayout for this cast to succeed.
                        binding = new EmptyStateBinding((RelativeLayout) itemView, clickableArea, options, questionNo, 19);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
