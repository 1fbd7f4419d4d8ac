/*
 * Gives TestActivity a loading and retry surface. onViewCreated shows the loading text with the
 * error hidden, and wires two retry paths, pull to refresh and a tap on the error text, into
 * ClickHandler and LayoutClickListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.LayoutClickListener;
import com.tornevo.core.activity.TestActivity;
import com.lets.learn.ajay.sir.R;

/**
 * The loading face of a test inside TestActivity: "loading" while the activity fetches the test's
 * sections, and a retry (pull to refresh or the error text) when that fetch cannot start offline.
 */
public class TestHostFragment extends BaseFragment {

    /** Read by the retry handler; no state of its own. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * This is set in onViewCreated by casting the host, so hosting this fragment anywhere but
     * TestActivity throws ClassCastException there.
     */
    public TestActivity activity;

    public Views binding;

    /** The views of fragment_test_host. */
    public static final class Views {
        public final View root;
        public final View swipeRefreshLayout;
        public final View errorText;
        public final View loadingText;
        public final View contentLayout;

        /**
         * Each view is looked up once from the inflated root; the fields stay typed as View and
         * are cast where they are used.
         */
        Views(View root) {
            this.root = root;
            swipeRefreshLayout = root.findViewById(R.id.test_host_swipe_refresh);
            errorText = root.findViewById(R.id.test_host_error_text);
            loadingText = root.findViewById(R.id.test_host_loading_text);
            contentLayout = root.findViewById(R.id.test_host_content);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created before the view is returned, so onViewCreated can use its fields.
        binding = new Views(inflater.inflate(R.layout.fragment_test_host, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (TestActivity) requireActivity();
        // Pull to refresh retries through ClickHandler kind 27 (online check first); a tap on the
        // error text refetches at once (LayoutClickListener kind 25).
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(
                () -> new app.adapter.ClickHandler(this, 27).onClick(binding.swipeRefreshLayout));
        ((TextView) binding.errorText).setOnClickListener(new LayoutClickListener(this, 25));
        ((TextView) binding.loadingText).setVisibility(View.VISIBLE);
        ((TextView) binding.errorText).setVisibility(View.GONE);
        ((ConstraintLayout) binding.contentLayout).setVisibility(View.VISIBLE);
    }
}
