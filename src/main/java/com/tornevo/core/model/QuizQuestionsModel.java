/*
 * One quiz question as Gson reads it: question text and image, five option texts with five
 * matching option images, the answer, the selected option, the score and four solution parts.
 * Every value is a string, and there are no setters, so a parsed question never changes.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a quiz questions, as the server sends it (read by Gson).
 */
public class QuizQuestionsModel implements Serializable {

    /**
     * answer and selectedOption are both strings. Any check that they match is left to callers.
     */
    @SerializedName("answer")
    private String answer;

    /**
     * A string, so it must be parsed before any sum. For example, "2" has to become 2 before
     * scores can be added.
     */
    @SerializedName("correct_score")
    private String correctScore;

    @SerializedName("id")
    private String id;

    /**
     * Options use five fixed slots. A question with three options leaves option4 and option5 null
     * when their keys are absent.
     */
    @SerializedName("option1")
    private String option1;

    @SerializedName("option2")
    private String option2;

    @SerializedName("option3")
    private String option3;

    @SerializedName("option4")
    private String option4;

    @SerializedName("option5")
    private String option5;

    /**
     * Each option image pairs with the option of the same number, so optionImage3 goes with
     * option3.
     */
    @SerializedName("option_image1")
    private String optionImage1;

    @SerializedName("option_image2")
    private String optionImage2;

    @SerializedName("option_image3")
    private String optionImage3;

    @SerializedName("option_image4")
    private String optionImage4;

    @SerializedName("option_image5")
    private String optionImage5;

    @SerializedName("question")
    private String question;

    @SerializedName("question_image")
    private String questionImage;

    /**
     * Only what the server sent. There is no setter, so a choice made on the device isn't stored
     * here.
     */
    @SerializedName("selected_option")
    private String selectedOption;

    /**
     * The solution comes in four independent parts: heading, text, image and video. Any of them
     * can be null.
     */
    @SerializedName("solution_heading")
    private String solutionHeading;

    @SerializedName("solution_image")
    private String solutionImage;

    @SerializedName("solution_text")
    private String solutionText;

    @SerializedName("solution_video")
    private String solutionVideo;

    public String getAnswer() {
        return answer;
    }

    public String getCorrectScore() {
        return correctScore;
    }

    public String getId() {
        return id;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
