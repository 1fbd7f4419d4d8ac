/*
 * Handles the server's reply to a request for an upload address. A failed or bodiless reply only
 * shows a toast with the response code. Otherwise the recorded file is put at the returned address
 * through the view model's upload, and the file's resulting address reaches the screen.
 */
package com.tornevo.core.viewmodel;

import app.callbacks.DoubtsView;
import app.coroutine.ApiResponse;

import com.tornevo.core.model.S3GenerationResponce;

import java.io.File;

/**
 * The answer to a doubt recording's upload address: the file is put there, and the screen gets
 * its address as the doubt's audio (showError(imageUrl, audioUrl)), or a failure.
 */
public final class CustomDoubtsViewModel$uploadAudioByApi$1 {

    private CustomDoubtsViewModel$uploadAudioByApi$1() {
    }

    public static void handleResponse(ApiResponse<S3GenerationResponce> response, CustomDoubtsViewModel viewModel,
                                      File file, DoubtsView view) {
        if (!response.isSuccessful() || response.body() == null) {
            view.showToast("Upload failed (" + response.code() + ")");
            return;
        }
        viewModel.upload(response.body().getData(), file, url -> {
            // upload hands null when the reply had no address or the file gave no bytes, and the
            // screen then shows a network error.
            if (url == null) view.onNetworkError();
            else view.showError("", url);
        });
    }
}
