package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import java.util.ArrayList;
import java.util.List;

public class QuickLinksActivity extends CustomAppCompatActivity {
    public DashboardViewModel viewModel;
    /** The quick links shown; the list's adapter (a QuickLinkAdapter, read directly by refreshes) shows this list. */
    public final ArrayList<QuickLinkDataModel> links = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    public void openQuickLink(QuickLinkDataModel a0) { }

    /** Appends the fetched quick links to the list. */
    public void showQuickLinks(List<QuickLinkDataModel> links) {
        this.links.addAll(links);
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
