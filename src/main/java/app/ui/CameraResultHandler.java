/*
 * Reacts to one of two launcher results, chosen by type: a permission Boolean, where only a
 * refusal does anything, or a picked Uri, which is stored on the host and named in the footer row.
 * The label starts as the Uri's last path segment and is replaced by the content resolver's
 * display name when the query returns a row with that column.
 */
package app.ui;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

/**
 * Results of the audio attachment of CustomDoubtsFragment: type 0 receives the audio file picked
 * through galleryLauncher ("audio/*"), any other type the storage-permission result of
 * documentLauncher.
 */
public final class CameraResultHandler implements ActivityResultCallback {

    public final int type;
    public final CustomDoubtsFragment host;

    public CameraResultHandler(CustomDoubtsFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onActivityResult(Object value) {
        if (type != 0) {
            // The cast assumes a Boolean result, and every non-zero type takes this branch.
            if (!((Boolean) value)) {
                Toast.makeText(host.requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Uri uri = (Uri) value;
        // A cancelled pick gives no Uri and changes nothing.
        if (uri == null) {
            return;
        }
        // cameraUri is the attachment DoubtPostClickListener uploads as audio; the audio row shows
        // the file's name and its clear button.
        host.cameraUri = uri;
        String name = uri.getLastPathSegment();
        // A null cursor, an empty cursor or a missing column keeps the path-segment name.
        Cursor cursor = host.requireContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex("_display_name");
            if (column >= 0 && cursor.moveToFirst()) {
                name = cursor.getString(column);
            }
            cursor.close();
        }
        host.binding.labelText.setText(name);
        host.binding.footerLayout.setVisibility(View.VISIBLE);
    }
}
