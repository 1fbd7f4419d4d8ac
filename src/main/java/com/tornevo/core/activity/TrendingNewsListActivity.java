/*
 * Lists the market news already held by SensexDataViewModel, without fetching it again. onCreate
 * puts the first ten items into the adapter, and a scroll listener on the NestedScrollView handles
 * reaching the end. A tap opens the article in a news web view only when the device is online. The
 * share callbacks hand text to the AppUtils share helpers.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TrendingNewsAdapter;
import app.listeners.ScrollEndListener;
import app.util.AppUtils;
import binding.NavBinding;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import java.util.List;

/** All the market news the markets tab fetched, ten at first and more as the list is scrolled to its end. */
public class TrendingNewsListActivity extends CustomAppCompatActivity implements TrendingNewsAdapter.TrendingNewsListener {
    public static int DEFAULT_INDEX;
    public boolean isLoading;
    public List<TrendingNew> recyclerList;
    /** Views of the screen; secondView is the NestedScrollView that ScrollEndListener watches. */
    public NavBinding binding;
    /** True while a page appended by ScrollEndListener is pending. */
    public boolean is_endT;
    public TrendingNewsAdapter trendingNewsAdapter;
    public TrendingNewsAdapter getNewsAdapter() { return trendingNewsAdapter; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_news_list);
        NestedScrollView scroll = findViewById(R.id.trending_scroll);
        RecyclerView list = findViewById(R.id.trending_list);
        binding = new NavBinding((ViewGroup) scroll.getParent(), list, scroll, null, null, DEFAULT_INDEX);
        // The list is read from the view model, not fetched. It must be non-null, because its size
        // is read next.
        recyclerList = new ViewModelProvider(this).get(SensexDataViewModel.class).getTrendingNews();
        trendingNewsAdapter = new TrendingNewsAdapter(this, this);
        // Math.min keeps subList in range. With 4 news items the bound is 4, and with 25 it is 10.
        trendingNewsAdapter.items.addAll(recyclerList.subList(0, Math.min(10, recyclerList.size())));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(trendingNewsAdapter);
        // The listener sits on the scroll view's tree observer, which reports every scroll change
        // in that view tree. ScrollEndListener gets this activity and 0.
        scroll.getViewTreeObserver().addOnScrollChangedListener(new ScrollEndListener(this, 0));
    }

    @Override
    public void onNewsClick(TrendingNew news) {
        // An offline tap stops here with a toast, so no web view opens without a network.
        if (!AppUtils.isNetworkConnected(this)) {
            showToast("No Internet");
            return;
        }
        startActivity(new Intent(this, NewsWebViewActivity.class).putExtra("url", news.getLink()).putExtra("title", news.getTitle()));
    }

    @Override
    public void onShareClick(TrendingNew news) {
        // The shared text puts the title and the link on two lines.
        AppUtils.shareAppLogo(this, "Market news: " + news.getTitle() + "\nDetails here: " + news.getLink());
    }

    @Override
    public void showLink(String link) {
        AppUtils.shareText(this, link);
    }

    @Override
    public void showDynamicLink(DynamicLinkModel link) {
        // A dynamic link shares only its title as plain text.
        AppUtils.shareText(this, link.getTitle());
    }
}
