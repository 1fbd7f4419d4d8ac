/*
 * Holds one matched question from a reply: chapter, subject, question id and OCR text, all strings
 * that Gson fills and the getters return as read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a matched question, as the server sends it (read by Gson).
 */
public class MatchedQuestion implements Serializable {

    @SerializedName("chapter")
    private String chapter;

    /**
     * Null when the reply omits ocr_text, as with every field here.
     */
    @SerializedName("ocr_text")
    private String ocrText;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("subject")
    private String subject;

    public String getChapter() {
        return chapter;
    }

    public String getOcrText() {
        return ocrText;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSubject() {
        return subject;
    }
}
