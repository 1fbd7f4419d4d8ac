/*
 * Handles six click actions on the live-class player screen, chosen by the mode given at
 * construction. Mode 0 posts a chat comment, with a cooldown between sends. Mode 1 rewinds the
 * YouTube player and mode 2 pauses it and shows the pause icon. Mode 3 hides the overlay and mode
 * 4 toggles the chat panel along with its Show/Hide label. Any other mode hides the screen view
 * and shows the chat view. Every mode reads or changes state on the shared LivePlayer2Activity.
 */
package app.listeners;

import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveChatModel;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;

import app.util.AppUtils;

public final class LivePlayerClickListener4 implements View.OnClickListener {
  public final LivePlayer2Activity activity;
  public final int mode;

  public LivePlayerClickListener4(LivePlayer2Activity activity, int mode) {
    this.mode=mode;
    this.activity=activity;
  }

  @Override public final void onClick(View view) {
    switch (mode){
      case 0:
        {
          final LivePlayer2Activity activity = this.activity;
          // Reads the comment from the chat input box.
          String comment = android.support.v4.media.ViewHelpers.text((EditText) (activity.binding.liveChatBinding).commentBox);
          if (AppUtils.isNullOrEmpty(comment)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
          }
          
          ((EditText) (activity.binding.liveChatBinding).commentBox).setText("");
          
          if (activity.commentsDisabled) {
            Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
            return;
          }
          if(comment.length() > 0){
          // canSendComment gates sending: it is cleared here, and a LivePlayerRunnable in mode 0
          // is posted to run after commentDelayMs milliseconds.
          if (activity.canSendComment) {
            activity.canSendComment = false;
            new Handler().postDelayed(new LivePlayerRunnable(activity, 0), (long) activity.commentDelayMs);
            // ServerValue.TIMESTAMP is a Firebase placeholder that the database replaces with
            // server time when the message is written.
            LiveChatModel chatMessageModel = new LiveChatModel(activity.userSession.getUserId(), activity.userSession.getUserName(), comment, ServerValue.TIMESTAMP);
            // Only for live type "2" is the message also added to the local list at once, stamped
            // with the device clock; other types only send it. Objects.equals keeps a null
            // liveType from throwing.
            if(java.util.Objects.equals(activity.liveType, "2")){
              activity.liveChatSender.sendLiveComment(chatMessageModel, activity.chatRoomId);
              chatMessageModel.setPostedAt(System.currentTimeMillis());
              activity.chatMessages.add(chatMessageModel);
              activity.chatAdapter.messages = activity.chatMessages;
              activity.chatAdapter.notifyDataSetChanged();
              // Scrolls to the last index so the newly added message is visible.
              if (activity.chatMessages.size() > 0) {
                ((RecyclerView) (activity.binding.liveChatBinding).chatList).smoothScrollToPosition(activity.chatMessages.size() - 1);
              }
            }else{
              activity.liveChatSender.sendLiveComment(chatMessageModel, activity.chatRoomId);
            }
            return;
          }
          // Reached while the cooldown is active. Integer division gives whole seconds, so 30000
          // ms shows 30 and 4500 ms shows 4.
          Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_30secs), activity.commentDelayMs / 1000), Toast.LENGTH_SHORT).show();
          }else{
          Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
          }
        }
        break;
      case 1:
        {
          LivePlayer2Activity activity = this.activity;
          YouTubePlayer youTubePlayer = activity.youTubePlayer;
          if (youTubePlayer != null) {
            int currentTime = youTubePlayer.getCurrentTimeMillis();
            // Rewinds five seconds from the current position; for example, at 62000 ms it seeks to
            // 57000.
            activity.youTubePlayer.seekToMillis(currentTime - 5000);
          }
        }
        break;
      case 2:
        {
          {LivePlayer2Activity activity = this.activity;
          // Without a player, nothing changes: the overlay and pause icon stay as they are.
          if (activity.youTubePlayer == null) {
            return;
          }
          activity.binding.playerOverlay.setVisibility(View.GONE);
          ((android.widget.ImageView) activity.binding.pauseIcon).setVisibility(View.VISIBLE);
          activity.youTubePlayer.pause();}
        }
        break;
      case 3:
        {
          LivePlayer2Activity activity = this.activity;
          activity.showOverlay = false;
          // The flag alone changes nothing on screen; updateOverlay applies it.
          activity.updateOverlay();
        }
        break;
      case 4:
        {
          LivePlayer2Activity activity = this.activity;
          // The chat panel's current visibility decides the direction of the toggle, and the label
          // is set to the action the next click will perform.
          if (((android.widget.RelativeLayout) (activity.binding.liveChatBinding).liveChat).getVisibility() == View.VISIBLE) {
            activity.binding.liveChatBinding.hideText.setText(AppUtils.getStringRes(R.string.show));
            ((android.widget.RelativeLayout) (activity.binding.liveChatBinding).liveChat).setVisibility(View.GONE);
          } else {
            activity.binding.liveChatBinding.hideText.setText(AppUtils.getStringRes(R.string.hide));
            ((android.widget.RelativeLayout) (activity.binding.liveChatBinding).liveChat).setVisibility(View.VISIBLE);
          }
          TextView textView = activity.binding.liveChatBinding.hideText;
          // OR-ing in the underline flag keeps any existing paint flags; it is applied after each
          // toggle.
          textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        break;
      default:
        {
          LivePlayer2Activity activity = this.activity;
          ((android.widget.RelativeLayout) (activity.binding.screenBinding).rootView).setVisibility(View.GONE);
          ((android.widget.RelativeLayout) (activity.binding.liveChatBinding).rootView).setVisibility(View.VISIBLE);
        }
        break;
    }
  }
}
