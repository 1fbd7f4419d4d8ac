/*
 * Routes clicks on the live video player screen to one of eight actions, chosen by the mode and
 * all acting on the shared WebViewPlayerActivityLiveNew. Three modes read text from a different
 * input: the inline comment box, the chat layout field or the comment dialog. Each of these
 * rejects empty text with a toast, clears the field and passes the text to sendComment. Mode 0
 * opens the comment dialog and wires its send button to a new instance in mode 7. Mode 7 later
 * sends the text and restores the bottom bar that mode 0 hid. The remaining modes open a report
 * dialog, delegate to the activity, switch layouts or open the course slider.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.LayoutBinding;
import app.ui.binding.ScreenBinding;
import app.util.AppUtils;
import androidx.appcompat.content.res.AppCompatResources;

// Click handler for the live player's chat and comment controls; the mode selects the action.
public final class LiveChatClickListener implements View.OnClickListener {

    public final WebViewPlayerActivityLiveNew activity;
    /**
     * Values 0 to 6 select the matching case; any other value, such as the 7 used for the dialog's
     * send button, sends from the comment dialog.
     */
    public final int mode;
    public LiveChatClickListener(WebViewPlayerActivityLiveNew webViewPlayerActivityLive, int mode) {
        this.mode = mode;
        this.activity = webViewPlayerActivityLive;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                WebViewPlayerActivityLiveNew activity = this.activity;
                // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the dialog
                // spans the full width and is only as tall as its content.
                activity.commentDialog.getWindow().setLayout(-1, -2);
                // 80 is Gravity.BOTTOM, which docks the dialog to the bottom of the screen.
                activity.commentDialog.getWindow().setGravity(80);
                ((EditText) (activity.binding.liveChatLayout).commentBox).setEnabled(false);
                // 7 falls through to the default branch, which sends from this dialog's input and
                // makes the bottom layout visible again.
                activity.commentDialogBinding.sendButton.setOnClickListener(new LiveChatClickListener(activity, 7));
                activity.binding.liveChatLayout.bottomLayout.setVisibility(View.GONE);
                activity.commentDialog.show();
                // Runs the posted task against the comment input about 200 ms after the dialog is
                // shown.
                activity.commentDialogBinding.commentInput.postDelayed(new WebViewPlayerTask(activity,0), 200L);
                return;
            }
            case 1: {
                WebViewPlayerActivityLiveNew activity = this.activity;
                // Builds a cancelable report dialog; each click inflates a fresh binding and
                // stores it on the activity as noNetworkBinding.
                Dialog dialog = new Dialog(activity.activityContext);
                dialog.setCancelable(true);
                Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.ic_warning);
                // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView((activity.noNetworkBinding = WebViewPlayerActivityLiveNew.ReportBindingViews.inflate(activity.getLayoutInflater())).getRoot());
                // Both options get the warning icon at the end side of their text.
                activity.noNetworkBinding.firstOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                activity.noNetworkBinding.secondOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // shared selection flag for the option listeners
                Boolean[] selected = {Boolean.FALSE};
                activity.noNetworkBinding.firstOption.setOnClickListener(new ActionClickListener(activity, "", selected, 15));
                activity.noNetworkBinding.secondOption.setOnClickListener(new ClickHandler(activity, "", selected, 11));
                // The confirm listener receives the same array as the two option listeners, plus
                // the dialog, so it sees whichever selection they recorded.
                activity.noNetworkBinding.confirmButton.setOnClickListener(new ActionClickListener(activity, selected, dialog, 16));
                dialog.show();
                return;
            }
            case 2: {
                WebViewPlayerActivityLiveNew activity = this.activity;
                // A null or empty comment stops here with a toast and leaves the box unchanged.
                String text = android.support.v4.media.ViewHelpers.text((EditText) (activity.binding.liveChatLayout).commentBox);
                if(AppUtils.isNullOrEmpty(text)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) (activity.binding.liveChatLayout).commentBox).setText("");
                activity.sendComment(text);
                return;
            }
            case 3: {
                WebViewPlayerActivityLiveNew activity = this.activity;
                // Follows the same flow as the inline box, but reads the chat layout's second
                // field.
                String text = android.support.v4.media.ViewHelpers.text((EditText) ((LayoutBinding) activity.binding.chatLayout).secondView);
                if(AppUtils.isNullOrEmpty(text)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) ((LayoutBinding) activity.binding.chatLayout).secondView).setText("");
                activity.sendComment(text);
                return;
            }
            case 4: {
                WebViewPlayerActivityLiveNew activity = this.activity;
                activity.getClass();
                // Delegates the option click entirely to the activity.
                activity.handleOptionClick();
                return;
            }
            case 5: {
                // Hides the screen layout and shows the live chat layout in its place.
                WebViewPlayerActivityLiveNew activity = this.activity;
                ((RelativeLayout) ((ScreenBinding) activity.binding.screenLayout).rootView).setVisibility(View.GONE);
                ((RelativeLayout) (activity.binding.liveChatLayout).rootView).setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                WebViewPlayerActivityLiveNew activity = this.activity;
                activity.getClass();
                // Opens the course slider for the video's course id, flagged as special.
                Intent intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("id", activity.videoModel.getCourseId());
                intent.putExtra("isSpecial", true);
                activity.startActivity(intent);
                return;
            }
            default: {
                WebViewPlayerActivityLiveNew activity = this.activity;
                // Reached by the send button of the dialog opened in mode 0.
                String text = android.support.v4.media.ViewHelpers.text(activity.commentDialogBinding.commentInput);
                if(AppUtils.isNullOrEmpty(text)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.commentDialogBinding.commentInput.setText("");
                // Closes the dialog before sending and then shows again the bottom layout that
                // mode 0 hid.
                activity.commentDialog.dismiss();
                activity.sendComment(text);
                activity.binding.liveChatLayout.bottomLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
