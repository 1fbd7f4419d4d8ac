/*
 * Collects an offline-test form through its setters, and the @SerializedName keys fix the JSON
 * names used when Gson reads or writes it. Only some fields have getters, so the rest are reached
 * only through serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a offline test form, as the server sends it (read by Gson).
 */
public class OfflineTestFormModel implements Serializable {

    /**
     * Full name, mobile, email, care-of, address and dob have setters but no getters, so Java code
     * cannot read them back from this object.
     */
    @SerializedName("full_name")
    private String fullName;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    @SerializedName("care_of")
    private String careOf;

    @SerializedName("address")
    private String address;

    @SerializedName("district")
    private String district;

    /**
     * Enrolled is the only field with both a getter and a setter.
     */
    @SerializedName("enrolled")
    private String enrolled;

    @SerializedName("exam_center_city")
    private String examCenterCity;

    @SerializedName("language1")
    private String language1;

    @SerializedName("language2")
    private String language2;

    @SerializedName("selected_exam")
    private String selectedExam;

    @SerializedName("selected_option")
    private String selectedOption;

    @SerializedName("tehsil")
    private String tehsil;

    @SerializedName("dob")
    private String dob;

    public String getDistrict() {
        return district;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public String getLanguage1() {
        return language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public String getSelectedExam() {
        return selectedExam;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getTehsil() {
        return tehsil;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
