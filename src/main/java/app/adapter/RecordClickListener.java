/*
 * Handles clicks on a recorded-class row of YoutubeClassAdapter, reaching that adapter's activity,
 * listener, dialog and redirectToYoutube flag through the row holder. Action 1 and any value other
 * than 0 open the record's PDF through YoutubeClassAdapter.openPdf. Action 0 plays the video by
 * the first route that applies. The routes are, in order: the YouTube watch page when
 * redirectToYoutube is set, a Vimeo link, a non-empty download link for streaming, and otherwise a
 * dialog to pick a player.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.ViewHelpers;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.listeners.ViewClickHandler;
import app.util.AppUtils;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.lets.learn.ajay.sir.R;
import app.logging.Logger2;

public final class RecordClickListener implements View.OnClickListener {
    public final  YoutubeClassAdapter.VideoRowViewHolder holder;
    public final AllRecordYoutubeClassModel recordModel;
    public final int action;
    public RecordClickListener(YoutubeClassAdapter.VideoRowViewHolder holder, AllRecordYoutubeClassModel recordModel,int action) {
        this.action=action;
        this.holder = holder;
        this.recordModel = recordModel;
    }
    @Override
    public void onClick(View view) {
        switch (action){
            case 0:
                AllRecordYoutubeClassModel recordModel = this.recordModel;
                // The YouTube redirect is checked first and wins whatever the link points to. The
                // watch URL is built from the id that AppUtils.extractYoutubeId takes from the
                // file link.
                if (this.holder.adapter.redirectToYoutube){
                    String id = AppUtils.extractYoutubeId(recordModel.getFile_link());
                    String builder = ViewHelpers.builder("https://www.youtube.com/watch?v=").append(id).toString();
                    Logger2.log(builder);
                    this.holder.adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(builder)));
                }
                else if (this.holder.adapter.listener != null && !(recordModel.getFile_link() == null) && recordModel.getFile_link().contains("vimeo.com")){
                    YoutubeClassAdapter recordAdapter = this.holder.adapter;
                    if(recordModel.getFile_link().contains("event")){
                        Intent intent = new Intent(recordAdapter.activity, WebViewActivity.class);
                        intent.putExtra("url", recordModel.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        recordAdapter.activity.startActivity(intent);
                    }
                    else {
                        recordAdapter.listener.openVimeo(recordModel);
                    }

                }
                else if(recordModel.getDownload_link() != null && !recordModel.getDownload_link().isEmpty()){
                    YoutubeClassAdapter recordAdapter = this.holder.adapter;
                    // The download link becomes the stream source. streamVideo is called before
                    // StreamingActivity starts, so the listener receives the record first.
                    AllRecordModel model = new AllRecordModel(recordModel,recordModel.getDownload_link(), "", recordModel.getThumbnail());
                    recordAdapter.listener.streamVideo(model);
                    recordAdapter.activity.startActivity(new Intent(recordAdapter.activity, StreamingActivity.class));
                }
                else {
                    YoutubeClassAdapter recordAdapter = this.holder.adapter;
                    // Fallback when no route above fits. The adapter's shared dialog is refilled
                    // with the player chooser on each click, with the third player hidden. The
                    // transparent window background lets only the layout's own shape show.
                    recordAdapter.dialog.setContentView(R.layout.select_player_layout);
                    recordAdapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    Button player1 = (Button)recordAdapter.dialog.findViewById(R.id.player1);
                    Button player2 = (Button)recordAdapter.dialog.findViewById(R.id.player2);
                    Button player3 = (Button)recordAdapter.dialog.findViewById(R.id.player3);
                    ImageView close = (ImageView)recordAdapter.dialog.findViewById(R.id.close);
                    player3.setVisibility(View.GONE);
                    player1.setOnClickListener(new ClickDispatcher2(recordAdapter, recordModel, 0));
                    player2.setOnClickListener(new ClickDispatcher(recordAdapter, recordModel, 1));
                    close.setOnClickListener(new ViewClickHandler(recordAdapter, 14));
                    recordAdapter.dialog.show();
                }
                break;
            case 1:
                YoutubeClassAdapter.openPdf(this.holder.adapter, this.recordModel);
                break;
            default:
                YoutubeClassAdapter.openPdf(this.holder.adapter, this.recordModel);
                break;

        }
    }
}
