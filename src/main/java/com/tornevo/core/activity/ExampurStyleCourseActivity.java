package com.tornevo.core.activity;

import android.app.Dialog;
import com.tornevo.core.model.CourseModel;

public class ExampurStyleCourseActivity extends CourseActivity {
    public static int initValue;
    public Dialog phoneRequestDialog;
    public int selectedTab;
    /** A course row was picked: its detail screen opens. */
    @Override
    public void onCourseSelected(CourseModel course) {
        onCourseAction(course, course.getCourseName(), null);
    }
    public void openAadharVerification(CourseModel course) {
        checkAadhaarAndProceed(course);
    }
    public void openCourseDetails(CourseModel course) {
        onCourseSelected(course);
    }
    public void openCustomPayment(CourseModel course) {
        showCoursePayment(course, null, null);
    }
    /** Records the demo lead for the course. */
    public void openDemo(String leadName, int type, int itemId, boolean isPurchase) {
        onReferralApplied(leadName, type, itemId, isPurchase);
    }
    /** The demo of a course: its contents, as not bought. */
    public void setDemoCourse(CourseModel course) {
        openCourse(course);
    }
    /** The detail screen of the course the list selected. */
    public void showCourseDetails() {
        openCourseDetails();
    }
    /** Buys the course on the plan ("-1": no plans) through the payment sheet. */
    public void startPurchase(CourseModel course, String planId) {
        buyCourse(course, planId);
    }
    public void startPurchase(CourseModel course, int bookSelected, int upSell, Object order) {
        buyCourse(course, bookSelected, upSell, order);
    }
}
