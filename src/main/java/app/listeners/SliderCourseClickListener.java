/*
 * Handles three controls on SliderCourseActivity, chosen by action: 0 closes the options dialog, 1
 * toggles full-screen video, and any other value submits the demo request form. The full-screen
 * branch shares the activity's isFullscreen flag with exitFullscreen, which handles the way back.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.lets.learn.ajay.sir.R;
import androidx.core.content.ContextCompat;
import app.validation.InputValidator;

public final class SliderCourseClickListener implements View.OnClickListener {

	public final int action;
	public final SliderCourseActivity activity;

	public SliderCourseClickListener(SliderCourseActivity activity, int action) {

		this.action = action;
		this.activity = activity;

	}

	@Override
	public final void onClick(View view) {

		switch(action) {

			case 0:
				activity.optionsDialog.dismiss();
				return;
			case 1:
				final SliderCourseActivity activity_ = this.activity;
				// isFullscreen decides the direction. Setting it true at the end makes the next
				// click call exitFullscreen.
				if(activity_.isFullscreen) {
					activity_.exitFullscreen();
				} else {
					activity_.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(activity_, R.drawable.ic_format_fullscreen));
					// The action bar is read twice and hidden only when it is non-null.
					if(activity_.getSupportActionBar()!=null) activity_.getSupportActionBar().hide();
					// These system UI flags hide the status and navigation bars, and
					// IMMERSIVE_STICKY lets them reappear only briefly after a swipe.
					activity_.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
					activity_.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
					activity_.playerView.setResizeMode(2);
					// The cast assumes playerView sits in a RelativeLayout. Both the player and
					// its container are stretched to MATCH_PARENT so the video fills the landscape
					// screen.
					RelativeLayout.LayoutParams params =
							(RelativeLayout.LayoutParams)activity_.playerView.getLayoutParams();
					params.width=RelativeLayout.LayoutParams.MATCH_PARENT;
					params.height=RelativeLayout.LayoutParams.MATCH_PARENT;
					activity_.playerView.setLayoutParams(params);
					activity_.playerContainer.getLayoutParams().height =  RelativeLayout.LayoutParams.MATCH_PARENT;
					activity_.playerContainer.requestLayout();
					activity_.isFullscreen = true;
				}
				return;
			default:
				final SliderCourseActivity activity__ = this.activity;
				if (InputValidator.isEmpty(activity__.phoneInput)) {
					Toast.makeText(activity__.activityContext, activity__.activityContext.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
				} else {
					// Only a phone entry of exactly 10 characters is accepted. Entries of 9 or 11
					// characters show the 10-digit message and keep the dialog open.
					if (InputValidator.getLength(activity__.phoneInput) == 10) {
						// The dialog is dismissed before the request is sent, and the result goes
						// to requestListener.
						activity__.requestDemoDialog.dismiss();

						activity__.courseViewModel.requestDemo(activity__.requestListener, activity__.courseModel.getId(), activity__.phoneInput.getText().toString());

					} else {
						Toast.makeText(activity__.activityContext, activity__.activityContext.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
					}
				}
		}
	}
}
