/*
 * Holds one class item from the YouTube class list as Gson reads it, with getters only, so every
 * absent key stays null. AllRecordModel's converting constructor copies its id, title, chat
 * status, file link, material type, both PDF links and save flag. It takes the download links and
 * thumbnail from its own arguments, so this model's download_link, thumbnail and concept are not
 * carried over there.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a all record youtube class, as the server sends it (read by Gson).
 */
public class AllRecordYoutubeClassModel implements Serializable {

    @SerializedName("chat_status")
    private String chatStatus;

    @SerializedName("concept")
    private String concept;

    /**
     * Some getters keep the underscores of the JSON keys, such as getDownload_link, while others
     * use camel case, such as getPdfLink2.
     */
    @SerializedName("download_link")
    private String download_link;

    @SerializedName("file_link")
    private String file_link;

    @SerializedName("material_type")
    private String material_type;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    @SerializedName("pdf_link")
    private String pdf_link;

    @SerializedName("save_flag")
    private String save_flag;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    public String getChatStatus() {
        return chatStatus;
    }

    public String getConcept() {
        return concept;
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
