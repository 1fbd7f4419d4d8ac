/*
 * Shows numbered test navigation cells, one per TestNavModel, whose background, text colour and
 * check mark follow the model's state. The number shown is the position plus one, not a value from
 * the model. The holder requires an image view and a question_number view, and it throws naming
 * the first one missing.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestNavModel;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.NoNetworkBinding;
import app.view.ViewFinder;

import java.util.List;

public final class TestNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; the cast lets the wildcard list be stored, and
     * the adapter only reads from it.
     */
    public final List<TestNavModel> tests;

    public TestNavigationAdapter(List<? extends TestNavModel> tests) {
        this.tests = (List<TestNavModel>) tests;
    }

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;

        public TestNavViewHolder(View itemView) {
            super(itemView);
            // missingId names the view to report: the image is checked first, then
            // question_number.
            int missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findView(itemView, com.razorpay.R.id.image);
            if (imageView != null) {
                missingId = R.id.question_number;
                TextView numberView = (TextView) ViewFinder.findView(itemView, R.id.question_number);
                if (numberView != null) {
                    RelativeLayout root = (RelativeLayout) itemView;
                    // The root fills two binding slots, so the layout root must be a
                    // RelativeLayout; the trailing 26 is passed to the binding unchanged.
                    binding = new NoNetworkBinding(root, imageView, numberView, root, 26);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestNavViewHolder viewHolder = (TestNavViewHolder) holder;

        final TestNavModel test = tests.get(position);
        NoNetworkBinding binding = viewHolder.binding;

        // Position 0 shows "1", position 9 shows "10".
        binding.number.setText(String.valueOf(position + 1));
        // Default background set before the switch, in case the state matches no case.
        binding.number.setBackgroundResource(R.drawable.ic_test_unattempted_ui2);

        // State 3 gives the attempted background, white text and a check mark; state 2 is the same
        // without the check; state 1 gives the unattempted background with no check. Any other
        // state keeps only the default background set above.
        switch (test.getState()) {
            case 3:
                binding.number.setTextColor(Color.WHITE);
                binding.number.setBackgroundResource(R.drawable.ic_test_attempted_ui2);
                binding.check.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.number.setBackgroundResource(R.drawable.ic_test_attempted_ui2);
                binding.number.setTextColor(Color.WHITE);
                binding.check.setVisibility(View.GONE);
                break;
            case 1:
                binding.number.setBackgroundResource(R.drawable.ic_test_unattempted_ui2);
                binding.check.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the holder constructor then checks the required views.
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.test_ui_2_section_item_dialog_layout, parent, false);
        return new TestNavViewHolder(itemView);
    }
}
