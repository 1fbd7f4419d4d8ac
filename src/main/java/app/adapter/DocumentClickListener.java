/*
 * Handles taps on a FolderContentAdapter row for one document: mode 0 downloads the document's
 * file link, and any other mode opens its quiz through the owner's listener. Both paths first ask
 * the owner's isLocked and show a purchase toast instead when it answers true.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;
import app.util.AppUtils;

public final class DocumentClickListener implements View.OnClickListener {
    public final int mode;

    public final AllRecordModel document;

    public final FolderContentAdapter owner;

    public DocumentClickListener(FolderContentAdapter owner, AllRecordModel document, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FolderContentAdapter documentAdapter = this.owner;
                AllRecordModel allRecordModel = this.document;

                // These Kotlin checks throw at once if the owner or the document is null, before
                // any toast or download.
                Intrinsics.checkNotNullParameter(documentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$document");

                // isLocked returning true leads to the purchase-required toast. The download
                // only runs when it returns false.
                if(!documentAdapter.isLocked(allRecordModel)) {
                    // A link that isNullOrEmpty reports as missing gets an "Empty Url" toast
                    // instead of a download.
                    if(!AppUtils.isNullOrEmpty(allRecordModel.getFileLink()))
                        AppUtils.downloadFile(documentAdapter.context, allRecordModel.getFileLink());
                    else {
                        Toast.makeText(documentAdapter.context, "Empty Url", Toast.LENGTH_SHORT).show();
                    }
                }
                else Toast.makeText(documentAdapter.context, "Purchase the course to download this document", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                FolderContentAdapter documentAdapter = this.owner;
                AllRecordModel allRecordModel = this.document;

                Intrinsics.checkNotNullParameter(documentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");

                // Same rule as mode 0: true from isLocked blocks the quiz behind a purchase
                // message.
                if(documentAdapter.isLocked(allRecordModel))
                    Toast.makeText(documentAdapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                else {
                    // The static flag is set before setStatus runs, and nothing here clears it, so
                    // it stays true after the click.
                    ViewFinder.flagEnabled = true;
                    documentAdapter.listener.setStatus(allRecordModel.getQuizTitleId(), false);
                }
                return;
            }
        }
    }
}
