/*
 * Wraps the recorded-video requests and the small values the player screens share through the
 * store: the selected record under SELECTED_RECORD, resume positions per video id under
 * RESUME_TIMES, and the blocked flag under USER_BLOCKED. Each request passes its reply to the
 * given view, and the HLS request parses its raw JSON data into quality models. updateVideoViews
 * reads the selected record for the course id, so setSelectedRecordVideo has to run first for the
 * view to be counted under a course.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.AllRecordView;
import app.callbacks.HlsQualityView;
import app.callbacks.ScreenView;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A recorded video: its details, its HLS qualities, its views, where the user left it, and the
 * selected video that the player screens read.
 */
public class VideoRecordViewModel extends BaseViewModel {
    static final String SELECTED_RECORD = "SELECTED_RECORD_VIDEO";
    static final String RESUME_TIMES = "VIDEO_RESUME_TIMES";
    static final String USER_BLOCKED = "IS_USER_BLOCKED";

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /** The video's details by course, flag and id; the screen shows the record. */
    public void getVideoDetailsById(AllRecordView view, String courseId, String ytFlag, String videoId, boolean folderWise) {
        enqueue(api().fetchVideoDetailsById(query("course_id", courseId, "yt_flag", ytFlag, "id", videoId,
                "user_id", userId(), "folder_wise_course", flag(folderWise))), view, body -> {
            if (body.getData() != null) view.showRecord(body.getData());
        });
    }

    /**
     * Boxed variant: a null flag counts as false, since only Boolean.TRUE matches.
     */
    public void getVideoDetailsById(AllRecordView view, String courseId, String ytFlag, String videoId, Boolean folderWise) {
        getVideoDetailsById(view, courseId, ytFlag, videoId, Boolean.TRUE.equals(folderWise));
    }

    /** The HLS qualities of a media id (the reply's data is a list of {res, url}). */
    public void getHlsLinks(String mediaId, HlsQualityView qualities, ScreenView view) {
        enqueue(api().getHlsQualities(mediaId), view, body -> {
            JsonElement data = body.getData();
            // Data that is missing or not a JSON array yields an empty list, so the view is always
            // called, possibly with no qualities.
            List<HlsQualityModel> list = data == null || !data.isJsonArray() ? new ArrayList<>()
                    : gson.fromJson(data, new TypeToken<List<HlsQualityModel>>() {
                    }.getType());
            qualities.showHlsQualities(list);
        });
    }

    /** Counts a view of the selected course's video (flag is its yt flag). */
    public void updateVideoViews(ScreenView view, String videoId, int flag) {
        AllRecordModel record = getSelectedRecordVideo();
        // Without a selected record, the course id is sent empty.
        String courseId = record == null ? "" : record.getCourseId();
        enqueue(api().postWatchVideo(userId(), courseId, videoId, String.valueOf(flag), "0"), view, body -> { });
    }

    /** Where the user left the video (kept by the players under "VIDEO_RESUME_TIMES"), or 0. */
    public long findVideoResumeTime(String videoId) {
        Long time = resumeTimes().get(videoId);
        // A video with no saved time starts at 0.
        return time == null ? 0L : time;
    }

    /**
     * Reads the map again on each call; an empty map is returned when nothing is stored.
     */
    private Map<String, Long> resumeTimes() {
        Map<String, Long> map = load(RESUME_TIMES, new TypeToken<HashMap<String, Long>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    /** Whether the user is blocked from chats and comments. */
    public boolean isUserBlocked() {
        // Read straight from preferences with false as the default rather than through load, and
        // nothing here writes it.
        return prefs.getBoolean(USER_BLOCKED, false);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(SELECTED_RECORD, record);
    }

    public AllRecordModel getSelectedRecordVideo() {
        return load(SELECTED_RECORD, AllRecordModel.class);
    }
}
