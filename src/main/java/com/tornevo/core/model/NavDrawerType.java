/*
 * Lists the fixed drawer entries, each paired with a lowercase snake-case key.
 */
package com.tornevo.core.model;

/**
 * Entries of the navigation drawer; the type string is the one the server's drawer items carry.
 */
public enum NavDrawerType {
    HOME("home"),
    MY_PURCHASES("my_purchases"),
    MY_BOOKS("my_books"),
    MY_DOUBTS("my_doubts"),
    DOWNLOADS("downloads"),
    FEED("feed"),
    TIMETABLE("timetable"),
    SYLLABUS("syllabus"),
    APP_CATEGORY("app_category"),
    APP_TUTORIAL("app_tutorial"),
    ELIGIBILITY_CALCULATOR("eligibility_calculator"),
    STUDENT_PROGRESS_REPORT("student_progress_report"),
    TESTIMONIAL("testimonial"),
    REFER_AND_EARN("refer_and_earn"),
    SETTINGS("settings"),
    HELP("help"),
    HELP_CHAT("help_chat"),
    SOCIAL_HELP("social_help"),
    CALL_US("call_us"),
    RATE("rate"),
    SHARE("share"),
    TERMS_CONDITIONS("terms_conditions"),
    PRIVACY_POLICY("privacy_policy"),
    REFUND_POLICY("refund_policy"),
    LOGOUT("logout");

    /**
     * The key differs from the constant name, so Enum.valueOf("home") throws. To map a server
     * string to a constant, loop over values() and compare getType().
     */
    private final String type;

    NavDrawerType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
