/*
 * Two click actions on an expanded doubt, picked by the action code: action 0 starts a comment on
 * the doubt, and any other code opens an attachment chooser dialog. Each chooser button gets its
 * own listener built with both the dialog and the fragment, so every option has both at hand.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.lets.learn.ajay.sir.R;
import app.adapter.DispatchClickListener;
import app.listeners.DialogDismissClickListener;
import timber.log.Timber;

public final class DoubtImageClickListener implements View.OnClickListener {
    public final int action;
    public final CustomDoubtExpandedFragment owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CustomDoubtExpandedFragment fragment = owner;
                DoubtListDataModel doubt = fragment.doubt;
                String id = doubt.getId();
                DoubtListDataModel doubtForText = fragment.doubt;
                String doubtText = doubtForText.getDoubt();
                DoubtListDataModel doubtForAudio = fragment.doubt;
                String audio = doubtForAudio.getAudio();
                // The comment record is built from the doubt's id, text and audio, read from the
                // fragment's current doubt at click time.
                fragment.onCommentAction(new AllRecordModel(id, doubtText, audio));
                break;
            }
            default: {
                // Let the user attach a photo, an image from the gallery or an audio clip.
                CustomDoubtExpandedFragment fragment = owner;
                Timber.d("showImageDialog");
                Context context = fragment.requireContext();
                Dialog dialog = new Dialog(context);
                // Cancelable, so the back key dismisses it as well as the close icon.
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.image_dialog);
                ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new ImagePickOptionListener(dialog, fragment, 0));
                ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new DispatchClickListener(dialog, fragment, 12));
                ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new ImagePickOptionListener(dialog, fragment, 1));
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener(dialog, 7));
                dialog.show();
            }
        }
    }

    public DoubtImageClickListener(CustomDoubtExpandedFragment customDoubtExpandedFragment, int n) {
        this.action = n;
        this.owner = customDoubtExpandedFragment;
    }
}
