/*
 * Dispatches main-menu clicks using an action code fixed at construction. Each code opens a
 * screen, a fragment, a dialog, a web page, a mail app or social links for the same MainActivity,
 * and any unlisted code toggles the bottom sheet.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.razorpay.R;

import app.ui.NotificationFragment;
import app.view.ViewFinder;
import app.util.AppUtils;
import java.util.Objects;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 9 have their own branches. Any other value falls to the default, which toggles
     * the bottom sheet.
     */
    public final int action;
    public final MainActivity mainActivity;
    
    public MainMenuClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.mainActivity = mainActivity;
    }
    
	@Override
    public final void onClick(View view) {
        switch (action) {
			// Codes 0 and 2 open the same preferences screen.
			case 0:
                mainActivity.startActivity(new Intent(mainActivity, PreferenceCategoryActivity.class));
                break;
            case 1:
                // Shows the notification fragment in the content container under a fixed tag.
                ViewFinder.showFragment(mainActivity, R.id.content, new NotificationFragment(), "NotificationFragment");
                break;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, PreferenceCategoryActivity.class));
                break;
            case 3:
                Objects.requireNonNull(mainActivity);
                throw null;
            case 4:
                // Codes 4 and 7 both open the logout dialog with the same argument.
                mainActivity.logoutDialog("");
                break;
            case 5:
                AppUtils.openWebPage("", mainActivity);
                break;
            case 6:
                // startActivity throws when no app handles a mailto URI. The catch turns that into
                // a toast instead of a crash.
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                } catch (Exception e) {
                    Toast.makeText(mainActivity, "No App Found", Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:
                mainActivity.logoutDialog("");
                break;
            case 8:
                AppUtils.showSocialLinks(mainActivity, mainActivity.appConfig.getSocialLinks());
                break;
            case 9:
                // Dismisses the activity's popup dialog. This reads popupDialog directly, so it
                // must be set when code 9 is clicked.
                mainActivity.popupDialog.dismiss();
                break;
            default:
                mainActivity.bottomSheetController.toggle();
                break;
        }
    }
}
