/*
 * Describes one course record as Gson reads it from snake_case keys. It can carry video links,
 * live stream details, PDF links with encryption details, quiz ids and content counts. Besides
 * Gson's empty constructor, three constructors build partial records in code, leaving the other
 * fields null, ytFlag 0 and showQualities false. Setters let later code change the course id,
 * URLs, played state, YouTube flag and display options on the same object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a all record, as the server sends it (read by Gson).
 */
public class AllRecordModel implements Serializable {

    @SerializedName("chat_status")
    private String chatStatus;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("current_url")
    private String currentUrl;

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("download_link2")
    private String downloadLink2;

    /**
     * A list of QualityModel entries from download_links; it is null when the key is absent, so
     * callers test it before iterating.
     */
    @SerializedName("download_links")
    private List<QualityModel> download_links;

    /**
     * The duration and the count fields arrive as text, so numeric use needs parsing, and a blank
     * or null value must be handled.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("embed_url")
    private String embedUrl;

    @SerializedName("video_key_secured")
    private String videoKeySecured;

    @SerializedName("file_link")
    private String fileLink;

    @SerializedName("files_count")
    private String filesCount;

    @SerializedName("free_content_count")
    private String freeContentCount;

    /**
     * Flags here are strings, not booleans, so callers compare their text rather than test a truth
     * value.
     */
    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("id")
    private String id;

    /**
     * Each PDF link has its own encryption flag and key. pdfLink goes with isPdfEncrypted and
     * pdfEncryptionKey, and pdfLink2 with isPdf2Encrypted and pdf2EncryptionKey, so the two files
     * are handled independently.
     */
    @SerializedName("is_pdf2_encrypted")
    private String isPdf2Encrypted;

    @SerializedName("is_pdf_encrypted")
    private String isPdfEncrypted;

    @SerializedName("is_premiere")
    private String isPremiere;

    @SerializedName("is_played")
    private String is_played;

    @SerializedName("live_quiz_id")
    private String liveQuizId;

    @SerializedName("live_rewind_enable")
    private String liveRewindEnable;

    @SerializedName("live_status")
    private String liveStatus;

    /**
     * Null when live_stream_links is absent, like the other lists here.
     */
    @SerializedName("live_stream_links")
    private List<LiveStreamModel> liveStreamLinks;

    @SerializedName("live_type")
    private String liveType;

    @SerializedName("material_type")
    private String materialType;

    @SerializedName("max_time_allowed")
    private String maxTimeAllowed;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("pdf2_encryption_key")
    private String pdf2EncryptionKey;

    @SerializedName("pdf_encryption_key")
    private String pdfEncryptionKey;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    @SerializedName("quiz_title_id")
    private String quizTitleId;

    @SerializedName("recording_schedule")
    private String recordingSchedule;

    @SerializedName("recording_type")
    private String recordingType;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("special_course")
    private String specialCourse;

    @SerializedName("study_material_link")
    private String studyMaterialLink;

    @SerializedName("tests_count")
    private String testsCount;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("video_player_token")
    private String video_player_token;

    @SerializedName("videos_count")
    private String videosCount;

    /**
     * An int, unlike the other flags: Gson leaves it 0 when yt_flag is missing, and setYtFlag can
     * change it later.
     */
    @SerializedName("yt_flag")
    private int ytFlag;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("secondary_url")
    private String secondaryUrl;

    /**
     * Stays false unless the show_qualities key or setShowQualities sets it.
     */
    @SerializedName("show_qualities")
    private boolean showQualities;

    @SerializedName("title_html")
    private String titleHtml;

    /**
     * Empty constructor for Gson, which then sets the fields by reflection from the JSON keys.
     */
    public AllRecordModel() {
    }

    /**
     * Builds a minimal record from an id, a title and one download link; all other fields keep
     * their defaults.
     */
    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
    }

    /**
     * Builds a record with both download links, a thumbnail, an HTML title and the chat and quiz
     * ids. downloadLink2 comes before downloadLink here, so swapping them compiles silently.
     */
    public AllRecordModel(String chatStatus, String quizTitleId, String titleHtml, String id, String title,
            String downloadLink2, String downloadLink, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.titleHtml = titleHtml;
        this.id = id;
        this.title = title;
        this.downloadLink2 = downloadLink2;
        this.downloadLink = downloadLink;
        this.thumbnail = thumbnail;
    }

    /**
     * A record of a class video from the YouTube class list, played from the given links.
     */
    public AllRecordModel(AllRecordYoutubeClassModel model, String downloadLink, String downloadLink2, String thumbnail) {
        this.id = model.getId();
        this.title = model.getTitle();
        this.chatStatus = model.getChatStatus();
        this.fileLink = model.getFile_link();
        this.materialType = model.getMaterial_type();
        this.pdfLink = model.getPdf_link();
        this.pdfLink2 = model.getPdfLink2();
        this.saveFlag = model.getSave_flag();
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.thumbnail = thumbnail;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public String getVideoKeySecured() {
        return videoKeySecured;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getIs_played() {
        return is_played;
    }

    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getStudyMaterialLink() {
        return studyMaterialLink;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideo_player_token() {
        return video_player_token;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }
}
