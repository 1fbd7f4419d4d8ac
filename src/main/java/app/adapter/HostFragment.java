/*
 * Keeps the context the fragment is attached to, so openRecord can start the PDF viewer with a
 * record's link, title, save flag and, for encrypted PDFs, its key.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

/**
 * Base for a fragment that lists a course's records with their PDFs; RecordPdfClickListener opens
 * an unlocked record's PDF through it. The context is the one the fragment is attached to.
 */
public class HostFragment extends Fragment {
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach and never cleared here. openRecord relies on it, so it only works once the
        // fragment has been attached; before that context is null.
        this.context = context;
    }

    /** Opens the record's PDF in the viewer, with its key when the PDF is encrypted ("1"). */
    public void openRecord(AllRecordModel record) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        if ("1".equals(record.getIsPdfEncrypted())) {
            intent.putExtra("key", record.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", record.getSaveFlag());
        context.startActivity(intent);
    }
}
