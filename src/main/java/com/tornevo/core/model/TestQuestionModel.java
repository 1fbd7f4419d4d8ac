/*
 * Holds one test question with its text, images, marks, options and per-user fields such as state
 * and time consumed, filled from JSON by Gson through the key named on each field. Most values
 * stay strings exactly as sent, so marks and counts must be parsed by the caller. The setters let
 * the same object be changed after parsing, and because it is Serializable, the whole object,
 * options list included, can be passed on with Java serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data of a test question, as the server sends it (read by Gson).
 */
public class TestQuestionModel implements Serializable {

    @SerializedName("answer")
    private String answer;

    @SerializedName("directive")
    private String directive;

    @SerializedName("image_link1")
    private String imageLink1;

    @SerializedName("image_link2")
    private String imageLink2;

    @SerializedName("image_link3")
    private String imageLink3;

    /**
     * Marks are strings as received, not numbers: parse them before doing arithmetic, and expect
     * null when the key is absent.
     */
    @SerializedName("negative_marks")
    private String negativeMarks;

    @SerializedName("positive_marks")
    private String positiveMarks;

    @SerializedName("question")
    private String question;

    @SerializedName("question_font")
    private String questionFont;

    @SerializedName("question_heading")
    private String questionHeading;

    @SerializedName("question_id")
    private String questionId;

    /**
     * This is a primitive, so a missing key gives 0, not null, and 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("question_number")
    private int questionNumber;

    @SerializedName("question_text")
    private String questionText;

    @SerializedName("question_type")
    private String questionType;

    /**
     * Also primitive, and 0 when absent; the meaning of each number is decided by the code that
     * reads and sets it.
     */
    @SerializedName("state")
    private int state;

    /**
     * No initializer is given, so this stays null, not empty, when the key is missing, and callers
     * iterating it must check. Java serialization of this object also serializes each option, so
     * TestOptionModel must be serializable for that to succeed.
     */
    @SerializedName("test_option_model_array_list")
    private ArrayList<TestOptionModel> testOptionModelArrayList;

    /**
     * A long that is 0 when absent; this class does not fix its unit.
     */
    @SerializedName("time_consumed")
    private long timeConsumed;

    @SerializedName("concept")
    private String concept;

    @SerializedName("difficulty_level")
    private String difficultyLevel;

    @SerializedName("exam")
    private String exam;

    @SerializedName("report_count")
    private String reportCount;

    @SerializedName("subject")
    private String subject;

    @SerializedName("topic")
    private String topic;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDirective() {
        return directive;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public void setPositiveMarks(String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionFont() {
        return questionFont;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public void setQuestionHeading(String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public int getState() {
        return state;
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list are seen through the
     * getter.
     */
    public void setTestOptionModelArrayList(ArrayList<TestOptionModel> testOptionModelArrayList) {
        this.testOptionModelArrayList = testOptionModelArrayList;
    }

    public long getTimeConsumed() {
        return timeConsumed;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Overwrites the parsed number with no range check, so any int is kept, including 0 or a
     * negative value.
     */
    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeConsumed(long timeConsumed) {
        this.timeConsumed = timeConsumed;
    }
}
