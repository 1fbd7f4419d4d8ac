/*
 * Routes clicks on ExoLiveActivity's controls to activity actions by mode: going back, toggling
 * fullscreen, showing or hiding the chat panel, opening the settings, options and warning dialogs,
 * posting a comment from one of three inputs, and opening the course slider screen. Each mode
 * reads and writes the activity's bindings and dialogs directly, so those fields must already be
 * initialized. Mode 4 and the default work as a pair: mode 4 shows the settings dialog and
 * installs a mode-10 listener on its option row, which then closes settings and opens the options
 * list. All three comment modes follow one rule: empty input shows a toast, otherwise the input is
 * cleared and the text is posted.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.adapter.PlayerSettingsAdapter;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import app.ui.binding.NoNetworkBinding;

public final class ExoLiveClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 9 each pick a case; any other value, such as the 10 set by case 4, takes the
     * default.
     */
    public final int mode;
    public final ExoLiveActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ExoLiveActivity exoLiveActivity = this.activity;
                int i = ExoLiveActivity.clinit;
                exoLiveActivity.goBack();
                return;
            // Modes 1 and 2 both toggle fullscreen.
            case 1:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                int i2 = ExoLiveActivity.clinit;
                exoLiveActivity2.toggleFullscreen();
                return;
            case 2:
                ExoLiveActivity exoLiveActivity3 = this.activity;
                int i3 = ExoLiveActivity.clinit;
                exoLiveActivity3.toggleFullscreen();
                return;
            case 3:
                ExoLiveActivity exoLiveActivity4 = this.activity;
                // The chat panel's current visibility decides the direction, and the label is set
                // to what the next tap will do: the show string once the panel is hidden, the hide
                // string once it is shown.
                if (((RelativeLayout) exoLiveActivity4.binding.chatLayout.commentsContainer).getVisibility() == View.VISIBLE) {
                    exoLiveActivity4.binding.chatLayout.toggleText.setText(AppUtils.getStringRes(R.string.show));
                    ((RelativeLayout) exoLiveActivity4.binding.chatLayout.commentsContainer).setVisibility(View.GONE);
                } else {
                    exoLiveActivity4.binding.chatLayout.toggleText.setText(AppUtils.getStringRes(R.string.hide));
                    ((RelativeLayout) exoLiveActivity4.binding.chatLayout.commentsContainer).setVisibility(View.VISIBLE);
                }
                TextView textView2 = exoLiveActivity4.binding.chatLayout.toggleText;
                // OR-ing in 8 (Paint.UNDERLINE_TEXT_FLAG) keeps the label underlined after setText
                // while preserving its other paint flags.
                textView2.setPaintFlags(textView2.getPaintFlags() | 8);
                return;
            case 4:
                ExoLiveActivity exoLiveActivity5 = this.activity;
                // The spinner's selected index is used directly to look up options, so the two
                // must stay in step.
                exoLiveActivity5.settingsBinding.selectedText.setText((CharSequence) exoLiveActivity5.options.get(exoLiveActivity5.binding.optionSpinner.getSelectedIndex()));
                exoLiveActivity5.settingsBinding.extraLayout.setVisibility(View.GONE);
                // This fresh listener's mode of 10 falls to the default case, which swaps the
                // settings dialog for the options list dialog.
                exoLiveActivity5.settingsBinding.optionLayout.setOnClickListener(new ExoLiveClickListener2(exoLiveActivity5, 10));
                exoLiveActivity5.settingsDialog.show();
                return;
            case 5:
                ExoLiveActivity exoLiveActivity6 = this.activity;
                int i4 = ExoLiveActivity.clinit;
                Objects.requireNonNull(exoLiveActivity6);
                Dialog dialog = new Dialog(exoLiveActivity6.dialogContext);
                dialog.setCancelable(true);
                Drawable drawable = ContextCompat.getDrawable(exoLiveActivity6, R.drawable.ic_warning);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView below.
                dialog.requestWindowFeature(1);
                exoLiveActivity6.warningBinding = ExoLiveActivity.WarningBindingViews.inflate(exoLiveActivity6.getLayoutInflater());
                dialog.setContentView(exoLiveActivity6.warningBinding.getRoot());
                exoLiveActivity6.warningBinding.optionOne.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                exoLiveActivity6.warningBinding.optionTwo.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                // A one-element array serves as a mutable value shared by both option listeners
                // and the submit listener, so all three read and write the same element.
                Boolean[] boolArr = {Boolean.FALSE};
                exoLiveActivity6.warningBinding.optionOne.setOnClickListener(new ActionClickListener(exoLiveActivity6, "", boolArr, 1));
                exoLiveActivity6.warningBinding.optionTwo.setOnClickListener(new ClickHandler(exoLiveActivity6, "", boolArr, 1));
                exoLiveActivity6.warningBinding.submitButton.setOnClickListener(new ActionClickListener(exoLiveActivity6, boolArr, dialog, 2));
                dialog.show();
                return;
            case 6:
                ExoLiveActivity exoLiveActivity7 = this.activity;
                // Modes 6, 7 and 9 read from the portrait chat input, the landscape chat input and
                // the comment dialog input respectively.
                String comment = android.support.v4.media.ViewHelpers.text((EditText) exoLiveActivity7.binding.chatLayout.commentInput);
                // Null or empty text only shows a toast and is never posted.
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(exoLiveActivity7, exoLiveActivity7.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ((EditText) exoLiveActivity7.binding.chatLayout.commentInput).setText("");
                    exoLiveActivity7.postComment(comment);
                    return;
                }
            case 7:
                ExoLiveActivity exoLiveActivity8 = this.activity;
                String comment2 = android.support.v4.media.ViewHelpers.text((EditText) exoLiveActivity8.binding.landscapeChat.commentInput);
                if (AppUtils.isNullOrEmpty(comment2)) {
                    Toast.makeText(exoLiveActivity8, exoLiveActivity8.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ((EditText) exoLiveActivity8.binding.landscapeChat.commentInput).setText("");
                    exoLiveActivity8.postComment(comment2);
                    return;
                }
            case 8:
                ExoLiveActivity exoLiveActivity9 = this.activity;
                int i5 = ExoLiveActivity.clinit;
                Objects.requireNonNull(exoLiveActivity9);
                Intent intent = new Intent(exoLiveActivity9, SliderCourseActivity.class);
                // The slider screen receives the video's course id along with isSpecial set to
                // true.
                intent.putExtra("id", exoLiveActivity9.videoModel.getCourseId());
                intent.putExtra("isSpecial", true);
                exoLiveActivity9.startActivity(intent);
                return;
            case 9:
                ExoLiveActivity exoLiveActivity10 = this.activity;
                String comment3 = android.support.v4.media.ViewHelpers.text(exoLiveActivity10.commentDialogBinding.commentInput);
                if (AppUtils.isNullOrEmpty(comment3)) {
                    Toast.makeText(exoLiveActivity10, exoLiveActivity10.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                exoLiveActivity10.commentDialogBinding.commentInput.setText("");
                // Unlike modes 6 and 7, this path also closes the comment dialog and then makes
                // the portrait chat view visible.
                exoLiveActivity10.commentDialog.dismiss();
                exoLiveActivity10.postComment(comment3);
                exoLiveActivity10.binding.chatLayout.chatView.setVisibility(View.VISIBLE);
                return;
            default:
                ExoLiveActivity exoLiveActivity11 = this.activity;
                // Settings is dismissed before options is shown, so only one of the two dialogs is
                // on screen.
                exoLiveActivity11.settingsDialog.dismiss();
                exoLiveActivity11.optionsBinding.titleText.setText((CharSequence) exoLiveActivity11.options.get(exoLiveActivity11.binding.optionSpinner.getSelectedIndex()));
                // A new adapter and layout manager are built on every open, over the activity's
                // current options list.
                PlayerSettingsAdapter playerSettingsAdapter = new PlayerSettingsAdapter(exoLiveActivity11.options, -1, false, exoLiveActivity11);
                exoLiveActivity11.optionsBinding.optionsList.setLayoutManager(new LinearLayoutManager(exoLiveActivity11));
                exoLiveActivity11.optionsBinding.optionsList.setAdapter(playerSettingsAdapter);
                exoLiveActivity11.optionsDialog.show();
                return;
        }
    }

    public ExoLiveClickListener2(ExoLiveActivity exoLiveActivity, int i) {
        this.mode = i;
        this.activity = exoLiveActivity;
    }
}
