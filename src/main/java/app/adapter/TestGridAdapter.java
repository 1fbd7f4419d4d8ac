/*
 * Draws a test's question grid: one numbered cell per TestNavModel, styled by the test's UI type
 * and each question's state. The cell layout is chosen per holder from config.uiType: CTET, KVS,
 * GATE, or a default. onBindViewHolder then sets the number, text size, background drawable, text
 * colour and mark-for-review image. Drawables are looked up by name through config. Each cell's
 * click goes to a ListItemClickListener with this adapter, the position and the constant 12.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ListItemClickListener;
import app.prinovex.TestUiState;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestUiTypes;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class TestGridAdapter extends RecyclerView.Adapter {

    public final List<TestNavModel> tests;
    public final TestActivity activity;
    /**
     * uiType decides both the cell layout and the drawables, colours and mark image used in bind.
     */
    public final TestUiState config;

    public TestGridAdapter(List<TestNavModel> tests, TestActivity activity, TestUiState config) {
        this.tests = tests;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        // Any type other than the three named ones falls back to element_test_grid_size.
        if(config.uiType == TestUiTypes.CTET) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_grid_size_ui1, parent, false);
            return new TestGridViewHolder(view);
        }else if(config.uiType == TestUiTypes.KVS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_grid_size_ui2, parent, false);
            return new TestGridViewHolder(view);
        }else if(config.uiType == TestUiTypes.GATE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_grid_size_ui3, parent, false);
            return new TestGridViewHolder(view);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_grid_size, parent, false);
            return new TestGridViewHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TestGridViewHolder testGridViewHolder = (TestGridViewHolder) holder;
        // Numbers are 1-based: position 0 shows "1".
        testGridViewHolder.questionNumber.setText(String.valueOf(position + 1));
        // Three or more digits shrink the text to 12sp: position 99 shows "100" at 12sp, while
        // position 98 shows "99" at 14sp.
        if (testGridViewHolder.questionNumber.getText().length() > 2) {
            testGridViewHolder.questionNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            testGridViewHolder.questionNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // The unattempted background is set first as a fallback; states other than 1, 2 and 3 keep
        // it.
        testGridViewHolder.questionNumber.setBackgroundResource(this.config.getDrawableId("ic_test_unattempted", testGridViewHolder.layout.getContext()));
        // A new listener with the current position is made on every bind.
        testGridViewHolder.layout.setOnClickListener(new ListItemClickListener(this, position, 12));
        if (tests.get(position).getState() == 2) {
            testGridViewHolder.questionNumber.setBackgroundResource(this.config.getDrawableId("ic_test_attempted", testGridViewHolder.layout.getContext()));
            testGridViewHolder.questionNumber.setTextColor(Color.WHITE);
            testGridViewHolder.markReviewImage.setVisibility(View.GONE);
        } else if (tests.get(position).getState() == 3) {
            testGridViewHolder.questionNumber.setTextColor(Color.WHITE);
            // State 3 depends on UI type. CTET and GATE use a separate marked-for-review
            // background and hide the mark image. Every other type reuses the attempted background
            // and shows the mark image instead.
            if (!config.uiType.equals(TestUiTypes.CTET) && !config.uiType.equals(TestUiTypes.GATE)) {
                testGridViewHolder.questionNumber.setBackgroundResource(this.config.getDrawableId("ic_test_attempted", testGridViewHolder.layout.getContext()));
                testGridViewHolder.markReviewImage.setVisibility(View.VISIBLE);
            }else {
                testGridViewHolder.questionNumber.setBackgroundResource(this.config.getDrawableId("ic_test_marked_for_review", testGridViewHolder.layout.getContext()));
                testGridViewHolder.markReviewImage.setVisibility(View.GONE);
            }
        } else if (tests.get(position).getState() == 1) {
            testGridViewHolder.questionNumber.setBackgroundResource(this.config.getDrawableId("ic_test_unattempted", testGridViewHolder.layout.getContext()));
            // Grey text applies only to the DEFAULT UI; other types leave the text colour as it
            // was.
            if(config.uiType.equals(TestUiTypes.DEFAULT))
                testGridViewHolder.questionNumber.setTextColor(Color.parseColor("#818080"));
            testGridViewHolder.markReviewImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.tests.size();
    }

    public static final class TestGridViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNumber;
        public RelativeLayout layout;
        public ImageView markReviewImage;

        public TestGridViewHolder(View view) {
            super(view);
            // Looked up once per holder; a layout lacking one of these ids leaves that field null.
            this.questionNumber = view.findViewById(R.id.test_grid_question_number);
            this.layout = view.findViewById(R.id.test_grid_layout);
            this.markReviewImage = view.findViewById(R.id.test_grid_mark_review_image);
        }
    }
}
