package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.prinovex.AppConfig;
import app.prinovex.SlugListTypeToken;
import app.util.AppUtils;
import app.util.UserSession;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.TileType;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.gson.Gson;

import app.collections.CollectionUtils;
import app.logging.Logger;
import notification.NotificationModel;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SplashActivity activity = this.activity;
                Objects.requireNonNull(activity);
                Logger.log("run: a");
                if (activity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                    builder.setMinimumFetchIntervalInSeconds(3600 * 1);
                    firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings(builder));
                    firebaseRemoteConfig.fetchAndActivate().addOnSuccessListener(new TokenSuccessListener(activity,firebaseRemoteConfig, 3)).addOnFailureListener(new RemoteConfigFailureListener(activity, 2));
                } else {
                    activity.proceedWithoutRemoteConfig();
                }
                if (!activity.loginManager.isNewUser()) {
                    Logger.log("run: b");
                    if (activity.getIntent() != null && activity.getIntent().hasExtra("itemid")) {
                        Logger.log("run: g");
                        NotificationModel notificationModel = new NotificationModel();
                        if (activity.getIntent().hasExtra("notification_id")) {
                            notificationModel.id = activity.getIntent().getIntExtra("notification_id", -1);
                        }
                        if (activity.getIntent().hasExtra("title")) {
                            notificationModel.title = activity.formatNotificationText(activity.getIntent().getStringExtra("title"));
                        }
                        if (activity.getIntent().hasExtra("body")) {
                            notificationModel.body = activity.formatNotificationText(activity.getIntent().getStringExtra("body"));
                        }
                        if (activity.getIntent().hasExtra("textmsg")) {
                            notificationModel.body = activity.getIntent().getStringExtra("textmsg");
                        }
                        if (activity.getIntent().hasExtra("itemtype")) {
                            notificationModel.itemType = activity.getIntent().getStringExtra("itemtype");
                        }
                        if (activity.getIntent().hasExtra("itemid")) {
                            notificationModel.itemId = activity.getIntent().getStringExtra("itemid");
                        }
                        if (activity.getIntent().hasExtra("url")) {
                            notificationModel.url = activity.getIntent().getStringExtra("url");
                        }
                        if (activity.getIntent().hasExtra("image")) {
                            notificationModel.image = activity.getIntent().getStringExtra("image");
                        }
                        if (activity.getIntent().hasExtra("tile_type")) {
                            notificationModel.tileType = activity.getIntent().getStringExtra("tile_type");
                        }
                        if (activity.getIntent().hasExtra("notification_title")) {
                            if (AppUtils.isNullOrEmpty(activity.getIntent().getStringExtra("notification_title"))) {
                                notificationModel.notificationTitle = notificationModel.itemType.equals("0") ? notificationModel.title : "Example Academy";
                            } else {
                                notificationModel.notificationTitle = activity.formatNotificationText(activity.getIntent().getStringExtra("notification_title"));
                            }
                        }
                        if (activity.getIntent().hasExtra("ongoing")) {
                            notificationModel.ongoing = Objects.equals(activity.getIntent().getStringExtra("ongoing"), "1");
                        }
                        if (activity.getIntent().hasExtra("show_buy")) {
                            notificationModel.showBuy = Objects.equals(activity.getIntent().getStringExtra("show_buy"), "1");
                        }
                        if (activity.getIntent().hasExtra("phone_number")) {
                            notificationModel.phoneNumber = activity.getIntent().getStringExtra("phone_number");
                        }
                        if (activity.getIntent().hasExtra("topic_url")) {
                            notificationModel.topicUrl = activity.getIntent().getStringExtra("topic_url");
                        }
                        if (activity.getIntent().hasExtra("dismiss_after")) {
                            notificationModel.dismissAfter = Long.parseLong(activity.getIntent().getStringExtra("dismiss_after")) * 1000;
                        }
                        if (AppUtils.isNullOrEmpty(notificationModel.topicUrl) || AppUtils.countCharacter(notificationModel.topicUrl, '/') != 2) {
                            activity.notificationViewModel.addNotifications(notificationModel);
                        } else {
                            // Topic notifications are only kept when the user follows that slug
                            String str = notificationModel.topicUrl.split("/")[2];
                            SharedPreferences allPrefs = AppUtils.getAppPreferences(activity);
                            Intrinsics.checkNotNullExpressionValue(allPrefs, "getAppPreferences(...)");
                            UserSession.getInstance();
                            Type type = new SlugListTypeToken().getType();
                            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                            List list = (List) new Gson().fromJson(allPrefs.getString("FIREBASE_SLUGS", null), type);
                            if (AppUtils.isNullOrEmptyList(list)) {
                                list = new ArrayList<>();
                            }
                            Intrinsics.checkNotNull(list);
                            if (CollectionUtils.toSet(list).contains(str)) {
                                activity.notificationViewModel.addNotifications(notificationModel);
                            }
                        }
                        Intent intent;
                        switch (Integer.parseInt(notificationModel.itemType)) {
                            case 1:
                                intent = new Intent(activity, SliderCourseActivity.class);
                                intent.putExtra("type", notificationModel.itemType);
                                intent.putExtra("id", notificationModel.itemId);
                                intent.putExtra("url", notificationModel.url);
                                intent.putExtra("is_notification", true);
                                break;
                            case 2:
                                intent = new Intent(activity, SliderTestSeriesActivity.class);
                                intent.putExtra("type", notificationModel.itemType);
                                intent.putExtra("id", notificationModel.itemId);
                                intent.putExtra("is_notification", true);
                                break;
                            case 3:
                                intent = new Intent(activity, YoutubePlayer2Activity.class);
                                intent.putExtra("title", notificationModel.title);
                                intent.putExtra("url", notificationModel.url);
                                intent.putExtra("is_notification", true);
                                break;
                            case 4:
                                intent = new Intent(activity, WebViewActivity.class);
                                intent.putExtra("url", notificationModel.url);
                                intent.putExtra("is_notification", true);
                                break;
                            case 7:
                                intent = AppConfig.isFolderCourseExploreEnabled() ? new Intent(activity.context, FolderCourseExploreActivity.class) : new Intent(activity.context, FolderNewCourseDetailActivity.class);
                                intent.putExtra("type", notificationModel.itemType);
                                intent.putExtra("id", notificationModel.itemId);
                                intent.putExtra("is_notification", true);
                                break;
                            case 8:
                                intent = TileType.INSTANCE.getTileActivity(activity, notificationModel.tileType);
                                break;
                            case 10:
                                intent = new Intent(activity, TimeTableVideoActivity.class);
                                intent.putExtra("is_notification", true);
                                break;
                            case 12:
                                intent = new Intent(activity, PDFNotesDynamicActivity.class);
                                intent.putExtra("is_notification", true);
                                break;
                            case 15:
                                intent = new Intent(activity, AdminUserChatActivity.class);
                                intent.putExtra("is_notification", true);
                                break;
                            default:
                                intent = new Intent(activity, MainActivity.class);
                                break;
                        }
                        activity.startActivity(intent);
                    } else {
                        Logger.log("run: c");
                        Logger.log("run: e");
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        Logger.log("run: f");
                    }
                    if (activity.sharedPreferences.getString("USER_END_SESSION", null) == null || activity.sharedPreferences.getString("USER_START_SESSION", null) == null) {
                        Logger.log("run: i");
                        activity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger.log("run: No End Session. Starting new session at %s", System.currentTimeMillis());
                    } else {
                        Logger.log("run: h");
                        long parseLong = Long.parseLong(activity.sharedPreferences.getString("USER_END_SESSION", "0"));
                        long parseLong2 = Long.parseLong(activity.sharedPreferences.getString("USER_START_SESSION", "0"));
                        TimeUnit.MILLISECONDS.toSeconds(parseLong - parseLong2);
                        activity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger.log("run: Starting new session for existing user at %s", System.currentTimeMillis());
                    }
                } else {
                    Logger.log("run: j");
                    activity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    Logger.log("run: New User Session Starting at %s", System.currentTimeMillis());
                    Logger.log("run: n");
                    Logger.log("run: o");
                    Logger.log("run: q");
                    Intent intent = new Intent(activity, SignInActivity.class);
                    Logger.log("run: r");
                    activity.startActivity(intent);
                }
                activity.finish();
                return;
            case 1:
                SplashActivity activity2 = this.activity;
                Objects.requireNonNull(activity2);
                Toast.makeText(activity2, "Application Will Not Work On Emulator", Toast.LENGTH_SHORT).show();
                activity2.exitApp(activity2.context);
                return;
            default:
                SplashActivity activity3 = this.activity;
                Objects.requireNonNull(activity3);
                Toast.makeText(activity3, "Application Will Not Work On Rooted Device", Toast.LENGTH_SHORT).show();
                activity3.exitApp(activity3);
        }
    }

    public SplashRunnable(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
