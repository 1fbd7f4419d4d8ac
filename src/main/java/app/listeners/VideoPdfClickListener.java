/*
 * Opens a recorded lesson's PDF from the download screen. When both PDF links are present it shows
 * a dialog, and its two buttons and its close icon each get their own listener. With only the
 * first link it opens that link with its encryption key. Whenever the first link is empty, the
 * last branch opens the second link with the second key, whether or not that link is set.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.util.AppUtils;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.lets.learn.ajay.sir.R;

public final class VideoPdfClickListener implements View.OnClickListener {

    public final VideoDownloadActivity activity;


    public VideoPdfClickListener(VideoDownloadActivity videoDownloadActivity) {
        this.activity = videoDownloadActivity;
    }



    public void onClick(View view) {
        // With two PDF links the user picks one in a dialog; otherwise the available one opens directly.
        if (!AppUtils.isNullOrEmpty(this.activity.allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(this.activity.allRecordModel.getPdfLink2())) {
            ImageView imageView;
            VideoDownloadActivity videoDownloadActivity = this.activity;
             AllRecordModel allRecordModel = videoDownloadActivity.allRecordModel;

            // A new dialog is built on every click; the transparent background is applied only
            // when the window exists.
            Dialog dialog = new Dialog(videoDownloadActivity);

            dialog.setContentView(R.layout.open_pdf_options);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }


            final Button button = (Button) dialog.findViewById(R.id.pdf1_btn);

           final Button button2 = dialog.findViewById(R.id.pdf2_btn);

              imageView = (ImageView) dialog.findViewById(R.id.close);

            // The two buttons get different listener classes, with codes 13 and 9; both also
            // receive the close icon and the record.
            button.setOnClickListener(new ActionClickListener(videoDownloadActivity, imageView, allRecordModel, 13));

            button2.setOnClickListener(new ClickHandler(videoDownloadActivity, imageView, allRecordModel, 9));

            // The close icon dismisses this dialog.
            imageView.setOnClickListener(new DialogDismissClickListener2(dialog, 3));
            dialog.show();
        } else if (!AppUtils.isNullOrEmpty(this.activity.allRecordModel.getPdfLink())) {
            VideoDownloadActivity videoDownloadActivity2 = this.activity;
            videoDownloadActivity2.openPdf(videoDownloadActivity2.allRecordModel.getPdfLink(), this.activity.allRecordModel.getPdfEncryptionKey());
        } else {
            VideoDownloadActivity videoDownloadActivity3 = this.activity;
            videoDownloadActivity3.openPdf(videoDownloadActivity3.allRecordModel.getPdfLink2(), this.activity.allRecordModel.getPdf2EncryptionKey());
        }
    }
}
