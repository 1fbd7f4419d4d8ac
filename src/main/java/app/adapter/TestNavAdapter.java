/*
 * Lists a test's questions as numbered rows, each styled by its state. Every bind first resets the
 * number to its default look and then overrides it for states 1, 2 and 3. Each bind also sets a
 * click listener carrying the row's position. The activity and question list are kept for the
 * listener and for reading each question.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdapterClickListener;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class TestNavAdapter extends RecyclerView.Adapter<TestNavAdapter.TestNavViewHolder> {
    public TestActivity activity;
    public List<TestNavModel> questions;

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public TextView numberText;
        public TextView questionText;
        public ImageView reviewImage;

        public TestNavViewHolder(View view) {
            super(view);
            this.questionText = (TextView) view.findViewById(R.id.test_nav_list_question);
            this.numberText = (TextView) view.findViewById(R.id.test_nav_list_ques_number);
            this.container = (ConstraintLayout) view.findViewById(R.id.test_list_size_layout);
            this.reviewImage = (ImageView) view.findViewById(R.id.test_nav_list_review_image);
        }
    }

    public TestNavAdapter(List<TestNavModel> list, TestActivity testActivity) {
        this.questions = list;
        this.activity = testActivity;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public void onBindViewHolder(TestNavViewHolder testNavViewHolder, int position) {
        // Numbers start at 1, so position 0 shows "1".
        testNavViewHolder.numberText.setText(String.valueOf(position + 1));
        // These defaults remain for any state other than 1, 2 or 3, and such states leave the
        // review icon's visibility unchanged.
        testNavViewHolder.numberText.setTextColor(Color.parseColor("#FFFFFF"));
        testNavViewHolder.numberText.setBackgroundResource(R.drawable.quesyion_number_background);
        testNavViewHolder.questionText.setText(this.questions.get(position).getQuestion());
        // The listener captures the position at bind time, together with code 11.
        testNavViewHolder.container.setOnClickListener(new AdapterClickListener(this, position, 11));
        // States 2 and 3 share the attempted background; only state 3 shows the review icon.
        if (this.questions.get(position).getState() == 2) {
            testNavViewHolder.numberText.setBackgroundResource(R.drawable.ic_test_attempted);
            // -1 is 0xFFFFFFFF, the same opaque white as "#FFFFFF" above.
            testNavViewHolder.numberText.setTextColor(-1);
            testNavViewHolder.reviewImage.setVisibility(View.GONE);
        } else if (this.questions.get(position).getState() == 3) {
            testNavViewHolder.numberText.setBackgroundResource(R.drawable.ic_test_attempted);
            testNavViewHolder.numberText.setTextColor(-1);
            testNavViewHolder.reviewImage.setVisibility(View.VISIBLE);
        } else if (this.questions.get(position).getState() == 1) {
            // State 1 uses the unattempted background and hides the review icon.
            testNavViewHolder.numberText.setBackgroundResource(R.drawable.ic_test_unattempted);
            testNavViewHolder.numberText.setTextColor(-1);
            testNavViewHolder.reviewImage.setVisibility(View.GONE);
        }
    }

    @Override
    public TestNavViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TestNavViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_test_list_size, viewGroup, false));
    }
}
