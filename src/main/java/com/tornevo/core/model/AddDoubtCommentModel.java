/*
 * Holds a reply to one doubt: the doubt it belongs to, its text, the author's id and name, and
 * image and audio references. Every field is final and set once by the constructor, so a changed
 * comment needs a new instance.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A comment the user posts on a doubt, with its attachments. */
public class AddDoubtCommentModel implements Serializable {
    private final String doubtId;
    private final String comment;
    private final String userId;
    private final String userName;
    private final String imageUrl;
    private final String audio;

    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName, String imageUrl, String audio) {
        this.doubtId = doubtId;
        this.comment = comment;
        this.userId = userId;
        this.userName = userName;
        this.imageUrl = imageUrl;
        this.audio = audio;
    }

    public String getDoubtId() { return doubtId; }

    public String getComment() { return comment; }

    public String getUserId() { return userId; }

    public String getUserName() { return userName; }

    public String getImageUrl() { return imageUrl; }

    public String getAudio() { return audio; }
}
