package com.tornevo.core.activity;

import app.adapter.TrendingNewsAdapter;
import binding.NavBinding;
import com.tornevo.core.model.TrendingNew;
import java.util.List;

public class TrendingNewsListActivity extends CustomAppCompatActivity {
    public static int DEFAULT_INDEX;
    public boolean isLoading;
    public List<TrendingNew> recyclerList;
    /** Views of the screen; secondView is the NestedScrollView that ScrollEndListener watches. */
    public NavBinding binding;
    /** True while a page appended by ScrollEndListener is pending. */
    public boolean is_endT;
    public TrendingNewsAdapter trendingNewsAdapter;
    public TrendingNewsAdapter getNewsAdapter() { return trendingNewsAdapter; }
}
