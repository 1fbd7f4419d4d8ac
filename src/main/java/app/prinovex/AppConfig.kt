/*
 * Answers every settings question the app asks from a JSON document kept in the preferences,
 * parsing it on first use and again whenever the stored text changes. Each setting getter goes
 * through initialize, which compares the stored string with the last one read and calls
 * refreshSettings when they differ. refreshSettings keeps two views of the same text: a raw
 * JsonObject tree, which the flag, text and number helpers walk, and a Gson-mapped AppConfigModel,
 * which getConfig hands out. The helpers turn a missing or empty entry into the default written at
 * each getter, so an absent or broken document makes every setting fall back instead of failing.
 * Many public names are aliases that return another getter's answer unchanged, while the profile
 * and screen checks read the preferences and resources directly and skip the settings document.
 */
package app.prinovex

import android.content.Context
import android.content.res.Configuration
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tornevo.core.Appx
import com.tornevo.core.model.GeneralModel

/**
 * The app-wide settings the screens and adapters read. They come from one JSON settings document
 * kept in the app preferences under [PREF_KEY]: sections ("basic", "course", "paidCourse",
 * "studyMaterial", "social", "test", "quiz", "filterKey") of string entries, "1" meaning on. A
 * setting that is absent takes the default written beside it; purchase, lock and Aadhaar checks
 * default to their enforcing side. The user's own Aadhaar state comes from the cached profile
 * (USER_DETAILS), the screen facts from the resources.
 */
object AppConfig {

    /** Preference key of the settings document, where DashboardViewModel.fetchConfiguration stores it. */
    const val PREF_KEY = AppUtils.CONFIGURATION

    /** Preference key of the cached user profile (a GeneralModel as JSON). */
    const val USER_DETAILS_KEY = "USER_DETAILS"

    /** Aadhaar status of an approved user in the profile. */
    private const val AADHAAR_APPROVED = 1

    @JvmField
    val instance: AppConfig = this

    /**
     * Set before the first parse and never cleared, so after the first read initialize decides
     * whether to reparse from the stored string alone, even when nothing was stored or the text
     * was broken.
     */
    private var loaded = false
    /**
     * The exact stored text the current document came from, or null when none was stored;
     * initialize compares it by content, so storing identical text again causes no reparse.
     */
    private var read: String? = null
    /**
     * The raw parsed tree that the flag, text and number helpers read, which lets them reach any
     * key, including keys AppConfigModel has no field for; it is null exactly when model is null.
     */
    private var document: JsonObject? = null
    /**
     * The Gson mapping of the same tree, returned by getConfig; isConfigLoaded reports whether it
     * is non-null.
     */
    private var model: AppConfigModel? = null

    // ---- loading ----

    /** Reads the settings document, and again once a new one is stored. */
    @JvmStatic
    fun initialize() {
        // Every setting lookup reaches this through value, so each read costs one preference
        // lookup and one string comparison. Once new text is stored, the next getter call finds
        // stored() != read and reparses; calls while the text is unchanged reuse the parsed tree.
        if (!loaded || stored() != read) refreshSettings()
    }

    /**
     * Null both when no context is available and when the key is absent, so a missing context
     * behaves like an empty document.
     */
    private fun stored(): String? = context()?.let { AppUtils.getPrefs(it).getString(PREF_KEY, null) }

    /** Reads the settings document again from the preferences. */
    @JvmStatic
    fun refreshSettings() {
        // loaded and read are recorded before any parsing, so an empty or broken document is not
        // parsed again on every lookup, only when the stored text changes.
        loaded = true
        val json = stored()
        read = json
        // Both views are cleared first, so each early return below leaves the no-settings state
        // and never a tree left from an earlier document.
        document = null
        model = null
        // Null and "" are handled alike: there are no settings, every getter falls to its default
        // and isConfigLoaded is false.
        if (json.isNullOrEmpty()) return
        // JsonParser throws on malformed text, and Gson throws when a section is not an object,
        // for example "basic": "x". That second failure comes after document has already been set,
        // so the catch clears it to keep the two views in step.
        try {
            val tree = JsonParser.parseString(json)
            // A top-level array or plain value parses without error but is not a settings
            // document, so it counts as none.
            if (!tree.isJsonObject) return
            document = tree.asJsonObject
            // Gson fills the fields whose names match the section keys, skips keys the model lacks
            // and leaves fields for absent keys null.
            model = Gson().fromJson(tree, AppConfigModel::class.java)
        } catch (e: RuntimeException) {
            // A broken document counts as no settings at all.
            document = null
            model = null
        }
    }

    /**
     * The only source of a Context here; when it yields null, the settings, the cached profile
     * checks and the dark mode check all answer as if nothing were stored or set.
     */
    private fun context(): Context? = Appx.instance

    private fun value(section: String, key: String): String? {
        // Runs initialize on each lookup, so a newly stored document is picked up without an
        // explicit refresh.
        initialize()
        val entry = document?.get(section)
        // A missing section, or one that is not an object such as "course": "1", yields null,
        // which the callers turn into their defaults.
        if (entry == null || !entry.isJsonObject) return null
        val item = entry.asJsonObject.get(key)
        // JSON null, arrays and objects yield null, while a number or boolean yields its text: 1
        // reads as "1" and counts as on, but true reads as "true" and does not.
        return if (item == null || !item.isJsonPrimitive) null else item.asString
    }

    private fun flag(section: String, key: String, default: Boolean = false): Boolean {
        val v = value(section, key)
        // Only the exact text "1" turns a flag on; an absent or empty entry uses the default, and
        // any other value, such as "0", "true" or " 1", is off. For LOCK_PAID_CONTENT, whose
        // default is true, absent gives true, "" gives true and "0" gives false.
        return if (v.isNullOrEmpty()) default else v == "1"
    }

    private fun text(section: String, key: String, default: String = ""): String {
        val v = value(section, key)
        // An empty value also falls back, so the document cannot blank a label that has a default;
        // whitespace is returned as it is.
        return if (v.isNullOrEmpty()) default else v
    }

    /**
     * Trims the value and parses it as an Int with no range check. " 5 " gives 5 and "-2" gives
     * -2, while "", "5s" or a number beyond Int range gives the default.
     */
    private fun number(section: String, key: String, default: Int): Int =
        value(section, key)?.trim()?.toIntOrNull() ?: default

    // ---- the document itself ----

    @JvmStatic
    fun isConfigLoaded(): Boolean {
        initialize()
        // True for any object that parsed, even "{}", whose sections are then all empty.
        return model != null
    }

    /**
     * Each of these returns only whether a document is loaded; none of them reads an entry of its
     * own.
     */
    @JvmStatic fun isConfigAvailable() = isConfigLoaded()
    @JvmStatic fun isConfigurationLoaded() = isConfigLoaded()
    @JvmStatic fun hasConfig() = isConfigLoaded()
    @JvmStatic fun hasConfiguration() = isConfigLoaded()
    @JvmStatic fun hasConfigModel() = isConfigLoaded()
    @JvmStatic fun hasAppConfig() = isConfigLoaded()
    @JvmStatic fun hasBasicConfig() = isConfigLoaded()
    @JvmStatic fun isFeedConfigured() = isConfigLoaded()
    @JvmStatic fun isTestConfigured() = isConfigLoaded()
    @JvmStatic fun isTrendingConfigEnabled() = isConfigLoaded()
    @JvmStatic fun isTopScorerPhotoAllowed() = isConfigLoaded()
    @JvmStatic fun isRedirectEnabled() = isConfigLoaded()
    @JvmStatic fun isFilterEnabled() = isConfigLoaded()
    @JvmStatic fun isMainTileFilterEnabled() = isConfigLoaded()

    /** The parsed document; empty sections when none is loaded. */
    @JvmStatic
    fun getConfig(): AppConfigModel {
        initialize()
        // Never null. With no document, a new empty model is built on every call, so changes made
        // to it are not kept; a loaded model is the same shared instance until the next reparse.
        return model ?: AppConfigModel()
    }

    /**
     * Aliases of getConfig; userData also returns the settings model, not the cached profile.
     */
    @JvmStatic fun getConfiguration() = getConfig()
    @JvmStatic fun getConfigModel() = getConfig()
    @JvmStatic fun userData() = getConfig()
    /**
     * Unlike initialize, this rereads and reparses even when the stored text is unchanged.
     */
    @JvmStatic fun refreshState() = refreshSettings()

    /** The settings are loaded, so the push topics may be handed on. */
    @JvmStatic fun isReady() = isConfigLoaded()

    // ---- purchase, access and verification ----

    /** course.DISABLE_PURCHASE: no purchase can start ("This option isn't available"). */
    @JvmStatic fun isPurchaseDisabled() = flag("course", "DISABLE_PURCHASE")
    /**
     * All of these read DISABLE_PURCHASE, and isBuyEnabled is its negation, so with no document
     * purchases are allowed.
     */
    @JvmStatic fun isPurchaseBlocked() = isPurchaseDisabled()
    @JvmStatic fun isOptionDisabled() = isPurchaseDisabled()
    @JvmStatic fun isOptionUnavailable() = isPurchaseDisabled()
    @JvmStatic fun isOptionHidden() = isPurchaseDisabled()
    @JvmStatic fun isBuyDisabled() = isPurchaseDisabled()
    @JvmStatic fun isFeatureDisabled() = isPurchaseDisabled()
    @JvmStatic fun isBuyEnabled() = !isPurchaseDisabled()

    /** studyMaterial.DISABLE_STORE: the book store takes no orders. */
    @JvmStatic fun isStoreDisabled() = flag("studyMaterial", "DISABLE_STORE")

    /** course.ENABLE_BROKER: a purchase goes through the broker dialog first. */
    @JvmStatic fun isBrokerEnabled() = flag("course", "ENABLE_BROKER")
    /**
     * Both read ENABLE_BROKER, which is off unless set to "1".
     */
    @JvmStatic fun isBrokerFlow() = isBrokerEnabled()
    @JvmStatic fun isBrokerRequired() = isBrokerEnabled()

    /** course.FREE_ACCESS: courses open without a purchase. */
    @JvmStatic fun isFreeAccessEnabled() = flag("course", "FREE_ACCESS")
    /**
     * Both read FREE_ACCESS, which is off by default.
     */
    @JvmStatic fun isDirectAccess() = isFreeAccessEnabled()
    @JvmStatic fun hasAccess() = isFreeAccessEnabled()

    /** course.LOCK_PAID_CONTENT: paid items (free flag "0") are shown locked. */
    @JvmStatic fun isLockEnabled() = flag("course", "LOCK_PAID_CONTENT", true)
    /**
     * Both read LOCK_PAID_CONTENT, so like isLockEnabled they return true when the entry is
     * absent.
     */
    @JvmStatic fun isFreeAccess() = isLockEnabled()
    @JvmStatic fun isAccessEnabled() = isLockEnabled()

    /** course.RESTRICTED_MODE: recorded videos and prices of live courses are not offered. */
    @JvmStatic fun isRestricted() = flag("course", "RESTRICTED_MODE")

    /** course.DIRECT_PURCHASE: buy at the list price, skipping the pricing plans. */
    @JvmStatic fun isDirectPurchaseEnabled() = flag("course", "DIRECT_PURCHASE")

    /** course.DIRECT_PAYMENT: a purchase opens the payment form at once, without the payment-options sheet. */
    @JvmStatic fun isDirectPaymentOn() = flag("course", "DIRECT_PAYMENT")

    /** course.INTERESTED_FLOW: a buy tap only records the user's interest; no payment sheet opens. */
    @JvmStatic fun isInterestedFlowOn() = flag("course", "INTERESTED_FLOW")

    /** basic.PREMIUM: the app's users are premium ones, who are not offered the scan-to-pay option. */
    @JvmStatic fun isPremiumUser() = flag("basic", "PREMIUM")

    /** course.CUSTOM_PAYMENT: purchases open the app's own payment screen. */
    @JvmStatic fun isCustomPaymentEnabled() = flag("course", "CUSTOM_PAYMENT")

    /** course.HIDE_SCAN_QR: the scan-to-pay option is hidden. */
    @JvmStatic fun isScanQrDisabled() = flag("course", "HIDE_SCAN_QR")
    /**
     * Reads the same entry as isScanQrDisabled.
     */
    @JvmStatic fun isScanQrHidden() = isScanQrDisabled()

    /** basic.AADHAR_VERIFICATION: courses marked Aadhaar-mandatory ask for verification. */
    @JvmStatic fun isAadharCheckEnabled() = flag("basic", "AADHAR_VERIFICATION", true)
    /**
     * Both spellings read AADHAR_VERIFICATION, which defaults to true, so the check stays on
     * without a document.
     */
    @JvmStatic fun isAadhaarCheckEnabled() = isAadharCheckEnabled()
    @JvmStatic fun isAadharEnabled() = isAadharCheckEnabled()

    /** The cached profile says the user's Aadhaar was approved (status 1). */
    @JvmStatic
    fun isAadharVerified(): Boolean {
        // Reads the cached profile straight from the preferences on each call, apart from the
        // settings document, so initialize and refreshSettings do not affect it.
        val json = context()?.let { AppUtils.getPrefs(it).getString(USER_DETAILS_KEY, null) }
        if (json.isNullOrEmpty()) return false
        return try {
            // A profile that Gson maps to null, any status other than AADHAAR_APPROVED, or a parse
            // failure caught below gives false.
            Gson().fromJson(json, GeneralModel::class.java)?.aadharStatus == AADHAAR_APPROVED
        } catch (e: RuntimeException) {
            false
        }
    }

    /**
     * Both return isAadharVerified unchanged.
     */
    @JvmStatic fun isAadhaarVerified() = isAadharVerified()
    @JvmStatic fun isUserVerified() = isAadharVerified()

    /** A profile is cached, that is a user has signed in and loaded it. */
    @JvmStatic
    fun isLoggedIn(): Boolean {
        // Only checks that some non-empty profile text is stored; the text is not parsed, so any
        // stored text counts.
        val json = context()?.let { AppUtils.getPrefs(it).getString(USER_DETAILS_KEY, null) }
        return !json.isNullOrEmpty()
    }

    /** basic.STRONG_PASSWORD: new passwords need letters, digits and a symbol. */
    @JvmStatic fun isStrongPasswordRequired() = flag("basic", "STRONG_PASSWORD")

    /** basic.INDIAN_ADDRESS: checkout asks for care-of and an Indian address. */
    @JvmStatic fun isIndianAddressRequired() = flag("basic", "INDIAN_ADDRESS")
    /**
     * Reads the same entry as isIndianAddressRequired.
     */
    @JvmStatic fun isCareOfEnabled() = isIndianAddressRequired()

    // ---- labels ----

    @JvmStatic fun getBuyButtonText() = text("course", "BUY_BUTTON_TEXT", "Buy Now")
    /**
     * Every alias here returns the BUY_BUTTON_TEXT label, which is "Buy Now" when the entry is
     * absent or empty.
     */
    @JvmStatic fun getBuyButtonLabel() = getBuyButtonText()
    @JvmStatic fun getBuyLabel() = getBuyButtonText()
    @JvmStatic fun getBuyText() = getBuyButtonText()
    @JvmStatic fun getBuyNowText() = getBuyButtonText()
    @JvmStatic fun getDefaultButtonText() = getBuyButtonText()
    /**
     * Each label below falls back to the text written beside it when its entry is absent or empty.
     */
    @JvmStatic fun getCourseButtonText() = text("course", "COURSE_BUTTON_TEXT", "View Details")
    @JvmStatic fun getEnrolledButtonText() = text("course", "ENROLLED_BUTTON_TEXT", "Enrolled")
    @JvmStatic fun getInstallmentLabel() = text("course", "INSTALLMENT_TEXT", "Pay in Installments")
    @JvmStatic fun getJoinLabel() = text("course", "JOIN_TEXT", "Join")
    @JvmStatic fun getExpiredText() = text("course", "EXPIRED_TEXT", "Expired")
    @JvmStatic fun getCurrencyPrefix() = text("course", "CURRENCY_PREFIX", "\u20B9")
    /**
     * These two read the paidCourse section, the same entries that AppConfigModel.PaidCourse
     * exposes without defaults.
     */
    @JvmStatic fun getLiveTabTitle() = text("paidCourse", "PC_LIVE_UPCOMING_TITLE", "Live & Upcoming")
    @JvmStatic fun getTestTabTitle() = text("paidCourse", "PC_TEST_TITLE", "Tests")
    @JvmStatic fun getCourseContentTabTitle() = text("course", "COURSE_CONTENT_TITLE", "Course Content")
    /**
     * These four default to "", so callers get an empty string instead of null when nothing is
     * set.
     */
    @JvmStatic fun getInfoText() = text("basic", "INFO_TEXT")
    @JvmStatic fun getDefaultExamCategory() = text("basic", "DEFAULT_EXAM_CATEGORY")
    @JvmStatic fun getUrl() = text("basic", "WEB_VIEW_URL")
    @JvmStatic fun getExternalUrl() = text("basic", "EXTERNAL_URL")

    /**
     * These labels also serve as the fallbacks for the study material tab titles below.
     */
    @JvmStatic fun getStoreLabel() = text("studyMaterial", "STORE_TITLE", "Store")
    @JvmStatic fun getEbookLabel() = text("studyMaterial", "EBOOKS_TITLE", "E-Books")
    @JvmStatic fun getWebStoreLabel() = text("studyMaterial", "WEB_STORE_TITLE", "Web Store")

    // ---- study material tabs ----

    @JvmStatic fun showWebStoreInStudyMaterial() = flag("studyMaterial", "WEB_STORE_IN_STUDY_MATERIAL")
    /**
     * The store, notes and e-book tabs show unless their entry holds something other than "1"; the
     * web store and syllabus tabs stay hidden unless set to "1".
     */
    @JvmStatic fun showStoreInStudyMaterial() = flag("studyMaterial", "STORE_IN_STUDY_MATERIAL", true)
    @JvmStatic fun showNotesInStudyMaterial() = flag("studyMaterial", "NOTES_IN_STUDY_MATERIAL", true)
    @JvmStatic fun showEbooksInStudyMaterial() = flag("studyMaterial", "EBOOKS_IN_STUDY_MATERIAL", true)
    @JvmStatic fun showSyllabusInStudyMaterial() = flag("studyMaterial", "STUDY_MATERIAL_SYLLABUS")
    /**
     * Titles fall back in two steps, for example WEB_STORE_IN_STUDY_MATERIAL_TITLE, then
     * WEB_STORE_TITLE, then "Web Store". The fallback getter is evaluated on every call, even when
     * the title itself is set.
     */
    @JvmStatic fun getWebStoreInStudyMaterialTitle() = text("studyMaterial", "WEB_STORE_IN_STUDY_MATERIAL_TITLE", getWebStoreLabel())
    @JvmStatic fun getStoreInStudyMaterialTitle() = text("studyMaterial", "STORE_IN_STUDY_MATERIAL_TITLE", getStoreLabel())
    @JvmStatic fun getNotesInStudyMaterialTitle() = text("studyMaterial", "NOTES_IN_STUDY_MATERIAL_TITLE", "Notes")
    @JvmStatic fun getEbooksInStudyMaterialTitle() = text("studyMaterial", "EBOOKS_IN_STUDY_MATERIAL_TITLE", getEbookLabel())
    @JvmStatic fun getSyllabusInStudyMaterialTitle() = text("studyMaterial", "STUDY_MATERIAL_SYLLABUS_TITLE", "Syllabus")
    @JvmStatic fun usePdfEndpoint() = flag("studyMaterial", "PDF_ENDPOINT")
    /**
     * Reads the same entry as usePdfEndpoint.
     */
    @JvmStatic fun isPdfEnabled() = usePdfEndpoint()

    /** course.FOLDER_CONTENT_FEATURE: the extra panel of the folder contents screen is shown. */
    @JvmStatic fun isFeatureEnabled() = flag("course", "FOLDER_CONTENT_FEATURE")

    // ---- course filters (course ids or filter keys sent with NEW_COURSE_FILTER or "filter") ----

    @JvmStatic fun getNewCourseFilter() = text("filterKey", "NEW_COURSE_FILTER")
    /**
     * Each filter getter returns "" when its key is absent or empty, so an empty result means no
     * filter.
     */
    @JvmStatic fun getDefaultCourseFilter() = text("filterKey", "DEFAULT_COURSE_FILTER")
    @JvmStatic fun getAllCoursesFilter() = text("filterKey", "ALL_COURSES_FILTER")
    @JvmStatic fun getFilterValue() = text("filterKey", "FILTER_VALUE")
    @JvmStatic fun getPaidCourseFilter() = text("filterKey", "PAID_COURSE_FILTER")
    @JvmStatic fun getFreeCourseFilter() = text("filterKey", "FREE_COURSE_FILTER")
    @JvmStatic fun getBookCourseFilter() = text("filterKey", "BOOK_COURSE_FILTER")
    @JvmStatic fun getLiveCourseFilter() = text("filterKey", "LIVE_COURSE_FILTER")
    @JvmStatic fun getNewPaidCourseFilter() = text("filterKey", "NEW_PAID_COURSE_FILTER")
    @JvmStatic fun getNewFreeCourseFilter() = text("filterKey", "NEW_FREE_COURSE_FILTER")
    @JvmStatic fun getNewBookCourseFilter() = text("filterKey", "NEW_BOOK_COURSE_FILTER")
    @JvmStatic fun getNewLiveCourseFilter() = text("filterKey", "NEW_LIVE_COURSE_FILTER")
    @JvmStatic fun getNewDefaultCourseFilter() = text("filterKey", "NEW_DEFAULT_COURSE_FILTER")
    @JvmStatic fun getPaidCoursesFilterOne() = text("filterKey", "PAID_COURSES_FILTER_1")
    @JvmStatic fun getPaidCoursesFilterTwo() = text("filterKey", "PAID_COURSES_FILTER_2")
    @JvmStatic fun getPaidCoursesFilterThree() = text("filterKey", "PAID_COURSES_FILTER_3")
    @JvmStatic fun getPaidCoursesFilterFour() = text("filterKey", "PAID_COURSES_FILTER_4")
    @JvmStatic fun getCourseBatchFilter1() = text("filterKey", "COURSE_BATCH_FILTER_1")
    @JvmStatic fun getCourseBatchFilter2() = text("filterKey", "COURSE_BATCH_FILTER_2")
    @JvmStatic fun getCourseBatchFilter3() = text("filterKey", "COURSE_BATCH_FILTER_3")
    @JvmStatic fun getCourseBatchFilter4() = text("filterKey", "COURSE_BATCH_FILTER_4")
    @JvmStatic fun getFolderBatchFilter1() = text("filterKey", "FOLDER_BATCH_FILTER_1")
    @JvmStatic fun getFolderBatchFilter2() = text("filterKey", "FOLDER_BATCH_FILTER_2")
    @JvmStatic fun getFolderBatchFilter3() = text("filterKey", "FOLDER_BATCH_FILTER_3")
    @JvmStatic fun getFolderFilterOne() = text("filterKey", "FOLDER_FILTER_1")
    @JvmStatic fun getFolderFilterTwo() = text("filterKey", "FOLDER_FILTER_2")
    @JvmStatic fun getFolderFilterThree() = text("filterKey", "FOLDER_FILTER_3")
    @JvmStatic fun getFolderFilterFour() = text("filterKey", "FOLDER_FILTER_4")
    @JvmStatic fun getFolderFilterFive() = text("filterKey", "FOLDER_FILTER_5")
    @JvmStatic fun getFolderFilterSix() = text("filterKey", "FOLDER_FILTER_6")
    @JvmStatic fun getFolderFilterSeven() = text("filterKey", "FOLDER_FILTER_7")
    @JvmStatic fun getFolderFilterEight() = text("filterKey", "FOLDER_FILTER_8")
    @JvmStatic fun getFolderLevelFilterOne() = text("filterKey", "FOLDER_LEVEL_FILTER_1")
    @JvmStatic fun getFolderLevelFilterTwo() = text("filterKey", "FOLDER_LEVEL_FILTER_2")
    @JvmStatic fun getFolderLevelFilterThree() = text("filterKey", "FOLDER_LEVEL_FILTER_3")
    @JvmStatic fun getFolderLevelFilterFour() = text("filterKey", "FOLDER_LEVEL_FILTER_4")
    @JvmStatic fun getFolderLevelFilterFive() = text("filterKey", "FOLDER_LEVEL_FILTER_5")
    @JvmStatic fun getFolderLevelFilterSix() = text("filterKey", "FOLDER_LEVEL_FILTER_6")
    @JvmStatic fun getFolderLevelFilterSeven() = text("filterKey", "FOLDER_LEVEL_FILTER_7")
    @JvmStatic fun getFolderLevelFilterEight() = text("filterKey", "FOLDER_LEVEL_FILTER_8")
    /**
     * A folder filter counts as enabled when its key holds any non-empty text; there is no "1"
     * check here, so "0" also enables it.
     */
    @JvmStatic fun isFolderFilterOneEnabled() = getFolderFilterOne().isNotEmpty()
    @JvmStatic fun isFolderFilterTwoEnabled() = getFolderFilterTwo().isNotEmpty()
    @JvmStatic fun isFolderFilterThreeEnabled() = getFolderFilterThree().isNotEmpty()

    // ---- home screen ----

    @JvmStatic fun isLegacySlider() = flag("basic", "LEGACY_SLIDER")
    /**
     * Each slider option is its own entry and nothing here combines them, so HIDE_SLIDER and
     * HOME_SLIDER can both be on at once.
     */
    @JvmStatic fun isCardSliderEnabled() = flag("basic", "CARD_SLIDER")
    @JvmStatic fun isRecyclerSliderEnabled() = flag("basic", "RECYCLER_SLIDER")
    /**
     * HOME_SLIDER, SLIDER_API and SLIDER_AUTO_SCROLL default to true; the other slider flags
     * default to false.
     */
    @JvmStatic fun isHomeSliderEnabled() = flag("basic", "HOME_SLIDER", true)
    @JvmStatic fun isSliderEnabled() = isHomeSliderEnabled()
    @JvmStatic fun isSliderApiEnabled() = flag("basic", "SLIDER_API", true)
    @JvmStatic fun isSliderHidden() = flag("basic", "HIDE_SLIDER")
    @JvmStatic fun isAutoScrollEnabled() = flag("basic", "SLIDER_AUTO_SCROLL", true)

    /** basic.SLIDER_SCROLL_TIME: seconds between slides. */
    @JvmStatic fun getSliderScrollTime() = number("basic", "SLIDER_SCROLL_TIME", 3)
    /**
     * Aliases of getSliderScrollTime, which yields 3 when the entry is absent or not a whole
     * number.
     */
    @JvmStatic fun getSliderScrollSeconds() = getSliderScrollTime()
    @JvmStatic fun getSliderScrollTimeSec() = getSliderScrollTime()
    @JvmStatic fun sliderScrollSeconds() = getSliderScrollTime()

    @JvmStatic fun isCategorizedFolderLevelEnabled() = flag("basic", "CATEGORIZED_FOLDER_LEVEL")
    @JvmStatic fun isFolderCourseExploreEnabled() = flag("basic", "FOLDER_COURSE_EXPLORE")
    @JvmStatic fun isExampurStyle() = flag("basic", "EXAMPUR_STYLE")
    @JvmStatic fun isExampurStyleEnabled() = isExampurStyle()
    @JvmStatic fun isExampurStyleCourseEnabled() = isExampurStyle()
    @JvmStatic fun isNewUiEnabled() = flag("basic", "NEW_UI")
    /**
     * isNewUI and isNewCourseUi both read NEW_UI.
     */
    @JvmStatic fun isNewUI() = isNewUiEnabled()
    @JvmStatic fun isNewCourseUi() = isNewUiEnabled()
    /**
     * MAIN_TILE defaults to true; the home flags after it, down to TEST_PASS_SUBSCRIPTION_CHECK,
     * stay off until set to "1".
     */
    @JvmStatic fun isMainTileEnabled() = flag("basic", "MAIN_TILE", true)
    @JvmStatic fun isHomeExtrasEnabled() = flag("basic", "HOME_EXTRAS")
    @JvmStatic fun isHomeBannersEnabled() = flag("basic", "HOME_BANNERS")
    /**
     * These three read the social section, not basic.
     */
    @JvmStatic fun isHelplineEnabled() = flag("social", "HELPLINE")
    @JvmStatic fun isSocialLinksEnabled() = flag("social", "SOCIAL_LINKS")
    @JvmStatic fun isTelegramEnabled() = flag("social", "TELEGRAM")
    @JvmStatic fun isPoweredByEnabled() = flag("basic", "POWERED_BY")
    @JvmStatic fun isMarketingEnabled() = flag("basic", "MARKETING")
    @JvmStatic fun isTestimonialsEnabled() = flag("basic", "TESTIMONIALS")
    @JvmStatic fun isTestimonialsMainEnabled() = flag("basic", "TESTIMONIALS_IN_MAIN")
    @JvmStatic fun isTestPassEnabled() = flag("basic", "TEST_PASS")
    @JvmStatic fun isTestPassActive() = isTestPassEnabled()
    @JvmStatic fun isTestPassSubscriptionCheckEnabled() = flag("basic", "TEST_PASS_SUBSCRIPTION_CHECK")
    /**
     * Doubts, search and both featured lists show by default and hide only when their entry holds
     * some other value.
     */
    @JvmStatic fun isDoubtsEnabled() = flag("basic", "DOUBTS", true)
    @JvmStatic fun isSearchEnabled() = flag("basic", "SEARCH", true)
    @JvmStatic fun isFolderEnabled() = flag("basic", "FEATURED_FOLDER_COURSES", true)
    @JvmStatic fun isCourseEnabled() = flag("basic", "FEATURED_COURSES", true)
    @JvmStatic fun isDynamicLinkEnabled() = flag("social", "DYNAMIC_LINKS")
    /**
     * Sharing defaults to on; both aliases below read SHARE, while BLOG_SHARE is a separate entry.
     */
    @JvmStatic fun isBlogShareEnabled() = flag("social", "BLOG_SHARE", true)
    @JvmStatic fun isShareEnabled() = flag("social", "SHARE", true)
    @JvmStatic fun isShowShareEnabled() = isShareEnabled()
    @JvmStatic fun isCourseShareEnabled() = isShareEnabled()

    /** The screen is at least 600dp wide. */
    @JvmStatic
    fun isTablet(): Boolean = context()?.resources?.configuration?.smallestScreenWidthDp?.let { it >= 600 } ?: false

    /** The night theme is in use. */
    @JvmStatic
    fun isDarkMode(): Boolean {
        // Without a context there is no configuration to read, so the check answers false.
        val mode = context()?.resources?.configuration?.uiMode ?: return false
        // uiMode also carries the UI type bits, so it is masked down to the night bits first;
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give false.
        return mode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    // ---- course lists and details ----

    @JvmStatic fun isDemoEnabled() = flag("course", "DEMO_BUTTON", true)
    @JvmStatic fun isDemoButtonEnabled() = isDemoEnabled()
    @JvmStatic fun isShowDemoButtons() = isDemoEnabled()
    @JvmStatic fun isViewDemoEnabled() = isDemoEnabled()
    @JvmStatic fun isPreviewEnabled() = flag("course", "PREVIEW", true)
    @JvmStatic fun isDownloadEnabled() = flag("course", "DOWNLOAD", true)
    @JvmStatic fun isDownloadVideoTabEnabled() = flag("course", "DOWNLOAD_VIDEO_TAB", true)
    @JvmStatic fun isDownloadPdfTabEnabled() = flag("course", "DOWNLOAD_PDF_TAB", true)
    /**
     * Returns the DOWNLOAD entry, which is on by default.
     */
    @JvmStatic fun getEnabledFlag(): Boolean = isDownloadEnabled()
    /**
     * Validity, price, FAQ, faculty, date and quality dialog default to on, and each alias reads
     * its base entry unchanged.
     */
    @JvmStatic fun isCourseValidityShown() = flag("course", "SHOW_VALIDITY", true)
    @JvmStatic fun isValidityEnabled() = isCourseValidityShown()
    @JvmStatic fun isPriceVisible() = flag("course", "SHOW_PRICE", true)
    @JvmStatic fun isShowPricing() = isPriceVisible()
    @JvmStatic fun isPromoBannerEnabled() = flag("course", "PROMO_BANNER")
    @JvmStatic fun isOffersEnabled() = flag("course", "OFFERS")
    @JvmStatic fun isOffersSectionEnabled() = isOffersEnabled()
    @JvmStatic fun isBadgeEnabled() = flag("course", "BADGE")
    @JvmStatic fun isFaqEnabled() = flag("course", "FAQ", true)
    @JvmStatic fun isShowFaq() = isFaqEnabled()
    @JvmStatic fun isFacultyEnabled() = flag("course", "FACULTY", true)
    @JvmStatic fun isFacultyFeatureEnabled() = isFacultyEnabled()
    @JvmStatic fun isShowFaculty() = isFacultyEnabled()
    @JvmStatic fun isLikeEnabled() = flag("course", "LIKE")
    @JvmStatic fun isLikeButtonEnabled() = isLikeEnabled()
    @JvmStatic fun isEditEnabled() = flag("course", "EDIT")
    @JvmStatic fun isGridCourseLayout() = flag("course", "GRID_LAYOUT")
    @JvmStatic fun isLinearLayout() = flag("course", "LINEAR_LAYOUT")
    @JvmStatic fun isListLayoutEnabled() = isLinearLayout()
    @JvmStatic fun isMarqueeEnabled() = flag("course", "MARQUEE")
    @JvmStatic fun isHighlightSelected() = flag("course", "HIGHLIGHT_SELECTED")
    @JvmStatic fun isCategoryTabsEnabled() = flag("course", "CATEGORY_TABS", true)
    @JvmStatic fun isPaginationEnabled() = flag("course", "PAGINATION")
    @JvmStatic fun isDateFilterEnabled() = flag("course", "DATE_FILTER")
    @JvmStatic fun isDirectPlayEnabled() = flag("course", "DIRECT_PLAY")
    @JvmStatic fun isShowDateEnabled() = flag("course", "SHOW_DATE", true)
    @JvmStatic fun isShowDateTime() = isShowDateEnabled()
    @JvmStatic fun isShowPlayedStatusEnabled() = flag("course", "SHOW_PLAYED_STATUS")
    @JvmStatic fun isShowPlayedStatus() = isShowPlayedStatusEnabled()
    @JvmStatic fun isShowQualityDialog() = flag("course", "QUALITY_DIALOG", true)
    @JvmStatic fun isLiveStatusCheck() = flag("course", "LIVE_STATUS_CHECK")
    /**
     * RECORDED_BEFORE_LIVE is read from the paidCourse section, unlike its neighbours, which read
     * course.
     */
    @JvmStatic fun isRecordedBeforeLive() = flag("paidCourse", "RECORDED_BEFORE_LIVE")
    @JvmStatic fun isPreviousLiveDisabled() = flag("course", "HIDE_PREVIOUS_LIVE")
    /**
     * Reads the same HIDE_PREVIOUS_LIVE entry as isPreviousLiveDisabled.
     */
    @JvmStatic fun hidePreviousLiveVideos() = isPreviousLiveDisabled()
    @JvmStatic fun isZoomEnabled() = flag("course", "ZOOM")
    @JvmStatic fun isLoadingEnabled() = flag("course", "LOADING_ROW")

    /** course.COMMENT_DELAY: milliseconds a live-chat user waits between comments. */
    @JvmStatic fun getCommentDelay() = number("course", "COMMENT_DELAY", 30000)

    // ---- tests and quizzes ----

    @JvmStatic fun usePaidTests() = flag("test", "PAID_TESTS")
    /**
     * MY_TESTS, DETAILED_RESULT, SOLUTION_PDF, SOLUTIONS_TAB and TOP_SCORERS default to on;
     * PAID_TESTS and the other test flags default to off.
     */
    @JvmStatic fun isMyTestsEnabled() = flag("test", "MY_TESTS", true)
    @JvmStatic fun isPreviousPapersEnabled() = flag("test", "PREVIOUS_PAPERS")
    @JvmStatic fun isDetailedResultEnabled() = flag("test", "DETAILED_RESULT", true)
    @JvmStatic fun isSolutionPdfEnabled() = flag("test", "SOLUTION_PDF", true)
    @JvmStatic fun isSolutionsTabEnabled() = flag("test", "SOLUTIONS_TAB", true)
    @JvmStatic fun isTopScorersEnabled() = flag("test", "TOP_SCORERS", true)
    @JvmStatic fun isQuestionReportEnabled() = flag("test", "QUESTION_REPORT")
    @JvmStatic fun isWideViewPortEnabled() = flag("test", "WIDE_VIEW_PORT")
    @JvmStatic fun isDollarMathEnabled() = flag("test", "DOLLAR_MATH")
    @JvmStatic fun isOptionLetterLabelsEnabled() = flag("test", "LETTER_OPTIONS")
    /**
     * Reads the same entry as isOptionLetterLabelsEnabled.
     */
    @JvmStatic fun useLetterOptionNumbers() = isOptionLetterLabelsEnabled()
    /**
     * Quiz, attempting, navigation and skipping are on by default; the other quiz flags stay off
     * until set to "1".
     */
    @JvmStatic fun isQuizEnabled() = flag("quiz", "QUIZ", true)
    @JvmStatic fun isAttemptQuizEnabled() = flag("quiz", "ATTEMPT_QUIZ", true)
    @JvmStatic fun isQuizAnswerRequired() = flag("quiz", "ANSWER_REQUIRED")
    @JvmStatic fun isQuizAutoNextEnabled() = flag("quiz", "AUTO_NEXT")
    @JvmStatic fun isQuizNavigationEnabled() = flag("quiz", "NAVIGATION", true)
    @JvmStatic fun isQuizRemoveAttemptEnabled() = flag("quiz", "REMOVE_ATTEMPT")
    @JvmStatic fun isQuizShowMoreEnabled() = flag("quiz", "SHOW_MORE")
    @JvmStatic fun isQuizSkipEnabled() = flag("quiz", "SKIP", true)
    /**
     * These two read SHOW_ATTEMPTS and SHOW_QUESTIONS.
     */
    @JvmStatic fun isQuizFlagOneEnabled() = flag("quiz", "SHOW_ATTEMPTS")
    @JvmStatic fun isQuizFlagTwoEnabled() = flag("quiz", "SHOW_QUESTIONS")

    // ---- current affairs tabs (-1: keep the natural order) ----

    @JvmStatic fun isTab0Enabled() = flag("basic", "CA_TAB_0", true)
    /**
     * Every current affairs tab shows unless its entry holds a value other than "1".
     */
    @JvmStatic fun isTab1Enabled() = flag("basic", "CA_TAB_1", true)
    @JvmStatic fun isTab2Enabled() = flag("basic", "CA_TAB_2", true)
    @JvmStatic fun isTab3Enabled() = flag("basic", "CA_TAB_3", true)
    @JvmStatic fun isTab4Enabled() = flag("basic", "CA_TAB_4", true)
    @JvmStatic fun isTab5Enabled() = flag("basic", "CA_TAB_5", true)
    /**
     * Positions are parsed like any number: "2" gives 2, while absent or non-numeric text gives
     * -1. Nothing here checks that positions are distinct or in range.
     */
    @JvmStatic fun getTab0Index() = number("basic", "CA_TAB_0_POSITION", -1)
    @JvmStatic fun getTab1Index() = number("basic", "CA_TAB_1_POSITION", -1)
    @JvmStatic fun getTab2Index() = number("basic", "CA_TAB_2_POSITION", -1)
    @JvmStatic fun getTab3Index() = number("basic", "CA_TAB_3_POSITION", -1)
    @JvmStatic fun getTab4Index() = number("basic", "CA_TAB_4_POSITION", -1)
    @JvmStatic fun getTab5Index() = number("basic", "CA_TAB_5_POSITION", -1)
    /**
     * Each title defaults to the text beside it when its entry is unset or empty.
     */
    @JvmStatic fun getTab0Title() = text("basic", "CA_TAB_0_TITLE", "Daily PDF")
    @JvmStatic fun getTab1Title() = text("basic", "CA_TAB_1_TITLE", "Current Affairs")
    @JvmStatic fun getTab2Title() = text("basic", "CA_TAB_2_TITLE", "Monthly")
    @JvmStatic fun getTab3Title() = text("basic", "CA_TAB_3_TITLE", "Quiz")
    @JvmStatic fun getTab4Title() = text("basic", "CA_TAB_4_TITLE", "PDFs")
    @JvmStatic fun getTab5Title() = text("basic", "CA_TAB_5_TITLE", "Bytes")

    // ---- jobs tabs (-1: keep the natural order) ----

    @JvmStatic fun isJobsTabOneEnabled() = flag("basic", "JOBS_TAB_1", true)
    /**
     * Jobs tabs follow the current affairs pattern: each is shown by default, has position -1 when
     * unset and has a default title.
     */
    @JvmStatic fun isJobsTabTwoEnabled() = flag("basic", "JOBS_TAB_2", true)
    @JvmStatic fun isJobsTabThreeEnabled() = flag("basic", "JOBS_TAB_3", true)
    @JvmStatic fun isJobsTabFourEnabled() = flag("basic", "JOBS_TAB_4", true)
    /**
     * JOBS_TAB_REVERSE is off unless set to "1".
     */
    @JvmStatic fun isJobsTabOrderReversed() = flag("basic", "JOBS_TAB_REVERSE")
    /**
     * Same number rules as the current affairs positions: "3" gives 3, and "x" or an absent entry
     * gives -1.
     */
    @JvmStatic fun getJobsTabOneIndex() = number("basic", "JOBS_TAB_1_POSITION", -1)
    @JvmStatic fun getJobsTabTwoIndex() = number("basic", "JOBS_TAB_2_POSITION", -1)
    @JvmStatic fun getJobsTabThreeIndex() = number("basic", "JOBS_TAB_3_POSITION", -1)
    @JvmStatic fun getJobsTabFourIndex() = number("basic", "JOBS_TAB_4_POSITION", -1)
    @JvmStatic fun getJobsTabOneTitle() = text("basic", "JOBS_TAB_1_TITLE", "Latest Jobs")
    @JvmStatic fun getJobsTabTwoTitle() = text("basic", "JOBS_TAB_2_TITLE", "Admit Card")
    @JvmStatic fun getJobsTabThreeTitle() = text("basic", "JOBS_TAB_3_TITLE", "Result")
    @JvmStatic fun getJobsTabFourTitle() = text("basic", "JOBS_TAB_4_TITLE", "Answer Key")
}
