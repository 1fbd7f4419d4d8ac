package app.ui

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.tornevo.core.activity.BottomMyCourseActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.lets.learn.ajay.sir.R
import app.prinovex.AppConfig
import app.util.AppUtils

/**
 * Single OnClickListener shared by the home screen's action buttons. The
 * [selector] picks the click branch: 0 switches the language between "en"
 * and "hi" and restarts the activity, 1 opens the folder courses, 2 opens
 * the user's courses, 3 forwards the click to the extra-state view, and the
 * remaining keys hand off to the [AppUtils] open/contact helpers.
 *
 * Each branch reads/writes the live [HomeFragment2] instance, so the
 * listener holds [owner].
 */
class ActionClickListener(val owner: HomeFragment2, val selector: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                // The language is read once per comparison. Only "en" and "hi" toggle; any other
                // value leaves the setting unchanged but still restarts.
                if ("en" == owner.settingViewModel.getLanguage()) {
                    owner.settingViewModel.setLanguage("hi")
                } else if ("hi" == owner.settingViewModel.getLanguage()) {
                    owner.settingViewModel.setLanguage("en")
                }
                // The intent is captured before finish() so the same launch intent can restart the
                // activity and apply the new language.
                val intent: Intent = (owner.context as Activity).intent
                owner.requireActivity().finish()
                owner.requireActivity().startActivity(intent)
            }

            1 -> {
                // The filter is written with apply() before the activity starts, so
                // FolderCoursesActivity reads the default filter from prefs.
                owner.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getDefaultCourseFilter()).apply()
                val allCoursesIntent = Intent(owner.context, FolderCoursesActivity::class.java)
                // The title passed on is the subtitle text with its whitespace collapsed.
                allCoursesIntent.putExtra("title", AppUtils.collapseWhitespace(owner.binding.subtitleText.text.toString()))
                owner.startActivity(allCoursesIntent)
            }

            2 -> {
                // This compares two fixed strings, so the result is the same on every click.
                // "BottomMyCourseActivity" has no "Folder" in it, so the filter write below does
                // not run.
                if ("BottomMyCourseActivity".contains("Folder", ignoreCase = false)) {
                    val edit: SharedPreferences.Editor = owner.prefs.edit()
                    edit.putString(
                        "NEW_COURSE_FILTER",
                        (if (AppConfig.isMainTileFilterEnabled() && !AppUtils.isNullOrEmpty(AppConfig.getConfig().getFilterKey().getMAIN_TILE_FILTER_KEY())) AppConfig.getConfig()
                            .getFilterKey().getMAIN_TILE_FILTER_KEY() else "")
                    )
                    edit.apply()
                }
                val myCoursesIntent = Intent(owner.requireContext(), BottomMyCourseActivity::class.java)
                myCoursesIntent.putExtra("title", AppUtils.getString(R.string.main_tile_title))
                owner.startActivity(myCoursesIntent)
            }

            // The click is forwarded so extraState's own listener handles it, rather than
            // duplicating its logic here.
            3 -> owner.binding.extraState.root.callOnClick()
            4 -> {
                AppUtils.openUrl(owner.requireContext(), "")
            }

            5 -> AppUtils.openTelegram("", owner.requireContext())
            6 -> AppUtils.openEmail(owner.requireContext())
            7 -> AppUtils.openUrl(owner.requireContext(), "")
            else -> AppUtils.dialPhone(owner.activity, owner.dashboardViewModel.getSocialLinks())
        }
    }

}
