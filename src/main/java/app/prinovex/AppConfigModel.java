/*
 * Mirrors the stored settings document as plain Java sections that Gson fills by field name, for
 * code that takes the whole model from AppConfig.getConfig instead of asking for single settings.
 * Each nested class matches one top-level section and holds its entries as strings, whatever JSON
 * type they had, and a value stays null when the document lacks it. The section getters replace a
 * missing section with a fresh empty one, except getTestPass, so a caller can read an entry
 * without checking the section first. No defaults are applied here; AppConfig's own getters read
 * the same document through its raw tree and supply them.
 */
package app.prinovex;

/**
 * The app's settings document as AppConfig parses it: one section of string flags a group, each
 * value "1" for on, a number for a tab position or a plain text. Absent entries stay null.
 */
public class AppConfigModel {
    /**
     * Field names must match the section keys exactly, because Gson's default mapping uses the
     * field name; a renamed field would quietly stay null.
     */
    private Basic basic;
    private Course course;
    private PaidCourse paidCourse;
    private StudyMaterial studyMaterial;
    private Social social;
    private Test test;
    private Quiz quiz;
    private FilterKey filterKey;
    private TestPass testPass;

    /**
     * A missing section yields a new empty Basic that is not stored back, so each such call
     * returns a different object and changes made to it are lost.
     */
    public Basic getBasic() {
        return basic == null ? new Basic() : basic;
    }

    /**
     * getCourse through getFilterKey follow the same rule as getBasic: they never return null, and
     * all entries are null when the section is absent.
     */
    public Course getCourse() {
        return course == null ? new Course() : course;
    }

    public PaidCourse getPaidCourse() {
        return paidCourse == null ? new PaidCourse() : paidCourse;
    }

    public StudyMaterial getStudyMaterial() {
        return studyMaterial == null ? new StudyMaterial() : studyMaterial;
    }

    public Social getSocial() {
        return social == null ? new Social() : social;
    }

    public Test getTest() {
        return test == null ? new Test() : test;
    }

    public Quiz getQuiz() {
        return quiz == null ? new Quiz() : quiz;
    }

    public FilterKey getFilterKey() {
        return filterKey == null ? new FilterKey() : filterKey;
    }

    /** The "testPass" section; null when the document has none (no test pass is offered). */
    public TestPass getTestPass() {
        // Unlike the getters above, there is no empty fallback here, so callers must null-check
        // before reading TEST_PASS_IMAGE or TEST_PASS_MANDATORY.
        return testPass;
    }

    /** The "basic" section. */
    public static class Basic {
        /**
         * Entries are text such as "1" for on. AppConfig treats only "1" as on, so a caller
         * reading these fields must make that comparison itself and treat null as absent.
         */
        public String APP_CATEGORY_IN_HOME;
        public String ENABLE_TRENDING;
        public String HIDE_TIME_FROM_FEED;
        public String HIDE_UPDATE_PROFILE;
        public String MY_COURSE_IN_MY_ZONE;
        public String RECENT_CLASSES_IN_MY_ZONE;
        public String SECONDARY_MAIN_TILE_IN_HOME;
        public String SEPARATE_PURCHASES_IN_MY_PURCHASES;
        public String SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        public String SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC;
        public String SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        public String TIMETABLE_IN_MY_ZONE;
        public String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;

        /**
         * Getters return the public fields unchanged, null when absent; the fields can also be
         * read directly.
         */
        public String getAPP_CATEGORY_IN_HOME() {
            return APP_CATEGORY_IN_HOME;
        }

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }

        public String getHIDE_TIME_FROM_FEED() {
            return HIDE_TIME_FROM_FEED;
        }

        public String getHIDE_UPDATE_PROFILE() {
            return HIDE_UPDATE_PROFILE;
        }

        public String getMY_COURSE_IN_MY_ZONE() {
            return MY_COURSE_IN_MY_ZONE;
        }

        public String getRECENT_CLASSES_IN_MY_ZONE() {
            return RECENT_CLASSES_IN_MY_ZONE;
        }

        public String getSECONDARY_MAIN_TILE_IN_HOME() {
            return SECONDARY_MAIN_TILE_IN_HOME;
        }

        public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
            return SEPARATE_PURCHASES_IN_MY_PURCHASES;
        }

        public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() {
            return SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        }

        public String getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC() {
            return SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC;
        }

        public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() {
            return SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        }

        public String getTIMETABLE_IN_MY_ZONE() {
            return TIMETABLE_IN_MY_ZONE;
        }

        public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() {
            return WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
        }
    }

    /** The "course" section. */
    public static class Course {
        /**
         * These are the course keys the model carries. AppConfig's course getters read further
         * keys of the same JSON section through its raw tree, and Gson skips those keys here.
         */
        public String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        public String CONFIG_PAID_COURSE_TABS;
        public String COURSE_DEMO_PDF_ENABLED;
        public String DISABLE_THUMBNAIL_IN_DETAILS;
        public String ENABLE_COURSE_VALIDITY;
        public String ENABLE_FACULTY_IN_COURSE_DETAIL;
        public String HIDE_COUNT_IN_FOLDER_COURSES;
        public String HIDE_COUPON_EXPIRY;
        public String HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON;
        /**
         * A JSON number or boolean given for a String field is stored as its text, so 2 becomes
         * "2". An object or array makes Gson throw, and AppConfig then drops the whole document.
         */
        public String RECORDED_TAB_NAME;
        public String REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
        public String SHOW_LIVE_IN_FREE_COURSES;
        public String SHOW_REQUEST_FORM_IN_MY_COURSES;
        public String VOD_COURSES;
        public String VOD_TITLE;

        public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
            return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        }

        public String getCONFIG_PAID_COURSE_TABS() {
            return CONFIG_PAID_COURSE_TABS;
        }

        public String getCOURSE_DEMO_PDF_ENABLED() {
            return COURSE_DEMO_PDF_ENABLED;
        }

        public String getDISABLE_THUMBNAIL_IN_DETAILS() {
            return DISABLE_THUMBNAIL_IN_DETAILS;
        }

        public String getENABLE_COURSE_VALIDITY() {
            return ENABLE_COURSE_VALIDITY;
        }

        public String getENABLE_FACULTY_IN_COURSE_DETAIL() {
            return ENABLE_FACULTY_IN_COURSE_DETAIL;
        }

        public String getHIDE_COUNT_IN_FOLDER_COURSES() {
            return HIDE_COUNT_IN_FOLDER_COURSES;
        }

        public String getHIDE_COUPON_EXPIRY() {
            return HIDE_COUPON_EXPIRY;
        }

        public String getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON() {
            return HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON;
        }

        public String getRECORDED_TAB_NAME() {
            return RECORDED_TAB_NAME;
        }

        public String getREDIRECT_FREE_VIDEOS_TO_YOUTUBE() {
            return REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
        }

        public String getSHOW_LIVE_IN_FREE_COURSES() {
            return SHOW_LIVE_IN_FREE_COURSES;
        }

        public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
            return SHOW_REQUEST_FORM_IN_MY_COURSES;
        }

        public String getVOD_COURSES() {
            return VOD_COURSES;
        }

        public String getVOD_TITLE() {
            return VOD_TITLE;
        }
    }

    /** The "paidCourse" section. */
    public static class PaidCourse {
        /**
         * Tabs come in groups of three keys: an on flag, a POSITION and a TITLE. Positions stay
         * text here, so "2" must be parsed by the caller, and an absent position is null, not the
         * -1 that AppConfig's own tab positions default to.
         */
        public String PC_ALL_DOUBTS;
        public String PC_ALL_DOUBTS_POSITION;
        public String PC_ALL_DOUBTS_TITLE;
        public String PC_DEMO;
        public String PC_DEMO_POSITION;
        public String PC_DEMO_TITLE;
        public String PC_FEED;
        public String PC_FEED_POSITION;
        public String PC_FEED_TITLE;
        public String PC_GROUPS;
        public String PC_GROUPS_POSITION;
        public String PC_GROUPS_TITLE;
        public String PC_LIVE_DOUBTS;
        public String PC_LIVE_DOUBTS_POSITION;
        public String PC_LIVE_DOUBTS_TITLE;
        public String PC_LIVE_UPCOMING;
        public String PC_LIVE_UPCOMING_POSITION;
        /**
         * AppConfig.getLiveTabTitle reads this same key with the default "Live & Upcoming"; this
         * getter gives null when the key is absent.
         */
        public String PC_LIVE_UPCOMING_TITLE;
        public String PC_MY_DOUBTS;
        public String PC_MY_DOUBTS_POSITION;
        public String PC_MY_DOUBTS_TITLE;
        public String PC_ONLY_UPCOMING;
        public String PC_ONLY_UPCOMING_POSITION;
        public String PC_ONLY_UPCOMING_TITLE;
        public String PC_QUIZ;
        public String PC_QUIZ_POSITION;
        public String PC_QUIZ_TITLE;
        public String PC_RECORDED;
        public String PC_RECORDED_POSITION;
        public String PC_RECORDED_TITLE;
        public String PC_RECORDED_UPCOMING;
        public String PC_RECORDED_UPCOMING_POSITION;
        public String PC_RECORDED_UPCOMING_TITLE;
        public String PC_TELEGRAM;
        public String PC_TELEGRAM_POSITION;
        public String PC_TELEGRAM_TITLE;
        public String PC_TEST;
        public String PC_TEST_POSITION;
        /**
         * AppConfig.getTestTabTitle reads this same key with the default "Tests".
         */
        public String PC_TEST_TITLE;
        public String PC_VIDEO_DOUBTS;
        public String PC_VIDEO_DOUBTS_TITLE;

        public String getPC_ALL_DOUBTS() {
            return PC_ALL_DOUBTS;
        }

        public String getPC_ALL_DOUBTS_POSITION() {
            return PC_ALL_DOUBTS_POSITION;
        }

        public String getPC_ALL_DOUBTS_TITLE() {
            return PC_ALL_DOUBTS_TITLE;
        }

        public String getPC_DEMO() {
            return PC_DEMO;
        }

        public String getPC_DEMO_POSITION() {
            return PC_DEMO_POSITION;
        }

        public String getPC_DEMO_TITLE() {
            return PC_DEMO_TITLE;
        }

        public String getPC_FEED() {
            return PC_FEED;
        }

        public String getPC_FEED_POSITION() {
            return PC_FEED_POSITION;
        }

        public String getPC_FEED_TITLE() {
            return PC_FEED_TITLE;
        }

        public String getPC_GROUPS() {
            return PC_GROUPS;
        }

        public String getPC_GROUPS_POSITION() {
            return PC_GROUPS_POSITION;
        }

        public String getPC_GROUPS_TITLE() {
            return PC_GROUPS_TITLE;
        }

        public String getPC_LIVE_DOUBTS() {
            return PC_LIVE_DOUBTS;
        }

        public String getPC_LIVE_DOUBTS_POSITION() {
            return PC_LIVE_DOUBTS_POSITION;
        }

        public String getPC_LIVE_DOUBTS_TITLE() {
            return PC_LIVE_DOUBTS_TITLE;
        }

        public String getPC_LIVE_UPCOMING() {
            return PC_LIVE_UPCOMING;
        }

        public String getPC_LIVE_UPCOMING_POSITION() {
            return PC_LIVE_UPCOMING_POSITION;
        }

        public String getPC_LIVE_UPCOMING_TITLE() {
            return PC_LIVE_UPCOMING_TITLE;
        }

        public String getPC_MY_DOUBTS() {
            return PC_MY_DOUBTS;
        }

        public String getPC_MY_DOUBTS_POSITION() {
            return PC_MY_DOUBTS_POSITION;
        }

        public String getPC_MY_DOUBTS_TITLE() {
            return PC_MY_DOUBTS_TITLE;
        }

        public String getPC_ONLY_UPCOMING() {
            return PC_ONLY_UPCOMING;
        }

        public String getPC_ONLY_UPCOMING_POSITION() {
            return PC_ONLY_UPCOMING_POSITION;
        }

        public String getPC_ONLY_UPCOMING_TITLE() {
            return PC_ONLY_UPCOMING_TITLE;
        }

        public String getPC_QUIZ() {
            return PC_QUIZ;
        }

        public String getPC_QUIZ_POSITION() {
            return PC_QUIZ_POSITION;
        }

        public String getPC_QUIZ_TITLE() {
            return PC_QUIZ_TITLE;
        }

        public String getPC_RECORDED() {
            return PC_RECORDED;
        }

        public String getPC_RECORDED_POSITION() {
            return PC_RECORDED_POSITION;
        }

        public String getPC_RECORDED_TITLE() {
            return PC_RECORDED_TITLE;
        }

        public String getPC_RECORDED_UPCOMING() {
            return PC_RECORDED_UPCOMING;
        }

        public String getPC_RECORDED_UPCOMING_POSITION() {
            return PC_RECORDED_UPCOMING_POSITION;
        }

        public String getPC_RECORDED_UPCOMING_TITLE() {
            return PC_RECORDED_UPCOMING_TITLE;
        }

        public String getPC_TELEGRAM() {
            return PC_TELEGRAM;
        }

        public String getPC_TELEGRAM_POSITION() {
            return PC_TELEGRAM_POSITION;
        }

        public String getPC_TELEGRAM_TITLE() {
            return PC_TELEGRAM_TITLE;
        }

        public String getPC_TEST() {
            return PC_TEST;
        }

        public String getPC_TEST_POSITION() {
            return PC_TEST_POSITION;
        }

        public String getPC_TEST_TITLE() {
            return PC_TEST_TITLE;
        }

        public String getPC_VIDEO_DOUBTS() {
            return PC_VIDEO_DOUBTS;
        }

        public String getPC_VIDEO_DOUBTS_TITLE() {
            return PC_VIDEO_DOUBTS_TITLE;
        }
    }

    /** The "studyMaterial" section. */
    public static class StudyMaterial {
        /**
         * The POSITION entries pair with AppConfig's study material show flags and titles for the
         * same tabs. They are text here and null when absent, so a caller parses them and supplies
         * its own fallback.
         */
        public String EBOOKS_IN_STUDY_MATERIAL_POSITION;
        /**
         * The layout and expiry entries are flags in the "1" form.
         */
        public String GRID_LAYOUT_IN_EXTERNAL_BOOKS;
        public String GRID_LAYOUT_IN_STORE;
        public String NOTES_IN_STUDY_MATERIAL_POSITION;
        public String SHOW_EXPIRY_IN_STUDY_MATERIAL;
        public String STORE_IN_STUDY_MATERIAL_POSITION;
        public String STUDY_MATERIAL_SYLLABUS_POSITION;
        public String WEB_STORE_IN_STUDY_MATERIAL_POSITION;

        public String getEBOOKS_IN_STUDY_MATERIAL_POSITION() {
            return EBOOKS_IN_STUDY_MATERIAL_POSITION;
        }

        public String getGRID_LAYOUT_IN_EXTERNAL_BOOKS() {
            return GRID_LAYOUT_IN_EXTERNAL_BOOKS;
        }

        public String getGRID_LAYOUT_IN_STORE() {
            return GRID_LAYOUT_IN_STORE;
        }

        public String getNOTES_IN_STUDY_MATERIAL_POSITION() {
            return NOTES_IN_STUDY_MATERIAL_POSITION;
        }

        public String getSHOW_EXPIRY_IN_STUDY_MATERIAL() {
            return SHOW_EXPIRY_IN_STUDY_MATERIAL;
        }

        public String getSTORE_IN_STUDY_MATERIAL_POSITION() {
            return STORE_IN_STUDY_MATERIAL_POSITION;
        }

        public String getSTUDY_MATERIAL_SYLLABUS_POSITION() {
            return STUDY_MATERIAL_SYLLABUS_POSITION;
        }

        public String getWEB_STORE_IN_STUDY_MATERIAL_POSITION() {
            return WEB_STORE_IN_STUDY_MATERIAL_POSITION;
        }
    }

    /** The "social" section. */
    public static class Social {
        /**
         * Help screen contact options and e-book link sharing, each a "1"-style flag; AppConfig's
         * social getters read other keys of this same section.
         */
        public String CALL_US_IN_HELP_FRAGMENT;
        public String EBOOKS_DYNAMIC_LINK_SHARING;
        public String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        public String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;

        public String getCALL_US_IN_HELP_FRAGMENT() {
            return CALL_US_IN_HELP_FRAGMENT;
        }

        public String getEBOOKS_DYNAMIC_LINK_SHARING() {
            return EBOOKS_DYNAMIC_LINK_SHARING;
        }

        public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() {
            return TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        }

        public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() {
            return WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
        }
    }

    /** The "test" section. */
    public static class Test {
        /**
         * Test display options as "1"-style flags, null when the document does not set them.
         */
        public String HIDE_TEST_BUTTONS_ON_LOCK;
        public String HIDE_TEST_SUBJECTIVE_RESULT_DATE;
        public String PHOTO_IN_TOP_SCORERS;

        public String getHIDE_TEST_BUTTONS_ON_LOCK() {
            return HIDE_TEST_BUTTONS_ON_LOCK;
        }

        public String getHIDE_TEST_SUBJECTIVE_RESULT_DATE() {
            return HIDE_TEST_SUBJECTIVE_RESULT_DATE;
        }

        public String getPHOTO_IN_TOP_SCORERS() {
            return PHOTO_IN_TOP_SCORERS;
        }
    }

    /** The "quiz" section. */
    public static class Quiz {
        /**
         * Quiz result options as text flags; AppConfig's quiz getters read other keys of the same
         * "quiz" section with their own defaults.
         */
        public String QUIZ_POSITIVE_NEGATIVE_MARKS;
        public String QUIZ_RANK_ENABLED;
        public String QUIZ_SHOW_ACCURACY;
        public String QUIZ_SOLUTIONS_ENABLED;
        public String QUIZ_TOP_SCORER;
        public String SHOW_LATEST_TAB_IN_QUIZ;

        public String getQUIZ_POSITIVE_NEGATIVE_MARKS() {
            return QUIZ_POSITIVE_NEGATIVE_MARKS;
        }

        public String getQUIZ_RANK_ENABLED() {
            return QUIZ_RANK_ENABLED;
        }

        public String getQUIZ_SHOW_ACCURACY() {
            return QUIZ_SHOW_ACCURACY;
        }

        public String getQUIZ_SOLUTIONS_ENABLED() {
            return QUIZ_SOLUTIONS_ENABLED;
        }

        public String getQUIZ_TOP_SCORER() {
            return QUIZ_TOP_SCORER;
        }

        public String getSHOW_LATEST_TAB_IN_QUIZ() {
            return SHOW_LATEST_TAB_IN_QUIZ;
        }
    }

    /** The "filterKey" section. */
    public static class FilterKey {
        /**
         * Filter keys for the main tiles, passed on as text. Here an absent key is null, while
         * AppConfig's filter getters turn an absent or empty key of this section into "".
         */
        public String MAIN_TILE_FILTER_KEY;
        public String SECONDARY_MAIN_TILE_FILTER_KEY;

        public String getMAIN_TILE_FILTER_KEY() {
            return MAIN_TILE_FILTER_KEY;
        }

        public String getSECONDARY_MAIN_TILE_FILTER_KEY() {
            return SECONDARY_MAIN_TILE_FILTER_KEY;
        }
    }

    /** The "testPass" section: the pass's picture on the payment sheet and whether it must be bought. */
    public static class TestPass {
        /**
         * Public fields with no getters, filled by Gson like the others; each is null when absent,
         * even when the section itself is present.
         */
        public String TEST_PASS_IMAGE;
        public String TEST_PASS_MANDATORY;
    }
}
