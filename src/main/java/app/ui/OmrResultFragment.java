/*
 * Shows the OMR test attempts held in the attempts field, starting with at most ten rows and
 * asking for more when the user scrolls to the bottom. onCreateView builds the view binding and
 * throws when a required child view is missing. onViewCreated shows either the first rows or an
 * empty-state message. At the bottom it adds a loading footer, sets isLoadingMore and posts a
 * delayed DeferredActionRunnable.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OmrAttemptAdapter;
import app.ui.binding.RecyclerBinding;
import app.util.AppUtils;

import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.EmptyStateBinding;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class OmrResultFragment extends BaseFragment {

    public RecyclerBinding binding;
    public static final int INITIAL_OFFSET = 0;
    public OmrAttemptAdapter adapter;
    public List<TestOmrResultAttemptModel> attempts;
    public boolean isLoadingMore;

    public OmrResultFragment() {
        // attempts starts as an empty list, so a fragment whose list is left unfilled shows the
        // empty state.
        this.attempts = new ArrayList<>();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_omr_result_layout, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.attempt_recycler;
        RecyclerView attemptRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.attempt_recycler);
        if (attemptRecycler != null) {
            // missingId moves to each next id just before that lookup, so the exception names the
            // first view not found; if attempt_recycler exists but no_data does not, the message
            // names no_data.
            missingId = R.id.no_data;
            View noDataView = ViewFinder.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
                binding = new RecyclerBinding((LinearLayout) view, attemptRecycler, noDataBinding, 2);
                return binding.getRootLayout();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!AppUtils.isNullOrEmptyList(this.attempts)) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataBinding.getRoot().setVisibility(View.GONE);

            adapter = new OmrAttemptAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);

            adapter.items.clear();

            // At most the first ten attempts are shown at first: with 25 attempts subList(0, 10)
            // gives items 0 to 9, and with 7 all seven are added.
            if (attempts.size() > 10) {
                adapter.addItems(attempts.subList(INITIAL_OFFSET, 10));
            } else if (attempts.size() > 10) {
                adapter.addItems(attempts.subList(INITIAL_OFFSET, 10));
            } else {
                adapter.addItems(attempts);
            }

            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView r, int dx, int dy) {
                    // canScrollVertically(1) is false once the list is at its bottom, and dy != 0
                    // ignores onScrolled calls made without real movement, such as after a layout
                    // pass.
                    if (!r.canScrollVertically(1) && dy != 0) {
                        if (!isLoadingMore) {
                            // More rows remain only while the adapter holds fewer rows than
                            // attempts; with 10 of 25 shown, the footer goes in at index 10.
                            if (adapter.getItemCount() != attempts.size()) {
                                // a null item stands for the loading footer
                                adapter.items.add(null);
                                adapter.notifyItemInserted(adapter.getItemCount() - 1);

                                // With the flag set, later scroll events add no second footer
                                // while this one is pending.
                                isLoadingMore = true;
                                int delayMillis = 1000;
                                // The runnable runs on the main thread after 1000 ms and is given
                                // this fragment and 1.
                                new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(OmrResultFragment.this, 1), delayMillis);
                            }
                        }
                    }
                }
            });
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
            binding.noDataBinding.messageText.setText("Empty!");
        }
    }
}
