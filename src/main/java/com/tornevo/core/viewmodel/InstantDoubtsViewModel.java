/*
 * Runs the instant-doubt flow. uploadImageByApi asks for an upload address, and the handler in
 * InstantDoubtsViewModel$uploadImageByApi$1 puts the photo there through upload() and then calls
 * askDoubt with the photo's address. getInstantDoubtAnswer stands apart and fetches one question's
 * answer by parent and question id.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.InstantDoubtsView;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;

import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;

import java.io.File;

/**
 * Instant doubts: a photographed question is uploaded and asked, and the answer of a matched
 * question is fetched.
 */
public class InstantDoubtsViewModel extends BaseViewModel {

    public InstantDoubtsViewModel(Application application) {
        super(application);
    }

    /**
     * Uploads the photo: the server gives an upload address and the reply is handled by
     * {@link InstantDoubtsViewModel$uploadImageByApi$1}, which puts the photo there and asks it.
     */
    public void uploadImageByApi(InstantDoubtsView view, File file) {
        // The file's own name is used as the object name, and the content type is always that of
        // ".jpg".
        api().generatePresignedUrl(new S3GenerationModel(file.getName(), contentType(".jpg")))
                .enqueue(new ApiCallback<S3GenerationResponce>() {
                    @Override
                    public void onResponse(ApiCall<S3GenerationResponce> call, ApiResponse<S3GenerationResponce> response) {
                        InstantDoubtsViewModel$uploadImageByApi$1.handleResponse(response, InstantDoubtsViewModel.this, file, view);
                    }

                    @Override
                    public void onFailure(ApiCall<S3GenerationResponce> call, Throwable t) {
                        // Only a request that got no reply ends here; a reply with an error status
                        // goes to the handler.
                        view.onNetworkError();
                    }
                });
    }

    /** Puts the photo at the upload address; done gets the photo's address or null. */
    void upload(String uploadUrl, File file, OnData<String> done) {
        // Either a missing upload address or an unreadable file gives done a null result.
        byte[] data = readFile(file);
        if (uploadUrl == null || data == null) done.onData(null);
        else putFile(uploadUrl, data, contentType(".jpg"), done);
    }

    /** Asks the uploaded question; the screen shows the first match. */
    public void askDoubt(InstantDoubtsView view, String imageUrl) {
        enqueue(api().askInstantDoubt(imageUrl), view, body -> {
            // An empty or missing match list shows the server's message and status code instead.
            if (isEmpty(body.getData())) view.showAnswerStatus(false, body.getMessage(), String.valueOf(body.getStatus()));
            else view.showDoubtData(body.getData().get(0));
        });
    }

    public void getInstantDoubtAnswer(InstantDoubtsView view, String parentId, String questionId) {
        enqueue(api().getInstantDoubtAnswer(parentId, questionId), view, body -> {
            // A null answer shows the message and status code, and showAnswer is not called.
            if (body.getData() == null) view.showAnswerStatus(false, body.getMessage(), String.valueOf(body.getStatus()));
            else view.showAnswer(body.getData());
        });
    }
}
