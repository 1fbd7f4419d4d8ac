/*
 * Abstract base activity that exposes shared state as public fields: preferences, the dashboard
 * view model, a pending dynamic link with its view model, and the broker dialog binding. The
 * purchase, lead, ad and player hooks are abstract methods for subclasses to supply. It also
 * answers ApkDownloadTask's finish callback with a toast, which subclasses may override.
 */
package app.listeners;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.ui.binding.BrokerFlowDialogBinding;

/**
 * Base of the app's screens that sell or play content: fragments, adapters and listeners reach
 * the purchase flow, the broker dialog, lead saving, dynamic links and the player's full-screen
 * helper through it. The screens' shared base activity extends it and supplies the behaviour.
 */
public abstract class PaymentFlowActivity extends AppCompatActivity implements app.dialogs.ApkDownloadTask.DownloadListener2, app.callbacks.ScreenView {

    /** The app's preferences, set by the screen when it is created. */
    public SharedPreferences prefs;

    /**
     * Dashboard view model shared with fragments and listeners; it starts null, and nothing here
     * assigns it, so callers depend on the subclass setting it first.
     */
    public DashboardViewModel dashboardViewModel;

    /** A link waiting for the storage permission before it is generated and shared. */
    public DynamicLinkModel pendingDynamicLink;

    /** Makes and shares the link once the storage permission is granted. */
    public com.tornevo.core.viewmodel.DynamicLinksViewModel dynamicLinksViewModel;

    /** The broker-id dialog while it is shown. */
    public BrokerFlowDialogBinding brokerDialogBinding;

    /** Full-screen control of the screen's video player. */
    public interface VideoPlayerHelper {
        /**
         * Switches the screen's player into full screen; each helper decides what repeated calls
         * do.
         */
        void enterFullscreen();

        void exitFullscreen();
    }

    /** An app update fetched by ApkDownloadTask: tells whether it arrived. */
    @Override
    public void onDownloadFinished(boolean downloadSuccessful) {
        // Only a short toast with fixed English text; the outcome is not kept anywhere here.
        android.widget.Toast.makeText(this, downloadSuccessful ? "Update downloaded" : "Download failed", android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The player helper of the screen, or null when it shows no video. */
    public abstract VideoPlayerHelper getVideoPlayerHelper();

    /** Prepares the ad service of the screen before a course detail is shown. */
    public abstract void initAdService();

    /** Records a lead (such as "View Demo") for the item of the given type and id. */
    public abstract void onReferralApplied(String leadName, int type, int itemId, boolean isPurchase);

    /** Checks the user's Aadhaar verification, then continues with buying the course. */
    public abstract void checkAadhaarAndProceed(CourseModel course);

    /** Asks for the broker id before the course is bought through a broker. */
    public abstract void showBrokerDialog(CourseModel course);
}
