/*
 * Static handler for the upload-address reply of InstantDoubtsViewModel.uploadImageByApi. On
 * success it puts the photo there through the view model's upload, then asks the doubt with the
 * resulting address.
 */
package com.tornevo.core.viewmodel;

import app.callbacks.InstantDoubtsView;
import app.coroutine.ApiResponse;

import com.tornevo.core.model.S3GenerationResponce;

import java.io.File;

/** The answer to an instant doubt photo's upload address: the photo is put there, then asked. */
public final class InstantDoubtsViewModel$uploadImageByApi$1 {

    private InstantDoubtsViewModel$uploadImageByApi$1() {
    }

    public static void handleResponse(ApiResponse<S3GenerationResponce> response, InstantDoubtsViewModel viewModel,
                                      File file, InstantDoubtsView view) {
        // A failed HTTP status or an empty body stops here and shows the status code as text, e.g.
        // 500 as "500".
        if (!response.isSuccessful() || response.body() == null) {
            view.showAnswerStatus(false, "Upload failed", String.valueOf(response.code()));
            return;
        }
        // A null result from upload means the address was missing, the file could not be read or
        // the put failed, and it reaches the view as a network error.
        viewModel.upload(response.body().getData(), file, url -> {
            if (url == null) view.onNetworkError();
            else viewModel.askDoubt(view, url);
        });
    }
}
