/*
 * Holds one course as Gson reads it: names, prices, counts, flags and nested lists such as pricing
 * plans, instalments and up-sell items. Nearly every value, counts and prices included, stays the
 * string the server sends, so callers must parse it. Only isCombo and showEmiPay are ints, and
 * they default to 0 when absent. A second constructor builds a partial course from a
 * PurchasedCourseModel, so the same screens can show a bought course. After parsing, likesCount is
 * the only field a caller can change.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a course, as the server sends it (read by Gson).
 */
public class CourseModel implements Serializable {

    /**
     * Stored alongside bookModel, but the class never checks one against the other, so a
     * compulsory flag can arrive with a null bookModel.
     */
    @SerializedName("book_compulsory")
    private String bookCompulsory;

    /**
     * A single nested object under book_model, read with the same CourseUpSellModel type as
     * studyMaterial and the up-sell list entries.
     */
    @SerializedName("book_model")
    private CourseUpSellModel bookModel;

    /**
     * Kept as one raw string; any list structure inside it is neither split nor checked here.
     */
    @SerializedName("categories")
    private String categories;

    @SerializedName("course_demo_pdf")
    private String courseDemoPdf;

    @SerializedName("course_demo_pdf_title")
    private String courseDemoPdfTitle;

    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    @SerializedName("course_description")
    private String courseDescription;

    @SerializedName("course_feature1")
    private String courseFeature1;

    @SerializedName("course_feature2")
    private String courseFeature2;

    @SerializedName("course_feature3")
    private String courseFeature3;

    @SerializedName("course_feature4")
    private String courseFeature4;

    @SerializedName("course_feature5")
    private String courseFeature5;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("course_slug")
    private String courseSlug;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    /**
     * This flag, like enable_tabs_control, folder_wise_course and is_paid, is a string, not a
     * boolean, so comparisons must match the exact text the server sends.
     */
    @SerializedName("disable_discount_code")
    private String disableDiscountCode;

    @SerializedName("enable_tabs_control")
    private String enableTabsControl;

    /**
     * This date, like start_date and expiry_date, stays an unparsed string; no format is enforced.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("exam_category")
    private String examCategory;

    @SerializedName("exam_logo")
    private String examLogo;

    @SerializedName("exam_name")
    private String examName;

    @SerializedName("expiry_date")
    private String expiryDate;

    /**
     * Counts like this one are strings, so an empty or non-numeric value reaches the caller
     * unchanged, and Integer.parseInt on it can throw.
     */
    @SerializedName("files_count")
    private String filesCount;

    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    @SerializedName("gifdisplay")
    private String gifdisplay;

    @SerializedName("id")
    private String id;

    @SerializedName("images_count")
    private String imagesCount;

    /**
     * Null when the key is absent and empty when the server sends an empty array; callers that
     * iterate over it must handle both.
     */
    @SerializedName("installation_models")
    private List<CourseInstallationModel> installationModels;

    @SerializedName("is_aadhar_mandatory")
    private String isAadharMandatory;

    /**
     * An int, so Gson fails the whole parse if the server sends a non-numeric string here; an
     * absent key gives 0.
     */
    @SerializedName("is_combo")
    private int isCombo;

    @SerializedName("is_featured")
    private String isFeatured;

    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("likes_count")
    private String likesCount;

    @SerializedName("live_class_count")
    private String liveClassCount;

    /**
     * mrp, price, price_without_gst, price_kicker and uhs_price are separate strings; nothing here
     * derives one from another, so each one is shown as sent.
     */
    @SerializedName("mrp")
    private String mrp;

    @SerializedName("price")
    private String price;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    /**
     * Nested list of CoursePricingPlansModel; like the other lists, it is null when the key is
     * absent.
     */
    @SerializedName("pricing_plans")
    private List<CoursePricingPlansModel> pricingPlans;

    @SerializedName("quiz_count")
    private String quizCount;

    /**
     * An int like isCombo, so a missing key reads as 0.
     */
    @SerializedName("show_emi_pay")
    private int showEmiPay;

    /**
     * Keeps the snake_case field name, so its getter is getSmall_course_logo.
     */
    @SerializedName("small_course_logo")
    private String small_course_logo;

    @SerializedName("start_date")
    private String startDate;

    /**
     * A single CourseUpSellModel like bookModel, with study_material_compulsory as its separate
     * flag string.
     */
    @SerializedName("study_material")
    private CourseUpSellModel studyMaterial;

    @SerializedName("study_material_compulsory")
    private String studyMaterialCompulsory;

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("test_pass_compulsory")
    private String testPassCompulsory;

    /**
     * Filled by Gson from test_series_id, or by the copy constructor from
     * PurchasedCourseModel.getTestid.
     */
    @SerializedName("test_series_id")
    private String test_series_id;

    @SerializedName("tests_count")
    private String testsCount;

    @SerializedName("type")
    private String type;

    @SerializedName("uhs_price")
    private String uhsPrice;

    /**
     * Unlike bookModel and studyMaterial, this key holds a list of CourseUpSellModel.
     */
    @SerializedName("up_sell_model_list")
    private List<CourseUpSellModel> upSellModelList;

    @SerializedName("videos_count")
    private String videosCount;

    @SerializedName("vod_courses")
    private String vodCourses;

    @SerializedName("pdf_count")
    private String pdfCount;

    @SerializedName("access_requested")
    private String accessRequested;

    @SerializedName("validity")
    private String validity;

    /**
     * validity and validity_type are two separate strings; nothing here combines them.
     */
    @SerializedName("validity_type")
    private String validityType;

    /**
     * Kept as a string beside installationModels; this class does not compute it from the
     * instalment list.
     */
    @SerializedName("installment_amount")
    private String installmentAmount;

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    /**
     * Leaves every field at its default (null for objects, 0 for ints) until Gson fills them.
     */
    public CourseModel() {
    }

    /**
     * A course made from a purchased course, with the fields the course screens read.
     */
    public CourseModel(PurchasedCourseModel purchased) {
        // Only these sixteen fields are copied; everything else, including descriptions, counts,
        // lists and isCombo, stays null or 0, so screens that read other fields see no data. A
        // null purchased throws NullPointerException here.
        this.id = purchased.getId();
        this.courseName = purchased.getCourseName();
        this.courseThumbnail = purchased.getCourseThumbnail();
        this.price = purchased.getPrice();
        this.priceWithoutGst = purchased.getPriceWithoutGst();
        this.mrp = purchased.getMrp();
        this.priceKicker = purchased.getPriceKicker();
        this.uhsPrice = purchased.getUhsPrice();
        this.test_series_id = purchased.getTestid();
        this.folderWiseCourse = purchased.getFolderWiseCourse();
        this.showEmiPay = purchased.getShowEmiPay();
        this.courseFeature1 = purchased.getCourseFeature1();
        this.courseFeature2 = purchased.getCourseFeature2();
        this.courseFeature3 = purchased.getCourseFeature3();
        this.courseFeature4 = purchased.getCourseFeature4();
        this.courseFeature5 = purchased.getCourseFeature5();
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public CourseUpSellModel getBookModel() {
        return bookModel;
    }

    public String getCategories() {
        return categories;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDemoPdfTitle() {
        return courseDemoPdfTitle;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getEnableTabsControl() {
        return enableTabsControl;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getExamName() {
        return examName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getId() {
        return id;
    }

    public String getImagesCount() {
        return imagesCount;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getLikesCount() {
        return likesCount;
    }

    /**
     * The only setter, so likesCount is the one field a caller can replace after parsing, for
     * example with an updated count written as a string.
     */
    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getQuizCount() {
        return quizCount;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getStartDate() {
        return startDate;
    }

    public CourseUpSellModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getType() {
        return type;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidityType() {
        return validityType;
    }

    /**
     * Returns the same testsCount as getTestsCount; both names read one field.
     */
    public String getTestCount() {
        return testsCount;
    }

    /**
     * Same as getVideosCount; both read videosCount.
     */
    public String getVideoCount() {
        return videosCount;
    }

    /** The course's teacher (the slider course screen shows it as its single instructor). */
    @SerializedName("teacher_id")
    private String teacherId;

    /**
     * Declared after the methods, which makes no difference to Gson; like teacherId, teacher_name
     * and teacher_image stay null when absent.
     */
    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("teacher_image")
    private String teacherImage;

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }
}
