/*
 * Uploads bytes in two steps: generatePresignedUrl returns an upload address for a generated name
 * and content type, then putFile sends the bytes there and reports the resulting address. Both
 * entry points first turn their input into a byte array. All paths meet in upload(), which stops
 * with a toast when nothing could be read.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import app.callbacks.MessageView2;

import com.tornevo.core.model.S3GenerationModel;

import java.io.File;

/**
 * Uploads a picked image, a PDF or a recording: the server gives an upload address, the file is
 * put there, and the screen gets the file's address (showMessage).
 */
public class ImageHelperViewModel extends BaseViewModel {

    public ImageHelperViewModel(Application application) {
        super(application);
    }

    /** Uploads the content at uri, or else the file; extension is the file's, such as ".png". */
    public void uploadByApi(MessageView2 view, String extension, Uri uri, File file) {
        // A uri wins over a file; with neither, upload gets null and shows the read error.
        upload(view, extension, uri != null ? readUri(uri) : file != null ? readFile(file) : null);
    }

    private void upload(MessageView2 view, String extension, byte[] data) {
        if (data == null) {
            view.showToast("The file cannot be read");
            return;
        }
        String type = contentType(extension);
        // The name is unique per millisecond: extension ".pdf" at time 1700 gives
        // "upload_1700.pdf".
        enqueue(api().generatePresignedUrl(new S3GenerationModel("upload_" + System.currentTimeMillis() + extension, type)), view,
                body -> {
                    // A reply without an address carries the server's reason, which is shown
                    // instead of uploading.
                    if (body.getData() == null) {
                        view.showToast(body.getMessage());
                        return;
                    }
                    // The same content type is sent with the bytes as was given for the address; a
                    // null result from putFile is reported as a network error.
                    putFile(body.getData(), data, type, url -> {
                        if (url == null) view.onNetworkError();
                        else view.showMessage(url);
                    });
                });
    }

    /** Uploads what the stream holds (or else the content at uri); the screen gets its address. */
    public void uploadImageByApi(MessageView2 view, Object inputStream, String extension, Uri uri) {
        byte[] data = null;
        // Anything that is not an InputStream, including null, skips straight to the uri.
        if (inputStream instanceof java.io.InputStream) {
            try (java.io.InputStream in = (java.io.InputStream) inputStream) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads in 8 KB chunks until read returns no bytes; try-with-resources closes the
                // stream either way.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                data = out.toByteArray();
            } catch (java.io.IOException e) {
                // A failed read discards the partial bytes so that the uri is tried next.
                data = null;
            }
        }
        if (data == null && uri != null) data = readUri(uri);
        upload(view, extension, data);
    }
}
