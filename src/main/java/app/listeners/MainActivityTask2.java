/*
 * Runs one of four deferred tasks on the main screen, chosen by type. 0 refreshes user details
 * when refer-and-earn is on or details are forced. 1 schedules one random marketing notification
 * from the loaded courses. 2 only checks that the activity is non-null, and any other value shows
 * the activity's popup dialog. Case 1 saves a notification only when none is pending, neither as a
 * stored list nor as the single RANDOM_NOTIFICATION preference entry.
 */
package app.listeners;

import app.util.AppUtils;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.RandomNotificationModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import java.util.Objects;

import app.prinovex.MarketingNotifier;

public final class MainActivityTask2 implements Runnable {
    public final int type;
    public final MainActivity activity;

    @Override
    public void run() {
        switch (type) {
            case 0:
                MainActivity mainActivity = this.activity;
                int i1 = MainActivity.STATIC_ID;
                ConfigurationModel configurationModel = mainActivity.dashboardViewModel.getConfigurationModel();
                // && binds tighter than ||, so forceUserDetails alone is enough. A null
                // configuration with forceUserDetails true still fetches, while enableReferEarn
                // "0" with forceUserDetails false does not.
                if (configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())
                        && configurationModel.getEnableReferEarn().equals("1") || mainActivity.forceUserDetails) {
                    mainActivity.dashboardViewModel.getUserDetails(null);
                }
                break;
            case 1:
                MainActivity activity1 = this.activity;
                int i = MainActivity.STATIC_ID;
                MarketingNotifier marketingNotifier = new MarketingNotifier(activity1);
                // Gson.fromJson returns null for a null string, so a missing RANDOM_NOTIFICATION
                // entry counts as no saved notification; all three conditions must hold before a
                // new one is picked.
                if (activity1.randomNotificationEnabled && AppUtils.isNullOrEmptyList(marketingNotifier.getNotifications()) && new Gson().fromJson(marketingNotifier.sharedPreferences.getString("RANDOM_NOTIFICATION", null), RandomNotificationModel.class) == null) {
                    // Folder-wise apps pick from the cached folder courses and others from the
                    // flat course list; an empty list in either case saves nothing.
                    if (AppUtils.isFolderWiseCourse(activity1.folderCourseSetting)) {
                        FolderCourseViewModel folderCoursesViewModel = new ViewModelProvider(activity1).get(FolderCourseViewModel.class);
                        if (!AppUtils.isNullOrEmptyList(folderCoursesViewModel.getCachedFolderCourses())) {
                            RandomNotificationModel randomNotificationModel = marketingNotifier.pickNotification(folderCoursesViewModel.getCachedFolderCourses());
                            long notifyAt = marketingNotifier.getNotifyTime(activity1.notificationDelay);
                            // A notification is saved only if one was picked and its computed time
                            // is still in the future; a time at or before now is dropped.
                            if (randomNotificationModel != null && System.currentTimeMillis() < notifyAt) {
                                randomNotificationModel.setNotifyWhen(notifyAt);
                                marketingNotifier.saveNotification(randomNotificationModel);
                                // This break leaves the switch directly, with the same outcome as
                                // reaching the break below.
                                break;
                            }

                        }
                    } else {

                        if (!AppUtils.isNullOrEmptyList(activity1.courseViewModel.getAllCourse())) {
                            RandomNotificationModel randomNotificationModel2 = marketingNotifier.pickNotification(activity1.courseViewModel.getAllCourse());
                            long notifyAt = marketingNotifier.getNotifyTime(activity1.notificationDelay);
                            if (randomNotificationModel2 != null && System.currentTimeMillis() < notifyAt) {
                                randomNotificationModel2.setNotifyWhen(notifyAt);
                                marketingNotifier.saveNotification(randomNotificationModel2);
                            }
                        }
                    }
                }
                break;
            case 2:
                MainActivity activity = this.activity;
                int i2 = MainActivity.STATIC_ID;
                Objects.requireNonNull(activity);
                break;
            default:
                this.activity.popupDialog.show();
                break;
        }

    }
    public MainActivityTask2(MainActivity mainActivity, int type1) {
        this.type = type1;
        this.activity = mainActivity;

    }
}
