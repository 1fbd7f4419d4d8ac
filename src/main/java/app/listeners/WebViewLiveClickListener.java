/*
 * Handles the controls of the live player screen, chosen by action. Action 0 toggles the chat
 * overlay, 1 sends the typed comment, 2 defers to onActionButtonClick, 3 shows or hides the live
 * chat panel, and any other value opens the special course page. All branches act on views reached
 * through the activity's binding, casting each field to the widget type the code needs.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

public final class WebViewLiveClickListener implements View.OnClickListener {

	public final WebViewPlayerActivityLiveNew activity;

	public final int action;

	public WebViewLiveClickListener(WebViewPlayerActivityLiveNew activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public final void onClick(View view) {

		switch (action) {

			case 0:

				final WebViewPlayerActivityLiveNew activity = this.activity;
				// The visibility of the editText view, cast to RecyclerView, decides the
				// direction. Hiding also hides overlayRoot; showing brings overlayRoot back only
				// when chatInputHidden is false. The commentBox icon switches to ic_chat when
				// closed and to ic_close_white when open.
				if (((RecyclerView)(activity.binding.chatOverlay).editText).getVisibility() == View.VISIBLE) {
					((RecyclerView)(activity.binding.chatOverlay).editText).setVisibility(View.GONE);
					((RelativeLayout)(activity.binding.chatOverlay).overlayRoot).setVisibility(View.GONE);
					com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_chat).into((ImageView)(activity.binding.chatOverlay).commentBox);
				} else {
					((RecyclerView)(activity.binding.chatOverlay).editText).setVisibility(View.VISIBLE);
					if(!activity.chatInputHidden) {
						((RelativeLayout)(activity.binding.chatOverlay).overlayRoot).setVisibility(View.VISIBLE);
					}
					com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_close_white).into((ImageView)(activity.binding.chatOverlay).commentBox);

				}

				return;
			case 1:
				final WebViewPlayerActivityLiveNew activity_ = this.activity;
				final String comment = android.support.v4.media.ViewHelpers.text((EditText)(activity_.binding.chatOverlay).overlayRecycler);
				// An empty comment shows a Toast and leaves the field as it is. Otherwise the
				// field is cleared before sendComment runs, using the text already captured.
				if (AppUtils.isNullOrEmpty(comment)) {
					Toast.makeText(activity_, activity_.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
					return;
				}
				((EditText)(activity_.binding.chatOverlay).overlayRecycler).setText("");
				activity_.sendComment(comment);

				return;
			case 2:
				final WebViewPlayerActivityLiveNew activity_2 = this.activity;
				activity_2.onActionButtonClick();

				return;
			case 3:
				final WebViewPlayerActivityLiveNew activity_3 = this.activity;
				// The label names what the next click will do: it reads show after the panel is
				// hidden and hide after it is shown.
				if (((RelativeLayout)(activity_3.binding.liveChatLayout).liveChat).getVisibility() == View.VISIBLE) {
					activity_3.binding.liveChatLayout.hideText.setText(AppUtils.getStringRes(R.string.show));
					((RelativeLayout)(activity_3.binding.liveChatLayout).liveChat).setVisibility(View.GONE);
				} else {
					activity_3.binding.liveChatLayout.hideText.setText(AppUtils.getStringRes(R.string.hide));
					((RelativeLayout)(activity_3.binding.liveChatLayout).liveChat).setVisibility(View.VISIBLE);
				}
				// The underline flag is OR-ed in on every click, so repeating it keeps the text
				// underlined with no other change.
				activity_3.binding.liveChatLayout.hideText.setPaintFlags(activity_3.binding.liveChatLayout.hideText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				return;
			default:
				final WebViewPlayerActivityLiveNew activity_4 = this.activity;
				Objects.requireNonNull(activity_4);
				// The live screen is not finished, so returning from the course page comes back
				// here. isSpecial is always sent as true.
				Intent intent = new Intent(activity_4, SliderCourseActivity.class);
				intent.putExtra("id", activity_4.courseModel.getCourseID());
				intent.putExtra("isSpecial", true);
				activity_4.startActivity(intent);
				return;
		}
	}

}
