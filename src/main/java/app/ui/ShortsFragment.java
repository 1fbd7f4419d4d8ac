/*
 * Shows shorts in a ViewPager2 that ShortsViewModel fills in batches. onCreateView builds the
 * binding around the pager and an empty-state view. onViewCreated makes sure the application holds
 * one FileCache, attaches the adapter, registers a page callback that asks for the next batch near
 * the end, and requests the first batch from offset 0. showShorts answers each request: the first
 * batch fills the pager or shows the empty state, and later batches are appended. onDestroy
 * unregisters the page callback.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.ShortsAdapter;
import app.cache.FileCache;
import app.callbacks.ShortsView;
import app.ui.binding.PricingPlansBinding;
import app.util.AppUtils;
import app.ui.binding.EmptyStateBinding;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class ShortsFragment extends BaseFragment implements ShortsView {
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * The FileCache kept on the Appx application, shared with any other code that reads that
     * field.
     */
    public FileCache fileCache;
    public ShortsViewModel shortsViewModel;
    public ShortsAdapter shortsAdapter;
    public PricingPlansBinding binding;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        Context context = requireContext();
        Appx application = (Appx) context.getApplicationContext();
        FileCache cache = application.fileCache;
        // create the shared cache on first use
        if (cache == null) {
            cache = new FileCache(application);
            // Storing it on the application lets later fragments reuse this instance instead of
            // building another.
            application.fileCache = cache;
        }
        fileCache = cache;
        shortsAdapter = new ShortsAdapter(this);
        binding.pager.setAdapter(shortsAdapter);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Loading starts one page before the end. When position equals getItemCount() - 2, the next
                // fetch is requested from getItemCount() (the first short not yet held), so the next batch
                // arrives before the last page is reached.
                if (position == shortsAdapter.getItemCount() - 2) {
                    // With 10 shorts loaded, selecting position 8 asks for shorts starting at
                    // offset 10.
                    shortsViewModel.getShorts(shortsAdapter.getItemCount(), ShortsFragment.this);
                }
            }
        };
        binding.pager.registerOnPageChangeCallback(this.pageChangeCallback);
        // The first batch starts at offset 0, and its answer comes back through showShorts.
        shortsViewModel.getShorts(0, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewPager2 pager = this.binding.pager;
        // unregister the page callback from the pager's callback list
        pager.unregisterOnPageChangeCallback(this.pageChangeCallback);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the root must be a LinearLayout for the binding below.
        View v = inflater.inflate(R.layout.fragment_shorts, null, false);

        int id = R.id.no_data;
        View noDataView = ViewBindings.findChildViewById(v, id);
        if (noDataView != null) {
            // The empty-state view gets its own binding so its message text can be set.
            EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(v, id);
            if (pager != null) {
                PricingPlansBinding shortsBinding = new PricingPlansBinding((LinearLayout) v, noData, pager, 12);
                this.binding = shortsBinding;
                LinearLayout root = (LinearLayout) shortsBinding.getRoot();
                return root;
            }
        }

        // The message names the first required view that was not found.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void showShorts(@Nullable List<ShortsDataModel> shorts) {
        // The adapter count decides the case: on the first batch a non-empty list shows the pager
        // and fills it, while a null or empty list hides the pager and shows "No Shorts"; once
        // items are held, only non-empty batches are appended, and an empty one leaves the feed as
        // it is.
        if (shortsAdapter.getItemCount() == 0) {
            if (!AppUtils.isNullOrEmptyList(shorts)) {
                binding.pager.setVisibility(View.VISIBLE);
                EmptyStateBinding noData = (EmptyStateBinding) binding.noData;
                noData.getRoot().setVisibility(View.GONE);
                shortsAdapter.shorts.clear();
                shortsAdapter.shorts.addAll(shorts);
                // notifyDataSetChanged rebinds every page rather than only the new ones.
                shortsAdapter.notifyDataSetChanged();
            } else {
                binding.pager.setVisibility(View.GONE);
                EmptyStateBinding noData = (EmptyStateBinding) binding.noData;
                noData.getRoot().setVisibility(View.VISIBLE);
                TextView messageText = noData.messageText;
                messageText.setText("No Shorts");
            }
        } else if (!AppUtils.isNullOrEmptyList(shorts)) {
            shortsAdapter.shorts.addAll(shorts);
            shortsAdapter.notifyDataSetChanged();
        }
    }
}
