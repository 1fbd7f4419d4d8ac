/*
 * Inflates the menu layout and gives each of its five entries a HomeMenuClickListener that carries
 * the entry's position in MENU_IDS, so a screen is chosen by index, not by view id.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lets.learn.ajay.sir.R;

/**
 * The dashboard menu: test series, featured videos, subscriptions, e-books and all courses; each
 * entry opens its screen through {@link HomeMenuClickListener} (index 0 to 4 in that order).
 */
public class DashboardFragment extends BaseFragment {

    /**
     * Order matters: moving an id here changes which screen its entry opens.
     */
    private static final int[] MENU_IDS = {
            R.id.dashboard_test_series, R.id.dashboard_featured_videos, R.id.dashboard_subscriptions,
            R.id.dashboard_ebooks, R.id.dashboard_all_courses};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        for (int i = 0; i < MENU_IDS.length; i++) {
            view.findViewById(MENU_IDS[i]).setOnClickListener(new HomeMenuClickListener(this, i));
        }
        return view;
    }
}
