/*
 * Declares the app's backend HTTP calls as a Retrofit interface. Each method maps to one request,
 * and Retrofit builds the implementation at runtime from the annotations: @Query and @QueryMap
 * become URL parameters, @Field and @FieldMap become a form-encoded body, and @Body is serialized
 * by the Retrofit instance's converter. No method keeps state. Each returns a Call that does
 * nothing until the caller runs execute() or enqueue(), and a Call runs only once, so a retry
 * needs clone(). Fixed paths resolve against the base URL of the instance that created the
 * interface, while @Url methods take a per-call absolute or relative URL. Several paths are
 * declared more than once with different parameters or response types, and nine methods add a
 * static authorize: false header.
 */
package app.network;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPassSubscriptionResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Instances come only from Retrofit.create on a configured Retrofit. The interface has no
 * constants or default methods, so changing a path, parameter name or annotation changes the
 * request on the wire without any compile error in callers.
 */
public interface AppApiService {

    /**
     * Takes no parameters, so the request carries only the base URL, this path and whatever
     * headers the HTTP client adds. The notes2_list call further down uses the same notes2 prefix
     * with a category query.
     */
    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPdfNotesUniqueCategories();

    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generatePaymentChecksum(
            @Field("MID") String mid,
            @Field("ORDER_ID") String orderId,
            @Field("CUST_ID") String custId,
            @Field("CHANNEL_ID") String channelId,
            @Field("TXN_AMOUNT") String txnAmount,
            @Field("WEBSITE") String website,
            @Field("CALLBACK_URL") String callbackUrl,
            @Field("INDUSTRY_TYPE_ID") String industryTypeId
    );

    /**
     * itemId and itemType are primitive ints, so they are always posted, as 0 if the caller has no
     * value. The String flags such as is_extended and is_testpass_selected go out only when
     * non-null. createRazorPayOrderWithCurrency posts to the same createorderv2 path with upsell,
     * installment, currency and teacher fields but without is_extended, so the server sees a
     * different field set depending on which method the caller picks.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorPayOrder(@Field("userid") String userId,
                                               @Field("itemid") int itemId,
                                               @Field("itemtype") int itemType,
                                               @Field("coupon_code") String couponCode,
                                               @Field("refer_credits") String referCredits,
                                               @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                               @Field("is_book_selected") String isBookSelected,
                                               @Field("is_extended") String isExtended,
                                               @Field("pricing_plan_id") String pricingPlanId,
                                               @Field("is_testpass_selected") String isTestPassSelected);

    @GET
    Call<MpdDrmLinksResponse> getMpdDrmLinksByUrl(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * userId is a String query, so passing null drops user_id from the URL rather than sending an
     * empty value.
     */
    @GET("get/get_user_liked_items")
    Call<UserLikedCourses> getUserLikedCourses(@Query("user_id") String userId);

    /**
     * The phone, OTP and device identifiers are all query parameters of a GET, so they travel in
     * the request line, not in a body. verifyOtpWithAuthType and verifyOtpByEmail use the
     * otpverify path and identify the user by useremail instead.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> verifyOtpWithoutUser(
            @Query("phone") String phone,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken
    );

    /**
     * The hyphenated paths (this one and the stock, share, commodity and news calls) have no get/
     * segment. They resolve against the base URL of whichever Retrofit instance created the
     * interface, like every other fixed path.
     */
    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();

    /**
     * Every key and value in params goes into the URL as given. There are no typed parameters, so
     * the parameter names are set by whatever builds the map.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getLiveCourseSubjects(@QueryMap Map<String, String> params);

    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();

    /**
     * start is a primitive int, so it is always present. A caller with no value sends start=0, not
     * an omitted parameter.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    /**
     * Posts api and quota as form fields. quota is typed String, so any number must be formatted
     * by the caller before the call.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateYoutubeApiQuota(@Field("api") String api, @Field("quota") String quota);

    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeriesByUrl(@Url String url, @Query("start") int start,
                                                               @Query("userid") String userId, @Query("courseid") String courseId,
                                                               @Query("folder_wise_course") String folderWiseCourse);

    /**
     * Only start is typed here. Any other query the endpoint needs must already be inside url,
     * since Retrofit appends start to whatever query string the URL carries.
     */
    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(@Url String url, @Query("start") int start);

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);

    /**
     * Read counterpart of postConfiguration, which posts a ConfigurationModel to
     * post/post_configuration. The two use different model types.
     */
    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * Like the other QueryMap calls, this fails at request-build time if any map value is null, so
     * callers must drop absent entries instead of inserting nulls.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveClasses(@QueryMap Map<String, String> params);

    /**
     * Both parameters are primitive ints, so quizid=0 is sent if the caller passes 0. The server
     * receives that value as a real id, not as a missing one.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(
            @Query("start") int start,
            @Query("quizid") int quizId
    );

    /**
     * POST to a caller-supplied URL with a raw JsonObject body. The field names come entirely from
     * what the caller put into the object, and this interface enforces no schema.
     */
    @POST
    Call<CreateQRCodeResponseModel> createQrCode(@Url String url, @Body JsonObject jsonObject);

    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> params);

    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@QueryMap Map<String, String> params);

    /**
     * testTitleId is a boxed Integer, so a null value omits testtitleid from the URL instead of
     * failing. getTestTermsV2 sends the same parameter to a fixed path.
     */
    @GET
    Call<TestTermsResponse> getTestTerms(@Url String url, @Query("testtitleid") Integer testTitleId);

    /**
     * Declares a List of models as the response, so the converter must find a top-level JSON
     * array. A JSON object body fails conversion. The request also carries the static authorize:
     * false header.
     */
    @Headers("authorize: false")
    @GET
    Call<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@Url String url);

    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getLiveCourseTopics(@QueryMap Map<String, String> params);

    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByCourse(@QueryMap Map<String, String> params);

    @Streaming
    @POST("api/password-protect-pdf2")
    Call<ResponseBody> protectPdfWithPassword(@Body JsonObject jsonObject);

    /**
     * testseries_id is a String here, while getTestSeriesById takes its id as an int. Callers must
     * convert between the two forms.
     */
    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id") String testSeriesId);

    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    /**
     * Shares its last segment with getTestAttemptWithUrls, which uses the Test_Series/ prefix. The
     * test_omr/ prefix picks the OMR variant and the response model is the same.
     */
    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestOmrAttemptUrls(@QueryMap Map<String, String> params);

    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getStudyPassTeacherList(@Query("userid") String userId);

    /**
     * clientApiUrl is sent as a query value, so Retrofit percent-encodes characters such as ':'
     * and '/' inside it before appending it to url.
     */
    @GET
    Call<TestPassSubscriptionResponseModel> getTestPassSubscription(
            @Url String url, @Query("client_api_url") String clientApiUrl
    );

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getOfflineCenters();

    /**
     * The zoomcategory query carries a value whose format is set by the caller. getOfflineCenters
     * reads from the same zoomcategory path family with no parameters.
     */
    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getOfflineCenterCourses(
            @Query("zoomcategory") String zoomCategory
    );

    /**
     * Fixed-path version of reportQuestion, which posts the same ReportQuestionRequestModel body
     * to a caller-supplied URL.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportTestQuestion(@Body ReportQuestionRequestModel body);

    /**
     * getTelegramLinkByUrl sends the same two queries to a caller-chosen URL and expects the same
     * TelegramResponse.
     */
    @GET("get/telegram")
    Call<TelegramResponse> getTelegramLink(
            @Query("course_id") String courseId,
            @Query("item_type") String itemType);

    @GET
    Call<AllRecordResponse> getAllRecords(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * rating is a primitive int, so it is always posted. testimonial and userId are omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> postTestimonial(
            @Field("user_id") String userId,
            @Field("rating") int rating,
            @Field("testimonial") String testimonial);

    /**
     * Same response model as endTestAttempt and the with_urls calls. This one is a GET whose
     * location and parameters both come from the caller.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptServer(@Url String url, @QueryMap Map<String, String> queryMap);

    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getLiveCourseContentsByStatus(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(@FieldMap HashMap<String, String> map);

    /**
     * Returns AllRecordResponse, the same model as getRecentClasses, getFolderContents and
     * getFreeCourseContent, so one parser path can serve all of these lists.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveClassesByCourseSubtopic(@QueryMap Map<String, String> params);

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(
            @Query("start") int start);

    /**
     * purchase_id is a primitive int, so it is always posted, while the fifteen String fields are
     * each omitted when null. The address field names match those of generatePaymentLink.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(
            @Field("purchase_id") int purchaseId,
            @Field("user_id") String userId,
            @Field("product_id") String productId,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("city") String city,
            @Field("landmark") String landmark,
            @Field("state") String state,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("color") String color,
            @Field("size") String size,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("care_of") String careOf,
            @Field("post_office") String postOffice
    );

    /**
     * The part, key, channelId, order and maxResults queries are sent against the relative path
     * "search", so the call reaches a search service only when the Retrofit instance's base URL
     * points at one. searchYoutubeVideosPaged adds pageToken for later pages.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeVideos(@Query("part") String part,
                                                @Query("key") String key,
                                                @Query("channelId") String channelId,
                                                @Query("order") String order,
                                                @Query("maxResults") int maxResults);

    /**
     * The Java parameter is named image_id, but the form field actually sent is image_url. The
     * annotation value is what appears on the wire.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> askInstantDoubt(
            @Field("image_url") String image_id);

    /**
     * Location and queries both come from the caller. A null map value throws when the request is
     * built, not when the response comes back.
     */
    @GET
    Call<QRCodePaymentStatusResponseModel> getQrCodePaymentStatus(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * fetchVideoDetailsById returns the same response model from a fixed path using only a
     * QueryMap.
     */
    @GET
    Call<VideoDetailsResponseModel> getVideoDetails(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * No parameters and no per-user data in the request, so every caller gets the same response
     * for the same client headers.
     */
    @GET("get/cloningapps")
    Call<BlockedAppResponse> getBlockedApps();

    /**
     * userId and code go as form fields of a POST, not in the URL like the GET verification calls.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> validateQrCode(@Field("user_id") String userId, @Field("code") String code);

    /**
     * Same request shape as fetchJsonArray except for the static authorize: false header. The two
     * differ only in that header, so choosing one over the other changes the headers sent.
     */
    @Headers({"authorize: false"})
    @GET
    Call<JsonArray> fetchUnauthenticatedJsonArray(@Url String url);

    /**
     * start is a String on this call, so null omits it, unlike the int start parameters elsewhere.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomYoutubeApiKey(@Query("start") String start);

    /**
     * Sends a typed body with POST to a path under get/, so the get/ prefix does not mean HTTP GET
     * here. The return type is spelled with its full package name because it is not imported.
     */
    @POST("get/eligible_items")
    Call<com.tornevo.core.model.EligibilityResponseModel> getEligibleItems(@Body EligibilityCalculatorModel body);

    /**
     * The study material list is filtered entirely through the map. getStudyMaterialCategories
     * supplies category data for the same material family.
     */
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialsByType(
            @QueryMap Map<String, String> params);

    /**
     * get/courselist is declared four times: here with an int exam_id, in getCourses with a free
     * map, in getTeacherPaidCourses with endpoint, and in getAllCourses with no parameters.
     * getTeacherPaidCourses also uses a different response model.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCoursesByExam(@Query("exam_id") int examId);

    /**
     * start is always sent, and bharatstudy_teacher_id is dropped when teacherId is null.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByTeacher(@Url String url, @Query("start") int start,
                                                       @Query("bharatstudy_teacher_id") String teacherId);


    /**
     * mediaId is sent as media_id. getMediaInfo sends the same query name to a caller-supplied
     * URL.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualities(@Query("media_id") String mediaId);

    /**
     * Batch form of updateVideoViewsWatchTime. The batch goes as one JSON object instead of seven
     * form fields per video.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoWatchTime(@Body JsonObject jsonObject);

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingCourseClasses(@QueryMap Map<String, String> params);

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacherId(@Query("teacher_id") String teacherId);

    /**
     * The parameter auth_type is sent under the same name. The useremail query carries whatever
     * identifier the caller passes.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithAuthType(
            @Query("useremail") String email,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken,
            @Query("auth_type") String auth_type);

    /**
     * user_id is a primitive int here, while most other calls send user ids as Strings. A caller
     * holding a String id must parse it first, and a parse failure happens before any request.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(
            @Query("start") int start,
            @Query("user_id") int user_id);

    /**
     * Both parameters are Strings, so either can be omitted by passing null.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getFolderCourses(
            @Query("start") String start,
            @Query("exam_id") String exam_id);

    /**
     * The new password and OTP go in the form body of a POST, not in the URL.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(
            @Field("useremail") String email,
            @Field("newpassword") String newPassword,
            @Field("otp") String otp);

    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    /**
     * All six fields are Strings, so any null one, such as phone or email, is left out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin(@Field("name") String name,
                                         @Field("uid") String uid,
                                         @Field("mydeviceid") String deviceId,
                                         @Field("devicetoken") String deviceToken,
                                         @Field("phone") String phone,
                                         @Field("email") String email);

    /**
     * Returns the raw JsonObject, so the caller parses the fields itself. A response whose top
     * level is an array fails conversion.
     */
    @Headers("authorize: false")
    @GET
    Call<JsonObject> fetchUnauthenticatedJsonObject(
            @Url String url);

    /**
     * Every value, including watch_time and current_position, is a String, so numeric positions
     * must be formatted by the caller. A null value drops that field.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoViewsWatchTime(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("video_id") String videoId,
            @Field("ytFlag") String ytFlag,
            @Field("watch_time") String watchTime,
            @Field("current_position") String currentPosition,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * Fixed-path forms of this model are getCourseCategories, getCourseCategoriesById,
     * getGdCourseCategories and getMultipleCourseCategories.
     */
    @GET
    Call<CourseCategoriesModel> getCourseCategoriesByUrl(@Url String url);

    /**
     * Same signature and response model as getLiveUpcomingClassesByUrl. Both append the map to the
     * given URL.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingByUrl(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * start is a String and omittable, while userid is a primitive int that is always sent.
     * getStudyPassSliders uses the same parameter pair.
     */
    @GET("get/slider")
    Call<SliderResponse> getSliders(@Query("start") String start, @Query("userid") int userId);

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") String testId);

    /**
     * userid is always sent as an int, and bharatstudy_teacher_id only when non-null.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUser(@Url String url, @Query("userid") int userId,
                                                     @Query("bharatstudy_teacher_id") String teacherId);


    /**
     * sendOtpSms sends the same phone and device_id to get/sendotp. The two differ only in path.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtp(@Query("phone") String phone,
                                    @Query("device_id") String device_id);

    /**
     * get/course_by_id is also used by getCourseById with a single id query and a different
     * response model. The model chosen decides how the same path's JSON is parsed.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseSliderById(
            @QueryMap Map<String, String> params);

    @GET("get/featured_discounts_by_item")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByItem(@QueryMap Map<String, String> params);

    /**
     * getPresignedUrlByUrl posts the same S3GenerationModel to a caller-chosen URL. This method
     * fixes the path.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> generatePresignedUrl(@Body S3GenerationModel body);

    /**
     * verifyDemoRequest posts the same userid, itemid and itemtype fields plus democode to a
     * separate path.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("phone") String phone);

    /**
     * The search text goes into the URL as the search query, and Retrofit percent-encodes spaces
     * and symbols.
     */
    @GET("get-all-shares")
    Call<SearchSharesResponseModel> getAllShares(@Query("search") String search);

    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairsBytes(
            @Query("start") int start,
            @Query("language") String language);

    /**
     * Fetched from a caller-supplied URL with the authorize: false header. The response is parsed
     * straight into a TestOmrModel.
     */
    @Headers({"authorize: false"})
    @GET
    Call<TestOmrModel> getTestOmr(@Url String url);

    /**
     * The test_omr/ calls take raw JsonObject or map bodies, while their Test_Series/
     * counterparts, such as reattemptTestSeries, take typed models.
     */
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptTestOmr(@Body JsonObject jsonObject);

    /**
     * currentFolderId is a String query, so null drops it and the server receives no
     * current_folder_id at all.
     */
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String currentFolderId);

    /**
     * The YouTube class listing is filtered only through the map. getYoutubeClassesBySubtopic and
     * getYoutubeClassTopics narrow the same family further.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassesByExamAndType(@QueryMap Map<String, String> params);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNotesCategories();

    /**
     * Combines two encodings: the map entries go into the URL query string, while userid, quizid
     * and answer go into the form body. Moving a key between the two changes where the server must
     * read it.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> submitQuizAttempt(@QueryMap Map<String, String> params,
                                                    @Field("userid") String userId,
                                                    @Field("quizid") String quizId,
                                                    @Field("answer") String answer);


    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinkUrl();

    /**
     * start is a primitive int, while userid and uniqueexam are dropped when null.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start,
                                              @Query("userid") String userId,
                                              @Query("uniqueexam") String uniqueExam);

    /**
     * getFeed returns the same model from a caller-supplied URL.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getFeedPosts(@QueryMap Map<String, String> params);

    /**
     * Sends a typed body and URL queries together. A null map value throws before the body is
     * serialized.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel body,@QueryMap Map<String, String> params);

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGdCourseCategories();

    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourse(@Query("start") int start,
                                                     @Query("courseid") int courseId,
                                                     @Query("userid") int userId, @Query("folder_wise_course") String folder_wise_course);

    /**
     * No parameters. The response lists items the client is expected to treat as deleted or
     * disabled.
     */
    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * postLiveDoubtTimerEnd posts a JsonObject in the same way to a separate path.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject jsonObject);

    /**
     * Sends the same five identifiers that postWatchVideo posts as form fields, but as GET query
     * parameters.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> checkVideoViewPermission(@Query("user_id") String userId,
                                                               @Query("course_id") String courseId,
                                                               @Query("live_course_id") String liveCourseId,
                                                               @Query("ytFlag") String ytFlag,
                                                               @Query("folder_wise_course") String folderWiseCourse);

    /**
     * Typed request and response models. This is the only call that uses
     * LiveInteractiveGenerateTokenModel.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel body);

    /**
     * Posts only comment_id. The endpoint finds the comment by that id, and nothing else is sent
     * to scope it.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);

    /**
     * Shares AllRecordResponse with the other class-list calls.
     */
    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> params);


    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeachersByCourse(@QueryMap Map<String, String> params);

    /**
     * Same queries as getTelegramLink, but the location comes from the caller.
     */
    @GET
    Call<TelegramResponse> getTelegramLinkByUrl(
            @Url String url,
            @Query("course_id") String courseId,
            @Query("item_type") String itemType);

    /**
     * Posts a raw JsonObject to the relative path "send" and returns an unparsed ResponseBody,
     * which the caller must close after reading.
     */
    @POST("send")
    Call<ResponseBody> sendNotification(@Body JsonObject jsonObject);

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeClassMaterialExams();

    /**
     * Posts up to 33 String form fields, and each one is omitted when null. The caller decides
     * which pricing, address and extension fields appear, and the address names match those of
     * submitOrder.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(@Field("app_name") String appName,
                                           @Field("user_id") String userId,
                                           @Field("item_name") String itemName,
                                           @Field("item_id") String itemId,
                                           @Field("item_type") String itemType,
                                           @Field("submitted_phoneno") String phoneNumber,
                                           @Field("amount") String amount,
                                           @Field("refer_credits") String referCredits,
                                           @Field("rzp_key") String rzpKey,
                                           @Field("base_url") String baseUrl,
                                           @Field("coupon_code") String couponCode,
                                           @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                           @Field("is_book_selected") String isBookSelected,
                                           @Field("upsell_items") String upsellItems,
                                           @Field("upsell_prices") String upsellPrices,
                                           @Field("installment_no") String installmentNo,
                                           @Field("pricing_plan_id") String pricingPlanId,
                                           @Field("bharatstudy_teacher_id") String bharatStudyTeacherId,
                                           @Field("is_address_present") String isAddressPresent,
                                           @Field("address") String address,
                                           @Field("city") String city,
                                           @Field("pincode") String pincode,
                                           @Field("state") String state,
                                           @Field("landmark") String landmark,
                                           @Field("quantity") String quantity,
                                           @Field("phone_number_2") String phoneNumber2,
                                           @Field("post_office") String postOffice,
                                           @Field("is_extended") String isExtended,
                                           @Field("extended_validity") String extendedValidity,
                                           @Field("extended_validity_price") String extendedValidityPrice,
                                           @Field("care_of") String careOf,
                                           @Field("phone") String phone,
                                           @Field("email") String email);

    /**
     * getLiveVideoQualities returns the same model from a fixed path with the same video_id query.
     */
    @GET
    Call<QualityResponseModel> getVideoQualities(
            @Url String url,
            @Query("video_id") String videoId
    );

    /**
     * All three identifiers are Strings, and a null itemType simply leaves out item_type.
     */
    @FormUrlEncoded
    @POST("post/update_like_count")
    Call<CustomResponse> updateLikeCount(
            @Field("user_id") String userId,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType);


    /**
     * Paired with getFreeClassTopics, which uses a related path and returns a topic model instead
     * of records.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterials(@QueryMap Map<String, String> params);


    /**
     * getLiveCourseSubjects returns the same MyCourseStudyResponse from a fixed path.
     */
    @GET
    Call<MyCourseStudyResponse> getMyCourseStudy(
            @Url String url,
            @QueryMap Map<String, String> queryMap);

    /**
     * photo is sent as a String form field, so an image must already be a string value such as an
     * uploaded file's URL or an encoded form.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> submitHelpRequest(
            @Field("email") String email,
            @Field("reason") String reason,
            @Field("phone") String phone,
            @Field("issue") String issue,
            @Field("username") String username,
            @Field("photo") String photo);

    /**
     * start is a String, so passing null omits it.
     */
    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(
            @Query("start") String start);

    /**
     * Map version of the get/courselist call. Every map entry becomes a query parameter.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourses(@QueryMap Map<String, String> options);

    /**
     * Email and password travel in the form body of a POST, not the URL.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> signIn(@Field("email") String email,
                              @Field("password") String password,
                              @Field("devicetoken") String deviceToken,
                              @Field("mydeviceid") String deviceId);

    /**
     * Same body model as reportTestQuestion, posted to a caller-supplied URL.
     */
    @POST
    Call<StatusResponseModel> reportQuestion(@Url String url, @Body ReportQuestionRequestModel body);

    /**
     * Returns FolderCourseContentsResponseModel, the same model as getFolderContentItems and
     * getFolderContentsByUrl.
     */
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> params);


    /**
     * Fetched with the authorize: false header from a URL the caller supplies.
     */
    @Headers({"authorize: false"})
    @GET
    Call<TestAnalysisModel> getTestAnalysis(@Url String url);

    /**
     * The five String fields are omitted when null, so a call without folderWiseCourse posts only
     * four fields.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String userId,
                                              @Field("course_id") String courseId,
                                              @Field("live_course_id") String liveCourseId,
                                              @Field("ytFlag") String ytFlag,
                                              @Field("folder_wise_course") String folderWiseCourse);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(@Query("start") String start);

    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();

    /**
     * Named options rather than params, but handled the same way: each entry becomes a URL query.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContents(@QueryMap Map<String, String> options);

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecial(@Query("start") String start);

    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourses(@Query("start") String start);


    /**
     * Posts the new, current and confirm passwords as separate fields. Any check that the new and
     * confirm values match is not done in this interface.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changeSecurity(
            @Field("userid") String userId,
            @Field("newpassword") String newPassword,
            @Field("currentpassword") String currentPassword,
            @Field("confirmpassword") String confirmPassword);

    /**
     * id is a primitive int, so it is always sent, while folder_wise_course is optional.
     * getTestSeriesByIdUrl adds a teacher query and takes a URL.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Query("id") int id,
                                                      @Query("folder_wise_course") String folderWiseCourse);

    /**
     * term is URL-encoded by Retrofit before it is appended.
     */
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeachers(@Query("term") String term);



    /**
     * userId and name go as form fields of a POST.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(@Field("userid") String userId, @Field("name") String name);

    /**
     * All three queries are Strings, and a null one is dropped from the URL.
     */
    @GET("get/get_video_timestamps")
    Call<ChapterDataResponseModel> getVideoTimestamps(
            @Query("item_id") String itemId,
            @Query("item_type") String itemType,
            @Query("video_id") String videoId
    );

    /**
     * Same as fetchUnauthenticatedJsonArray without the static authorize header.
     */
    @GET
    Call<JsonArray> fetchJsonArray(@Url String url);


    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassesBySubtopic(@QueryMap Map<String, String> params);

    /**
     * start is a primitive int, so it is always sent.
     */
    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    /**
     * Both ids are typed, with test_id an int and user_id a String. checkTestOmrAttempts reaches
     * the OMR variant through a map.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(@Query("test_id") int testId, @Query("user_id") String userId);

    /**
     * Only start is added. Any other filter must already be inside url.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesPage(@Url String url, @Query("start") int start);

    /**
     * The HashMap<String, Object> values are turned into strings with toString, so an Integer 5
     * becomes "5" and a Boolean true becomes "true". A null value throws.
     */
    @GET
    Call<AttemptTestModel> getAttemptTests(@Url String url, @QueryMap  HashMap<String, Object> queryMap);

    /**
     * All seven parameters are Strings and each is dropped when null. For example, a call without
     * installment_no or is_cart_coupon sends only the remaining five.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(
            @Query("coupon_code") String couponCode,
            @Query("user_id") String user_id,
            @Query("item_type") String item_type,
            @Query("item_id") String item_id,
            @Query("pricing_plan_id") String pricing_plan_id,
            @Query("installment_no") String installment_no,
            @Query("is_cart_coupon") String is_cart_coupon);

    /**
     * userid and itemtype are boxed Integers, so a null omits them. This differs from the
     * primitive ints in createRazorPayOrder, which always send a value.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> submitPurchase(
            @Field("userid") Integer userId,
            @Field("itemid") String itemId,
            @Field("transactionid") String transactionId,
            @Field("itemtype") Integer itemType,
            @Field("amount") String amount,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("pricing_plan_id") String pricingPlanId);

    /**
     * getLiveConcepts returns the same model from a fixed path.
     */
    @GET
    Call<AllConceptsResponse> getAllConcepts(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * Only bharatstudy_teacher_id is appended. The rest of the query must already be inside url.
     */
    @GET
    Call<CourseResponseModel> getCoursesByTeacherBharatStudy(@Url String url, @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * Both start and category are primitive ints, so both are always present, and category=0 is
     * sent if the caller has no category.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getProductCategories();

    /**
     * getMyCoursesByExam hits the same get/mycoursev2 path and adds an int exam_id, which is
     * always sent.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userId);

    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    /**
     * Lead data goes as a raw JsonObject whose keys the caller defines.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLead(@Body JsonObject jsonObject);

    /**
     * start is a String and is omitted when null. getExamNotes uses the same CaResponse model and
     * parameter.
     */
    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    @GET
    Call<FeedResponseModel> getFeed(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * start is an int that is always sent, and category is a String that can be omitted.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);

    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);

    /**
     * The PDF section list is filtered only through the options map.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> options);


    /**
     * Starts an OMR test with a raw JsonObject. The other test_omr/ calls cover attempt checks,
     * attempt URLs, ending and reattempting with the same prefix.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> startTestOmr(@Body JsonObject jsonObject);

    /**
     * Returns previous live videos filtered only by the map.
     */
    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String, String> params);

    /**
     * Sends demo code verification as form fields. It pairs with requestDemo by the shared itemid
     * and itemtype field names.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> verifyDemoRequest(@Field("userid") String userId,
                                              @Field("itemid") String itemId,
                                              @Field("itemtype") String itemType,
                                              @Field("democode") String demoCode);

    /**
     * All four fields are Strings and each is omitted when null.
     */
    @FormUrlEncoded
    @POST("post/validate_broker_id_and_add_purchase")
    Call<CustomResponse> validateBrokerAndAddPurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("broker_id") String brokerId,
            @Field("broker_type") String brokerType);

    /**
     * getLiveDoubtSubjects supplies subject data, and this call takes a subject_id.
     */
    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);

    /**
     * All three numbers are primitive ints, so marks and max_marks are always sent as whole
     * numbers. A fractional score must be rounded by the caller before the call.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quizId,
                                 @Query("user_id") String userId,
                                 @Query("marks") int marks,
                                 @Query("max_marks") int maxMarks);

    /**
     * duration is a String, so the caller decides its unit and format.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(
            @Field("user_id") String userId,
            @Field("duration") String duration
    );

    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCoursesByExam(@Query("userid") String userId, @Query("exam_id") int exam_id);

    /**
     * All six fields are Strings, and a null one is dropped from the form.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("name") String name
    );

    /**
     * Typed body with a status response. The request shape comes entirely from
     * ItemAccessRequestModel.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(@Body ItemAccessRequestModel body);

    /**
     * The start query is fixed inside the path string, so this method cannot send any other start
     * value. A caller needing another value must use a different method.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();

    /**
     * Ten String fields, including optional image_url and audio. A field is omitted when its value
     * is null.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(
            @Field("doubt") String doubt,
            @Field("exam_id") String examId,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("course_id") String courseId,
            @Field("teacher_id") String teacherId,
            @Field("image_url") String imageUrl,
            @Field("teacher_name") String teacherName,
            @Field("audio") String audio,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * Same response model as getTopTestScorers. Only the path differs.
     */
    @GET("get/get_top_subjective_test_scorers")
    Call<TopScorersResponseModel> getTopSubjectiveTestScorers(@Query("test_id") String testId);

    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String start);

    /**
     * getLiveCourseTopics returns the same model from a fixed path.
     */
    @GET
    Call<AllTopicResponse> getTopicsByUrl(@Url String url, @QueryMap Map<String, String> queryMap);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    /**
     * An Object response type leaves the converter to pick the concrete result type, so the caller
     * must inspect it at runtime.
     */
    @Headers("authorize: false")
    @GET
    Call<Object> fetchUnauthenticatedObject(@Url String url);

    /**
     * Address details go as a raw JsonObject whose keys the caller defines.
     */
    @POST("post/savepaymentaddressdetails")
    Call<CustomResponse> savePaymentAddress(@Body JsonObject body);

    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getSensexNiftyStocks();

    /**
     * start is an int that is always sent, and exam is a String that can be omitted.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClass(@Query("start") int start, @Query("exam") String exam);

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(
            @Query("product_id") String productId);

    /**
     * reattemptTestSeries posts the same ReattemptTestModel to a fixed Test_Series/ path.
     */
    @POST
    Call<StatusResponseModel> reattemptTest(@Url String url, @Body ReattemptTestModel body);

    @Headers("authorize: false")
    @GET
    Call<JsonObject> fetchPartnerJsonObject(
            @Url String url,
            @Header("X-Partner-Id") String header,
            @Query("id") String id);

    /**
     * getLiveClass is the other live-class call, and it adds an exam query.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassesV2(@Query("start") int start);

    @GET
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    /**
     * Same signature as getClassRecordsByUrl. Both append the map to the given URL and parse
     * AllRecordResponse.
     */
    @GET
    Call<AllRecordResponse> getClassRecordsFromUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCourses();

    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareDetails(@Query("ticker_id") String tickerId);

    /**
     * The cart order body is a raw JsonObject built by the caller.
     */
    @POST("post/createOrderForCart")
    Call<CreateOrderForCartResponseModel> createCartOrder(@Body JsonObject body);

    /**
     * start is always sent, and user_id is sent only when non-null.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Query("start") int start, @Query("user_id") String userId);

    /**
     * Fetched from a caller URL with the authorize: false header.
     */
    @Headers({"authorize: false"})
    @GET
    Call<TestPaperModel> getTestPaper(@Url String url);

    /**
     * amount is a boxed Long, so null omits it, while item_type and item_id are primitive ints
     * that are always posted. For example, an amount of 49900L is posted as "49900".
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(
            @Field("amount") Long amount,
            @Field("email") String email,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("item_type") int itemType,
            @Field("item_id") int itemId,
            @Field("teacher_id") String teacherId,
            @Field("coupon_code") String couponCode,
            @Field("client") String client);

    /**
     * Duplicate of getLiveUpcomingByUrl's signature. Either method sends the same request.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingClassesByUrl(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * Fixed-path form of getMpdDrmLinksByUrl. A null value in params throws at request-build time.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(
            @QueryMap Map<String, String> params
    );

    /**
     * folderWiseCourse is the only parameter, and passing null leaves the query empty.
     */
    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourses(@Query("folder_wise_course") String folderWiseCourse);

    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNews();

    /**
     * userid is a primitive int, so it is always sent.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(
            @Query("userid") int userId
    );

    /**
     * Study data for YouTube classes, filtered only through params.
     */
    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> params);

    /**
     * Differs from getFreeCourses, which uses get/freecourselistnew and a start query.
     */
    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourseList();

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassTopics(@QueryMap Map<String, String> params);

    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getStudyPassTeachers(@Query("start") String start);

    /**
     * searchContent posts the same SearchRequestModel to the same get/search path but parses the
     * response as SearchResponseModel. The method chosen decides which model the JSON is read
     * into.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStore(@Body SearchRequestModel request);

    /**
     * Same otpverify path as verifyOtpWithAuthType, but it sends only useremail and otp, with no
     * device or auth_type queries.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpByEmail(@Query("useremail") String email,
                                           @Query("otp") String otp);

    /**
     * start is an int that is always sent, and the three String ids are dropped when null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start,
                                                            @Query("userid") String userid,
                                                            @Query("courseid") String courseid,
                                                            @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();


    /**
     * All three are Strings, so course_id can be omitted to get a list not narrowed by course.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(
            @Query("start") String start,
            @Query("user_id") String userId,
            @Query("course_id") String courseId);

    /**
     * Sends the same media_id query as getHlsQualities, but to a caller URL and with the same
     * CustomResponse model.
     */
    @GET
    Call<CustomResponse> getMediaInfo(@Url String url, @Query("media_id") String mediaId);

    /**
     * The four String fields are each omitted when null, so a free purchase without a coupon sends
     * no coupon_code.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId);

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getMultipleCourseCategories();

    /**
     * Rating data goes as a raw JsonObject with caller-defined keys.
     */
    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject jsonObject);

    /**
     * The response must be a top-level JSON array of questions. The request carries the authorize:
     * false header.
     */
    @Headers({"authorize: false"})
    @GET
    Call<List<QuestionResponseModel>> getQuestions(@Url String url);

    /**
     * Object map values are stringified with toString, and a null value throws before sending.
     */
    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(@Url String url, @QueryMap HashMap<String, Object> queryMap);

    /**
     * Returns a TestAnalysisUrlModel, whose URL can be passed to getTestAnalysis.
     */
    @GET("Test_Series/get_test_analysis_url")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> params);

    /**
     * parentId is a String, and a null drops parent_id.
     */
    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourses(@Query("parent_id") String parentId);

    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel body);

    /**
     * start is a primitive int that is always sent.
     */
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    @GET
    Call<FolderCourseContentsResponseModel> getFolderContentsByUrl(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * Signup fields come entirely from the map. A null key or value throws an
     * IllegalArgumentException while the request is built.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUp(@FieldMap Map<String, String> map);

    /**
     * Same get/course_by_id path as getCourseSliderById, parsed into CourseResponseModel here.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseById(@Query("id") String id);

    /**
     * The single query accepts an email or phone under one name, so the caller does not signal
     * which kind it sends.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExists(@Query("email_or_phone") String emailOrPhone);

    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();

    /**
     * Fixed-path form of getTestTerms. A null Integer omits testtitleid.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTermsV2(@Query("testtitleid") Integer testTitleId);

    /**
     * image_url and audio are optional String fields, left out when null.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(
            @Field("doubt_id") String doubtId,
            @Field("comment") String comment,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("image_url") String imageUrl,
            @Field("audio") String audio);

    /**
     * Reads an answer through a POST with two form fields, not a GET.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> getInstantDoubtAnswer(
            @Field("parent_id") String parentId,
            @Field("question_id") String questionId);

    /**
     * Same queries as sendOtp, but sent to get/sendotp instead of get/sendotpv2.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtpSms(@Query("phone") String phone, @Query("device_id") String device_id);

    /**
     * Same parameter pair as getSliders. userid is always sent as an int.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSliders(@Query("start") String start, @Query("userid") int userId);

    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> fetchVideoDetailsById(@QueryMap Map<String, String> params);

    /**
     * Fixed-path form of getAllConcepts.
     */
    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getLiveConcepts(@QueryMap Map<String, String> params);

    /**
     * Object map values are stringified, and a null throws.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesByUrl(@Url String url, @QueryMap HashMap<String, Object> queryMap);

    /**
     * userId is a String, and null omits userid.
     */
    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(@Query("userid") String userId);

    /**
     * The relative path "config" resolves against the Retrofit instance's base URL, like every
     * other fixed path.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    /**
     * Form body comes entirely from the map. Null keys or values throw.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> submitOfflineTest(@FieldMap Map<String, String> map);

    /**
     * Map form of checkTestAttempts for the test_omr/ prefix.
     */
    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> checkTestOmrAttempts(@QueryMap Map<String, String> params);

    /**
     * useremail is a query of a GET, so the address appears in the URL.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForPasswordReset(@Query("useremail") String email);

    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLoosers();

    /**
     * id is a String, while getTestSeriesById takes an int id.
     */
    @GET("get/test_subjective_by_id")
    Call<SelectedSubjectiveTest> getSubjectiveTestById(@Query("id") String id);

    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    /**
     * URL form of getRecordedUpcomingCourseClasses with the same start and courseid queries.
     */
    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingClassesByUrl(@Url String url, @Query("start") String start, @Query("courseid") String courseId);

    /**
     * Only doubt_id is posted.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(
            @Field("doubt_id") String doubtId);

    /**
     * Object values are stringified. getTestSections takes a typed int test_title_id instead.
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionsByUrl(@Url String url, @QueryMap HashMap<String, Object> queryMap);

    /**
     * id is always sent as an int, and the two String queries only when non-null.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesByIdUrl(
            @Url String url,
            @Query("id") int id,
            @Query("folder_wise_course") String folderWiseCourse,
            @Query("bharatstudy_teacher_id") String teacherId
    );

    /**
     * Object map values are turned to strings, so an Integer start of 20 becomes "20".
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrl(@Url String url, @QueryMap HashMap<String, Object> queryMap);

    /**
     * Both the request and the response are raw JsonObjects, so neither side has a typed schema in
     * this interface.
     */
    @POST("post/generate_key_session")
    Call<JsonObject> generateKeySession(@Body JsonObject body);

    /**
     * Same int itemid and itemtype handling as createRazorPayOrder, but it posts to
     * createOrderForStudyPass with upsell and installment fields and no refer_credits.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createStudyPassOrder(@Field("userid") String userId,
                                                @Field("itemid") int itemId,
                                                @Field("itemtype") int itemType,
                                                @Field("coupon_code") String couponCode,
                                                @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                                @Field("is_book_selected") String isBookSelected,
                                                @Field("upsell_items") String upsellItems,
                                                @Field("upsell_prices") String upsellPrices,
                                                @Field("installment_no") String installmentNo,
                                                @Field("pricing_plan_id") String pricingPlanId);

    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> getCurrencyConversion();

    /**
     * Shares the AllRecordResponse model with the other class-record calls.
     */
    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getFreeCourseContent(@QueryMap Map<String, String> params);

    /**
     * Differs from getFolderContents, which targets folder_contentsv2 and returns
     * AllRecordResponse.
     */
    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContentItems(@QueryMap Map<String, String> params);


    /**
     * The Test_Series/ counterpart of getTestOmrAttemptUrls.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@QueryMap Map<String, String> params);

    /**
     * Rating data goes as a raw JsonObject.
     */
    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject jsonObject);

    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> params);

    /**
     * Another get/courselist declaration, sending only an endpoint query and parsing into
     * TeacherPaidCourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("endpoint") String endpoint);

    /**
     * Same map handling as updateProfileV3, but sent to post/update_profile.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String, String> map);

    /**
     * Both identifiers are Strings, and null ones are dropped.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(
            @Query("userid") String userId,
            @Query("test_id") String testId);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizExams();

    /**
     * Object map values are stringified with toString, and a null value throws.
     */
    @GET
    Call<RankResponse> getRankByUrl(@Url String url, @QueryMap HashMap<String, Object> queryMap);

    /**
     * exam is a String query that is omitted when null.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGdSubCategoriesByExam(@Query("exam") String exam);

    /**
     * quiz_id is a primitive int, unlike the String test_id of the test scorer calls.
     */
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    /**
     * Posts a typed RequestFormPostModel and expects a GenericModel.
     */
    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel body);

    /**
     * Both parameters are Strings and each is omitted when null.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getBharatStudyCourses(
            @Query("userid") String userId,
            @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * Java parameter id is sent as the userid field.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(
            @Field("userid") String id,
            @Field("app_category") String appCategory);

    /**
     * marks is a double, so Retrofit writes it with Double.toString: 45 becomes "45.0" and 72.5
     * becomes "72.5". The server therefore always receives a decimal point.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRank(@Query("test_id") int testId,
                                 @Query("user_id") String userId,
                                 @Query("marks") double marks,
                                 @Query("test_series_id") String testSeriesId);



    /**
     * Stock company list filtered only through the options map.
     */
    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> options);

    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourses(@Query("start") String start);

    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getCourseDetailsById(@Query("id") String id);

    /**
     * start is an int that is always sent, and category is a String that can be omitted.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPdfNotesList(@Query("start") int start, @Query("category") String category);

    /**
     * category is a String query, so null drops it.
     */
    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubCategories(
            @Query("category") String category);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    /**
     * URL form of generatePresignedUrl with the same body model.
     */
    @POST
    Call<S3GenerationResponce> generatePresignedUrlByUrl(@Url String url, @Body S3GenerationModel body);

    /**
     * Fixed-path form is getTestTitleById.
     */
    @GET
    Call<TestTitleByIdResponseModel> getTestTitleByUrl(
            @Url String url,
            @QueryMap Map<String, String> queryMap
    );

    /**
     * Typed subjective-test submission. getSubjectiveTestAttempt reads attempts back by userid and
     * test_id.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel body);

    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesList(@Query("start") int start);

    /**
     * Same queries as searchYoutubeVideos plus pageToken. Passing a null pageToken omits it, which
     * makes the request identical to the unpaged one.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeVideosPaged(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("pageToken") String pageToken,
            @Query("maxResults") int maxResults);

    /**
     * Posts a JsonObject in the same way as postLiveDoubt.
     */
    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject jsonObject);

    /**
     * start, courseid and userid are primitive ints that are always sent, and folder_wise_course
     * is omitted when null.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesByUrlWithCourse(@Url String url, @Query("start") int start,
                                                            @Query("courseid") int courseid,
                                                            @Query("userid") int userid,
                                                            @Query("folder_wise_course") String folderWiseCourse);

    /**
     * Filtered only by params. It is the free-class counterpart of getLiveUpcomingClasses.
     */
    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeClasses(@QueryMap Map<String, String> params);

    /**
     * The Java parameter id is sent as the userid query.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById( @Query("quiz_title_id") String quizTitleId,
                                             @Query("userid") String id);

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    /**
     * Write counterpart of getConfiguration, using a different model type.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel body);



    /**
     * Same createorderv2 path as createRazorPayOrder. It adds upsell, installment, currency and
     * teacher fields and drops is_extended. itemid and itemtype are always posted as ints.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorPayOrderWithCurrency(@Field("userid") String userId,
                                               @Field("itemid") int itemid,
                                               @Field("itemtype") int itemType,
                                               @Field("coupon_code") String couponCode,
                                               @Field("refer_credits") String referCredits,
                                               @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                               @Field("is_book_selected") String isBookSelected,
                                               @Field("upsell_items") String upsellItems,
                                               @Field("upsell_prices") String upsellPrices,
                                               @Field("installment_no") String installmentNo,
                                               @Field("pricing_plan_id") String pricingPlanId,
                                               @Field("currency") String currency,
                                               @Field("bharatstudy_teacher_id") String bharatStudyTeacherId,
                                               @Field("is_testpass_selected") String isTestPassSelected);


    /**
     * Same path and query as getCoursesByTeacherId, parsed into TeacherPaidCourseResponseModel
     * instead of CourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getPaidCoursesByTeacher(
            @Query("teacher_id") String teacherId);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getDemoCourses(
            @Query("userid") String userId);

    /**
     * Both queries are Strings, and a null drops the query from the URL.
     */
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(
            @Query("start") String start,
            @Query("doubt_id") String doubtId
    );

    /**
     * Typed-body counterpart of reattemptTest, with the path fixed under Test_Series/.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTestSeries(@Body ReattemptTestModel body);

    /**
     * Has no parameters, so Retrofit sends this POST with an empty body. The account involved is
     * set only by what the HTTP client adds, such as headers.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();


    /**
     * test_omr/ counterpart of endTestAttempt. It takes a raw JsonObject and no query map.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestOmrAttempt(@Body JsonObject jsonObject);

    /**
     * Fixed-path form of the live/upcoming URL calls, filtered by params.
     */
    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingClasses(@QueryMap Map<String, String> params);

    /**
     * Both queries are Strings, and null ones are omitted.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClasses(@Query("start") String start,
                                                                       @Query("courseid") String courseId);

    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUps(@Query("start") int start, @Query("userid") String userId);

    /**
     * userid is a boxed Integer, so a null omits the query rather than sending 0.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);

    /**
     * start is a String query that is omitted when null.
     */
    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourseList(@Query("start") String start);

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * FAQ list filtered only by params.
     */
    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> params);

    /**
     * itemid and itemtype are primitive ints that are always posted, and remarks only when
     * non-null.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLead(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("remarks") String remarks);

    /**
     * courseid and time are boxed Integers, so a null omits that field from the form body.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimetable(
            @Field("userid") String userId,
            @Field("courseid") Integer courseId,
            @Field("time") Integer time);

    /**
     * Takes an exam_id String and returns subjects, whose ids getLiveDoubtTopics accepts as
     * subject_id.
     */
    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);

    /**
     * Same path and body type as searchStore, parsed into SearchResponseModel instead.
     */
    @POST("get/search")
    Call<SearchResponseModel> searchContent(@Body SearchRequestModel body);


    /**
     * start is a primitive int that is always sent.
     */
    @GET("get/productlist")
    Call<ProductResponse> getProductList(@Query("start") int start);

    /**
     * start is always sent. getFreeTestSeries and getLiveTestSeries use the same model on sibling
     * paths.
     */
    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    /**
     * Same signature as getClassRecordsFromUrl.
     */
    @GET
    Call<AllRecordResponse> getClassRecordsByUrl(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * The get/courselist declaration with no parameters at all.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getAllCourses();

    /**
     * All four ids are primitive ints, so subject_id=0 is sent when the caller has no subject.
     * None of them can be omitted.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitles(@Query("start") int start,
                                                  @Query("testseriesid") int testSeriesId,
                                                  @Query("userid") int userId,
                                                  @Query("subject_id") int subjectId);

    /**
     * teacher_id is a String query, and null omits it.
     */
    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGdCoursesByTeacher(@Query("teacher_id") String teacherId);

    /**
     * exam is a String query that is dropped when null.
     */
    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategoriesByExam(@Query("exam") String exam);

    /**
     * Filtered only by params. It returns one model covering live, upcoming and recorded classes.
     */
    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@QueryMap Map<String, String> params);

    /**
     * test_title_id is a primitive int that is always sent.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSections(@Query("test_title_id") int testTitleId);

    /**
     * Java parameter phone is posted as the form field mobile, and type is posted as given.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> resendOtpWithCall(@Field("mobile") String phone,@Field("type") String type);

    /**
     * The three String queries are each dropped when null.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(@Query("courseid") String courseId,
                                                      @Query("userid") String userId,
                                                      @Query("folder_wise_course") String folderWiseCourse);

    /**
     * All three values are Strings, so the engage and video times must be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> updateInstantDoubtViews(
            @Field("view_id") String viewId,
            @Field("engage_time") String engageTime,
            @Field("video_time") String videoTime);

    /**
     * Both category and subcategory are optional String queries.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getProductsByCategory(
            @Query("category") String category,
            @Query("subcategory") String subCategory);

    /**
     * Topic list for YouTube classes, filtered only through params, and the same response model as
     * getFreeClassTopics.
     */
    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> params);

}
