/*
 * Plain data with no behaviour. An outer holder keeps one SectionTabs reference, and SectionTabs
 * groups the section tab views, the owning TestActivity, its TestUiState and the section list.
 */
package com.tornevo.core.activity;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.prinovex.TestUiState;
import com.tornevo.core.model.TestSectionModel;
import java.util.List;

public class TestActivityCallback {
    public SectionTabs activity;

    /** The section tabs of the test screen's navigation sheet: the chosen tab and the section list. */
    public static class SectionTabs {
        public int selectedTab;
        public TextView firstTabView;
        public TextView secondTabView;
        public List<TestSectionModel> sections;
        public TestActivity testActivity;
        public TestUiState uiState;
        public RecyclerView sectionRecycler;
    }
}
