/*
 * Shows a list of blog posts with pull-to-refresh and an empty state. onCreateView inflates the
 * layout, checks that four required views exist and keeps them in a LayoutBinding. onViewCreated
 * asks a fragment-scoped CurrentAffairsViewModel for new blogs, passing this fragment as the
 * callback. The list comes back through showBlogs, which shows either the RecyclerView or the
 * empty state. A tap reported by the adapter through onBlogShare opens the post's URL in
 * WebViewActivity. The binding must be set in onCreateView before onViewCreated or showBlogs runs,
 * because both read its views without checks.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BlogsAdapter;
import app.ui.binding.LayoutBinding;
import app.callbacks.BlogView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.EmptyStateBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

/**
 * The view model delivers results through BlogView (showBlogs), and BlogsAdapter reports taps
 * through BlogShareListener.
 */
public final class NewBlogFragment extends BaseFragment implements BlogView, BlogsAdapter.BlogShareListener {

    /**
     * Read only in onViewCreated; if it is null or empty, the header shows "Blogs".
     */
    public String title;
    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView, and its slots are cast by position: firstView is the RecyclerView,
     * secondView the header TextView, thirdView the EmptyStateBinding and fourthView the
     * SwipeRefreshLayout.
     */
    public LayoutBinding binding;
    public CurrentAffairsViewModel currentAffairsViewModel;
    public BlogsAdapter adapter;

    public static final class Companion {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // ViewModelProvider(this) returns the same instance for as long as this fragment's
        // ViewModelStore lives.
        currentAffairsViewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        // The answer arrives through showBlogs on this fragment.
        currentAffairsViewModel.getNewBlogs(this);
        if (!AppUtils.isNullOrEmpty(title)) {
            ((TextView) binding.secondView).setText(title);
        } else {
            ((TextView) binding.secondView).setText("Blogs");
        }
        ((SwipeRefreshLayout) binding.fourthView).setOnRefreshListener(new BlogRefreshListener(this, 2));
    }

    @Override
    public final void onBlogShare(NewBlogsDataModel newBlogsDataModel) {
        // Uses the context field inherited from BaseFragment, and "goBack" is passed as true.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", newBlogsDataModel.getContentUrl());
        intent.putExtra("goBack", true);
        startActivity(intent);
    }

    /**
     * The spinner is stopped first, so it ends in both the list branch and the empty branch.
     */
    @Override
    public final void showBlogs(List<NewBlogsDataModel> blogs) {
        ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);
        // A null list and an empty list both go to the empty state with the text "No Blogs".
        if (!AppUtils.isNullOrEmptyList(blogs)) {
            ((EmptyStateBinding) binding.thirdView).getRoot().setVisibility(View.GONE);
            ((RecyclerView) binding.firstView).setVisibility(View.VISIBLE);
            // Each call builds a new adapter and layout manager, so every result replaces the
            // previous adapter instead of updating it.
            adapter = new BlogsAdapter(this);
            ((RecyclerView) binding.firstView).setLayoutManager(new LinearLayoutManager(context));
            RecyclerView recyclerView = (RecyclerView) binding.firstView;
            BlogsAdapter blogsAdapter = adapter;
            if (blogsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(blogsAdapter);
            BlogsAdapter blogsAdapter2 = adapter;
            if (blogsAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The list is given to the adapter's differ only after the adapter is attached to the
            // RecyclerView.
            blogsAdapter2.differ.submitList(blogs);
        } else {
            ((RecyclerView) binding.firstView).setVisibility(View.GONE);
            ((EmptyStateBinding) binding.thirdView).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.thirdView).messageView).setText("No Blogs");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with a null parent means the root's XML layout_ attributes are not applied.
        View inflate = inflater.inflate(R.layout.fragment_new_blog, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first view
        // that is missing.
        int i = R.id.daily_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, i);
        if (recyclerView != null) {
            i = R.id.header;
            TextView textView = (TextView) ViewFinder.find(inflate, i);
            if (textView != null) {
                i = R.id.no_data;
                View find = ViewFinder.find(inflate, i);
                if (find != null) {
                    EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(find);
                    i = R.id.refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(inflate, i);
                    if (swipeRefreshLayout != null) {
                        this.binding = new LayoutBinding((LinearLayout) inflate, recyclerView, textView, emptyStateBinding, swipeRefreshLayout, 11);
                        LinearLayout linearRoot = (LinearLayout) binding.getLinearRoot();
                        Intrinsics.checkNotNullExpressionValue(linearRoot, "getRoot(...)");
                        return linearRoot;
                    }
                }
            }
        }
        // Reached only when a lookup returns null; for example, if the header is missing, i is
        // R.id.header and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
