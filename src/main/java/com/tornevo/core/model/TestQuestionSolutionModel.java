/*
 * Holds one question together with its solution as the server sends it. This covers the question
 * text and heading, up to ten options each with a value, font, text and image, the answer and
 * marks, subject data, and the solution's heading, text, video and two images. Gson fills every
 * field from the JSON key named on it, and there are no setters, so after parsing the object is
 * read only through its getters. Every field is a String, and a key the reply lacks leaves its
 * field null, so each getter can return null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test question solution, as the server sends it (read by Gson).
 */
public class TestQuestionSolutionModel implements Serializable {

    /**
     * The answer is a string; comparing it with an option is left to the caller, since nothing
     * here links it to the option fields.
     */
    @SerializedName("answer")
    private String answer;

    @SerializedName("concept")
    private String concept;

    /**
     * Subject data (concept, difficulty, exam, subject, topic) comes back with the solution and is
     * read through the getters here.
     */
    @SerializedName("difficulty_level")
    private String difficultyLevel;

    @SerializedName("directive")
    private String directive;

    @SerializedName("exam")
    private String exam;

    /**
     * The question's id as a string; its key here is "id", where TestQuestionModel uses
     * "question_id".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("image_link1")
    private String imageLink1;

    @SerializedName("image_link2")
    private String imageLink2;

    @SerializedName("image_link3")
    private String imageLink3;

    /**
     * Marks stay strings as sent, so a caller needing numbers must parse them and handle null or a
     * non-numeric value.
     */
    @SerializedName("negative_marks")
    private String negativeMarks;

    /**
     * Options come as ten fixed numbered groups rather than a list, so the value, font, text and
     * image of each has its own field. A question with fewer options leaves the higher-numbered
     * fields null when their keys are absent.
     */
    @SerializedName("option1")
    private String option1;

    /**
     * Declared out of numeric order; field order has no effect on Gson's mapping, which goes by
     * the key on each field.
     */
    @SerializedName("option10")
    private String option10;

    @SerializedName("option10_font")
    private String option10Font;

    @SerializedName("option10_text")
    private String option10Text;

    @SerializedName("option1_font")
    private String option1Font;

    @SerializedName("option1_text")
    private String option1Text;

    @SerializedName("option2")
    private String option2;

    @SerializedName("option2_font")
    private String option2Font;

    @SerializedName("option2_text")
    private String option2Text;

    @SerializedName("option3")
    private String option3;

    @SerializedName("option3_font")
    private String option3Font;

    @SerializedName("option3_text")
    private String option3Text;

    @SerializedName("option4")
    private String option4;

    @SerializedName("option4_font")
    private String option4Font;

    @SerializedName("option4_text")
    private String option4Text;

    @SerializedName("option5")
    private String option5;

    @SerializedName("option5_font")
    private String option5Font;

    @SerializedName("option5_text")
    private String option5Text;

    @SerializedName("option6")
    private String option6;

    @SerializedName("option6_font")
    private String option6Font;

    @SerializedName("option6_text")
    private String option6Text;

    @SerializedName("option7")
    private String option7;

    @SerializedName("option7_font")
    private String option7Font;

    @SerializedName("option7_text")
    private String option7Text;

    @SerializedName("option8")
    private String option8;

    @SerializedName("option8_font")
    private String option8Font;

    @SerializedName("option8_text")
    private String option8Text;

    @SerializedName("option9")
    private String option9;

    @SerializedName("option9_font")
    private String option9Font;

    @SerializedName("option9_text")
    private String option9Text;

    /**
     * Each option's image sits in a separate run of fields and is matched to its option only by
     * the number in the key.
     */
    @SerializedName("option_image1")
    private String optionImage1;

    @SerializedName("option_image10")
    private String optionImage10;

    @SerializedName("option_image2")
    private String optionImage2;

    @SerializedName("option_image3")
    private String optionImage3;

    @SerializedName("option_image4")
    private String optionImage4;

    @SerializedName("option_image5")
    private String optionImage5;

    @SerializedName("option_image6")
    private String optionImage6;

    @SerializedName("option_image7")
    private String optionImage7;

    @SerializedName("option_image8")
    private String optionImage8;

    @SerializedName("option_image9")
    private String optionImage9;

    @SerializedName("positive_marks")
    private String positiveMarks;

    /**
     * Question text and heading, as in TestQuestionModel, but this class has no font or number
     * fields.
     */
    @SerializedName("question")
    private String question;

    @SerializedName("question_heading")
    private String questionHeading;

    @SerializedName("question_type")
    private String questionType;

    /**
     * Kept as the string the server sends; parse it before comparing numerically.
     */
    @SerializedName("report_count")
    private String reportCount;

    /**
     * Solution fields: heading, text, video and two images, each null when its key is absent.
     */
    @SerializedName("solution_heading")
    private String solutionHeading;

    @SerializedName("solution_text")
    private String solutionText;

    @SerializedName("solution_video")
    private String solutionVideo;

    /**
     * The field is named with underscores, so its getter is getSolution_image_1. Renaming the
     * field means changing the getter too, while the JSON key stays fixed by the annotation.
     */
    @SerializedName("solution_image_1")
    private String solution_image_1;

    @SerializedName("solution_image_2")
    private String solution_image_2;

    @SerializedName("subject")
    private String subject;

    @SerializedName("topic")
    private String topic;

    /**
     * Getters return the stored value directly, with no default for null.
     */
    public String getAnswer() {
        return answer;
    }

    public String getConcept() {
        return concept;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getDirective() {
        return directive;
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    /**
     * The numbered option getters match the numbered fields one to one, so a caller wanting all
     * ten must call each by name, getOption1 through getOption10.
     */
    public String getOption1() {
        return option1;
    }

    public String getOption10() {
        return option10;
    }

    public String getOption10Font() {
        return option10Font;
    }

    public String getOption10Text() {
        return option10Text;
    }

    public String getOption1Font() {
        return option1Font;
    }

    public String getOption1Text() {
        return option1Text;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption2Font() {
        return option2Font;
    }

    public String getOption2Text() {
        return option2Text;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption3Font() {
        return option3Font;
    }

    public String getOption3Text() {
        return option3Text;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption4Font() {
        return option4Font;
    }

    public String getOption4Text() {
        return option4Text;
    }

    public String getOption5() {
        return option5;
    }

    public String getOption5Font() {
        return option5Font;
    }

    public String getOption5Text() {
        return option5Text;
    }

    public String getOption6() {
        return option6;
    }

    public String getOption6Font() {
        return option6Font;
    }

    public String getOption6Text() {
        return option6Text;
    }

    public String getOption7() {
        return option7;
    }

    public String getOption7Font() {
        return option7Font;
    }

    public String getOption7Text() {
        return option7Text;
    }

    public String getOption8() {
        return option8;
    }

    public String getOption8Font() {
        return option8Font;
    }

    public String getOption8Text() {
        return option8Text;
    }

    public String getOption9() {
        return option9;
    }

    public String getOption9Font() {
        return option9Font;
    }

    public String getOption9Text() {
        return option9Text;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOptionImage10() {
        return optionImage10;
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

    public String getOptionImage6() {
        return optionImage6;
    }

    public String getOptionImage7() {
        return optionImage7;
    }

    public String getOptionImage8() {
        return optionImage8;
    }

    public String getOptionImage9() {
        return optionImage9;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getReportCount() {
        return reportCount;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }
}
