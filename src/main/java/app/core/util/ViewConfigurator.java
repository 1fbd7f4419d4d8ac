package app.core.util;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.work.impl.WorkDatabase;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Behaviour depends on kind, and each kind fixes the runtime type of target. Calling a method
 * meant for another kind fails with ClassCastException. Kinds set here: 0 holds a FontFingerprint,
 * 2 a WorkDatabase, 4 an asset name, 6 pager LayoutParams, 8 a FetchDatabaseManagerWrapper and 9 a
 * ConnectionStore. Any other kind takes the default branches, which treat target as
 * IndicatorParams or a Uri.
 */
public final class ViewConfigurator implements DocumentSource {
    // Selects which of the behaviours below this instance provides and how target is interpreted.
    public int kind;
    public Object target;

    // The OkHttp connection-pool constructor and forPackage (browser trusted-web signature reader) are library internals: left out.

    // The page indicator attribute readers (pageindicatorview, not served) are left out.

    @Override // DocumentSource
    public final PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // Kind 4 treats target as an asset path, copies that asset into the cache directory and
        // opens the copy. Other kinds treat target as a content Uri opened read-only. The password
        // is passed through to Pdfium unchanged.
        switch (this.kind) {
            case 4:
                String assetName = (String) this.target;
                File cacheDir = context.getCacheDir();
                // Example: asset "docs/a.pdf" becomes <cache>/docs/a.pdf-pdfview.pdf. The copy is
                // rewritten on every call.
                File file = new File(cacheDir, assetName + "-pdfview.pdf");
                // A nested asset path needs its parent directories in the cache before the file
                // can be created.
                if (assetName.contains("/")) {
                    file.getParentFile().mkdirs();
                }
                InputStream input = context.getAssets().open(assetName);
                OutputStream output = null;
                try {
                    output = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable error) {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Throwable closeError) {
                            if (output != null) {
                                output.close();
                            }
                            throw closeError;
                        }
                    }
                    if (output != null) {
                        output.close();
                    }
                    throw error;
                }
                // Output is closed even when closing input throws.
                try {
                    input.close();
                } finally {
                    output.close();
                }
                // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
                return pdfiumCore.newDocument(ParcelFileDescriptor.open(file, 268435456), password);
            default:
                return pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor((Uri) this.target, "r"), password);
        }
    }

    public ViewConfigurator(WorkDatabase workDatabase) {
        this.kind = 2;
        this.target = workDatabase;
    }

    public ViewConfigurator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The Fetch download and OkHttp connection-pool constructors (libraries not served / internal) are left out.

    // nextId (WorkManager IdGenerator internals) and updateDownload (Fetch, not served) are left out.
}
