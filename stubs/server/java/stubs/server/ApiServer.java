/*
 * Runs a local JSON HTTP server whose every answer is built from one in-memory Store that both
 * reads and writes go through. Each request's query string and body are merged into a flat params
 * map and a body object, its token is resolved to a signed-in user through Accounts, and its
 * "METHOD path" is looked up among routes parsed from ROUTES when the server is built. A request
 * with no route is served from the "files" table or refused with 404. handle branches on the
 * route's kind: reads filter, sort and shape rows; writes need a user unless the route is open;
 * orders, purchases, rankings and OMR scoring have their own steps; the remaining kinds go to
 * Accounts. An order is stored unpaid and only markOrderPaid changes that, so a purchase fails
 * until it is called.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (the API that app/network/AppApiService.java calls), for
 * tests and local runs. It listens on localhost (the app reaches it through its base-URL setting,
 * the system property "api.base.url") and answers each call of AppApiService as
 * {status, message, data} from a {@link Store} loaded from stubs/server/data.json; writes change
 * the store. One generic handler serves the route table below; sign-in is {@link Accounts}.
 * Orders are created unpaid and a purchase needs a paid order: only {@link #markOrderPaid} (a
 * test's own call) marks one paid.
 */
public class ApiServer {

    /** "METHOD path kind table token..."; the kinds and tokens are described in {@link Route}. */
    static final String[] ROUTES = {
        // app settings
        "GET get/configuration one configuration",
        "POST post/post_configuration add configuration_posts",
        "GET get/appsettings one tile_settings",
        "GET get/appsettingsurlv2 one tile_settings",
        "GET get/cloningapps list blocked_apps",
        "GET get/sociallinkurl list social_links",
        "GET get/get_deleted_disabled_items list deleted_items",
        "GET get/get_currency_conversion list currency_rates",
        "GET get-currencies list currencies",
        "GET get/app_categories list app_categories",
        "GET get/slider list sliders",
        "GET get/studypass_slider list studypass_sliders",
        "GET get/test_pass_subscription one test_passes",
        "GET get/popupslider list popups",
        "GET get/quick_links list quick_links",
        "GET get/faqs list faqs",
        "GET get/counsellinglist list counselling",
        "GET get/examslist list exams",
        "GET youtube/get_random_apikeys list youtube_keys",
        "POST youtube/update_apiquota add youtube_quota open",
        "GET config one vimeo_config",
        "GET search list youtube_videos channelId=channel_id top:items",
        "POST send add sent_notifications",
        // users and sign-in
        "GET get/sendotp otp",
        "GET get/sendotpv2 otp",
        "POST post/resend_otp_with_call otp",
        "GET get/otpverify verify",
        "GET get/otpverifywithoutuser verify",
        "POST post/userLogin login",
        "POST post/social_login social",
        "POST post/userSignup signup",
        "GET get/check_user_exist exists",
        "GET get/checkemailforresetpassword reset",
        "POST post/changepasswordwithotpv3 newpassword",
        "POST post/changesecurity password",
        "GET get/get_user_dt list users userid=id",
        "POST post/changename me users",
        "POST post/update_profile me users",
        "POST post/update_profilev3 me users",
        "POST post/update_user_app_category me users",
        "POST post/disableUserAccount me users disabled:1",
        "POST post/user_sessions add user_sessions",
        "GET get/userhelp list help_requests",
        "POST post/help add help_requests open username=user_name reason=reason_select now:date_time then:help_links",
        // courses, teachers and folders
        "GET get/courselist list courses",
        "GET get/course_by_id list courses",
        "GET get/coursenew_by_idv2 list courses",
        "GET get/courselistnewv2 list courses as:type:course",
        "GET get/featuredcourselist list courses is_featured:1",
        "GET get/featuredcourselistnewv2 list courses is_featured:1",
        "GET get/freecourselist list courses is_paid:0",
        "GET get/freecourselistnew list courses is_paid:0",
        "GET get/courselistsubscription list courses subscription:1",
        "GET get/linked_course_list list courses",
        "GET get/mycoursev2 list courses userid=id@purchases.user_id.item_id as:is_paid:1",
        "GET get/bharatstudy_mycourse_by_teacherid list courses userid=id@purchases.user_id.item_id bharatstudy_teacher_id=teacher_id",
        "GET get/course_by_teacher_id list courses",
        "GET get/get_sub_folder_courses list courses",
        "GET get/folder_courses list folder_courses",
        "GET get/parent_folder_courses list courses current_folder_id=id",
        "POST get/eligible_items list eligible_items",
        "POST get/search list courses search~course_name",
        "GET get/coursecategories list course_categories",
        "GET get/course_multiple_categories list course_categories",
        "GET get/coursecategories_by_id list course_categories",
        "GET get/gdcoursecategories_by_id list course_categories",
        "GET get/coursesubcategories_by_exam list course_subcategories top:types",
        "GET get/gdcoursesubcategories_by_exam list course_subcategories top:types",
        "GET get/google_drive_course_list list gd_courses",
        "GET get/gdcourse_by_teacher_id list gd_courses",
        "GET get/get_user_liked_items list likes",
        "POST post/update_like_count add likes",
        "GET get/getcombo list combos",
        "GET get/featured_discounts_by_courseid list discounts",
        "GET get/featured_discounts_by_item list discounts",
        "GET get/discount_coupon one coupons",
        "GET get/telegram list telegram_links",
        "GET get/teacherlist list teachers",
        "GET get/teacherlistv2 list teachers",
        "GET get/instructors list teachers",
        "GET get/getteacherbycourse list teachers",
        "GET get/search_teacher list teachers term~name",
        "GET get/bharatstudy_mycourse_teacher_list list teachers",
        "POST post/teacher_rating add teacher_ratings",
        "GET get/mydemocourse list demo_requests userid=user_id",
        "POST post/request_demo add demo_requests",
        "POST post/request_demo_verification set demo_requests ?userid=userid ?itemid=itemid",
        "GET get/zoomcategory list offline_centers",
        "GET get/zoomcategory_courselist list offline_center_courses",
        "GET get/zoomclasses list zoom_classes",
        // folder contents: videos, PDFs and tests of a course
        "GET get/folder_contentsv2 list contents",
        "GET get/folder_contents list contents",
        "GET get/parent_folder_contents list contents",
        "GET get/course_class_freecontentv2 list contents free_flag:1",
        "GET get/recent_classesv2 list contents",
        "GET get/livecourseclassbycoursesubtopconceptapiv3 list contents",
        "GET get/fetchVideoDetailsById one contents",
        "GET get/allsubjectfrmlivecourseclass list subjects",
        "GET get/alltopicfrmlivecourseclass list topics",
        "GET get/allconceptfrmlivecourseclass list concepts",
        "GET get/studymaterialbytype list study_materials",
        "GET get/pdfsection list study_materials",
        "GET get/studymaterial_unique_categories list study_material_categories",
        "GET get/notes_list list notes",
        "GET get/notes_unique_categories list note_categories",
        "GET get/notes2_list list pdf_notes",
        "GET get/notes2_unique_categories list pdf_note_categories",
        "GET get/live_upcoming_course_classv2 list live_classes group:list:live,upcoming",
        "GET get/course_contents_by_live_status list live_classes group:list:live,upcoming",
        "GET get/live_upcoming_recorded_course_classv2 list live_classes group:list:live,recorded,upcoming",
        "GET get/upcomingcourse_class_by_courseidv2 list live_classes",
        "GET get/recorded_upcoming_course_classv2 list live_classes courseid=course_id group:list:recorded,upcoming",
        "GET get/purchasedlivecourseclassbytypev2 list live_classes user_id=course_id@purchases.user_id.item_id",
        "GET get/live_course_classv2 list live_classes",
        "GET get/live_class list live_classes",
        "GET get/live_classv2 list live_classes",
        "GET get/live_upcoming_free_course_classv2 list live_classes group:list:live,upcoming",
        "GET get/get_previous_live_videos list live_classes",
        "GET get/youtubeclassbyexamandtypev2 list youtube_classes",
        "GET get/youtubeclassbyexamsubtopconceptapiv2 list youtube_classes",
        "GET get/youtubeclassstudyapi list youtube_classes",
        "GET get/youtubeclasstopicapi list topics",
        "GET get/freeclassmaterialbyexamsubtopapiv2 list youtube_classes",
        "GET get/freeclassmaterialtopicapi list topics",
        "GET get/freeclassmaterialexamslist list exams",
        "GET get/canviewvideo list video_views",
        "POST post/watch_videov2 add video_views",
        "POST post/update_video_views_watch_time add watch_times",
        "POST post/bulk_update_video_views_watch_time add watch_times",
        "POST post/update_video_rating add video_ratings",
        "GET get/get_video_timestamps list video_chapters",
        "GET get/get_mpd_drm_links list drm_links",
        "GET get/video_qualities_live_video list video_qualities",
        "GET get/getHlsQualtiesFromMediaId list video_qualities",
        "POST post/classtimetable add timetable",
        "POST post/revisionclass add revision_requests",
        "GET get/audio_class list audios",
        "GET get/shorts list shorts",
        "GET get/getposts list feed_posts",
        "GET get/blogsv2 list blogs",
        "GET get/currentaffairs list current_affairs",
        "GET get/exam_notes list exam_notes",
        "GET get/current_affairs_byte list ca_bytes",
        "GET get/examspecialv2 list exam_specials",
        "GET get/job_notifications list job_notifications",
        "GET get/approved_testimonials list testimonials approved:1",
        "POST post/insert_testimonial add testimonials approved:0",
        // test series, tests, quizzes
        "GET get/test_series list test_series",
        "GET get/test_series_free list test_series is_paid:0",
        "GET get/test_series_live list test_series live:1",
        "GET get/purchasedtest_series list test_series userid=id@purchases.user_id.item_id",
        "GET get/test_seriesbycourseid list test_series courseid=course_id",
        "GET Test_Series/test_series_by_id one test_series",
        "GET get/testseries_subjects list test_subjects testseries_id=test_series_id",
        "GET get/test_titleV2 list tests testseriesid=test_series_id with:test_subjective=subjective_tests with:test_pdf=test_pdfs",
        "GET get/test_titlebycourseidv2 list tests courseid=course_id",
        "GET get/test_title_by_id one tests",
        "GET get/get_test_termsv2 one tests testtitleid=id text:terms",
        "GET Test_Series/test_section list test_sections test_title_id=test_id",
        "GET Test_Series/check_test_attempts list test_attempts",
        "GET Test_Series/test_attempt_with_urls maybe test_attempts",
        "GET Test_Series/get_test_analysis_url one test_attempts",
        "POST Test_Series/end_test_attemptv4 add test_attempts",
        "POST Test_Series/reattempt_test del test_attempts ?test_id=test_id ?user_id=user_id",
        "POST Test_Series/report_question add question_reports",
        "POST Test_Series/report_question_quiz add question_reports",
        "GET get/get_top_test_scorers rank test_attempts ?test_id=test_id",
        "GET get/get_test_rankv2 rank test_attempts ?test_id=test_id",
        "GET get/quizuniqueexams list quiz_exams",
        "GET get/quiz_test_series list quiz_series",
        "GET get/quiztitles list quizzes uniqueexam=exam",
        "GET get/quiztitlesbycourse list quizzes courseid=course_id",
        "GET get/quiztitlebyid one quizzes quiz_title_id=id",
        "GET get/quizquestion list quiz_questions quizid=quiz_id",
        "POST post/quizattempt add quiz_attempts userid=user_id quizid=quiz_id answer=answers then:quiz_questions",
        "GET get/get_top_quiz_scorers rank quiz_attempts ?quiz_id=quiz_id",
        "GET get/get_quiz_rank rank quiz_attempts ?quiz_id=quiz_id",
        "GET get/test_subjective_by_id one subjective_tests",
        "POST post/postsubjectivetest add subjective_attempts",
        "GET get/getsubjectivetestattempt list subjective_attempts userid=user_id test_id=test_id",
        "GET get/get_top_subjective_test_scorers rank subjective_attempts ?test_id=test_id ^marks_obtained",
        "POST post/offline_test add offline_tests",
        "GET test_omr/check_test_attempts list omr_attempts",
        "GET test_omr/test_attempt_with_urls maybe omr_attempts",
        "POST test_omr/start_test add omr_attempts",
        "POST test_omr/end_test_attemptv4 omr omr_attempts",
        "POST test_omr/reattempt_test del omr_attempts ?test_id=test_id ?user_id=user_id",
        // doubts
        "GET doubt/get_doubt_exams list doubt_exams",
        "GET doubt/get_doubt_list list doubts",
        "POST doubt/add_doubt add doubts image_url=image now:datetime",
        "POST doubt/remove_doubt del doubts ?doubt_id=id",
        "GET doubt/get_doubt_comments list doubt_comments",
        "POST doubt/add_doubt_comment add doubt_comments image_url=image now:datetime",
        "POST doubt/remove_doubt_comment del doubt_comments ?comment_id=id",
        "GET get/user_live_doubts list live_doubts",
        "POST post/livedoubt_post add live_doubts",
        "POST post/livedoubttimerend_post add live_doubt_timers",
        "GET get/livedoubt_examsubtopic list live_doubt_exams",
        "GET get/livedoubt_sub_by_exam list live_doubt_subjects",
        "GET get/livedoubt_topic_by_exam_sub list live_doubt_topics",
        "POST post/doubtnut_ask list instant_doubt_matches",
        "POST post/doubtnut_view_answer one instant_doubt_answers",
        "POST post/doubtnut_update_views add instant_doubt_views",
        // book store
        "GET get/productlist list products",
        "GET get/product_by_id one products product_id=id",
        "GET get/product_by_teacher_id list products",
        "GET get/getallproductcategory list product_categories",
        "GET get/getallproductsubcatbycat list product_subcategories",
        "GET get/getallproductbycatandsubcat list products",
        "GET get/verify_pincode one pincodes",
        "POST post/submit_order add store_orders",
        "POST post/savepaymentaddressdetails add addresses",
        "GET get/get_all_purchases list purchases userid=user_id in:course=courses.id=item_id in:studymaterial=study_materials.id=item_id in:products=products.id=item_id in:orders=store_orders.purchase_id=id",
        // orders and payments: created unpaid; a purchase needs a paid order
        "POST post/createorderv2 order orders userid=user_id itemid=item_id itemtype=item_type flat",
        "POST post/createOrderForStudyPass order orders userid=user_id itemid=item_id itemtype=item_type flat",
        "POST post/createOrderForCart order orders",
        "POST post/create_transaction order orders",
        "POST post/generatePaymentLink order orders",
        "POST generateChecksum.php order orders ORDER_ID=order_ref CUST_ID=user_id flat",
        "POST post/purchaseapiv5 purchase purchases userid=user_id itemid=item_id itemtype=item_type",
        "POST post/add_free_purchase purchase purchases",
        "POST post/validate_broker_id_and_add_purchase purchase purchases",
        "POST post/insertleadsdata add leads open",
        "POST post/demo_leads add leads open",
        "POST post/emi_request add emi_requests",
        "POST post/item_access_requests add access_requests",
        "POST post/qr_code_validation add qr_validations",
        "POST post/generateTencentPresignedUrl presign uploads",
        "POST post/generate_key_session add key_sessions",
        "POST post/generate_browserstream_token add stream_tokens",
        // market
        "GET get-all-shares list shares search~security_name",
        "GET get-share-details one shares ticker_id=ticker_id",
        "GET get-commodities list commodities",
        "GET get-featured-stocks one featured_stocks",
        "GET get-sen-nifty-stocks list indices",
        "GET get-top-gainers list top_gainers",
        "GET get-top-loosers list top_losers",
        "GET get-trending-news list trending_news",
        "GET get/get_stock_companies list stock_companies search~title",
    };

    /** The tables whose records an order can be for; the order's amount is the item's price, less its coupon's percent. */
    private static final String[] ITEM_TABLES = {"courses", "test_series", "products"};

    /**
     * The one store shared with Accounts, so a token Accounts issues and a row a route writes are
     * visible to every later call.
     */
    private final Store store;
    private final Accounts accounts;
    /**
     * Keyed "METHOD path", for example "GET get/faqs", as answer builds the key; if two ROUTES
     * lines gave the same key, put would keep only the later one.
     */
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /**
     * Null until listen runs, so baseUrl, and the presign reply that calls it, work only after
     * listen.
     */
    private HttpServer http;

    /**
     * Parses each ROUTES line into a Route once; a request never re-reads the text table.
     */
    public ApiServer(Store store) {
        this.store = store;
        this.accounts = new Accounts(store);
        for (String line : ROUTES) {
            Route r = new Route(line);
            routes.put(r.method + " " + r.path, r);
        }
    }

    /** Starts a server on the data file, on localhost at the given port (0: any free port). */
    public static ApiServer start(int port) throws IOException {
        // The store comes from the default data file, so each start begins from the data as
        // written there, not from changes a previous run made in memory.
        ApiServer server = new ApiServer(Store.loadDefault());
        server.listen(port);
        return server;
    }

    /** Starts the server stand-in from the command line: [port], default 8765. */
    public static void main(String[] args) throws IOException {
        // A first argument that is not a number throws NumberFormatException before anything
        // listens.
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[server stand-in] listening at " + server.baseUrl());
    }

    public void listen(int port) throws IOException {
        // Binds the loopback address only, so other machines cannot connect; port 0 lets the
        // system pick a free port, and a backlog of 0 means the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single context on "/" sends every path to serve; routing is done by the map lookup in
        // answer, not by per-path contexts.
        http.createContext("/", this::serve);
        // No executor is set, so HttpServer's default runs the exchanges one at a time on the
        // thread that start creates.
        http.start();
    }

    public void stop() {
        // Stops at once without waiting for exchanges in progress; before listen it does nothing.
        if (http != null) http.stop(0);
    }

    /** The base URL the app is given as "api.base.url", ending with "/". */
    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** A test's own call: marks an order paid, so that a purchase of its item goes through. */
    public boolean markOrderPaid(String orderId) {
        // Only payment_status changes; a purchase then looks for an order with the same user_id
        // and item_id whose status is "paid".
        JsonObject paid = new JsonObject();
        paid.addProperty("payment_status", "paid");
        // update returns the rows it changed, so an id matching no order gives an empty list and
        // false.
        return !store.update("orders", r -> Store.text(r, "id").equals(orderId), paid).isEmpty();
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        // Any RuntimeException from parsing or handling, such as invalid JSON, a bad percent
        // escape or a null field, becomes a 500 whose message is the exception text; an
        // IOException still leaves this method.
        try {
            reply = answer(ex);
        } catch (RuntimeException e) {
            reply = Reply.of(500, String.valueOf(e), null);
        }
        // The declared length is the UTF-8 byte count, not the character count, so non-ASCII
        // messages are sent whole.
        byte[] out = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        // Leading and trailing slashes are stripped, so "/get/faqs/" and "get/faqs" both match the
        // route "get/faqs"; slashes inside the path are kept.
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
        Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        // The query string is read first, so a body field with the same name later replaces the
        // query value in both params and body.
        readParams(ex.getRequestURI().getRawQuery(), params, body);
        // The body is read in full before any route is known, trimmed so a leading space does not
        // hide a JSON object.
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        // an uploaded file is stored as it is (its bytes are no form)
        if (method.equals("PUT") && path.startsWith("uploads/")) return Reply.of(200, "Stored", null);
        // A body that starts with "{" is parsed as JSON; any other body, including a JSON array,
        // is parsed as form text.
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                body.add(e.getKey(), e.getValue());
                // Every top-level field goes into body, but only primitives go into params as
                // text, so arrays such as test_attempt for OMR scoring are reachable only through
                // body; a JSON null field goes to neither.
                if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            readParams(text, params, body);
        }
        // The token is looked for in the Authorization header, then a "token" header, then a
        // "token" parameter, and a "Bearer " prefix is dropped from whichever is found: "Bearer
        // abc" becomes "abc".
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null) token = ex.getRequestHeaders().getFirst("token");
        if (token == null) token = params.get("token");
        if (token != null) token = token.replaceFirst("^Bearer\\s+", "");
        // reads answer anyone; writes need the token of a signed-in user
        JsonObject me = accounts.userFor(token);

        Route route = routes.get(method + " " + path);
        if (route == null) {
            // a JSON document the data names by its path (test papers, question files...)
            List<JsonObject> file = store.select("files", r -> Store.text(r, "path").equals(path));
            return file.isEmpty() ? Reply.of(404, "No such call: " + method + " " + path, null)
                    : Reply.raw(file.get(0).get("body"));
        }
        // The record to store is derived from the body by the route; params keep the raw text for
        // filtering.
        return handle(route, params, route.record(body), body, me);
    }

    private Reply handle(Route route, Map<String, String> params, JsonObject record, JsonObject body, JsonObject me) {
        String kind = route.kind;
        // Only these kinds count as writes; account kinds such as "login" or "otp", "presign" and
        // "rank" go on without a user, and Accounts checks its own cases.
        boolean write = kind.equals("add") || kind.equals("omr") || kind.equals("set") || kind.equals("del") || kind.equals("me")
                || kind.equals("order") || kind.equals("purchase");
        // route.open lets a write through without a signed-in user.
        if (write && !route.open && me == null) return Reply.of(401, "Sign in first", null);
        switch (kind) {
            case "list":
            case "maybe":
            case "one": {
                List<JsonObject> rows = store.select(route.table, route.filter(store, params, false));
                // Sorts highest first by the field read as a number; text that is not a number
                // counts as 0, and List.sort is stable, so ties keep store order.
                if (route.sortField != null) {
                    rows.sort(Comparator.comparingDouble((JsonObject r) -> parseDouble(Store.text(r, route.sortField))).reversed());
                }
                if (!kind.equals("list")) {
                    // "maybe": a record that may not exist yet (the user's attempt): none is no data
                    if (rows.isEmpty()) return kind.equals("one") ? Reply.of(404, "Not found", null) : Reply.of(200, "None", null);
                    // With several matches the last selected row is returned, after any sort, so
                    // on a sorted route it is the one with the lowest value.
                    return shaped(route, "Success", route.hide(rows.get(rows.size() - 1)));
                }
                // A missing, non-numeric or negative start counts as 0; there is no page size, so
                // start=10 over 25 rows returns rows 10 to 24.
                int start = parseInt(params.get("start"));
                JsonArray data = new JsonArray();
                for (int i = Math.max(start, 0); i < rows.size(); i++) data.add(route.hide(route.nest(store, rows.get(i))));
                // The extra lists are only added to the first page, a start of 0 or none, and only
                // when the route names a withKey.
                if (route.withKey == null || start > 0) return listed(route, data);
                // with:k=t: the records of table t that the same parameters select, under k beside data
                JsonArray with = new JsonArray();
                // The route's filter for these params is reused on the other table, so both lists
                // are selected by the same request values.
                for (JsonObject row : store.select(route.withTable, route.filter(store, params, false))) with.add(row);
                Reply reply = listed(route, data).with(route.withKey, with);
                // Each entry of more is a pair {reply key, table} and gets its own list, selected
                // the same way as the first extra list.
                for (String[] more : route.more) {
                    JsonArray rows2 = new JsonArray();
                    for (JsonObject row : store.select(more[1], route.filter(store, params, false))) rows2.add(row);
                    reply.with(more[0], rows2);
                }
                return reply;
            }
            case "add": {
                if (route.nowField != null) {
                    // LocalDateTime without nanoseconds, with the "T" turned into a space; as
                    // toString does, seconds are left out when they are zero, giving "HH:mm"
                    // instead of "HH:mm:ss".
                    record.addProperty(route.nowField, LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                }
                JsonObject added = store.insert(route.table, record);
                if (route.thenTable == null) return shaped(route, "Saved", added);
                // the reply is a read of another table, selected by the stored record's fields
                Map<String, String> keys = new HashMap<>();
                // Every primitive field of the stored record except id becomes a parameter for
                // selecting rows of the second table.
                for (Map.Entry<String, JsonElement> e : added.entrySet()) {
                    if (!e.getKey().equals("id") && e.getValue().isJsonPrimitive()) keys.put(e.getKey(), e.getValue().getAsString());
                }
                // A bare list route over thenTable is built only to get its filter for these keys;
                // the reply is still shaped by the original route in listed.
                Route then = new Route("GET - list " + route.thenTable);
                JsonArray rows = new JsonArray();
                store.select(route.thenTable, then.filter(store, keys, false)).forEach(rows::add);
                return listed(route, rows);
            }
            case "set":
            case "del": {
                // Checked before the store is touched, so a set or del call without the route's
                // key parameters changes nothing and gets 400.
                if (!route.hasKeys(params)) return Reply.of(400, "Which record?", null);
                if (kind.equals("del")) {
                    int n = store.delete(route.table, route.filter(store, params, true));
                    // n is the number of rows removed; removing none is reported as 404.
                    return n == 0 ? Reply.of(404, "Not found", null) : Reply.of(200, "Removed", null);
                }
                List<JsonObject> rows = store.update(route.table, route.filter(store, params, true), record);
                // update returns the changed rows; the reply carries the first of them as data.
                return rows.isEmpty() ? Reply.of(404, "Not found", null) : Reply.of(200, "Updated", rows.get(0));
            }
            case "me": {
                String id = Store.text(me, "id");
                // Dropping id and userid keeps a request from changing the user's id or sending an
                // id of its own; the row changed is always the caller's, by me's id.
                record.remove("id");
                record.remove("userid");
                List<JsonObject> rows = store.update("users", r -> Store.text(r, "id").equals(id), record);
                // me was found just before in the same table, so the update has a row to return;
                // its password is then left out of the reply.
                JsonObject user = rows.get(0);
                user.remove("password");
                return Reply.of(200, "Updated", user);
            }
            case "order": {
                // Set on each new order, replacing any payment_status the request sent, so only
                // markOrderPaid can make it paid.
                record.addProperty("payment_status", "unpaid");
                if (!record.has("user_id")) record.addProperty("user_id", Store.text(me, "id"));
                String item = Store.text(record, "item_id");
                // the order's coupon (as get/discount_coupon finds it) takes its percent off, rounded down to a rupee
                List<JsonObject> coupon = store.select("coupons", r -> Store.text(r, "coupon_code").equals(Store.text(record, "coupon_code")));
                // The coupon's discount is a percent; no matching coupon means no reduction.
                double off = coupon.isEmpty() ? 0 : parseDouble(Store.text(coupon.get(0), "discount"));
                for (String t : ITEM_TABLES) {
                    List<JsonObject> priced = store.select(t, r -> Store.text(r, "id").equals(item));
                    // The first item table holding the id sets the amount, and a request's own
                    // amount is never replaced; price 999 with a 10 percent coupon gives floor(999
                    // × 90 / 100) = floor(899.1) = 899, and with no coupon the price text is
                    // copied as stored.
                    if (!priced.isEmpty() && !record.has("amount")) record.addProperty("amount", coupon.isEmpty() ? Store.text(priced.get(0), "price")
                            : String.valueOf((long) Math.floor(parseDouble(Store.text(priced.get(0), "price")) * (100 - off) / 100)));
                }
                // Every field except id of every payment_keys row is copied onto the order, a
                // later row overwriting an earlier one's field of the same name.
                for (JsonObject keys : store.select("payment_keys", r -> true)) {
                    for (Map.Entry<String, JsonElement> e : keys.entrySet()) if (!e.getKey().equals("id")) record.add(e.getKey(), e.getValue());
                }
                JsonObject order = store.insert(route.table, record);
                // The reply also carries the new id under "orderid".
                order.addProperty("orderid", Store.text(order, "id"));
                return shaped(route, "Order created", order);
            }
            case "purchase": {
                // The buyer is the record's user_id when sent, else the caller, so a request may
                // buy for another user if that user holds a paid order for the item.
                String user = record.has("user_id") ? Store.text(record, "user_id") : Store.text(me, "id");
                String item = Store.text(record, "item_id");
                // Any paid order of that user and item will do; the order is not used up, so a
                // later purchase of the same item passes again.
                boolean paid = !store.select("orders", r -> Store.text(r, "user_id").equals(user)
                        && Store.text(r, "item_id").equals(item) && Store.text(r, "payment_status").equals("paid")).isEmpty();
                // 402 is returned without storing anything while the order is still unpaid.
                if (!paid) return Reply.of(402, "Payment not received", null);
                record.addProperty("user_id", user);
                // Copies item_id and item_type under the names the purchases list reads.
                record.addProperty("itemid", item); // as the purchases list reads them
                record.addProperty("itemtypeid", Store.text(record, "item_type"));
                return Reply.of(200, "Purchased", store.insert(route.table, record));
            }
            case "presign": // data is the upload address (on this server), where the file is then PUT
                return Reply.of(200, "Upload URL", new JsonPrimitive(baseUrl() + "uploads/" + Store.text(record, "file_name")));
            case "rank": {
                // the attempts of the test, best marks (^f: field f) first, each with its rank, marks and its user's name
                List<JsonObject> rows = store.select(route.table, route.filter(store, params, true));
                String by = route.sortField != null ? route.sortField : "marks";
                // The sort field is read as a number, highest first; a missing or non-numeric
                // value counts as 0 and falls to the end.
                rows.sort(Comparator.comparingDouble((JsonObject r) -> parseDouble(Store.text(r, by))).reversed());
                JsonArray data = new JsonArray();
                for (int i = 0; i < rows.size(); i++) {
                    JsonObject r = rows.get(i);
                    if (!r.has("marks")) r.addProperty("marks", Store.text(r, by));
                    // Tied rows share the rank of the one before, so marks 90, 90, 80 get ranks 1,
                    // 1, 3; the tie compares text, so "90" and "90.0" are ranked apart.
                    boolean tie = i > 0 && Store.text(r, by).equals(Store.text(rows.get(i - 1), by));
                    r.addProperty("rank", tie ? Store.text(data.get(i - 1).getAsJsonObject(), "rank") : String.valueOf(i + 1));
                    String user = Store.text(r, "user_id");
                    for (JsonObject u : store.select("users", x -> Store.text(x, "id").equals(user))) {
                        // Name and photo come from the users table only when the attempt row has
                        // none of its own.
                        if (!r.has("name")) r.addProperty("name", Store.text(u, "name"));
                        if (!r.has("photo")) r.addProperty("photo", Store.text(u, "photo"));
                    }
                    data.add(r);
                }
                return listed(route, data);
            }
            case "omr": {
                // the sheet is scored against the paper's answer key (test_pdfs "answers": "B,D,A")
                String test = Store.text(record, "test_id");
                List<JsonObject> papers = store.select("test_pdfs", r -> Store.text(r, "id").equals(test));
                if (papers.isEmpty()) return Reply.of(404, "No such test", null);
                // The comma count fixes the number of questions: "B,D,A" scores questions 1 to 3,
                // and picks for higher question numbers are ignored.
                String[] key = Store.text(papers.get(0), "answers").split(",");
                Map<String, String> picked = new HashMap<>();
                // A body without a test_attempt array makes this throw, which serve answers with a
                // 500.
                for (JsonElement row : body.getAsJsonArray("test_attempt")) {
                    JsonObject a = row.getAsJsonObject();
                    // Only rows whose state is exactly "ATTEMPTED" count; a later row for the same
                    // question_no replaces an earlier pick.
                    if (Store.text(a, "state").equals("ATTEMPTED")) picked.put(Store.text(a, "question_no"), Store.text(a, "option_selected"));
                }
                int right = 0, wrong = 0;
                JsonArray answers = new JsonArray();
                for (int q = 1; q <= key.length; q++) {
                    String pick = picked.get(String.valueOf(q));
                    // The pick must equal the key text exactly, so "b" against "B" is wrong.
                    String type = pick == null ? "unattempted" : pick.equals(key[q - 1]) ? "correct" : "wrong";
                    if (type.equals("correct")) right++;
                    if (type.equals("wrong")) wrong++;
                    JsonObject solution = new JsonObject();
                    solution.addProperty("question_no", String.valueOf(q));
                    solution.addProperty("solution", "Answer: " + key[q - 1]);
                    JsonObject answer = new JsonObject();
                    answer.add("solution", solution);
                    answer.addProperty("type", type);
                    answers.add(answer);
                }
                // Key "B,D,A" with picks 1=B and 2=A, question 3 blank, positive_mark 4 and
                // negative_mark 1 gives right 1 and wrong 1, so score 4 − 1 = 3.0, max_score 12.0
                // and unattempted 1.
                double plus = parseDouble(Store.text(papers.get(0), "positive_mark")), minus = parseDouble(Store.text(papers.get(0), "negative_mark"));
                JsonObject overview = new JsonObject();
                overview.addProperty("score", String.valueOf(right * plus - wrong * minus));
                overview.addProperty("max_score", String.valueOf(key.length * plus));
                overview.addProperty("correct", String.valueOf(right));
                overview.addProperty("incorrect", String.valueOf(wrong));
                overview.addProperty("unattempted", String.valueOf(key.length - right - wrong));
                // Correct answers as a percent of attempted ones, 50.0 in the example above, and 0
                // when nothing was attempted, so there is no division by zero.
                overview.addProperty("accuracy", right + wrong == 0 ? 0 : 100.0 * right / (right + wrong));
                record.addProperty("marks", String.valueOf(right * plus - wrong * minus));
                record.addProperty("completed", true);
                record.add("result_overview", overview);
                record.add("result_attempts", answers);
                // The scored record is stored as the attempt, so a later read or ranking sees its
                // marks and results.
                return Reply.of(200, "Saved", store.insert(route.table, record));
            }
            default:
                // Account kinds get the raw params and body rather than the route's record.
                return accounts.handle(kind, params, body, me);
        }
    }

    /** A list reply: under data, under another key, or parted into named lists. */
    private static Reply listed(Route route, JsonArray rows) {
        // An empty list still answers 200, only with the message "No data found".
        String message = rows.size() == 0 ? "No data found" : "Success";
        // With topKey the rows sit beside status under that key and data is null.
        if (route.topKey != null) return Reply.of(200, message, null).with(route.topKey, rows);
        if (route.groupField == null) return Reply.of(200, message, rows);
        JsonObject groups = new JsonObject();
        // The listed keys are created first, so each appears even when empty and in the route's
        // order.
        for (String key : route.groupKeys) groups.add(key, new JsonArray());
        for (JsonElement row : rows) {
            String key = Store.text(row.getAsJsonObject(), route.groupField);
            // A row whose value is not among the listed keys opens a group of its own after them,
            // so a "recorded" row still shows on a route that lists only live and upcoming.
            if (!groups.has(key)) groups.add(key, new JsonArray());
            groups.getAsJsonArray(key).add(row);
        }
        return Reply.of(200, message, groups);
    }

    /** A one-record reply: the record as data, its fields beside status, or one field's text. */
    private static Reply shaped(Route route, String message, JsonObject record) {
        // textField takes precedence over flat; if the record lacks that field, data is null.
        if (route.textField != null) return Reply.of(200, message, record.get(route.textField));
        if (!route.flat) return Reply.of(200, message, record);
        Reply reply = Reply.of(200, message, null);
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            // status and message are skipped so a record's own fields of those names cannot
            // override the reply's.
            if (!e.getKey().equals("status") && !e.getKey().equals("message")) reply.with(e.getKey(), e.getValue());
        }
        return reply;
    }

    private static int parseInt(String s) {
        try {
            // Null, blank or non-numeric text gives 0, so a bad start parameter reads as the first
            // row.
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String s) {
        try {
            // Same rule for decimals: a missing price, mark or discount counts as 0.
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void readParams(String raw, Map<String, String> params, JsonObject body) {
        if (raw == null || raw.isEmpty()) return;
        // Empty pieces, as from "a=1&&b=2", are skipped.
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // Splits at the first "=", so "a=b=c" gives a the value "b=c"; a piece with no "="
            // gets "", and decoding turns "+" into a space.
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // A repeated name keeps its last value, and every value goes into body as text.
            params.put(key, value);
            body.addProperty(key, value);
        }
    }
}
