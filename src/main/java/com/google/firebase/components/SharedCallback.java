/*
 * One class acts as the listener for many unrelated screens: component factory, activity result,
 * chat image loader, pull-to-refresh, bottom navigation, and PDF load-complete and error
 * callbacks. Each method casts target to the concrete screen or registrar it expects, then works
 * directly on that object's fields, bindings and view models, so the callback keeps no state of
 * its own beyond its two final values. The methods that switch on action use it to pick both the
 * target type and the work; navigation, image loading and PDF errors ignore action entirely. An
 * instance is therefore valid only when it is registered for the callback its action belongs to,
 * with a target of the matching type.
 */
package com.google.firebase.components;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestPassViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import app.listeners.PaymentFlowActivity;

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter4;
import app.adapter.FeedAdapter;

import app.ui.binding.FormBinding2;
import app.ui.binding.PdfOverlayBinding;
import app.ui.binding.PdfBinding;

import app.os.BundleUtils;

import app.ui.RecordedUpcomingFragment;
import app.ui.ClassNotesFragment;
import app.ui.BaseFragment;
import app.ui.CourseTestSeriesFragment;
import app.ui.CurrentAffairsPdfFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.DanceClassesFragment;
import app.ui.FeedFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.FreeCoursesFragment;
import app.ui.FreePaidCourseFragment;
import app.ui.FreeTestSeriesFragment;
import app.ui.GeneralFragment;
import app.ui.HelpFragment;
import app.ui.JobsCategoryFragment;
import app.ui.LiveUpcomingCourseFragment;
import app.ui.MockTestPdfFragment;
import app.ui.MyPurchasesFragment;
import app.ui.NotificationFragment;
import app.ui.ShortsFragment;
import app.ui.SpecialClassFragment;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.TestSeriesFragment4;
import app.ui.TimeTableVideoFragment;
import app.ui.WebViewFragment;

import app.util.AppUtils;

import app.prinovex.AppConfig;

import app.state.ScreenshotState;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import timber.log.Timber;

// Shared callback: field action selects the behaviour, field target holds the owning screen or registrar.
public final class SharedCallback implements ComponentFactory, ActivityResultCallback, ImageLoader, SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener, OnLoadCompleteListener, OnErrorListener {
    /**
     * Selects which branch each multi-purpose callback runs; the same instance is never reused for
     * another action, so a value must match the type stored in target.
     */
    public final int action;
    /**
     * Owning screen or registrar; each branch casts it to one concrete type, so a mismatched pair
     * of target and action fails with a ClassCastException at callback time.
     */
    public final Object target;

    /**
     * Bottom navigation handler; always casts target to MainActivity, regardless of action.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The if/else chain ends at the profile check, but the later independent ifs can still set
        // this to true, so an id matched only below is reported as handled.
        boolean handled;
        // The cast comes before any id check, so a listener built with another target throws on
        // every tap, even for ids nothing here handles.
        MainActivity mainActivity = (MainActivity) this.target;
        // Home, my courses, downloads, zone and subscriptions delegate to MainActivity helpers;
        // the rest build the fragment swap inline.
        if(menuItem.getItemId() == R.id.navigation_home) {
            // The home swap lives in MainActivity.openBottomNavHome, which receives the tapped
            // item; here the tap is only reported as handled.
            mainActivity.openBottomNavHome(menuItem);
            handled = true;
        } else if(menuItem.getItemId() == R.id.navigation_shorts) {
            // Checks the tapped item explicitly before swapping content, so the bar's selection
            // matches the shown fragment.
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // currentFragment is assigned before the transaction, so MainActivity code that reads
            // it sees the new tab at once, even though the commit runs later on the main thread.
            mainActivity.currentFragment = new ShortsFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            // A fresh transaction per tap; it is stored on the activity so other code there can
            // reach the latest one.
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The field ends up holding the transaction of the latest tab tap, which the next line
            // has already committed.
            mainActivity.fragmentTransaction = transaction;
            // The tag passed here is what the fragment manager uses for later lookup by tag.
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, ShortsFragment.class.getSimpleName());
            // commitAllowingStateLoss lets the swap go through even after the activity has saved
            // its state, at the cost of the change being missing from that saved state. With no
            // addToBackStack, Back leaves the screen instead of returning to the previous tab.
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        } else if(menuItem.getItemId() == R.id.navigation_feed) {
            // Follows the same sequence as the shorts tab: check the item, build the fragment,
            // keep it and the transaction on the activity, replace the content, then commit.
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Each tap builds a fresh fragment, so nothing a tab showed before carries over when
            // it is tapped again.
            mainActivity.currentFragment = new FeedFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            // Every tab replaces the fragment in the same container, so whichever tab fragment was
            // there before is removed.
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, "FeedFragment");
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        } else if(menuItem.getItemId() == R.id.navigation_special_classes) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Special classes follow the shared sequence; only its tag stands apart from the rest.
            mainActivity.currentFragment = new SpecialClassFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            // This tag differs from the fragment's class name; lookups by tag must use this
            // string.
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, "MyCourseFragment");
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        } else if(menuItem.getItemId() == R.id.navigation_my_courses) {
            // As with home, the my-courses swap is left to a MainActivity helper that receives the
            // item.
            mainActivity.openBottomNavMyCourses(menuItem);
            handled = true;
        } else if(menuItem.getItemId() == R.id.navigation_purchases) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Purchases follows the shared sequence with the fixed tag "MyPurchases".
            mainActivity.currentFragment = new MyPurchasesFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, "MyPurchases");
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        } else if(menuItem.getItemId() != R.id.navigation_profile) {
            // For example, a help tap lands here as false, and the help block further down then
            // sets it back to true.
            handled = false;
        } else {
            // Profile is the last link of the if-else chain, so reaching it means no earlier id in
            // the chain matched.
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            Bundle bundle = new Bundle();
            // Tells the profile fragment which container id it replaces, so it can swap further
            // screens into the same place.
            bundle.putInt("container", com.razorpay.R.id.content);
            mainActivity.currentFragment = new GeneralFragment();
            // The arguments are attached before the fragment is added, while setArguments is still
            // allowed.
            mainActivity.currentFragment.setArguments(bundle);
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            // Reuses the fragment's own tag field as the transaction tag.
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, mainActivity.currentFragment.getTag());
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        // Runs after the chain, so it is checked even when an earlier branch already matched a
        // different id; item ids are distinct, so only one block acts.
        if(menuItem.getItemId() == R.id.navigation_markets) {
            // Markets follows the shared sequence, reached after the if-else chain has already set
            // handled.
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new MarketFragmentFinance();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            // Shares the purchases tag, so a lookup by that tag can return either fragment.
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, "MyPurchases");
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_downloads) {
            // Downloads is delegated to MainActivity.openBottomNavDownloads, like home and my
            // courses.
            mainActivity.openBottomNavDownloads(menuItem);
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_free_course) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Free courses follow the shared sequence with a class-name tag.
            mainActivity.currentFragment = new FreeCoursesFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            // A tag taken from getSimpleName follows the class name, so renaming the class changes
            // the tag, unlike the fixed string tags.
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, FreeCoursesFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_zone) {
            // Zone is delegated to MainActivity.openBottomNavZone with the tapped item.
            mainActivity.openBottomNavZone(menuItem);
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_notifications) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Notifications follow the shared sequence with the fixed tag "NotificationFragment".
            mainActivity.currentFragment = new NotificationFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, "NotificationFragment");
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_subscriptions) {
            // Subscriptions is delegated to MainActivity.openBottomNavSubscriptions with the
            // tapped item.
            mainActivity.openBottomNavSubscriptions(menuItem);
            handled = true;
        }
        // Unlike the other branches, the new fragment is not stored in currentFragment, which
        // keeps pointing at the previous one.
        if(menuItem.getItemId() == R.id.navigation_folder_subscriptions) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);

            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            // Because it is created inline, the fragment can be reached afterwards only through
            // the fragment manager, by its class-name tag.
            transaction.replace(com.razorpay.R.id.content, new SubscriptionFolderCoursesFragment(), SubscriptionFolderCoursesFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;

        }
        if(menuItem.getItemId() == R.id.navigation_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Help follows the shared sequence with the fixed tag "HelpFragment".
            mainActivity.currentFragment = new HelpFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, "HelpFragment");
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        // Checks the item and opens an external chat; the content area is left as it was.
        if(menuItem.getItemId() == R.id.navigation_whatsapp_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The links are read from the activity's configHelper at tap time, not when the
            // listener was built.
            AppUtils.openWhatsappNumber(mainActivity, mainActivity.configHelper.getSocialLinks());
            handled = true;
        }
        // Starts a new activity without changing the checked item, so the bar keeps the earlier
        // selection.
        if(menuItem.getItemId() == R.id.navigation_chat) {
            mainActivity.startActivity(new Intent(mainActivity, AdminUserChatActivity.class));
            // No fragment or transaction field changes, so currentFragment still names the tab
            // shown underneath.
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_timetable) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Timetable follows the shared sequence and then may also secure the window.
            mainActivity.currentFragment = new TimeTableVideoFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, TimeTableVideoFragment.class.getSimpleName());
            // commit only schedules the swap, so the window flag set below is already in place
            // when the timetable fragment attaches.
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            // Secure window flag is applied only for the timetable screen and only when either
            // screenshot or recording is blocked; it is not cleared when leaving it.
            if(ScreenshotState.disableScreenshots || ScreenshotState.disableRecording) {
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                mainActivity.getWindow().setFlags(8192, 8192);
            }
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_discuss) {
            // The folder-tile check reads mainActivity.tiles at tap time, so it reflects whatever
            // tiles the activity has loaded by then.
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Passes "-1" as the id argument, plus whether the tile list contains a folder-course
            // tile.
            mainActivity.currentFragment = new CustomDoubtsFragment().newInstance(false, false, AppUtils.hasFolderCourseTile(mainActivity.tiles), "-1");
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, CustomDoubtsFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_code_lab) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Falls back to a fixed editor address when no code lab address is set, null or empty
            // alike.
            mainActivity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(mainActivity.codeLabUrl) ? "https://sandbox.example/editor" : mainActivity.codeLabUrl);
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            // Code lab and code help share the tag "WebViewFragment", so a lookup by tag cannot
            // tell them apart.
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, "WebViewFragment");
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_code_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Same fallback rule as the code lab, with a different fixed address.
            mainActivity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(mainActivity.codeHelpUrl) ? "https://sandbox.example/fixer" : mainActivity.codeHelpUrl);
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, "WebViewFragment");
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_broadcast) {
            // Like chat, broadcast opens an activity without checking the item or touching
            // currentFragment.
            mainActivity.startActivity(new Intent(mainActivity, BroadcastActivity.class));
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_folder_filter) {
            // Saves the current filter before the fragment opens, so the new fragment can read it
            // from preferences.
            mainActivity.sharedPreferences.edit().putString("NEW_COURSE_FILTER", mainActivity.courseFilter).apply();
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new FolderAllCoursesFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, FolderAllCoursesFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            handled = true;
        }
        // Marks the item checked yet opens an activity, so returning leaves this item selected
        // while the old content is still shown.
        if(menuItem.getItemId() == R.id.navigation_folder_level) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.startActivity(new Intent(mainActivity, FolderLevelCoursesActivity.class));
            // currentFragment and the content are left untouched, so they still describe the tab
            // shown before.
            handled = true;
        }
        if(menuItem.getItemId() == R.id.navigation_job_alerts) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Job alerts follow the shared sequence with a class-name tag.
            mainActivity.currentFragment = new JobsCategoryFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction = transaction;
            transaction.replace(com.razorpay.R.id.content, mainActivity.currentFragment, JobsCategoryFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commitAllowingStateLoss();
            // Returns at once; this is the last block, so the result matches setting handled.
            return true;
        }
        // Returning false tells the navigation bar not to show the item as selected; ids that no
        // block recognises reach here as false.
        return handled;
    }

    /**
     * Overlay close callback; action selects the screen whose overlay is reset.
     */
    @Override
    public void loadComplete(int nbPages) {
        // 6 and the default hide the close control and show the comment and list views again; 10
        // only hides the progress bar.
        switch(action) {
            case 6:
                // nbPages is not read; only action decides which screen's views change.
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity)this.target;

                // 8 is View.GONE and 0 is View.VISIBLE.
                FormBinding2 formBinding = newStreamingActivity.binding;
                ((LinearLayout)((PdfOverlayBinding)formBinding.dataRef).rootLayout).setVisibility(View.GONE);

                // dataRef is untyped and must hold a PdfOverlayBinding, and each of its view
                // fields is cast again to a concrete widget, so a layout change shows up here as a
                // ClassCastException.
                FormBinding2 formBinding2 = newStreamingActivity.binding;
                ((ImageView)((PdfOverlayBinding)formBinding2.dataRef).commentBox).setVisibility(View.VISIBLE);

                FormBinding2 formBinding3 = newStreamingActivity.binding;
                ((ImageView)((PdfOverlayBinding)formBinding3.dataRef).overlayRecycler).setVisibility(View.VISIBLE);
                return;
            case 10:
                // Only the progress bar changes; the OMR screen has no overlay to reset here.
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity)this.target;

                PdfBinding pdfBinding = testOmrMainActivity.binding;
                ((ProgressBar)pdfBinding.progressBar).setVisibility(View.GONE);
                return;
            // Any action other than 6 or 10 is treated as the download screen.
            default:
                // The download screen's overlay binding is typed, so no dataRef cast is needed;
                // the three visibility changes match case 6.
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity)this.target;
                ((LinearLayout)(videoDownloadActivity.binding.overlay).rootLayout).setVisibility(View.GONE);
                ((ImageView)(videoDownloadActivity.binding.overlay).commentBox).setVisibility(View.VISIBLE);
                ((ImageView)(videoDownloadActivity.binding.overlay).overlayRecycler).setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Image loader for the chat screen; a null or empty address leaves the view untouched, keeping
     * whatever image it already held.
     */
    @Override
    public void loadImage(ImageView imageView, String str) {
        // The cast runs before the address check, so a wrong target fails even for an empty
        // address.
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity)this.target;
        // Glide.with(activity) ties the request to the chat screen's lifecycle, and
        // DiskCacheStrategy.ALL caches both the original download and the resized result on disk.
        if(!AppUtils.isNullOrEmpty(str)) {
            ((RequestBuilder)Glide.with(adminUserChatActivity).load(str).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }
    }

    /**
     * Permission or capture result; obj is always read as a Boolean, so a null result would throw
     * on unboxing.
     */
    @Override
    public void onActivityResult(Object obj) {
        // 0 is the photo capture path, 3 and the default are storage permission results for a
        // pending share link.
        switch(action) {
            case 0:
                // takePhotoPath must already name the file the camera wrote, since the crop screen
                // receives it as a file URI.
                AadhaarActivity aadhaarActivity = (AadhaarActivity)this.target;
                Boolean bool = (Boolean)obj;

                // A false result skips cropping and shows the toast below, leaving the path and
                // extension as they were.
                if(bool.booleanValue()) {
                    // Set before cropping so later upload code knows the captured file type.
                    aadhaarActivity.fileExtension = "jpg";
                    String str = aadhaarActivity.takePhotoPath;
                    File file = new File(str);
                    Uri uri = Uri.fromFile(file);
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    // Options are validated twice by a(); the extra call has no effect beyond the
                    // first check's result.
                    cropImageOptions.autoZoomEnabled = true;
                    // Cropping starts with auto zoom enabled and the guidelines always shown.
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    cropImageOptions.validate();
                    cropImageOptions.validate();
                    Intent intent = new Intent();
                    intent.setClass(aadhaarActivity, CropImageActivity.class);
                    // The source URI and the options travel together in one nested bundle under
                    // the CROP_IMAGE_EXTRA_BUNDLE key, which is where the crop activity reads
                    // them.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                            BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions));
                    // 203 is the request code the activity's result handler must match to receive
                    // the cropped image.
                    aadhaarActivity.startActivityForResult(intent, 203);
                    // The cropped image comes back through the activity's own result handler, not
                    // through this callback.
                    return;
                }
                Toast.makeText(aadhaarActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                // Case 3 and the default repeat the same logic for two owner types, an activity
                // and a fragment, each with its own pendingDynamicLink and view model.
                PaymentFlowActivity paymentFlowActivity = (PaymentFlowActivity)this.target;
                Boolean bool2 = (Boolean)obj;
                if(bool2.booleanValue()) {
                    DynamicLinkModel dynamicLinkModel = paymentFlowActivity.pendingDynamicLink;
                    // Granted permission with nothing pending does nothing; the link is only
                    // generated when one was queued before the request.
                    if(dynamicLinkModel != null) {
                        // The activity itself is passed as the context for generating the link.
                        paymentFlowActivity.dynamicLinksViewModel.generateDynamicLink(paymentFlowActivity, dynamicLinkModel);
                        return;
                    }
                    return;
                }
                // A denial only shows a toast; the pending link stays stored.
                Toast.makeText(paymentFlowActivity, AppUtils.getStringRes(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                return;
            // Any action other than 0 or 3 is treated as the checkout fragment.
            default:
                // Any action without its own case is cast to BaseFragment, so a new action added
                // without a case lands here.
                BaseFragment checkoutFragment = (BaseFragment)this.target;
                Boolean bool3 = (Boolean)obj;
                if(bool3.booleanValue()) {
                    DynamicLinkModel dynamicLinkModel2 = checkoutFragment.pendingDynamicLink;
                    if(dynamicLinkModel2 != null) {
                        // Link generation uses the fragment's context field, while the denial
                        // toast below calls getContext().
                        checkoutFragment.dynamicLinksViewModel.generateDynamicLink(checkoutFragment.context, dynamicLinkModel2);
                        return;
                    }
                    return;
                }
                Toast.makeText(checkoutFragment.getContext(), AppUtils.getStringRes(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Pull-to-refresh; each case reloads the list for its screen from the first page or offset.
     */
    @Override
    public void onRefresh() {
        // Every case reads ids, flags and listeners from the target at refresh time, so a refresh
        // fetches for whatever the screen currently holds.
        switch(action) {
            case 2:
                AudioActivity audioActivity = (AudioActivity)this.target;
                // The activity's listener field, not the activity itself, receives the fetched
                // audio list.
                audioActivity.audioViewModel.fetchAudioList(audioActivity.listener);
                return;
            case 4:
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity)this.target;
                // This screen reloads through its own loadRecords rather than through a view model
                // call made here.
                freeCourseRecordActivity.loadRecords();
                return;
            case 7:
                PaidCourseConceptActivity paidCourseConceptActivity = (PaidCourseConceptActivity)this.target;
                // The course, subject and topic ids come from the activity's fields, and the
                // activity itself is the result callback.
                paidCourseConceptActivity.courseViewModel.getAllConcepts(paidCourseConceptActivity.courseId, paidCourseConceptActivity.subjectId, paidCourseConceptActivity.topicId, paidCourseConceptActivity);
                return;
            case 8:
                PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity)this.target;
                // Same pattern as case 7, with the concept id added to the chain of ids.
                paidCourseRecordActivity.courseViewModel.getAllRecorded(paidCourseRecordActivity.courseId, paidCourseRecordActivity.subjectId, paidCourseRecordActivity.topicId, paidCourseRecordActivity.conceptId, paidCourseRecordActivity);
                return;
            case 11:
                TestPassActivity testPassActivity = (TestPassActivity)this.target;

                TestPassViewModel testPassViewModel = testPassActivity.testPassViewModel;
                // The activity is passed as the callback for the subscription result.
                testPassViewModel.getTestPassSubscription(testPassActivity);
                return;
            case 12:
                TestSectionActivity testSectionActivity = (TestSectionActivity)this.target;
                // As with audio, results go to the activity's listener field.
                testSectionActivity.testSectionViewModel.fetchTestSectionList(testSectionActivity.listener);
                return;
            case 14:
                RecordedUpcomingFragment cardSliderAdapter = (RecordedUpcomingFragment)this.target;
                // The reload itself lives in the fragment's loadData; the same holds for the other
                // one-call cases 15, 18, 25 and 27.
                cardSliderAdapter.loadData();
                return;
            case 15:
                ClassNotesFragment classNotesFragment = (ClassNotesFragment)this.target;
                classNotesFragment.loadNotes();
                return;
            case 16:
                FreePaidCourseFragment freePaidCourseFragment = (FreePaidCourseFragment)this.target;
                // The view model receives the fragment's thisFragment field, not the target
                // reference.
                freePaidCourseFragment.viewModel.fetchFreeCourseList(freePaidCourseFragment.thisFragment);
                return;
            case 17:
                CourseTestSeriesFragment courseTestSeriesFragment = (CourseTestSeriesFragment)this.target;

                TestSeriesViewModel testSeriesViewModel = courseTestSeriesFragment.viewModel;
                // courseId and isFolderCourse are read now, so the refresh fetches for the course
                // the fragment currently shows.
                testSeriesViewModel.fetchTestSeriesByCourseID(courseTestSeriesFragment, courseTestSeriesFragment.courseId, courseTestSeriesFragment.isFolderCourse);
                return;
            case 18:
                CurrentAffairsPdfFragment currentAffairsPdfFragment = (CurrentAffairsPdfFragment)this.target;
                currentAffairsPdfFragment.loadEbooks();
                return;
            case 20:
                DanceClassesFragment danceClassesFragment = (DanceClassesFragment)this.target;
                // 0 requests the first page of live classes.
                danceClassesFragment.viewModel.fetchDanceLiveClasses(danceClassesFragment, 0, danceClassesFragment.className);
                return;
            case 21:
                FeedFragment feedFragment = (FeedFragment)this.target;
                FeedAdapter feedAdapter = feedFragment.feedAdapter;
                // Clears the list and notifies before refetching, so stale items are not shown
                // while the request runs.
                feedAdapter.items.clear();
                feedAdapter.notifyDataSetChanged();
                // After a preference change, the flag is reset first so the next refresh uses the
                // normal feed call.
                if(feedFragment.isPreferenceUpdated) {
                    // The stored key is exactly "prefernce_updated"; other code must use the same
                    // string to see this reset.
                    feedFragment.prefs.edit().putBoolean("prefernce_updated", false).apply();

                    // An empty course id maps to "-1" and the boolean below tells the model the
                    // feed is not course-scoped; e.g. null id gives ("-1", true).
                    String crseId = AppUtils.isNullOrEmpty(feedFragment.courseId) ? "-1" : feedFragment.courseId;
                    feedFragment.feedViewModel.getFeedOnPrefernceChanges(crseId, feedFragment, AppUtils.isNullOrEmpty(feedFragment.courseId), 0, feedFragment.isFolderCourse);
                    return;
                }

                // The normal feed request takes the same arguments as the preference branch; only
                // the view model method differs.
                String crseId2 = AppUtils.isNullOrEmpty(feedFragment.courseId) ? "-1" : feedFragment.courseId;
                feedFragment.feedViewModel.getFeed(crseId2, feedFragment, AppUtils.isNullOrEmpty(feedFragment.courseId), 0, feedFragment.isFolderCourse);
                return;
            case 23:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment)this.target;

                // Resets paging before clearing, so the fetch below starts again at page 0 rather
                // than appending.
                folderAllCoursesFragment.pageNumber = 0;
                // Only the adapter for the current layout is cleared; grid wins over the new UI
                // flag when both are set.
                if(folderAllCoursesFragment.isGridLayout) {
                    CourseListAdapter4 courseListAdapter4 = folderAllCoursesFragment.gridCourseAdapter;
                    // notifyDataSetChanged redraws the emptied list at once, so the screen shows
                    // no items until the fetch below returns.
                    courseListAdapter4.items.clear();
                    courseListAdapter4.notifyDataSetChanged();
                } else if(folderAllCoursesFragment.isNewUi) {
                    CourseAdapter2 courseAdapter2 = folderAllCoursesFragment.newUICourseAdapter;
                    courseAdapter2.courses.clear();
                    courseAdapter2.notifyDataSetChanged();
                } else {
                    CourseAdapter3 courseAdapter3 = folderAllCoursesFragment.courseAdapter;
                    courseAdapter3.courses.clear();
                    courseAdapter3.notifyDataSetChanged();
                }

                FolderCourseViewModel folderCourseViewModel = folderAllCoursesFragment.folderCourseViewModel;
                // Page 0 matches the pageNumber reset above.
                folderCourseViewModel.getFolderCourses(folderAllCoursesFragment, 0);
                return;
            case 24:
                FreeTestSeriesFragment freeTestSeriesFragment = (FreeTestSeriesFragment)this.target;
                freeTestSeriesFragment.viewModel.fetchFreeTestSeries(freeTestSeriesFragment);
                return;
            case 25:
                GeneralFragment generalFragment = (GeneralFragment)this.target;
                generalFragment.loadProfile();
                return;
            case 27:
                TestSeriesFragment4 testSeriesFragment4 = (TestSeriesFragment4)this.target;
                testSeriesFragment4.loadTestSeries();
                return;
            case 28:
                LiveUpcomingCourseFragment liveUpcomingCourseFragment = (LiveUpcomingCourseFragment)this.target;
                // Folder courses use a separate live endpoint from regular courses.
                if (liveUpcomingCourseFragment.isFolderCourse) {
                    // isFolderCourse decides which view model call refreshes the live and upcoming
                    // list.
                    liveUpcomingCourseFragment.liveUpcomingViewModel.getNewCourseLive(liveUpcomingCourseFragment.courseId, liveUpcomingCourseFragment);
                } else {
                    liveUpcomingCourseFragment.liveUpcomingViewModel.getLiveUpcomingClass(liveUpcomingCourseFragment.courseId, liveUpcomingCourseFragment);
                }
                // When previous live videos are hidden by config, only the live/upcoming list is
                // refreshed.
                if (AppConfig.hidePreviousLiveVideos()) {
                    // Returning here leaves the previous-videos list as it was, with no request
                    // issued for it.
                    return;
                }
                // "0" is the starting offset for the previous videos list.
                liveUpcomingCourseFragment.liveUpcomingViewModel.getPreviousLiveVideos(liveUpcomingCourseFragment.courseId, liveUpcomingCourseFragment.isFolderCourse, liveUpcomingCourseFragment, "0");
                return;
            // Any unlisted action falls through to the mock test screen.
            default:
                // Actions without a case, including 0, 3, 6 and 10 that other methods use, all
                // land on this cast.
                MockTestPdfFragment mockTestPdfFragment = (MockTestPdfFragment)this.target;
                mockTestPdfFragment.loadMockTestPdfs();
                return;
        }
    }

    /**
     * PDF load failure; either closes the viewer or shows the error state in place.
     */
    @Override
    public void onError(Throwable th) {
        // action is ignored, so any instance registered as the PDF error listener must target a
        // PdfViewerActivity.
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        if(pdfViewerActivity.closeOnError) {
            // Simulates a tap on the root layout, reusing its close behaviour instead of a
            // separate exit path.
            pdfViewerActivity.binding.rootLayout.callOnClick();
        } else {
            // Hides the action buttons and progress, then shows the error labels, so the user
            // cannot act on a page that failed to load.
            ExtendedFloatingActionButton extendedFloatingActionButton = pdfViewerActivity.binding.contentView;
            extendedFloatingActionButton.setVisibility(View.GONE);
            FloatingActionButton floatingActionButton2 = pdfViewerActivity.binding.cardImage;
            floatingActionButton2.setVisibility(View.GONE);
            FloatingActionButton floatingActionButton3 = pdfViewerActivity.binding.adapterRef;
            floatingActionButton3.setVisibility(View.GONE);
            ProgressBar progressBar = pdfViewerActivity.binding.progressBar;
            progressBar.setVisibility(View.GONE);
            // The two labels form the error state shown in place of the page.
            pdfViewerActivity.binding.labelText.setVisibility(View.VISIBLE);
            pdfViewerActivity.binding.subtitleText.setVisibility(View.VISIBLE);
            // The snackbar is anchored on iconImage, which must sit inside a layout that Snackbar
            // can attach to.
            Snackbar.make(pdfViewerActivity.binding.iconImage, pdfViewerActivity.getResources().getString(R.string.invalid_url), 0).show();
            // Logging happens only on this branch; a viewer that closes on error logs nothing.
            Timber.d("PDF LOAD ERROR : %s", th.toString());
        }
    }

    /**
     * Both values are final, so an instance keeps one action and one target for its whole
     * lifetime.
     */
    public SharedCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Component factory entry: 0 returns the stored instance as is, any other value builds the
     * Crashlytics component from the container.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        switch(action) {
            case 0:
                // Action 0 returns the stored object itself as the component, whatever its type.
                return target;
            default:
                // Every non-zero action takes this path, so the target must be a
                // CrashlyticsRegistrar here.
                return ((CrashlyticsRegistrar) target).buildCrashlytics(componentContainer);
        }
    }
}
