/*
 * Builds a test's question navigator as one row per section, each row holding a nested
 * RecyclerView of that section's questions. onCreateViewHolder picks a row layout from
 * uiConfig.uiType. onBindViewHolder copies the section's questions into TestNavModel entries and
 * hands them to a new nested adapter. With layoutMode 0 the nested list is a six-column grid using
 * TestGridAdapter, and the row also shows per-state counts and progress; otherwise it is a
 * vertical list using TestNavAdapter. The nested list starts hidden on each bind, and the section
 * header gets a click listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prinovex.TestUiState;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestUiTypes;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TestNavSectionAdapter extends RecyclerView.Adapter {
    public final TestUiState uiConfig;
    public final TestActivity activity;
    public final List<TestSectionModel> sections;
    /**
     * Holds one progress value per section, read at the same position. It is applied only in
     * layoutMode 0 and only when its size matches sections.
     */
    public final List<Integer> sectionProgress;
    /**
     * 0 selects the grid with counts and progress; any other value selects the plain vertical
     * list.
     */
    public final int layoutMode;

    public TestNavSectionAdapter(List<TestSectionModel> sectionModelList, TestActivity testActivity, int layoutMode, List<Integer> list, TestUiState testUiState) {
        this.sections = sectionModelList;
        this.activity = testActivity;
        this.layoutMode = layoutMode;
        this.sectionProgress = list;
        this.uiConfig = testUiState;
    }


    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View sectionView;
        TestNavSectionViewHolder sectionViewHolder;
        // The choice ignores viewType and depends only on uiConfig, so every row uses one layout.
        // All four branches build the same holder, so each layout needs the ids the holder looks
        // up, or findViewById yields null.
        if (uiConfig.uiType == TestUiTypes.CTET) {
            sectionView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.element_test_nav_options_ui1, viewGroup, false);
            sectionViewHolder = new TestNavSectionViewHolder(sectionView);
        }
        else if (uiConfig.uiType == TestUiTypes.KVS) {
            sectionView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.element_test_nav_options_ui2, viewGroup, false);
            sectionViewHolder = new TestNavSectionViewHolder(sectionView);
        }
        else if (uiConfig.uiType == TestUiTypes.GATE) {
            sectionView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.element_test_nav_options_ui3, viewGroup, false);
            sectionViewHolder = new TestNavSectionViewHolder(sectionView);
        }
        else {
            sectionView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.element_test_nav_options, viewGroup, false);
            sectionViewHolder = new TestNavSectionViewHolder(sectionView);
        }
        return sectionViewHolder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TestNavSectionViewHolder sectionViewHolder = (TestNavSectionViewHolder) holder;
        sectionViewHolder.sectionName.setText(this.sections.get(position).getSectionTitle());
        // Puts the drop-down arrow in the end (right) slot; 0 leaves the other three slots empty.
        sectionViewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_down,0);

        if (layoutMode == 0) {
            GridLayoutManager gridLayout;
            // Six question cells per grid row; a new layout manager is made on every bind.
            gridLayout = new GridLayoutManager(activity,6);
            sectionViewHolder.gridRecycler.setLayoutManager(gridLayout);
            sectionViewHolder.gridRecycler.setHasFixedSize(true);
            // Collapsed on every bind, so a recycled row never keeps an expanded state from the
            // section it showed before.
            sectionViewHolder.gridRecycler.setVisibility(View.GONE);

            // When the sizes differ or the list is empty, the bar is left alone and keeps whatever
            // value the recycled view had.
            if(sectionProgress.size()>0 && sectionProgress.size() == sections.size()) {
                sectionViewHolder.sectionProgressBar.setProgress(sectionProgress.get(position));
            }

            sectionViewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_down,0);

            RecyclerView.Adapter gridAdapter;
            ArrayList<TestNavModel> gridList;

            // State 3 counts as marked, 2 as attempted, and any other value as not attempted. For
            // example, states 2, 3, 0, 2 show 01, 02 and 02 after %02d padding; a count of 100 or
            // more shows three digits.
            int markedCount=0, attemptCount=0, notAttemptCount=0;
            for(int j=0; j<sections.get(position).getTestQuestionModelArrayList().size(); j++) {
                if(sections.get(position).getTestQuestionModelArrayList().get(j).getState() == 3)
                    markedCount++;
                else if(sections.get(position).getTestQuestionModelArrayList().get(j).getState() == 2)
                    attemptCount++;
                else
                    notAttemptCount++;
            }
            sectionViewHolder.markReviewText.setText(
                    String.format(Locale.getDefault(), "%02d", markedCount));
            sectionViewHolder.attemptText.setText(
                    String.format(Locale.getDefault(), "%02d", attemptCount));
            sectionViewHolder.notAttemptText.setText(
                    String.format(Locale.getDefault(), "%02d", notAttemptCount));

            // Makes one entry per question with its section id, question id, question and state,
            // copied at bind time. A later state change shows only after this row is bound again.
            gridList = new ArrayList<>();
            for(int i=0; i < sections.get(position).getTestQuestionModelArrayList().size(); i++){
                gridList.add(new TestNavModel(
                        sections.get(position).getSectionId(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getQuestion(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getState()));
            }
            // Grid mode also hands uiConfig to TestGridAdapter, and a fresh adapter replaces the
            // old one on every bind.
            gridAdapter = new TestGridAdapter(gridList, activity, uiConfig);
            sectionViewHolder.gridRecycler.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        } else {
            LinearLayoutManager linearLayout;
            linearLayout = new LinearLayoutManager(activity);
            sectionViewHolder.gridRecycler.setLayoutManager(linearLayout);
            sectionViewHolder.gridRecycler.setVisibility(View.GONE);

            sectionViewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_down,0);

            RecyclerView.Adapter gridAdapter;
            ArrayList<TestNavModel> gridList;

            gridList = new ArrayList<>();
            for(int i=0; i < sections.get(position).getTestQuestionModelArrayList().size(); i++){
                gridList.add(new TestNavModel(
                        sections.get(position).getSectionId(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getQuestion(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getState()));
            }

            // List mode builds the same entries but shows them through TestNavAdapter without
            // uiConfig. The count and progress views are not touched in this mode.
            gridAdapter = new TestNavAdapter(gridList, activity);
            sectionViewHolder.gridRecycler.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        }

        // Rebuilt on each bind and given the holder, not the section or the position.
        sectionViewHolder.sectionLayout.setOnClickListener(new ClickHandler(sectionViewHolder, 5));
    }

    /**
     * Static, so it keeps no reference to the adapter. Views are looked up once here and filled in
     * by onBindViewHolder.
     */
    public static final class TestNavSectionViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionName;
        public RecyclerView gridRecycler;
        public TextView markReviewText, notAttemptText, attemptText;
        public ProgressBar sectionProgressBar;
        public LinearLayout sectionLayout;

        public TestNavSectionViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionName = itemView.findViewById(R.id.test_nav_section_name);
            sectionLayout = itemView.findViewById(R.id.test_nav_section_layout);
            gridRecycler = itemView.findViewById(R.id.test_nav_grid_recyclerView);
            sectionProgressBar = itemView.findViewById(R.id.test_nav_progress);
            markReviewText = itemView.findViewById(R.id.test_nav_mark_review);
            attemptText = itemView.findViewById(R.id.test_nav_attempt);
            notAttemptText = itemView.findViewById(R.id.test_nav_not_attempt);
        }

    }

}
