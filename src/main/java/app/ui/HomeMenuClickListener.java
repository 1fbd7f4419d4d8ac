/*
 * Serves several dashboard menu items with one click listener: the index fixed at construction
 * picks which activity the owning DashboardFragment starts. Index 0 opens test series, 1 opens the
 * live-class screen with the title "Featured Videos", 2 opens subscription courses, 3 opens study
 * material with "isEBook" set to true, and any other value opens the course list titled with the
 * all-courses string and "filter" set to false.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

public final class HomeMenuClickListener implements View.OnClickListener {

    /**
     * Any value outside 0 to 3, negative ones included, reaches the default branch.
     */
    public final int index;
    /**
     * Provides the activity for each Intent and the startActivity call.
     */
    public final DashboardFragment owner;

    public HomeMenuClickListener(DashboardFragment dashboardFragment, int i) {
        this.index = i;
        this.owner = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                DashboardFragment dashboardFragment = this.owner;
                int i = DashboardFragment.DEFAULT_POSITION;
                // Throws NullPointerException at click time if the listener was built with a null
                // owner.
                Objects.requireNonNull(dashboardFragment);
                dashboardFragment.startActivity(new Intent(dashboardFragment.getActivity(), TestSeriesActivity.class));
                break;
            case 1:
                DashboardFragment dashboardFragment2 = this.owner;
                int i2 = DashboardFragment.DEFAULT_POSITION;
                Objects.requireNonNull(dashboardFragment2);
                Intent intent = new Intent(dashboardFragment2.getActivity(), NavigationLiveClassActivity.class);
                intent.putExtra("title", "Featured Videos");
                dashboardFragment2.startActivity(intent);
                break;
            case 2:
                DashboardFragment dashboardFragment3 = this.owner;
                int i3 = DashboardFragment.DEFAULT_POSITION;
                Objects.requireNonNull(dashboardFragment3);
                dashboardFragment3.startActivity(new Intent(dashboardFragment3.getActivity(), SubscriptionCoursesActivity.class));
                break;
            case 3:
                DashboardFragment dashboardFragment4 = this.owner;
                int i4 = DashboardFragment.DEFAULT_POSITION;
                Objects.requireNonNull(dashboardFragment4);
                Intent intent2 = new Intent(dashboardFragment4.getActivity(), StudyMaterialActivity.class);
                intent2.putExtra("isEBook", true);
                dashboardFragment4.startActivity(intent2);
                break;
            default:
                DashboardFragment dashboardFragment5 = this.owner;
                int i5 = DashboardFragment.DEFAULT_POSITION;
                Objects.requireNonNull(dashboardFragment5);
                Intent intent3 = new Intent(dashboardFragment5.getActivity(), CourseActivity.class);
                // Reads the title string through the owner's context field, so that field must be
                // non-null when the click arrives.
                intent3.putExtra("title", dashboardFragment5.context.getResources().getString(R.string.all_courses));
                intent3.putExtra("filter", false);
                dashboardFragment5.startActivity(intent3);
                break;
        }
    }
}
