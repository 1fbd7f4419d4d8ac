/*
 * Handles taps on FolderContentAdapter items, and the selector chosen at construction picks the
 * action. Selector 0 opens PdfViewerActivity with the record's link, title and save flag, adding
 * the key only for encrypted PDFs. Selectors 1 and 2 both call the adapter's openPdf. Any other
 * value opens the study-material link in WebViewActivity. In every case, a true purchased flag
 * stops the action and shows a toast instead.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

    public final class RecordClickListener3 implements View.OnClickListener {
        /**
         * Values 0, 1 and 2 have cases; every other value goes to the study-material path after
         * the switch.
         */
        public final int action;
        public final FolderContentAdapter activity;
        public final AllRecordModel record;
        /**
         * When true, each branch shows a toast and returns before opening anything.
         */
        public final boolean purchased;

        @Override
        public final void onClick(View view) {
            switch (action) {
                case 0:
                    boolean isPurchased = purchased;
                    FolderContentAdapter folderContentAdapter = activity;
                    AllRecordModel allRecordModel = record;
                    Intrinsics.checkNotNullParameter(folderContentAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(allRecordModel, "$pdf");
                    if (isPurchased) {
                        // Case 0 uses the adapter's context field for the toast and intent, while
                        // the other cases use its activity field.
                        Toast.makeText(folderContentAdapter.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(folderContentAdapter.context, PdfViewerActivity.class);
                    intent.putExtra("url", allRecordModel.getPdfLink());
                    intent.putExtra("title", allRecordModel.getTitle());
                    intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                    // The key is added only when the encrypted flag is exactly "1". areEqual
                    // treats a null flag as not equal, so no exception occurs.
                    if (Intrinsics.areEqual("1", allRecordModel.getIsPdfEncrypted())) {
                        intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
                    }
                    folderContentAdapter.context.startActivity(intent);
                    return;
                case 1:
                    boolean isPurchased2 = purchased;
                    FolderContentAdapter folderContentAdapter2 = activity;
                    AllRecordModel allRecordModel2 = record;
                    Intrinsics.checkNotNullParameter(folderContentAdapter2, "this$0");
                    Intrinsics.checkNotNullParameter(allRecordModel2, "$video");
                    if (isPurchased2) {
                        Toast.makeText(folderContentAdapter2.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Cases 1 and 2 behave identically, each delegating to openPdf on the
                        // adapter.
                        folderContentAdapter2.openPdf(allRecordModel2);
                        return;
                    }
                case 2:
                    boolean isPurchased3 = purchased;
                    FolderContentAdapter folderContentAdapter3 = activity;
                    AllRecordModel allRecordModel3 = record;
                    Intrinsics.checkNotNullParameter(folderContentAdapter3, "this$0");
                    Intrinsics.checkNotNullParameter(allRecordModel3, "$video");
                    if (isPurchased3) {
                        Toast.makeText(folderContentAdapter3.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        folderContentAdapter3.openPdf(allRecordModel3);
                        return;
                    }

                default:
                    break;
            }
            // Reached for any selector other than 0, 1 and 2.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(record, "$video");
            if (purchased) {
                Toast.makeText(activity.activity, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent2 = new Intent(activity.activity, WebViewActivity.class);
            // Calls toString on the link, so a null study-material link throws here. goBack is
            // passed as true.
            intent2.putExtra("url", record.getStudyMaterialLink().toString());
            intent2.putExtra("goBack", true);
            activity.activity.startActivity(intent2);

        }

        /**
         * The boolean comes first, then the adapter, then the record, then the selector.
         */
        public RecordClickListener3(boolean purchased, FolderContentAdapter folderContentAdapter, AllRecordModel allRecordModel, int selector) {
            this.action = selector;
            this.purchased = purchased;
            this.activity = folderContentAdapter;
            this.record = allRecordModel;
        }
    }
