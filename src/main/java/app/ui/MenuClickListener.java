/*
 * Serves as one click listener for several home screen tiles; the index given at construction
 * decides what a click does. Indices 0 and 1 write NEW_COURSE_FILTER to the host fragment's
 * preferences and then open a course list with a title. Index 2 opens the testimonial screen.
 * Index 3 and every higher index open a link through AppUtils.openUrl. The host fragment supplies
 * the context, preferences and binding, and requireContext throws if the host is no longer
 * attached when a click arrives.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.lets.learn.ajay.sir.R;

import app.prinovex.AppConfig;
import app.text.StringUtils2;
import app.ui.binding.HomeFragmentBinding;
import app.util.AppUtils;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 have their own branch; any other value takes the default link branch.
     */
    public final int index;
    public final HomeFragment2 host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        // Written as the filter in case 1 when no secondary filter key is available.
        String str2 = "";
        switch (this.index) {
            case 0:
                HomeFragment2 homeFragment3 = this.host;

                // apply updates the in-memory preferences at once, so the activity started next
                // already sees the new filter.
                homeFragment3.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter()).apply();
                Intent intent2 = new Intent(homeFragment3.context, FolderCoursesActivity.class);

                HomeFragmentBinding fragmentHomeScreenBinding = homeFragment3.binding;
                // The title is the text shown in the host's title view, with its whitespace
                // collapsed.
                intent2.putExtra("title", AppUtils.collapseWhitespace(fragmentHomeScreenBinding.getTitleText().getText().toString()));
                homeFragment3.startActivity(intent2);
                return;

            case 1:
                HomeFragment2 host3 = this.host;
                // When this flag is false, the filter is not rewritten and any NEW_COURSE_FILTER
                // stored earlier stays in effect.
                if (StringUtils2.getBoolean("BottomMyCourseActivity", "Folder", false)) {
                    SharedPreferences prefs2 = host3.prefs;
                    SharedPreferences.Editor edit2 = prefs2.edit();
                    AppConfig appConfig = AppConfig.INSTANCE;
                    // The secondary tile key is used only when filtering is enabled and the key is
                    // non-empty; otherwise the fallback is stored.
                    edit2.putString("NEW_COURSE_FILTER",
                            appConfig.isFilterEnabled() && !AppUtils.isNullOrEmpty(appConfig.getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY())
                                    ? appConfig.getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY() : str2).apply();
                }

                // Unlike cases 0 and 2, this case takes its context from requireContext, which
                // throws IllegalStateException if the fragment is detached.
                Intent intent30 = new Intent(host3.requireContext(), BottomMyCourseActivity.class);
                intent30.putExtra("title", AppUtils.getStringRes(R.string.secondary_main_tile_title));
                host3.startActivity(intent30);
                return;

            case 2:
                HomeFragment2 homeFragment = this.host;
                Intent intent = new Intent(homeFragment.context, TestimonialActivity.class);
                homeFragment.startActivity(intent);
                return;

            case 3:
                Fragment fragment = this.host;
                try {
                    Context requireContext = fragment.requireContext();
                    PackageManager packageManager2 = fragment.requireContext().getPackageManager();
                    String str6 = "fb://facewebmodal/f?href=";
                    try {
                        // The link prefix depends on the installed version of this package.
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that case is caught just below.
                        if (packageManager2.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            str = str6;
                        } else {
                            str = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException e2) {
                        str = "";
                    }
                    AppUtils.openUrl(requireContext, str);
                    return;
                } catch (Exception e3) {
                    AppUtils.openUrl(fragment.requireContext(), "");
                    e3.printStackTrace();
                    return;
                }

            // Cases 4 to 6 and the default differ only in index; each opens a link with the host's
            // required context.
            case 4:
                Fragment fragment2 = this.host;
                AppUtils.openUrl(fragment2.requireContext(), "");
                return;

            case 5:
                Fragment fragment3 = this.host;
                AppUtils.openUrl(fragment3.requireContext(), "");
                return;

            case 6:
                Fragment fragment4 = this.host;
                AppUtils.openUrl(fragment4.requireContext(), "");
                return;

            default:
                Fragment fragment5 = this.host;
                AppUtils.openUrl(fragment5.requireContext(), "");
                return;
        }
    }

    /**
     * Keeps the index and the host fragment that every branch of onClick reads.
     */
    public MenuClickListener(HomeFragment2 homeFragment, int i) {
        this.index = i;
        this.host = homeFragment;
    }

}
