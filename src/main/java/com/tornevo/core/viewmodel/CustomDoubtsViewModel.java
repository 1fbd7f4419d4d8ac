/*
 * Fetches and changes a user's doubts and their comments through the API, passing each reply's
 * data to a DoubtsView callback. Posting and removing report back through generic view methods
 * (showNoData, setRefreshing), which the screens take as completion signals. The exam list is also
 * saved under DOUBT_EXAMS. A recorded question is copied from its content uri into a temp file in
 * the cache, and an upload address is asked for under that file's name. The reply goes to the
 * helper class, which calls back into upload to put the bytes and report the file's address.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import app.callbacks.DoubtsView;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;

import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The doubts asked to teachers: the list, exams and teachers to pick, posting and removing
 * doubts and comments, and the upload of a recorded question.
 */
public class CustomDoubtsViewModel extends BaseViewModel {
    static final String DOUBT_EXAMS = "DOUBT_EXAMS";

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    /** The doubts (an empty list when there are none). */
    public void getDoubtList(DoubtsView view, String userId, String courseId) {
        enqueue(api().getDoubtList("0", userId, courseId), view, body -> view.showDoubts(orEmpty(body.getData())));
    }

    /** The exams a doubt can be filed under, stored under "DOUBT_EXAMS". */
    public void getDoubtExams(DoubtsView view) {
        enqueue(api().getDoubtExams("0"), view, body -> {
            save(DOUBT_EXAMS, orEmpty(body.getData()));
            view.showExams(orEmpty(body.getData()));
        });
    }

    /** The course's teachers; type is "10" for paid doubts, else "1". */
    public void getTeachers(DoubtsView view, int courseId, String type) {
        enqueue(api().getTeachersByCourse(query("course_id", String.valueOf(courseId), "type", type)), view,
                body -> view.showTeachers(orEmpty(body.getData())));
    }

    /** Posts the doubt; the screen is told by showNoData (it clears its form and fetches the list again). */
    public void addNewDoubt(DoubtsView view, AddDoubtModel doubt, boolean paid) {
        enqueue(api().addDoubt(doubt.getDoubt(), doubt.getExamId(), doubt.getUserId(), doubt.getUserName(), doubt.getCourseId(),
                doubt.getTeacherId(), doubt.getImageUrl(), doubt.getTeacherName(), doubt.getAudio(), flag(paid)), view, body -> {
            view.showToast(body.getMessage());
            view.showNoData();
        });
    }

    /** Removes the doubt; the doubts screen takes setRefreshing(false) as the end of a delete. */
    public void removeDoubt(DoubtsView view, String doubtId) {
        enqueue(api().removeDoubt(doubtId), view, body -> view.setRefreshing(false));
    }

    public void getDoubtComments(DoubtsView view, String doubtId) {
        enqueue(api().getDoubtComments("0", doubtId), view, body -> view.showComments(orEmpty(body.getData())));
    }

    /** Posts the comment; the screen is told by showNoData (it clears its form and fetches the comments again). */
    public void addNewDoubtComment(DoubtsView view, AddDoubtCommentModel comment) {
        enqueue(api().addDoubtComment(comment.getDoubtId(), comment.getComment(), comment.getUserId(), comment.getUserName(),
                comment.getImageUrl(), comment.getAudio()), view, body -> view.showNoData());
    }

    /** Removes the comment; the comments screen takes setRefreshing(true) as the end of a delete. */
    public void removeDoubtComment(DoubtsView view, String commentId) {
        enqueue(api().removeDoubtComment(commentId), view, body -> view.setRefreshing(true));
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        // Saved under VideoRecordViewModel's key rather than one of this class, so code reading
        // that key gets the record picked here.
        save(VideoRecordViewModel.SELECTED_RECORD, record);
    }

    /**
     * Uploads the recorded question at uri: the server gives an upload address and the reply is
     * handled by {@link CustomDoubtsViewModel$uploadAudioByApi$1}, which puts the file there and
     * hands its address to the screen.
     */
    public void uploadAudioByApi(DoubtsView view, String doubtId, Uri uri) {
        // The whole recording is read into memory first; if readUri gives null the temp file is
        // still made, with no bytes written.
        byte[] data = readUri(uri);
        File file;
        try {
            // createTempFile inserts a unique part between prefix and suffix, so one recording
            // never overwrites another; the generated name is also the name sent with the upload
            // request below.
            file = File.createTempFile("doubt_audio", ".3gp", getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (data != null) out.write(data);
            }
        } catch (IOException e) {
            view.showToast("The recording cannot be read");
            return;
        }
        // The content type comes from the same ".3gp" suffix used for the temp file and again in
        // upload, so the three have to change together.
        api().generatePresignedUrl(new S3GenerationModel(file.getName(), contentType(".3gp")))
                .enqueue(new ApiCallback<S3GenerationResponce>() {
                    @Override
                    public void onResponse(ApiCall<S3GenerationResponce> call, ApiResponse<S3GenerationResponce> response) {
                        // CustomDoubtsViewModel.this is needed because plain this here is the
                        // anonymous callback, not the view model.
                        CustomDoubtsViewModel$uploadAudioByApi$1.handleResponse(response, CustomDoubtsViewModel.this, file, view);
                    }

                    @Override
                    public void onFailure(ApiCall<S3GenerationResponce> call, Throwable t) {
                        // Only a call that got no reply at all lands here; a reply with an error
                        // code goes to the helper, which shows a toast instead.
                        view.onNetworkError();
                    }
                });
    }

    /** Puts the file at the upload address; done gets the file's address or null. */
    void upload(String uploadUrl, File file, OnData<String> done) {
        // The bytes are read back from the file on disk; a missing address or unreadable file ends
        // in done(null) without any request being sent.
        byte[] data = readFile(file);
        if (uploadUrl == null || data == null) done.onData(null);
        else putFile(uploadUrl, data, contentType(".3gp"), done);
    }
}
