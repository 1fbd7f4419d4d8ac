/*
 * Every fetch goes through enqueue. A list fetch either caches the reply under one of the keys
 * below and then shows it, or only shows it. Getters such as getAllCourse, getMyCourse and the
 * category filters read those caches back synchronously, so they return what the last successful
 * fetch saved, or an empty list. The selected course, Drive course, teacher course and instructor
 * pass between screens by being saved as JSON under their own keys and loaded back. Each method
 * that returns LiveData creates a fresh one per call with no screen attached, so a failure leaves
 * it without a value.
 */
package com.tornevo.core.viewmodel;

import app.callbacks.AudioView;
import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.CourseCategoryView;
import app.callbacks.CourseDataView;
import app.callbacks.CourseDetailView;
import app.callbacks.CourseSearchView;
import app.callbacks.DriveCourseView;
import app.callbacks.MyCourseView;
import app.callbacks.PaidCourseView;
import app.callbacks.ScreenView;
import app.callbacks.TeacherCourseView;
import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The course lists (all, by class, by teacher, subscription, my courses, study pass stacks,
 * Google Drive courses), the selected course, demo requests, likes and ratings. Lists are kept in
 * the preferences so the screens can show them before the next fetch answers.
 */
public class CourseViewModel extends BaseViewModel {
    /**
     * Preferences keys for the cached lists and selections; the getters read the same keys, so
     * renaming one loses what is already stored.
     */
    static final String ALL_COURSES = "ALL_COURSE_LIST";
    static final String MY_COURSES = "MY_COURSE_LIST";
    static final String SUBSCRIPTION_COURSES = "SUBSCRIPTION_COURSE_LIST";
    static final String STACKED_COURSES = "STACKED_COURSE_LIST";
    static final String FEATURED_COURSES = "FEATURED_NORMAL_COURSE_LIST";
    static final String CATEGORIES = "ALL_COURSE_CATEGORIES_LIST";
    static final String GD_CATEGORIES = "ALL_GD_CATEGORIES_LIST";
    static final String CATEGORIZED = "ALL_CATEGORIZED_COURSE_LIST";
    static final String GD_COURSES = "ALL_GD_COURSES_LIST";
    static final String TEACHER_PAID = "TEACHER_PAID_COURSE_LIST";
    static final String TEACHER_GD = "TEACHER_GD_COURSE_LIST";
    static final String SELECTED_COURSE = "SELECTED_COURSE";
    static final String SELECTED_GD_COURSE = "SELECTED_GD_COURSE";
    static final String SELECTED_TEACHER_COURSE = "SELECTED_TEACHER_COURSE";
    static final String SELECTED_INSTRUCTOR = "SELECTED_INSTRUCTOR";

    /** The featured courses of the last fetch (the home screens read the field). */
    public List<CourseModel> featuredNormalCourses;

    public CourseViewModel(Application application) {
        super(application);
        // Read from the cache at construction, so the field holds a list, empty when nothing is
        // cached, before any fetch answers.
        featuredNormalCourses = loadList(FEATURED_COURSES, CourseModel.class);
    }

    /**
     * Shared path of the plain course-list fetches. A null key skips caching, and batch picks
     * showCourseBatch over showCourseItems. hideLoading runs only on success, before the list is
     * shown.
     */
    private void courses(retrofit2.Call<com.tornevo.core.model.CourseResponseModel> call, String key,
                         CourseDataView view, boolean batch) {
        enqueue(call, view, body -> {
            List<CourseModel> list = orEmpty(body.getData());
            if (key != null) save(key, list);
            view.hideLoading();
            if (batch) view.showCourseBatch(list);
            else view.showCourseItems(list);
        });
    }

    public void fetchAllCourses(CourseDataView view) {
        courses(api().getAllCourses(), ALL_COURSES, view, true);
    }

    public void fetchAllCoursesByClass(int classNumber, CourseDataView view) {
        // Passes no key, so the result filtered by class leaves ALL_COURSE_LIST as it was.
        courses(api().getCoursesByExam(classNumber), null, view, true);
    }

    /** filterParam is a query ("key=value&..."); a bare word is sent as "filter". */
    public void fetchAllCoursesByParam(CourseDataView view, String filterParam) {
        // Example: "class=10&board=x" gives {class=10, board=x}, and "maths" gives {filter=maths}.
        // A pair that starts with '=', such as "=x", has eq 0 and is also sent as filter. A
        // repeated key keeps its last value, and empty pieces such as the one in "a=1&&b=2" are
        // skipped. filterParam must not be null.
        Map<String, String> options = query();
        for (String pair : filterParam.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) options.put(pair.substring(0, eq), pair.substring(eq + 1));
            else if (!pair.isEmpty()) options.put("filter", pair);
        }
        courses(api().getCourses(options), null, view, true);
    }

    public void fetchAllCoursesByTeacherId(CourseDataView view, String teacherId) {
        courses(api().getCoursesByTeacherId(teacherId), null, view, true);
    }

    /** The teacher's paid courses, kept for getAllTeacherPaidCourse. */
    public void fetchAllCoursesByTeacherId(PaidCourseView view, String teacherId) {
        // Each teacher's fetch overwrites TEACHER_PAID, so getAllTeacherPaidCourse returns the
        // list of the teacher fetched last.
        enqueue(api().getPaidCoursesByTeacher(teacherId), view, body -> {
            save(TEACHER_PAID, orEmpty(body.getData()));
            view.hideProgressDialog();
            view.showPaidCourses(orEmpty(body.getData()));
        });
    }

    public void fetchAllGDCoursesbyTeacherId(DriveCourseView view, String teacherId) {
        // Likewise TEACHER_GD holds only the Drive courses of the teacher fetched last.
        enqueue(api().getGdCoursesByTeacher(teacherId), view, body -> {
            save(TEACHER_GD, orEmpty(body.getData()));
            view.hideDriveProgress();
            view.showDriveCourses(orEmpty(body.getData()));
        });
    }

    /** Fetches the course categories into the cache (getCourseCategoriesFromCache). */
    public void fetchCategories() {
        // No screen is passed, so a failure is dropped silently and the cache keeps its old value.
        enqueue(api().getCourseCategories(), null, body -> save(CATEGORIES, orEmpty(body.getData())));
    }

    public void fetchGDCategories() {
        // Like fetchCategories, a failure here goes unreported and GD_CATEGORIES stays as it was.
        enqueue(api().getGdCourseCategories(), null, body -> save(GD_CATEGORIES, orEmpty(body.getData())));
    }

    /** The categories for the categorized course screen, stored under "ALL_CATEGORIZED_COURSE_LIST". */
    public void fetchCategorizedCourseList(ScreenView view) {
        // Shows no list itself: the categories are only saved, and hideErrorView runs after the
        // save.
        enqueue(api().getMultipleCourseCategories(), view, body -> {
            save(CATEGORIZED, orEmpty(body.getData()));
            view.hideErrorView();
        });
    }

    /** All courses whose exam category holds the filter. */
    public void fetchFilteredCourses(CourseDataView view, String filter) {
        // Fetches the full list and filters it locally without caching, so ALL_COURSE_LIST is left
        // unchanged.
        enqueue(api().getAllCourses(), view, body -> {
            List<CourseModel> list = new ArrayList<>();
            for (CourseModel course : orEmpty(body.getData())) {
                if (AppUtils.containsCsvValue(course.getExamCategory(), filter)) list.add(course);
            }
            view.hideLoading();
            view.showCourseBatch(list);
        });
    }

    public void fetchFreeCourseList(CourseDataView view) {
        courses(api().getFreeCourseList(), null, view, true);
    }

    public void fetchMyCourses(CourseDataView view) {
        courses(api().getMyCourses(userId()), MY_COURSES, view, true);
    }

    public void fetchMyCoursesByClass(int classNumber, CourseDataView view) {
        courses(api().getMyCoursesByExam(userId(), classNumber), null, view, true);
    }

    /** The categories of a study pass, from the pass's own address. */
    public void fetchStackedCategories(String apiUrl, CourseCategoryView view) {
        enqueue(api().getCourseCategoriesByUrl(apiUrl), view, body -> view.showCourseCategories(orEmpty(body.getData())));
    }

    /** The courses of a study pass; its purchase status goes under "STACK_PURCHASE_STATUS". */
    public void fetchStackedCourses(CourseDataView view, String apiUrl, String studyPassId) {
        enqueue(api().getCoursesByTeacherBharatStudy(apiUrl, studyPassId), view, body -> {
            List<CourseModel> list = orEmpty(body.getData());
            save(STACKED_COURSES, list);
            // The purchase status comes from the first course only: if its isPaid is 1, "1" is
            // stored, and an empty list stores "0".
            prefs.edit().putString("STACK_PURCHASE_STATUS", list.isEmpty() ? "0" : String.valueOf(list.get(0).getIsPaid())).apply();
            view.hideLoading();
            view.showCourseBatch(list);
        });
    }

    public void fetchSubscriptionCourses(CourseDataView view, boolean folderWise) {
        // The only course list shown through showCourseItems rather than as a batch; folderWise
        // goes to the server as "1" or "0".
        courses(api().getSubscriptionCourses(flag(folderWise)), SUBSCRIPTION_COURSES, view, false);
    }

    public void getFeaturedNormalCourses(CourseSearchView view) {
        // Updates the field and the cache together, so a view model created later starts from the
        // same list.
        enqueue(api().getFeaturedCourseList("0"), view, body -> {
            featuredNormalCourses = orEmpty(body.getData());
            save(FEATURED_COURSES, featuredNormalCourses);
            view.showCourseSearch(featuredNormalCourses);
        });
    }

    public List<CourseModel> getFeaturedNormalCourses() {
        return featuredNormalCourses;
    }

    public List<CourseModel> getAllCourse() {
        return loadList(ALL_COURSES, CourseModel.class);
    }

    public List<CourseModel> getMyCourse() {
        return loadList(MY_COURSES, CourseModel.class);
    }

    public boolean isMyCoursePresent() {
        // Loads and parses the whole cached list just to test whether it is empty.
        return !getMyCourse().isEmpty();
    }

    public List<CourseModel> getSubscriptionCourses() {
        return loadList(SUBSCRIPTION_COURSES, CourseModel.class);
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return loadList(CATEGORIES, CourseCategoryItem.class);
    }

    /** The cached courses whose exam category holds the category. */
    public List<CourseModel> getCategoryCourses(String category) {
        // Filters the cached list, not a fresh fetch, so an empty cache gives an empty result.
        return byCategory(getAllCourse(), category);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        return byCategory(getSubscriptionCourses(), category);
    }

    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        return byCategory(loadList(STACKED_COURSES, CourseModel.class), category);
    }

    /**
     * Keeps the input order and returns a new list, leaving the cached one untouched.
     */
    private static List<CourseModel> byCategory(List<CourseModel> courses, String category) {
        List<CourseModel> out = new ArrayList<>();
        for (CourseModel course : courses) {
            if (AppUtils.containsCsvValue(course.getExamCategory(), category)) out.add(course);
        }
        return out;
    }

    /** The subcategories of a category, fetched. */
    public LiveData<CourseSubCategoryResponse> getCategory(String category) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        // A failure, or a reply with no body, leaves the LiveData without a value, because no
        // screen is passed.
        enqueue(api().getCourseSubCategoriesByExam(category), null, data::setValue);
        return data;
    }

    public LiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        enqueue(api().getGdSubCategoriesByExam(category), null, data::setValue);
        return data;
    }

    /** The Google Drive courses: the cached list at once (unless refresh), then the fetched one. */
    public LiveData<List<GoogleDriveCourseModel>> getAllGDCourses(boolean refresh) {
        MutableLiveData<List<GoogleDriveCourseModel>> data = new MutableLiveData<>();
        List<GoogleDriveCourseModel> cached = loadList(GD_COURSES, GoogleDriveCourseModel.class);
        // Example: with a non-empty cache and refresh false, an observer gets the cached list and
        // then the fetched one. With refresh true, or with an empty cache, only the fetched list
        // arrives, and nothing arrives if the call fails.
        if (!refresh && !cached.isEmpty()) data.setValue(cached);
        enqueue(api().getGoogleDriveCourses(), null, body -> {
            // The fetched list overwrites the cache even when it is empty.
            save(GD_COURSES, orEmpty(body.getData()));
            data.setValue(orEmpty(body.getData()));
        });
        return data;
    }

    /** The Google Drive courses of a subcategory ("All" for every course). */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        MutableLiveData<List<GoogleDriveCourseModel>> data = new MutableLiveData<>();
        enqueue(api().getGoogleDriveCourses(), null, body -> {
            List<GoogleDriveCourseModel> out = new ArrayList<>();
            for (GoogleDriveCourseModel course : orEmpty(body.getData())) {
                // The category test ignores case, so "all" or "ALL" also matches every course;
                // this list is never cached.
                if ("All".equalsIgnoreCase(category) || AppUtils.containsCsvValue(course.getSubExamCategory(), category)) {
                    out.add(course);
                }
            }
            data.setValue(out);
        });
        return data;
    }

    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return loadList(TEACHER_GD, GoogleDriveCourseModel.class);
    }

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return loadList(TEACHER_PAID, TeacherPaidCourseModel.class);
    }

    /** The instructors whose name holds the search text. */
    public void searchTeachers(String term, app.callbacks.InstructorSearchView view) {
        enqueue(api().searchTeachers(term), view, body -> view.showInstructors(orEmpty(body.getData())));
    }

    /** The courses of an instructor. */
    public void getInstructorCourses(CourseDataView view, String teacherId) {
        courses(api().getCoursesByTeacherId(teacherId), null, view, true);
    }

    public void setSelectedCourse(CourseModel course) {
        save(SELECTED_COURSE, course);
    }

    public CourseModel getSelectedCourseModel() {
        // Null when nothing is selected or when the stored JSON no longer parses as a course.
        return load(SELECTED_COURSE, CourseModel.class);
    }

    public void getSelectedCourse(CourseDetailView view) {
        CourseModel course = getSelectedCourseModel();
        // Nothing is shown when there is no selection.
        if (course != null) view.showCourse(course);
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        save(SELECTED_GD_COURSE, course);
    }

    public void getSelectedGDCourse(DriveCourseView view) {
        GoogleDriveCourseModel course = load(SELECTED_GD_COURSE, GoogleDriveCourseModel.class);
        if (course != null) view.showDriveCourse(course);
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        save(SELECTED_TEACHER_COURSE, course);
    }

    public void getSelectedTeacherCourse(TeacherCourseView view) {
        TeacherPaidCourseModel course = load(SELECTED_TEACHER_COURSE, TeacherPaidCourseModel.class);
        if (course != null) view.showTeacherCourse(course);
    }

    /** Stored under "SELECTED_INSTRUCTOR", where the instructor list reads it back. */
    public void setSelectedInstructor(InstructorDataItem instructor) {
        save(SELECTED_INSTRUCTOR, instructor);
    }

    public void getSelectedInstructor(CourseDataView view) {
        InstructorDataItem instructor = load(SELECTED_INSTRUCTOR, InstructorDataItem.class);
        // Chains into a network fetch of that instructor's courses; with no stored instructor,
        // nothing happens.
        if (instructor != null) getInstructorCourses(view, instructor.getId());
    }

    /** The course's topics for the subject (the topic list of "my course"). */
    public void getAllTopics(String courseId, String subjectId, MyCourseView view) {
        // query drops null values, so a null user id leaves the "userid" key out of the request.
        enqueue(api().getLiveCourseTopics(query("courseid", courseId, "subjectid", subjectId, "userid", userId())), view,
                body -> view.showTopics(orEmpty(body.getData())));
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, MyCourseView view) {
        enqueue(api().getLiveConcepts(query("courseid", courseId, "subjectid", subjectId, "topicid", topicId, "userid", userId())),
                view, body -> view.showConcepts(orEmpty(body.getData())));
    }

    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, MyCourseView view) {
        enqueue(api().getLiveClassesByCourseSubtopic(query("courseid", courseId, "subjectid", subjectId, "topicid", topicId,
                "conceptid", conceptId, "userid", userId(), "start", "-1")), view, body -> view.showMyRecords(orEmpty(body.getData())));
    }

    /** Likes the item; the server's message is shown. */
    public void getUpdateLikeCount(ScreenView view, String itemId, String itemType) {
        enqueue(api().updateLikeCount(userId(), itemId, itemType), view, body -> view.showToast(body.getMessage()));
    }

    /** Asks the course's owner for access to it. */
    public void itemAccessRequests(ScreenView view, CourseModel course) {
        // Only the course's id is taken from the model.
        enqueue(api().postItemAccessRequest(new ItemAccessRequestModel(userId(), course.getId(), "1")), view,
                body -> view.showToast(body.getMessage()));
    }

    /** Rates the teacher of a video. */
    public void rateTeacher(ScreenView view, String courseId, String videoId, String ytFlag, float rating, String feedback) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId());
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", videoId);
        body.addProperty("yt_flag", ytFlag);
        // The rating is added as a JSON number, while the other fields are strings.
        body.addProperty("rating", rating);
        body.addProperty("feedback", feedback);
        enqueue(api().updateVideoRating(body), view, reply -> view.showToast(reply.getMessage()));
    }

    public void requestDemo(ScreenView view, String courseId, String phone) {
        enqueue(api().requestDemo(userId(), courseId, "1", phone), view, body -> view.showToast(body.getMessage()));
    }

    public void requestDemoVerification(ScreenView view, String courseId, String otp) {
        enqueue(api().verifyDemoRequest(userId(), courseId, "1", otp), view, body -> view.showToast(body.getMessage()));
    }

    public void requestDemoVerification(ScreenView view, String courseId, String otp, Activity activity) {
        // Hands the same view, course and code on to the three-argument form.
        requestDemoVerification(view, courseId, otp);
    }

    /**
     * Starts the checkout of an item: the screen's checkout (startCustomOrderCheckout) makes the
     * order and takes the payment. The three flags are study material, book and extension.
     */
    public void callPaymentApi(ScreenView view, int itemId, int itemType, String title, String price, Activity activity,
                               int studyMaterial, int book, int extended) {
        // The order is built here and handed to the screen; the view model sends no request
        // itself. The flags go in as strings, so studyMaterial 1 becomes "1".
        view.startCustomOrderCheckout(activity, new CustomOrderModel(itemId, String.valueOf(studyMaterial), itemType, "",
                String.valueOf(book), String.valueOf(extended), title, price, "0"));
    }

    public void callPaymentApi(ScreenView view, TeacherPaidCourseModel course, int studyMaterial, int book, int extended) {
        // The id must parse as an int, or parseInt throws. Item type 1 is passed for both teacher
        // and Drive courses, and the activity is the fragment's own, or null when the view is not
        // a fragment.
        callPaymentApi(view, Integer.parseInt(course.getId()), 1, course.getCourseName(), course.getPrice(),
                view instanceof Fragment ? ((Fragment) view).getActivity() : null, studyMaterial, book, extended);
    }

    public void callPaymentApi(ScreenView view, GoogleDriveCourseModel course, int studyMaterial, int book, int extended) {
        callPaymentApi(view, Integer.parseInt(course.getId()), 1, course.getTitle(), course.getPrice(),
                view instanceof Fragment ? ((Fragment) view).getActivity() : null, studyMaterial, book, extended);
    }

    /** The audio classes; the screen shows them. */
    public void fetchAudioList(AudioView view) {
        // Not cached; a null data list is shown as empty.
        enqueue(api().getAudioClasses(0), view, body -> view.showAudios(orEmpty(body.getData())));
    }

    /** The recorded Zoom classes; the screen shows them. */
    public void fetchZoomClasses(app.callbacks.ZoomRecordView view) {
        // Like fetchAudioList, this list is shown without caching.
        enqueue(api().getZoomClasses(0), view, body -> view.showZoomRecords(orEmpty(body.getData())));
    }
}
