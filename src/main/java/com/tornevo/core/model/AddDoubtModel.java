/*
 * Holds a new doubt: its text, the exam and course it concerns, the asking user, the chosen
 * teacher, and image and audio references. All nine fields are final and set only by the
 * constructor, with no checks, so nulls pass through unchanged.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A doubt the user posts: its text, exam, course, teacher and attachments. */
public class AddDoubtModel implements Serializable {
    private final String doubt;
    private final String examId;
    private final String userId;
    private final String userName;
    private final String courseId;
    private final String teacherId;
    private final String imageUrl;
    private final String teacherName;
    private final String audio;

    /**
     * Every argument is a String, so swapped neighbours such as imageUrl and teacherName compile
     * without error; callers must keep this exact order.
     */
    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId,
                         String imageUrl, String teacherName, String audio) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.imageUrl = imageUrl;
        this.teacherName = teacherName;
        this.audio = audio;
    }

    public String getDoubt() { return doubt; }

    public String getExamId() { return examId; }

    public String getUserId() { return userId; }

    public String getUserName() { return userName; }

    public String getCourseId() { return courseId; }

    public String getTeacherId() { return teacherId; }

    public String getImageUrl() { return imageUrl; }

    public String getTeacherName() { return teacherName; }

    public String getAudio() { return audio; }
}
