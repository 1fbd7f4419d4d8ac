/*
 * Handles a tap on a downloaded item by opening a course page, playing the saved file, or showing
 * a toast. The adapter supplies enabledFlag and isExpired. The view holder supplies the context
 * for course pages and the status view. The model carries the course id, type, saved path and
 * link. Each click first requires automatic time to be on, then network access unless enabledFlag
 * is set, and then branches on isExpired and on whether the saved file exists. The kind value
 * picks a switch branch, and both branches run the same steps.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.util.AppUtils;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;
import com.lets.learn.ajay.sir.R;

/**
 * One listener is bound per row. All five fields are final and set in the constructor, so a row
 * showing a different model needs a new listener.
 */
public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Switch selector: 0 takes the first branch, and any other value takes the default branch,
     * which repeats the same checks.
     */
    public final int kind;
    public final DownloadAdapterAlt owner;
    public final Context context;
    public final DownloadAdapterAlt.DownloadViewHolder holder;
    public final NewDownloadModel model;

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals before the switch, and the branches only read these locals.
        int kind = this.kind;
        DownloadAdapterAlt actionOwner = this.owner;
        Context context = this.context;
        DownloadAdapterAlt.DownloadViewHolder downloadViewHolder = this.holder;
        NewDownloadModel newDownloadModel = this.model;
        switch (kind) {
            case 0:
                // Reads the "auto_time" system setting. A null result counts as on, and only the
                // exact string "0" counts as off.
                String string = Settings.System.getString(context.getContentResolver(), "auto_time");
                // Automatic date and time must be on before anything is opened
                if (string == null || !string.equals("0")) {
                    // With enabledFlag set, the network check is skipped completely. Otherwise an
                    // offline device only gets the offline message toast.
                    if (actionOwner.enabledFlag || AppUtils.isNetworkConnected(downloadViewHolder.binding.getContainer().getContext())) {
                        // An expired item with a course id opens that course's page instead of
                        // playing, with the course id in the "id" extra.
                        if (actionOwner.isExpired(newDownloadModel)) {
                            if (!AppUtils.isNullOrEmpty(newDownloadModel.getCourseId())) {
                                // Type text containing "1" anywhere, such as "1" or "21", picks
                                // FolderNewCourseDetailActivity. A null, empty or other type picks
                                // SliderCourseActivity.
                                if (!AppUtils.isNullOrEmpty(newDownloadModel.getType()) && newDownloadModel.getType().contains("1")) {
                                    // Course pages start from the holder's container context,
                                    // while the players and toasts below use the listener's own
                                    // context.
                                    Intent intent = new Intent(downloadViewHolder.binding.getContainer().getContext(), FolderNewCourseDetailActivity.class);
                                    intent.putExtra("id", newDownloadModel.getCourseId());
                                    downloadViewHolder.binding.getContainer().getContext().startActivity(intent);
                                    return;
                                }
                                Intent intent2 = new Intent(downloadViewHolder.binding.getContainer().getContext(), SliderCourseActivity.class);
                                intent2.putExtra("id", newDownloadModel.getCourseId());
                                downloadViewHolder.binding.getContainer().getContext().startActivity(intent2);
                                return;
                            }
                            // Expired with no course id: the status view is hidden and nothing is
                            // opened.
                            downloadViewHolder.binding.statusView.setVisibility(View.GONE);
                        } else if (!actionOwner.isExpired(newDownloadModel) && new File(newDownloadModel.getSavedPath()).exists()) {
                            // Only a saved file still on disk is played; a missing one shows the
                            // file error below. Links containing ".zip" anywhere go to the web-based
                            // player. Every other link goes to ExoActivity. A null download link
                            // throws here.
                            if (newDownloadModel.getDownloadLink().contains(".zip")) {
                                // The whole model goes in the "model" extra, so it must be a type
                                // Intent.putExtra accepts, such as Serializable or Parcelable.
                                Intent intent3 = new Intent(context, VideoJsPlayer.class);
                                intent3.putExtra("model", newDownloadModel);
                                context.startActivity(intent3);
                                return;
                            }
                            Intent intent4 = new Intent(context, ExoActivity.class);
                            intent4.putExtra("model", newDownloadModel);
                            context.startActivity(intent4);
                        } else {
                            // Reached when the item is not expired but its saved file is gone. A
                            // null saved path throws from the File constructor before reaching
                            // this point.
                            Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When the device is offline and enabledFlag is false, no expiry or file
                        // check runs and only this message appears.
                        Toast.makeText(context, AppUtils.getStringRes(R.string.offline_download_video_play_message), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With automatic time off, the toast shows and the system date settings screen
                    // opens, and nothing else happens on this click.
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                }
                // Every path in this branch ends here or at an earlier return, so control never
                // falls into the default branch.
                return;
            default:
                // Same sequence as the first branch: automatic time, then network or enabledFlag,
                // then expiry and the saved file.
                String string2 = Settings.System.getString(context.getContentResolver(), "auto_time");
                if (string2 == null || !string2.equals("0")) {
                    if (actionOwner.enabledFlag || AppUtils.isNetworkConnected(downloadViewHolder.binding.getContainer().getContext())) {
                        if (actionOwner.isExpired(newDownloadModel)) {
                            if (!AppUtils.isNullOrEmpty(newDownloadModel.getCourseId())) {
                                if (!AppUtils.isNullOrEmpty(newDownloadModel.getType()) && newDownloadModel.getType().contains("1")) {
                                    Intent intent5 = new Intent(downloadViewHolder.binding.getContainer().getContext(), FolderNewCourseDetailActivity.class);
                                    intent5.putExtra("id", newDownloadModel.getCourseId());
                                    downloadViewHolder.binding.getContainer().getContext().startActivity(intent5);
                                    return;
                                }
                                Intent intent6 = new Intent(downloadViewHolder.binding.getContainer().getContext(), SliderCourseActivity.class);
                                intent6.putExtra("id", newDownloadModel.getCourseId());
                                downloadViewHolder.binding.getContainer().getContext().startActivity(intent6);
                                return;
                            }
                            downloadViewHolder.binding.statusView.setVisibility(View.GONE);
                        } else if (!actionOwner.isExpired(newDownloadModel) && new File(newDownloadModel.getSavedPath()).exists()) {
                            if (newDownloadModel.getDownloadLink().contains(".zip")) {
                                Intent intent7 = new Intent(context, VideoJsPlayer.class);
                                intent7.putExtra("model", newDownloadModel);
                                context.startActivity(intent7);
                                return;
                            }
                            Intent intent8 = new Intent(context, ExoActivity.class);
                            intent8.putExtra("model", newDownloadModel);
                            context.startActivity(intent8);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, AppUtils.getStringRes(R.string.offline_download_video_play_message), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                }
                return;
        }
    }

    /**
     * kind comes last among the arguments but first among the fields.
     */
    public DownloadClickListener(DownloadAdapterAlt actionOwner, Context context, DownloadAdapterAlt.DownloadViewHolder downloadViewHolder, NewDownloadModel newDownloadModel, int kind) {
        this.kind = kind;
        this.owner = actionOwner;
        this.context = context;
        this.holder = downloadViewHolder;
        this.model = newDownloadModel;
    }
}
