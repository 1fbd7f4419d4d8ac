/*
 * Lists test sections as tappable titles built over element_test_section, with a TitleBinding made
 * by hand. The host activity is also the TestSectionView that decides, for each section, whether
 * it can be opened. That answer picks the row background, and each row's tap goes to a
 * LockClickListener built around this adapter and the section.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TestSectionView;
import app.view.ViewFinder;
import app.ui.binding.TitleBinding;

import com.tornevo.core.model.TestSectionServerModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class TestSectionAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public TestSectionView listener;
    public List<TestSectionServerModel> sectionList;

    public TestSectionAdapter2(List<TestSectionServerModel> list, Activity activity) {
        this.sectionList = list;
        this.activity = activity;
        // The activity must implement TestSectionView, or this cast throws ClassCastException
        // while the adapter is being constructed.
        this.listener = (TestSectionView) activity;
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_test_section, viewGroup, false);
        // The layout's root is cast to LinearLayout and is passed to TitleBinding both as root and
        // as the content view that gets the background and click listener.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) ViewFinder.findViewInChildren(view, com.razorpay.R.id.title);
        // A missing title view fails here with its resource name, rather than later during
        // binding.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.title)));
        }
        return new TestSectionViewHolder(new TitleBinding(linearLayout, linearLayout, textView, 1));
    }

    public static final class TestSectionViewHolder extends RecyclerView.ViewHolder {
        public TitleBinding binding;

        public TestSectionViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSectionViewHolder testSectionViewHolder = (TestSectionViewHolder) holder;
        TestSectionServerModel testSectionServerModel = this.sectionList.get(position);
        testSectionViewHolder.binding.title.setText(testSectionServerModel.getSectionTitle());
        // canOpenSection is asked on every bind, so a changed answer shows the next time the row
        // binds: true gives option_selected_drawable_ui4 and false gives
        // round_unattempted_test_option.
        testSectionViewHolder.binding.content.setBackground(this.activity.getResources().getDrawable(this.listener.canOpenSection(testSectionServerModel) ? R.drawable.option_selected_drawable_ui4 : R.drawable.round_unattempted_test_option));
        // A new listener per bind ties the tap to the section now at this position.
        testSectionViewHolder.binding.content.setOnClickListener(new LockClickListener(this, testSectionServerModel, 2));
    }
}
