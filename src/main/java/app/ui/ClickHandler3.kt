/*
 * Routes clicks from a FinanceMainHomeFragment's views to actions chosen by kind. The actions are
 * switching language and restarting the activity, saving a course filter before opening the course
 * screen, forwarding a click, opening search, and handing off to AppUtils for links, email or the
 * dialer. Each branch reads the fragment at click time, so it must still be attached for
 * requireContext and requireActivity to succeed.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.util.AppUtils
import com.tornevo.core.activity.BottomMyCourseActivity
import com.tornevo.core.activity.SearchSharesActivity
import com.tornevo.core.fragment.FinanceMainHomeFragment

class ClickHandler3(val fragment: FinanceMainHomeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val homeFragment = fragment
                // Toggles between English and Hindi, then restarts the activity
                if ("en" == homeFragment.settingViewModel.getLanguage()) {
                    homeFragment.settingViewModel.setLanguage("hi")
                } else if ("hi" == homeFragment.settingViewModel.getLanguage()) {
                    homeFragment.settingViewModel.setLanguage("en")
                }
                // The intent is taken before finish so the relaunch reuses it. A language that is
                // neither en nor hi changes nothing, but the activity still restarts.
                // fragmentContext must be an Activity or the cast throws.
                val intent: Intent = (homeFragment.fragmentContext as Activity).getIntent()
                homeFragment.requireActivity().finish()
                homeFragment.requireActivity().startActivity(intent)
            }
            1 -> {
                val homeFragment = fragment
                homeFragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", homeFragment.folderFilterThree).apply()
                homeFragment.startActivity(Intent(homeFragment.requireContext(), BottomMyCourseActivity::class.java))
            }
            2 -> {
                val homeFragment = fragment
                // Delegates to whatever click listener the follow-us view's root already has.
                homeFragment.binding.followUsView.root.callOnClick()
            }
            3 -> {
                val homeFragment = fragment
                homeFragment.startActivity(Intent(homeFragment.activity, SearchSharesActivity::class.java))
            }
            4 -> AppUtils.openUrl(fragment.requireContext(), "")
            5 -> AppUtils.openTelegram("", fragment.requireContext())
            6 -> AppUtils.openEmail(fragment.requireContext())
            7 -> AppUtils.openUrl(fragment.requireContext(), "")
            else -> {
                val homeFragment = fragment
                // Any kind other than 0 to 7 dials using the config's social links.
                AppUtils.dialPhone(homeFragment.getActivity(), homeFragment.appConfig.socialLinks)
            }
        }
    }
}
