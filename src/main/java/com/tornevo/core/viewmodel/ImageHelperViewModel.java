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
        byte[] data = uri != null ? readUri(uri) : file != null ? readFile(file) : null;
        if (data == null) {
            view.showToast("The file cannot be read");
            return;
        }
        String type = contentType(extension);
        enqueue(api().generatePresignedUrl(new S3GenerationModel("upload_" + System.currentTimeMillis() + extension, type)), view,
                body -> {
                    if (body.getData() == null) {
                        view.showToast(body.getMessage());
                        return;
                    }
                    putFile(body.getData(), data, type, url -> {
                        if (url == null) view.onNetworkError();
                        else view.showMessage(url);
                    });
                });
    }
}
