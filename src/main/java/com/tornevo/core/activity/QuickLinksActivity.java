/*
 * Lists the server's quick links, and a tapped link opens its picture full screen. The adapter is
 * created with this activity as its listener before the first fetch. Fetched links are then
 * appended both to the activity's own list and to the adapter's items, so the two grow in step.
 * Pull-to-refresh goes through the shared listener with code 10.
 */
package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import java.util.ArrayList;
import java.util.List;

public class QuickLinksActivity extends CustomAppCompatActivity implements app.adapter.QuickLinkAdapter.OnQuickLinkListener {
    public DashboardViewModel viewModel;
    /** The quick links shown; the list's adapter (a QuickLinkAdapter, read directly by refreshes) shows this list. */
    public final ArrayList<QuickLinkDataModel> links = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    /** Opens the quick link's picture full screen: a quick link is a title, a description and a picture. */
    public void openQuickLink(QuickLinkDataModel a0) {
        // The picture goes to FullImageViewActivity under the "image" extra.
        startActivity(new android.content.Intent(this, FullImageViewActivity.class).putExtra("image", a0.getImage()));
    }

    /** The server's quick links in a list; pulling it down fetches them again. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_quick_links);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(DashboardViewModel.class);
        // QuickLinkAdapter holds its own items list, apart from the links field, which is why
        // showQuickLinks fills both.
        adapter = new app.adapter.QuickLinkAdapter(this);
        RecyclerView list = findViewById(com.lets.learn.ajay.sir.R.id.quick_links_list);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) findViewById(com.lets.learn.ajay.sir.R.id.quick_links_refresh))
                .setOnRefreshListener(new app.input.CourseRefreshListener(this, 10));
        // The first fetch is made at once in onCreate, passing this activity and 0.
        viewModel.getQuickLinks(this, 0);
    }

    /** Appends the fetched quick links to the list. */
    public void showQuickLinks(List<QuickLinkDataModel> links) {
        // The list must not be null, because addAll would throw. Nothing is cleared first, so a
        // second delivery of 5 links after 5 gives 10 rows.
        this.links.addAll(links);
        if (adapter != null) {
            ((app.adapter.QuickLinkAdapter) adapter).items.addAll(links);
            adapter.notifyDataSetChanged();
        }
    }
}
