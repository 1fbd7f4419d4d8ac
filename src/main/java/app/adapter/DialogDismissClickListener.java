/*
 * Click handler used by FolderContentAdapter: mode 1 shows a short "not live" toast in the
 * adapter's context, and mode 0 or any other mode dismisses the adapter's dialog, which must
 * therefore exist when clicked.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final FolderContentAdapter owner;

    public DialogDismissClickListener(FolderContentAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.dialog.dismiss();
                return;
            case 1:
                Toast.makeText(this.owner.context, "Pdf is not live yet", Toast.LENGTH_SHORT).show();
                return;
            default:
                this.owner.dialog.dismiss();
                return;
        }
    }
}
