/*
 * Shows the user's purchases either as two tabs, courses and test series, each a child fragment in
 * a ViewPager, or as a single list filled by a network request. onCreateView only inflates the
 * layout and creates the helpers; the choice between the two modes and the loading happen in
 * onResume, so they repeat every time the screen returns to the foreground. tabTitles is shared:
 * onResume fills it and the pager adapter reads it for the page count, the tab titles and which
 * fragment to create. openInvoice opens an invoice address in a separate activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MyPurchaseAdapter;
import app.callbacks.PurchaseListener;
import app.util.AppUtils;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.network.ApiClient;
import app.ui.binding.MainTabsBinding;
import app.util.UserSession;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

public class MyPurchasesFragment extends BaseFragment implements PurchaseListener {

    public MainTabsBinding binding;

    public UserSession userSession;

    public FragmentActivity activity;

    public MyPurchaseAdapter presenter;
    public CourseViewModel viewModel;

    public MyPurchasesPagerAdapter pagerAdapter;
    public ArrayList<String> tabTitles;

    /**
     * True only when the configuration has loaded and its SEPARATE_PURCHASES_IN_MY_PURCHASES value
     * is exactly "1"; it is read once at construction, so configuration that loads later does not
     * change this instance.
     */
    public boolean separatePurchases = AppConfig.INSTANCE.isConfigurationLoaded() && "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES());

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchases, container, false);

        activity = getActivity();
        userSession = new UserSession(requireContext());
        presenter = new MyPurchaseAdapter(this);
        // Scoped to the host activity, so other fragments of the same activity get the same
        // CourseViewModel instance.
        viewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);
        tabTitles = new ArrayList<>();

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();

        Logger2.debug("onResume");

        if (separatePurchases) {

            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.purchasesList.setVisibility(View.GONE);

            // Cleared first because onResume runs on every return to the screen; without it the
            // titles would repeat.
            tabTitles.clear();
            tabTitles.add("Courses");
            tabTitles.add("Test Series");

            // A new adapter is built on each resume, using the child fragment manager so the page
            // fragments are nested inside this one.
            pagerAdapter = new MyPurchasesPagerAdapter(getChildFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);

            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // With two tabs the limit is 1, which keeps the other tab alive; with one or no tabs
            // it falls back to 1.
            int limit = (pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
            binding.viewPager.setOffscreenPageLimit(limit);

            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // These two listeners keep tab and page selection in step in both directions.
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        } else {

            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.purchasesList.setVisibility(View.VISIBLE);

            if (AppUtils.isNetworkAvailable(requireContext())) {
                onNetworkError();
                // The request is keyed on the session's user id, and its response goes to
                // PurchaseResponseCallback, which is given this fragment.
                ApiClient.getInstance().getApiService().getAllPurchases(userSession.getUserId()).enqueue(new PurchaseResponseCallback(this));
            } else {
                // Offline: the no-internet layout replaces the list and a short toast asks the
                // user to check the connection.
                binding.noInternetLayout.setVisibility(View.VISIBLE);
                binding.purchasesList.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Passes the invoice url to ViewInvoiceActivity along with two flags, both set to true.
     */
    public final void openInvoice(String invoiceUrl) {
        Intent intent = new Intent(getActivity(), ViewInvoiceActivity.class);
        intent.putExtra("url", invoiceUrl);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        getActivity().startActivity(intent);
    }

    public final class MyPurchasesPagerAdapter extends FragmentStatePagerAdapter {

        public MyPurchasesPagerAdapter(FragmentManager fm) {
            // With this behaviour only the current page reaches the RESUMED state; other kept
            // pages stay STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        @NonNull
        public final Fragment getItem(int position) {
            // Pages are chosen by title, not by position: "Test Series" gives a
            // MyTestSeriesFragment and any other title a MyCourseFragment.
            String tabName = tabTitles.get(position);

            if (tabName.equals("Test Series"))
                return new MyTestSeriesFragment();

            return new MyCourseFragment();
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Nullable
        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

    }

}
