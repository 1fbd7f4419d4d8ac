/*
 * Loads the dashboard's server data and keeps most of it in preferences under the key constants,
 * so the getters return the last fetched copy without a request. Fetch methods save the data
 * before they notify the screen. getSocialLinks and getCurrencies start a fetch themselves when
 * nothing is stored, and return an empty list for that call. The remaining methods send one-off
 * requests (ratings, likes, demo leads, broker purchases, disabling the account) and report back
 * only through a toast or a refetch of the liked items.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ClearView;
import app.callbacks.CourseCategoryView;
import app.callbacks.DiscountView;
import app.callbacks.GeneralView;
import app.callbacks.InstructorView;
import app.callbacks.ScreenView;
import app.callbacks.SliderView2;
import app.callbacks.TestimonialView;
import app.util.AppUtils;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's data: the slider and the app's configuration, fetched from the server and
 * kept in the preferences ("SLIDER_LIST", "CONFIGURATION") where the screens read them, and the
 * account-wide lists the screens share (social links, testimonials, study-pass stacks, liked
 * courses, pop-ups, currencies).
 */
public class DashboardViewModel extends BaseViewModel {
    /**
     * These keys are public and name stored data, so renaming one leaves anything already saved
     * under the old name unread.
     */
    public static final String SLIDER_LIST = "SLIDER_LIST";
    public static final String SOCIAL_LINKS = "SOCIAL_LINKS";
    public static final String TESTIMONIALS = "TESTIMONIALS";
    public static final String STACK_LIST = "STACK_LIST";
    public static final String STUDY_PASS_SLIDER = "STUDY_PASS_SLIDER";
    public static final String LIKED_COURSES = "LIKED_COURSES";
    public static final String POP_UPS = "POP_UPS";
    public static final String CURRENCIES = "CURRENCIES";
    public static final String CURRENCY = "CURRENCY";
    public static final String USER_DETAILS = "USER_DETAILS";

    /** The course a broker purchase is for (set by the screen that opens the broker dialog). */
    private CourseModel brokerCourseModel;

    public DashboardViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the slider, stores it under "SLIDER_LIST" and asks the screen to show it
     * (clearItems). The screens pass refresh false; the cached slider is showing meanwhile.
     */
    public void fetchSliderData(ClearView view, boolean refresh) {
        enqueue(api().getSliders("0", userIdInt()), view, body -> {
            save(SLIDER_LIST, body.getData());
            // clearItems carries no data; the screen has to read the new slider through
            // getSliderData.
            view.clearItems();
        });
    }

    /** The stored slider, or null before the first fetch. */
    public List<SliderModel> getSliderData() {
        // The anonymous TypeToken subclass captures the full generic type List<SliderModel> for
        // load.
        return load(SLIDER_LIST, new TypeToken<List<SliderModel>>() {
        }.getType());
    }

    /** Fetches the app's configuration and stores it under "CONFIGURATION". */
    public void fetchConfiguration(ScreenView view) {
        // Saved under AppUtils.CONFIGURATION, the key getConfigurationModel reads, so the two must
        // stay the same.
        enqueue(api().getConfiguration(), view, body -> save(AppUtils.CONFIGURATION, body.getData()));
    }

    /** Fetches the home tiles settings (get/appsettings) and stores them under "TILES_CONFIG", where the home screen reads them. */
    public void fetchTilesConfig(ScreenView view) {
        enqueue(api().getAppSettings(), view, body -> save("TILES_CONFIG", body.getData()));
    }

    /** The stored configuration, or null before the first fetch. */
    public ConfigurationModel getConfigurationModel() {
        return load(AppUtils.CONFIGURATION, ConfigurationModel.class);
    }

    /**
     * The stored social links (type and url each). Until they were fetched once the list is
     * empty; the first read fetches them for the next one.
     */
    public List<SocialLinksModel> getSocialLinks() {
        List<SocialLinksModel> links = load(SOCIAL_LINKS, new TypeToken<List<SocialLinksModel>>() {
        }.getType());
        // Only null counts as never fetched, and a stored empty list is returned as it is. The
        // fetch runs with no view, and every read before its reply is saved starts another fetch.
        if (links == null) {
            fetchSocialLinks(null);
            return new ArrayList<>();
        }
        return links;
    }

    /** Fetches the social links and stores them under "SOCIAL_LINKS". */
    public void fetchSocialLinks(ScreenView view) {
        enqueue(api().getSocialLinkUrl(), view, body -> {
            // Parsing through toList means a reply whose data is not an array stores an empty
            // list, which still stops further automatic fetches from getSocialLinks.
            List<SocialLinksModel> links = toList(body.getData(), SocialLinksModel.class);
            save(SOCIAL_LINKS, links);
        });
    }

    /** Fetches the quick links from position start and hands them to the quick links screen. */
    public void getQuickLinks(com.tornevo.core.activity.QuickLinksActivity view, int start) {
        enqueue(api().getQuickLinks(start), view, body -> view.showQuickLinks(orEmpty(body.getData())));
    }

    /** Fetches the approved testimonials; none tells the screen showTestimonialEmpty. */
    public void getTestimonials(TestimonialView view) {
        enqueue(api().getApprovedTestimonials("0"), view, body -> {
            // An empty reply still overwrites the cached testimonials, so the cache and the screen
            // agree on none.
            save(TESTIMONIALS, orEmpty(body.getData()));
            if (isEmpty(body.getData())) view.showTestimonialEmpty();
            else view.showTestimonials(body.getData());
        });
    }

    /** The testimonials of the last fetch. */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        return loadList(TESTIMONIALS, TestimonialsDataModel.class);
    }

    /** The study-pass slider; stored under "STUDY_PASS_SLIDER" and shown. */
    public void fetchStudyPassSlider(SliderView2 view, boolean refresh) {
        enqueue(api().getStudyPassSliders("0", userIdInt()), view, body -> {
            save(STUDY_PASS_SLIDER, orEmpty(body.getData()));
            view.showSliders(orEmpty(body.getData()));
        });
    }

    /**
     * A page of the study-pass stacks from offset. The first page is stored under "STACK_LIST";
     * an empty page shows nothing new.
     */
    public void getStackList(CourseCategoryView view, int offset) {
        enqueue(api().getStudyPassTeachers(String.valueOf(offset)), view, body -> {
            // Only the first page is cached, replacing the previous one; a page at offset 20, for
            // example, is shown but not stored.
            if (offset == 0) save(STACK_LIST, orEmpty(body.getData()));
            // The page is copied into a new ArrayList before it reaches the screen.
            if (!isEmpty(body.getData())) view.showStudyPasses(new ArrayList<>(body.getData()));
        });
    }

    /** The first page of stacks of the last fetch. */
    public List<StudyPassDataModel> getCachedStackList() {
        return loadList(STACK_LIST, StudyPassDataModel.class);
    }

    /** A page of the teacher list from offset; an empty page (the end) shows nothing new. */
    public void getInstructors(InstructorView view, int offset) {
        enqueue(api().getTeacherList(String.valueOf(offset)), view, body -> {
            if (!isEmpty(body.getData())) view.showInstructors(body.getData());
        });
    }

    /** Fetches the signed-in user's details into "USER_DETAILS"; a view (may be null) is shown them. */
    public void getUserDetails(GeneralView view) {
        enqueue(api().getUserDetails(userIdInt()), view, body -> {
            if (isEmpty(body.getData())) {
                // view may be null when the call is only meant to refresh the stored details.
                if (view != null) view.showGeneralEmpty();
                return;
            }
            // Only the first entry of the reply's list is used, and its state goes to the session
            // only when it is non-empty, so a blank state never replaces a stored one.
            GeneralModel user = body.getData().get(0);
            save(USER_DETAILS, user);
            if (!AppUtils.isNullOrEmpty(user.getState())) session().setState(user.getState());
            if (view != null) view.showGeneral(user);
        });
    }

    /** Disables the user's account on the server; on success the user is signed out and lands on sign-in. */
    public void disableAccount(ScreenView view) {
        enqueue(api().disableUserAccount(), view, body -> {
            // The server's message is shown whatever the status; the sign-out happens only on
            // status 200.
            view.showToast(body.getMessage());
            // signed out as the sign-out path does: to the sign-in screen
            if (body.getStatus() == 200 && view instanceof app.ui.BaseFragment) ((app.ui.BaseFragment) view).logout();
            else if (body.getStatus() == 200) session().logout();
        });
    }

    /** The featured discounts of a course; single picks the first one only. */
    public void getFeaturedDiscountsByCourseId(DiscountView view, String courseId, Boolean single) {
        enqueue(api().getFeaturedDiscountsByCourse(query("courseid", courseId, "userid", userId())), view, body -> {
            if (isEmpty(body.getData())) return;
            // A null single counts as false because Boolean.TRUE.equals is used.
            if (Boolean.TRUE.equals(single)) view.showFeaturedDiscount(body.getData().get(0));
            else view.showFeaturedDiscounts(body.getData());
        });
    }

    /** The course a broker purchase is for. */
    public CourseModel getBrokerCourseModel() {
        return brokerCourseModel;
    }

    public void setBrokerCourseModel(CourseModel course) {
        this.brokerCourseModel = course;
    }

    /** Checks the broker id with the server, which adds the purchase of the broker course. */
    public void addPurchaseThroughBrokerId(ScreenView view, BrokerBodyModel broker) {
        CourseModel course = brokerCourseModel;
        // The broker model is serialized and only its broker_id field is read, so that serialized
        // name must not change. A missing id is sent as "", as is the course id when no broker
        // course was set.
        JsonElement brokerId = gson.toJsonTree(broker).getAsJsonObject().get("broker_id");
        enqueue(api().validateBrokerAndAddPurchase("10", course == null ? "" : course.getId(),
                brokerId == null ? "" : brokerId.getAsString(), "1"), view, body -> view.showToast(body.getMessage()));
    }

    /** Rates a teacher's video (rating and feedback as the screen holds them). */
    public void rateTeacher(ScreenView view, String courseId, String videoId, String ytFlag, Object rating, Object feedback) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", userId());
        json.addProperty("course_id", courseId);
        json.addProperty("video_id", videoId);
        json.addProperty("yt_flag", ytFlag);
        // rating and feedback are sent as their String.valueOf text, and a null feedback becomes
        // "".
        json.addProperty("rating", String.valueOf(rating));
        json.addProperty("feedback", feedback == null ? "" : String.valueOf(feedback));
        enqueue(api().updateVideoRating(json), view, body -> view.showToast(body.getMessage()));
    }

    /** Likes an item (item type "10" is a course) and refreshes the stored liked items. */
    public void getUpdateLikeCount(ScreenView view, String itemId, String itemType) {
        // Each successful like is followed by a refetch of the liked items into LIKED_COURSES,
        // with the same view passed to both requests.
        enqueue(api().updateLikeCount(userId(), itemId, itemType), view, body -> fetchUserLikedCourses(view));
    }

    /** Fetches the items the user liked into "LIKED_COURSES". */
    public void fetchUserLikedCourses(ScreenView view) {
        enqueue(api().getUserLikedCourses(userId()), view, body -> save(LIKED_COURSES, orEmpty(body.getData())));
    }

    /** The items the user liked, as last fetched. */
    public List<LikedCoursesData> getUserLikedCourses() {
        return loadList(LIKED_COURSES, LikedCoursesData.class);
    }

    /** Tells the server a demo of the item was opened (type of the item, and where from). */
    public void postDemoLeads(String itemId, String itemType, String source) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", userId());
        json.addProperty("item_id", itemId);
        json.addProperty("item_type", itemType);
        json.addProperty("source", source);
        // There is no view and the handler is empty, so the result is never reported.
        enqueue(api().postDemoLead(json), null, body -> {
        });
    }

    /** Fetches the pop-ups into "POP_UPS". */
    public void fetchPopUps(ScreenView view) {
        // A null list in the reply is saved as an empty list, so a successful fetch always saves a
        // non-null value.
        enqueue(api().getPopUps(0, userId()), view, body -> save(POP_UPS, body.getPopUpModelArrayList() == null
                ? new ArrayList<>() : body.getPopUpModelArrayList()));
    }

    /** The pop-ups of the last fetch. */
    public List<PopUpModel> getPopUps() {
        return loadList(POP_UPS, PopUpModel.class);
    }

    /**
     * The currencies the user may pay in, the first entry a prompt (the spinner's index 0);
     * empty until the conversion list was fetched once (the first read fetches it).
     */
    public List<String> getCurrencies() {
        List<String> names = load(CURRENCIES, new TypeToken<List<String>>() {
        }.getType());
        // A stored list is returned as it is. Otherwise the conversion list is fetched, an empty
        // list is returned for now, and every read before the reply is saved starts another fetch.
        if (names != null) return names;
        enqueue(api().getCurrencyConversion(), null, body -> {
            List<String> list = new ArrayList<>();
            // The prompt goes first so spinner index 0 is never a currency: a reply with two
            // currencies stores three entries, the prompt and then the two names.
            list.add("Select currency");
            for (CurrencyModel c : orEmpty(body.getData())) list.add(c.getName());
            save(CURRENCIES, list);
        });
        return new ArrayList<>();
    }

    /** The currency the user picked, or null. */
    public String getCurrency() {
        // Read straight from preferences as a plain string rather than through load; null until
        // setCurrency has run.
        return prefs.getString(CURRENCY, null);
    }

    public void setCurrency(String currency) {
        // apply changes the in-memory preferences at once and writes them to disk in the
        // background.
        prefs.edit().putString(CURRENCY, currency).apply();
    }

    /** After a fetch task (remote settings) completed: a successful one refreshes the configuration. */
    public static void onTaskComplete(DashboardViewModel viewModel, ScreenView view, Task task) {
        // Static so a task listener can pass in the view model; a failed task leaves the stored
        // configuration as it was.
        if (task.isSuccessful()) viewModel.fetchConfiguration(view);
    }

    /** The list in a reply's data, or an empty list when it holds none. */
    private <E> List<E> toList(JsonElement data, Class<E> type) {
        // Missing or non-array data gives a new empty list. An array is parsed with a List<type>
        // Type built at runtime, because the Class alone would lose the element type.
        if (data == null || !data.isJsonArray()) return new ArrayList<>();
        return gson.fromJson(data, TypeToken.getParameterized(List.class, type).getType());
    }
}
