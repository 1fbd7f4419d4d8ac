/*
 * Static helpers used across the app's screens, grouped by topic. One application context, kept by
 * init and refreshed on every getPrefs call, lets the context-free methods read the preference
 * file, string resources and the server's stored configuration. Before any context is kept, those
 * methods return null, the empty string, false or their defaults. Many public methods only forward
 * to one implementation, so a change there reaches every name. Text input is read forgivingly:
 * blank or unreadable numbers become 0, dates try several formats and unreadable dates count as
 * past; all activity launches go through start.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lets.learn.ajay.sir.R;
import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;

import app.ui.TestPassTilePredicateKt;
import app.ui.binding.PaymentDialogBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's shared helpers: its preferences and server address, empty checks, prices, dates,
 * permissions, links and sharing, images and the flags of the stored configuration.
 */
public final class AppUtils {
    /** The app's preference file. */
    public static final String PREFS_NAME = "login-check";
    /** The configuration the server answered with, as JSON (stored by the dashboard). */
    public static final String CONFIGURATION = "CONFIGURATION";
    /**
     * Last fallback of setting, used only when neither the system property nor the string resource
     * yields a non-blank value.
     */
    static final String DEFAULT_URL = "http://localhost:8765/";

    /**
     * Set by init and refreshed by each getPrefs call. Keeping the application context rather than
     * the caller's stops this static field from holding on to a finished screen.
     */
    private static Context appContext;

    public AppUtils() {
    }

    /** Keeps the application context for the helpers that take none (the Application calls it). */
    public static void init(Context context) {
        // A null context leaves the previously kept one in place.
        if (context != null) {
            Context app = context.getApplicationContext();
            // getApplicationContext can return null for a context that is not yet attached, so the
            // given context is kept instead.
            appContext = app != null ? app : context;
        }
    }

    /** The application context kept by {@link #init}; null before any screen or the Application set it. */
    public static Context getAppContext() {
        return appContext;
    }

    // ---- preferences and addresses ----

    public static SharedPreferences getPrefs(Context context) {
        // Every preference read through here also refreshes the kept context, so the context-free
        // helpers work once any screen has called it, even if init never ran. The context must not
        // be null: init skips a null, but the next line dereferences it.
        init(context);
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return getPrefs(context);
    }

    /**
     * Null until a context has been kept; every caller treats that as nothing stored and returns
     * its default.
     */
    private static SharedPreferences prefs() {
        return appContext == null ? null : getPrefs(appContext);
    }

    /** The API address: system property api.base.url, else the string resource api_base_url. */
    public static String getApiBaseUrl() {
        return setting("api.base.url", R.string.api_base_url);
    }

    /** The web pages' address: system property web.base.url, else the string resource base_url. */
    public static String getBaseUrl() {
        return setting("web.base.url", R.string.base_url);
    }

    /**
     * Precedence is the JVM system property, then the string resource (only once a context is
     * kept), then DEFAULT_URL. Blank values and the text null count as missing through
     * isNullOrEmpty. The result always ends with a slash, so callers can append paths directly.
     */
    private static String setting(String property, int resource) {
        String value = System.getProperty(property);
        if (isNullOrEmpty(value) && appContext != null) {
            value = appContext.getString(resource);
        }
        if (isNullOrEmpty(value)) {
            value = DEFAULT_URL;
        }
        return value.endsWith("/") ? value : value + "/";
    }

    /** The API address without its scheme, e.g. "localhost:8765/". */
    public static String getApiHost() {
        // The anchored pattern removes only a leading scheme made of letters followed by ://; the
        // rest stays, trailing slash included.
        return getApiBaseUrl().replaceFirst("^[a-zA-Z]+://", "");
    }

    /** The API address without its trailing slash. */
    public static String replaceBaseUrlDomain() {
        String url = getApiBaseUrl();
        // Relies on setting always ending the address with a slash: dropping the last character
        // removes exactly that slash and nothing of the host or path.
        return url.substring(0, url.length() - 1);
    }

    // ---- strings and resources ----

    public static String getStringRes(int id) {
        // Returns the empty string before any context is kept instead of failing; the three
        // helpers below forward here.
        return appContext == null ? "" : appContext.getString(id);
    }

    public static String getString(int id) {
        return getStringRes(id);
    }

    public static String getResString(int id) {
        return getStringRes(id);
    }

    public static String getStringResource(int id) {
        return getStringRes(id);
    }

    public static int getColorId(Context context, String name) {
        // Looks the name up at run time; getIdentifier gives 0 when the package has no color of
        // that name.
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    // ---- empty checks ----

    public static boolean isNullOrEmpty(String value) {
        // Null, empty, all-whitespace text and the literal text null in any case (spaces around it
        // allowed) all count as empty. Every string emptiness check in this class comes here, so a
        // change affects prices, dates, flags and links alike.
        return value == null || value.trim().isEmpty() || "null".equalsIgnoreCase(value.trim());
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isEmptyText(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isBlank(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isNullOrEmptyList(Object list) {
        // Only Collections are inspected: any other non-null object, including an array or a Map,
        // counts as non-empty. Maps have isNullOrEmptyMap.
        return list == null || (list instanceof Collection && ((Collection<?>) list).isEmpty());
    }

    public static boolean isNullOrEmptyList2(Object list) {
        return isNullOrEmptyList(list);
    }

    public static boolean isListNullOrEmpty(Object list) {
        return isNullOrEmptyList(list);
    }

    public static boolean isEmptyList(Object list) {
        return isNullOrEmptyList(list);
    }

    public static boolean isNullOrEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNumeric(String value) {
        // Blank text or the text null is never numeric.
        if (isNullOrEmpty(value)) return false;
        try {
            // Accepts whatever Double.parseDouble accepts after trimming, so 1e3, NaN, Infinity
            // and a trailing d or f all count as numeric.
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** How often the character occurs in the text, e.g. 2 for '/' in "a/b/c". */
    public static int countCharacter(String text, char c) {
        // A null text has zero occurrences instead of failing.
        if (text == null) return 0;
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) count++;
        }
        return count;
    }

    /** Whether the comma-separated list holds the value (spaces around items ignored). */
    public static boolean containsCsvValue(String csv, String value) {
        if (isNullOrEmpty(csv) || value == null) return false;
        // Items are trimmed and compared ignoring case, so the list a, B holds b. String.split
        // drops trailing empty items, and a null value is never contained.
        for (String item : csv.split(",")) {
            if (item.trim().equalsIgnoreCase(value.trim())) return true;
        }
        return false;
    }

    // ---- text ----

    public static String collapseWhitespace(String text) {
        // Runs of any whitespace, including newlines and tabs, become one space, then the ends are
        // trimmed; null gives the empty string.
        return text == null ? "" : text.replaceAll("\\s+", " ").trim();
    }

    public static String formatTitle(String text) {
        return collapseWhitespace(text);
    }

    public static String toTitleCase(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder();
        // Splitting an all-blank text yields one empty item, which the isEmpty check skips. The
        // first letter is upper-cased and the rest lower-cased in the root locale, so hELLO wORLD
        // becomes Hello World.
        for (String word : text.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return out.toString();
    }

    /** A comma-separated category list as words, e.g. "ssc,bank" gives "Ssc, Bank". */
    public static String splitAndJoinWords(String text) {
        if (isNullOrEmpty(text)) return "";
        List<String> words = new ArrayList<>();
        for (String item : text.split(",")) {
            // Blank items between commas are dropped and the others trimmed, so ssc,,bank with a
            // trailing space still gives Ssc, Bank.
            if (!item.trim().isEmpty()) words.add(toTitleCase(item.trim()));
        }
        return String.join(", ", words);
    }

    public static String formatCategory(String text) {
        return splitAndJoinWords(text);
    }

    /** Escapes dollar signs so a math view shows them as text. */
    public static String escapeDollar(String text) {
        // Each dollar sign gets a backslash in front; null gives the empty string.
        return text == null ? "" : text.replace("$", "\\$");
    }

    /** The text in a page that loads MathJax, for a web view. */
    public static String wrapMathHtml(String text) {
        // The MathJax script is fetched from a CDN, so formulas render only with a network
        // connection. The text goes into the body as given, as HTML markup, and null gives an
        // empty body.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<script type=\"text/javascript\" async src=\"https://cdn.jsdelivr.net/npm/mathjax@2/MathJax.js?config=TeX-MML-AM_CHTML\"></script>"
                + "</head><body>" + (text == null ? "" : text) + "</body></html>";
    }

    /** The address of the first link in the HTML, or null. */
    public static String extractHref(String html) {
        if (html == null) return null;
        // Takes the first href value in single or double quotes, ignoring case and spaces around
        // the equals sign; the pattern is compiled on every call.
        Matcher m = Pattern.compile("href\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? m.group(1) : null;
    }

    /** The value of the "url" query parameter, else the address up to "&save_flag". */
    public static String extractQueryValue(String url) {
        if (url == null) return null;
        // getQueryParameter returns the url parameter already decoded. When that parameter is
        // absent or blank, the address is cut before the first &save_flag, and it is returned
        // whole when that marker is missing too.
        String value = Uri.parse(url).getQueryParameter("url");
        if (!isNullOrEmpty(value)) return value;
        int cut = url.indexOf("&save_flag");
        return cut >= 0 ? url.substring(0, cut) : url;
    }

    // ---- numbers and prices ----

    public static double roundUp2(double value) {
        // BigDecimal is built from the double's exact binary value, so 1.005, stored slightly
        // below that, rounds to 1.0 rather than 1.01. Other values round half up to two places:
        // 12.344 gives 12.34 and 12.346 gives 12.35.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static double parse(String value) {
        // Blank or unreadable text reads as 0, so callers cannot tell a missing price from a zero
        // one.
        if (isNullOrEmpty(value)) return 0;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String plain(double value) {
        // Whole numbers print without a decimal point and others with up to two decimals: 800.0
        // gives 800, 12.5 gives 12.5 and 12.456 gives 12.46. DecimalFormat uses the default
        // locale's decimal separator.
        return value == Math.rint(value) ? String.valueOf((long) value) : new DecimalFormat("0.##").format(value);
    }

    public static String prefixRupees(String price) {
        // Unlike formatPrice, this neither checks nor defaults: a null price leaves only the
        // symbol and the space.
        return "\u20b9 " + (price == null ? "" : price);
    }

    public static String formatPrice(String price) {
        // A blank price shows as 0, so 800 gives ₹800/- and null gives ₹0/-.
        return "\u20b9" + (isNullOrEmpty(price) ? "0" : price) + "/-";
    }

    public static String formatRupees(double amount) {
        // Always two decimals and no grouping: 1234.5 gives ₹ 1234.50.
        return "\u20b9 " + new DecimalFormat("0.00").format(amount);
    }

    public static String formatRsSuffix(String price) {
        return (isNullOrEmpty(price) ? "0" : price) + " Rs";
    }

    public static String formatAmount(Object amount) {
        // Numbers are formatted directly; anything else goes through its toString and parse, so
        // the text 12.50 gives 12.5 and unreadable text gives 0.
        if (amount instanceof Number) return plain(((Number) amount).doubleValue());
        return amount == null ? "0" : plain(parse(amount.toString()));
    }

    /** The discount of price against MRP, e.g. "20% off" for 1000 and 800; "" when there is none. */
    public static String computeDiscountPercent(String mrp, String price) {
        double m = parse(mrp);
        double p = parse(price);
        // There is no discount when the MRP is missing or not positive, or when the price is not
        // below it. An unreadable price parses as 0 and so shows as 100% off.
        if (m <= 0 || p >= m) return "";
        // Rounded to a whole percent: MRP 999 and price 666 give 333 × 100 / 999 = 33.3, shown as
        // 33% off.
        return Math.round((m - p) * 100 / m) + "% off";
    }

    public static String getDiscountLabel(String mrp, String price) {
        return computeDiscountPercent(mrp, price);
    }

    /**
     * The price to show: the price without GST when the configuration shows prices before tax and
     * the course has one, else the price. With withLabel the shown price before tax gets " + GST".
     */
    public static String resolvePriceWithoutGst(String price, String priceWithoutGst, boolean withLabel) {
        // configFlag re-reads and parses the stored configuration on each call. With price 1180,
        // price without GST 1000, the flag on and withLabel set, the result is 1000 + GST. With
        // the flag off it is 1180, and a blank price gives 0.
        if (configFlag("SHOW_PRICE_WITHOUT_GST") && !isNullOrEmpty(priceWithoutGst)) {
            return withLabel ? priceWithoutGst + " + GST" : priceWithoutGst;
        }
        return isNullOrEmpty(price) ? "0" : price;
    }

    public static String getFinalPrice(String price, String priceWithoutGst, boolean withLabel) {
        return resolvePriceWithoutGst(price, priceWithoutGst, withLabel);
    }

    public static String getPriceLabel(String price, String priceWithoutGst, boolean withLabel) {
        // formatPrice wraps the chosen text, so the labelled case reads ₹1000 + GST/-.
        return formatPrice(resolvePriceWithoutGst(price, priceWithoutGst, withLabel));
    }

    /** A size such as "100 MB" in bytes. */
    public static long parseFileSizeBytes(String size) {
        if (isNullOrEmpty(size)) return 0;
        // The number part is digits and dots, and the unit is optional and case-insensitive. A
        // bare K or M without B leaves the unit unmatched, so 100 K reads as 100 bytes.
        Matcher m = Pattern.compile("([0-9.]+)\\s*([KMGT]?B)?", Pattern.CASE_INSENSITIVE).matcher(size.trim());
        if (!m.find()) return 0;
        double n = Double.parseDouble(m.group(1));
        String unit = m.group(2) == null ? "B" : m.group(2).toUpperCase(Locale.ROOT);
        // Each unit step is a factor of 1024: 1.5 GB gives 1.5 × 1024³ = 1610612736 bytes, and no
        // unit means plain bytes.
        int power = "KB".equals(unit) ? 1 : "MB".equals(unit) ? 2 : "GB".equals(unit) ? 3 : "TB".equals(unit) ? 4 : 0;
        return (long) (n * Math.pow(1024, power));
    }

    // ---- dates ----

    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "dd-MM-yyyy hh:mm aa", "dd-MM-yyyy HH:mm:ss",
            "dd-MM-yyyy HH:mm", "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"};

    /** The date in any of the server's formats, or null. */
    static Date parseDate(String text) {
        // A blank text or the literal null gives null without trying any format.
        if (isNullOrEmpty(text)) return null;
        for (String format : DATE_FORMATS) {
            // A fresh SimpleDateFormat is made per attempt because instances hold parsing state
            // and are not thread-safe; the device's default time zone applies.
            SimpleDateFormat f = new SimpleDateFormat(format, Locale.ENGLISH);
            // Strict parsing rejects impossible values such as month 13 instead of rolling them
            // over. parse still ignores text after a match, so the formats with a time must come
            // before the date-only ones, or the time would be dropped.
            f.setLenient(false);
            try {
                // The first format that parses wins: 2024-03-05 fails every pattern with a time
                // and matches yyyy-MM-dd at midnight.
                return f.parse(text.trim());
            } catch (ParseException ignored) {
                // the next format
            }
        }
        return null;
    }

    /** The time in milliseconds, 0 when the text does not parse. */
    public static long parseTimestamp(String text, SimpleDateFormat format) {
        // The caller's format keeps its own lenient setting and time zone. Catching
        // NullPointerException covers a null text or format, and both read as 0.
        try {
            Date d = format.parse(text);
            return d == null ? 0 : d.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long daysBetween(Date from, Date to) {
        // TimeUnit truncates toward zero: 47 hours gives 1 and minus 47 hours gives -1. Both dates
        // must be non-null.
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /** Whether the date, read with the format, lies in the past. Unreadable dates count as past. */
    public static boolean isDateExpiredWithFormat(String date, String format) {
        try {
            // Unlike parseDate, this format is lenient (the SimpleDateFormat default), so
            // out-of-range fields roll over instead of failing. A moment equal to now already
            // counts as past.
            Date d = new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
            return d == null || !d.after(new Date());
        } catch (ParseException | NullPointerException e) {
            return true;
        }
    }

    /** Whether the date, in any of the server's formats, lies in the past. Unreadable dates count as past. */
    public static boolean isDateExpiredFlexible(String date) {
        Date d = parseDate(date);
        // A moment equal to now counts as past here as well.
        return d == null || !d.after(new Date());
    }

    /** Whether the date lies in the future. */
    public static boolean isDateNotPassed(String date) {
        Date d = parseDate(date);
        // This is exactly the negation of isDateExpiredFlexible, unreadable dates included.
        return d != null && d.after(new Date());
    }

    /** Whether the end of the date's day has not passed yet. */
    public static boolean isEndOfDayNotPassed(String date) {
        Date d = parseDate(date);
        if (d == null) return false;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // The date's day is pushed to 23:59:59 in the device's time zone, so a date-only value,
        // parsed as midnight, stays not passed until the end of that day.
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTime().after(new Date());
    }

    /** Whether the date is two years or more ahead. */
    public static boolean isTwoYearsAway(String date) {
        Date d = parseDate(date);
        if (d == null) return false;
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, 2);
        // The limit is two calendar years from this moment, and !before makes a date exactly on
        // the limit count as two years away.
        return !d.before(limit.getTime());
    }

    /** The date as e.g. "05 Mar 2024"; the text itself when it does not parse. */
    public static String formatDateShort(String date) {
        Date d = parseDate(date);
        // Server text such as 2024-03-05 10:00:00 becomes 05 Mar 2024; null gives the empty
        // string.
        return d == null ? (date == null ? "" : date) : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(d);
    }

    /** The date as e.g. "5th March, 2024". */
    public static String formatOrdinalDate(String date) {
        Date d = parseDate(date);
        if (d == null) return date == null ? "" : date;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Days 11 to 13 take th before the last-digit rule: 1 gives 1st, 11 gives 11th, 12 gives
        // 12th, 22 gives 22nd and 23 gives 23rd.
        String suffix = (day >= 11 && day <= 13) ? "th" : day % 10 == 1 ? "st" : day % 10 == 2 ? "nd" : day % 10 == 3 ? "rd" : "th";
        return day + suffix + " " + new SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH).format(d);
    }

    /** A chat time as e.g. "02:30 PM" for today, else "05 Mar, 02:30 PM". */
    public static String formatChatTime(Long millis) {
        // A null time is read as 0, the epoch, and shown with its date.
        Date d = new Date(millis == null ? 0 : millis);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        // Same day means the same year and day of year in the device's time zone, so a time late
        // yesterday still shows its date.
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "hh:mm a" : "dd MMM, hh:mm a", Locale.ENGLISH).format(d);
    }

    /** How long ago the date was, e.g. "5 minutes ago". */
    public static String timeAgo(String date) {
        Date d = parseDate(date);
        if (d == null) {
            // Text that no date format reads but that is numeric is taken as epoch milliseconds;
            // anything else is returned unchanged.
            if (isNumeric(date)) d = new Date(Long.parseLong(date.trim()));
            else return date == null ? "" : date;
        }
        // Future times clamp to 0 seconds and so read just now.
        long seconds = Math.max(0, (System.currentTimeMillis() - d.getTime()) / 1000);
        if (seconds < 60) return "just now";
        // A minute, hour, day, 30-day month and 365-day year, in seconds.
        long[] sizes = {60, 3600, 86400, 2592000, 31536000};
        String[] names = {"minute", "hour", "day", "month", "year"};
        // i starts at years and steps down to the largest unit not above the elapsed time,
        // stopping at minutes. 7200 seconds skip year, month and day and stop at hour, giving 2
        // hours ago; 90 seconds give 1 minute ago.
        int i = sizes.length - 1;
        while (i > 0 && seconds < sizes[i]) i--;
        // Integer division floors, so 5399 seconds give 1 hour ago, and an n of 1 drops the plural
        // s.
        long n = seconds / sizes[i];
        return n + " " + names[i] + (n == 1 ? "" : "s") + " ago";
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour up. */
    public static String formatDuration(long seconds) {
        // 3725 seconds split into 1 h, 2 min and 5 s and show as 01:02:05; 125 seconds show as
        // 02:05.
        long h = seconds / 3600, m = (seconds % 3600) / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ENGLISH, "%02d:%02d:%02d", h, m, s) : String.format(Locale.ENGLISH, "%02d:%02d", m, s);
    }

    /** Seconds as "mm:ss". */
    public static String formatMinutesClock(int seconds) {
        // Minutes are not wrapped into hours, so 3725 seconds show as 62:05.
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- device, views and files ----

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network reads as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp does not change with rotation, so the answer is the same in
        // portrait and landscape.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static double getScreenDiagonalInches(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Pixels divided by the reported physical dpi give inches per side. 1080 × 1920 pixels at
        // 400 dpi give 2.7 and 4.8, and a diagonal of √(7.29 + 23.04) ≈ 5.51.
        double w = dm.widthPixels / (double) dm.xdpi;
        double h = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(w * w + h * h);
    }

    /** The player's resize mode on phones in landscape: fill (AspectRatioFrameLayout.RESIZE_MODE_FILL). */
    public static int getLandscapeResizeMode() {
        return 3;
    }

    /** Whether the list shows its last items (the next page can be loaded). */
    public static boolean isRecyclerNearEnd(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only LinearLayoutManager and its subclasses are handled; any other manager, or no
        // adapter, reads as not near the end.
        if (!(lm instanceof LinearLayoutManager) || adapter == null) return false;
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        // NO_POSITION means nothing is laid out yet. Otherwise the end is near once the last
        // visible item is one of the final two: with 20 items, a last visible position of 18 or 19
        // qualifies.
        return last != RecyclerView.NO_POSITION && last >= adapter.getItemCount() - 2;
    }

    /** The width the tabs need side by side. */
    public static int measureTabsWidth(TabLayout tabLayout) {
        int width = 0;
        // The tab views sit inside the TabLayout's first child, the tab strip; anything else in
        // that place gives width 0.
        View strip = tabLayout.getChildAt(0);
        if (strip instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) strip;
            for (int i = 0; i < group.getChildCount(); i++) {
                View tab = group.getChildAt(i);
                // Each tab is measured without limits to get its natural width, and the widths are
                // summed without the strip's own padding.
                tab.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                width += tab.getMeasuredWidth();
            }
        }
        return width;
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the view's window token; a null view or no input service does nothing.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View built on the activity is passed, so the call always
        // gets a non-null view.
        hideKeyboard(view != null ? view : new View(activity), activity);
    }

    public static String getDeviceId(Context context) {
        // Reads Settings.Secure.ANDROID_ID on each call; nothing is cached.
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask only for basic package info. Any name the package manager cannot find,
            // including a package not visible to this app on newer Android, reads as not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The file extension of the content's type, e.g. "pdf". */
    public static String getMimeExtension(Context context, Uri uri) {
        // The content resolver's MIME type is tried first, so application/pdf gives pdf. When
        // there is no type or no mapping, the extension comes from the URI's text, and the empty
        // string is the last fallback.
        String type = context.getContentResolver().getType(uri);
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (ext == null) ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return ext == null ? "" : ext;
    }

    public static File createTempJpegFile(Context context) throws IOException {
        // createTempFile adds its own random digits after the timestamp prefix, so two calls in
        // the same second still get different files. Without external storage the cache directory
        // is used.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir != null ? dir : context.getCacheDir());
    }

    public static boolean deleteRecursively(File file) {
        // A null or missing file returns false at once.
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            // Children go first because a directory can only be deleted when it is empty; the
            // result reports only the deletion of the given file itself.
            for (File child : children) deleteRecursively(child);
        }
        return file.delete();
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90, then Base64.DEFAULT, which inserts line breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    // ---- images ----

    public static void loadImageInto(Context context, View view, String url) {
        // Anything that is not an ImageView, null included, is silently skipped; Glide ties the
        // load to the given context's lifecycle.
        if (view instanceof ImageView) {
            Glide.with(context).load(url).into((ImageView) view);
        }
    }

    public static void loadImage(Context context, View view, String url) {
        loadImageInto(context, view, url);
    }

    /** Loads the image, or the YouTube thumbnail of the video the address names. */
    public static void loadImageWithFallback(Context context, View view, String url) {
        // A YouTube address is replaced by the medium-quality thumbnail of its video id; any other
        // address loads as is.
        loadImageInto(context, view, isYoutubeUrl(url) ? getYoutubeThumbnailMq(extractYoutubeId(url)) : url);
    }

    // ---- YouTube ----

    public static boolean isYoutubeUrl(String url) {
        // A plain substring test, so either marker anywhere in the text, the query included,
        // counts.
        return url != null && (url.contains("youtube.com") || url.contains("youtu.be"));
    }

    /** The video id of a YouTube address; the text itself when it is already an id. */
    public static String extractYoutubeId(String url) {
        if (isNullOrEmpty(url)) return "";
        // Captures the 11-character id after v=, youtu.be/, embed/, shorts/, live/ or /v/. Text
        // matching none of them is returned trimmed, which is how a bare id passes through.
        Matcher m = Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/|live/|/v/)([A-Za-z0-9_-]{11})").matcher(url);
        return m.find() ? m.group(1) : url.trim();
    }

    public static String getYoutubeThumbnailMq(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg";
    }

    public static String getYoutubeThumbnailHq(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    public static List<String> getPlaybackSpeeds() {
        // A fresh mutable list on each call, so a caller can change it without affecting others.
        return new ArrayList<>(Arrays.asList("0.5x", "1x", "1.25x", "1.5x", "2x"));
    }

    public static List<String> getPlaybackSpeedsFull() {
        return new ArrayList<>(Arrays.asList("0.25x", "0.5x", "0.75x", "1x", "1.25x", "1.5x", "1.75x", "2x"));
    }

    // ---- permissions ----

    private static String imagePermission() {
        // From API 33 the media-images permission takes the place of READ_EXTERNAL_STORAGE for
        // images.
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, imagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isStoragePermissionGranted(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The raw launcher must have been registered for a single-permission request that takes a
     * String; the unchecked warning is suppressed because its input type is not known here.
     */
    @SuppressWarnings("unchecked")
    public static void requestImagePermission(ActivityResultLauncher launcher) {
        launcher.launch(imagePermission());
    }

    public static void requestStoragePermission(ActivityResultLauncher launcher) {
        requestImagePermission(launcher);
    }

    public static void requestPermission(ActivityResultLauncher launcher) {
        requestImagePermission(launcher);
    }

    public static void launchPermissionRequest(ActivityResultLauncher launcher) {
        requestImagePermission(launcher);
    }

    @SuppressWarnings("unchecked")
    public static void requestCameraPermission(ActivityResultLauncher launcher) {
        // The same launcher rule as the image request, with the camera permission.
        launcher.launch(Manifest.permission.CAMERA);
    }

    // ---- links, sharing and messages ----

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; the flag
        // is added to the caller's own intent object.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can take the intent, a short toast is shown instead of a crash.
            Toast.makeText(context, "No app can open this", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openUrl(Context context, String url) {
        // Blank text or the literal null does nothing.
        if (isNullOrEmpty(url)) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url.startsWith("http") ? url : "https://" + url)));
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWebPage(String url, Context context) {
        openUrl(context, url);
    }

    /** Opens the app's web pages. */
    public static void openPage(Context context) {
        openUrl(context, getBaseUrl());
    }

    public static String getFacebookPagePrefix(Context context) {
        return "https://www.facebook.com/";
    }

    public static void openTelegram(String link, Context context) {
        // A blank link opens Telegram's site root instead.
        openUrl(context, isNullOrEmpty(link) ? "https://t.me/" : link);
    }

    public static void sendTelegram(String text, Context context) {
        // setPackage restricts the share to the Telegram app; when that app is missing, start
        // shows its toast.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).setPackage("org.telegram.messenger");
        start(context, intent);
    }

    public static void openWhatsappUrl(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWhatsApp(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWhatsapp(Context context, String url) {
        openUrl(context, url);
    }

    /** Opens WhatsApp with the message (no number). */
    public static void openWithMessage(Context context, String message) {
        // Uri.encode percent-encodes the message, so spaces and line breaks survive in the query.
        openUrl(context, "https://wa.me/?text=" + Uri.encode(message == null ? "" : message));
    }

    public static void sendWhatsApp(Context context, String message) {
        openWithMessage(context, message);
    }

    public static String getDefaultMessage(Context context) {
        // The message ends with the app's label, read from its ApplicationInfo.
        return "Hello, I have a question about " + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    public static void openEmail(Context context) {
        // ACTION_SENDTO with a bare mailto: and no address opens a new message with no recipient.
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
    }

    public static void sendEmail(Context context) {
        openEmail(context);
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser intent itself goes to start, so it, not the inner send intent, gets the
        // new-task flag.
        start(context, Intent.createChooser(send, "Share"));
    }

    public static void share(String text, Context context) {
        // Blank text is replaced by the address of this package's Play Store listing.
        shareText(context, isNullOrEmpty(text) ? "https://play.google.com/store/apps/details?id=" + context.getPackageName() : text);
    }

    /** Shares the text (the app's logo goes with it where the chooser's app takes images). */
    public static void shareAppLogo(Context context, String text) {
        shareText(context, text);
    }

    /** Shares the text with the image's address after it. */
    public static void shareThumbnail(String text, Context context, String imageUrl) {
        // The image address goes on a new line after the text; a blank address sends the text
        // alone.
        shareText(context, isNullOrEmpty(imageUrl) ? text : text + "\n" + imageUrl);
    }

    public static void downloadFile(Context context, String url) {
        // Opens the address like any link; this method downloads nothing itself.
        openUrl(context, url);
    }

    public static void showToast(Context context, String message, boolean longer) {
        Toast.makeText(context, message, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showMDToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // ---- stored configuration and choices ----

    /** The stored configuration, or null. */
    static JsonObject configuration() {
        // The configuration is read and parsed anew on every call, so flag checks always see the
        // latest stored value.
        SharedPreferences p = prefs();
        String json = p == null ? null : p.getString(CONFIGURATION, null);
        if (isNullOrEmpty(json)) return null;
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether a key of the stored configuration (in any of its sections) is "1" or true. */
    static boolean configFlag(String key) {
        JsonObject config = configuration();
        if (config == null) return false;
        JsonElement value = config.get(key);
        // The top level is checked first. Only when the key is absent there are the nested objects
        // searched, in stored order, and the first one holding the key wins.
        if (value == null) {
            for (Map.Entry<String, JsonElement> section : config.entrySet()) {
                if (section.getValue().isJsonObject() && section.getValue().getAsJsonObject().has(key)) {
                    value = section.getValue().getAsJsonObject().get(key);
                    break;
                }
            }
        }
        // Objects, arrays and JSON null are not primitives and read as false.
        if (value == null || !value.isJsonPrimitive()) return false;
        String s = value.getAsString();
        // Only 1 or true in any case count: a number 1 reads as the text 1 and passes, while yes
        // or 2 do not. For example, a section object holding SEARCH_ENABLED as 1 turns
        // isSearchEnabled on.
        return "1".equals(s) || "true".equalsIgnoreCase(s);
    }

    public static boolean isBillingEnabled() {
        return configFlag("PLAY_BILLING_ENABLED");
    }

    public static boolean isOnlinePayDisabled() {
        return configFlag("DISABLE_ONLINE_PAYMENT");
    }

    public static boolean isSearchEnabled() {
        return configFlag("SEARCH_ENABLED");
    }

    public static boolean isTestPassSubscription() {
        return configFlag("TEST_PASS_SUBSCRIPTION");
    }

    public static boolean isTestPassFlowOn() {
        SharedPreferences p = prefs();
        // A missing key, or no kept context, reads as false.
        return p != null && p.getBoolean("TEST_PASS_FLOW_ON", false);
    }

    public static boolean hasTestPassSubscription() {
        SharedPreferences p = prefs();
        return p != null && p.getBoolean("TESTPASS_SUBSCRIPTION", false);
    }

    /** Whether the test pass subscriptions may be fetched: a signed-in user and none fetched yet. */
    public static boolean canFetchTestPassSubscription() {
        SharedPreferences p = prefs();
        // Any stored list, even an empty text, counts as already fetched; only an absent key
        // allows a fetch.
        return p != null && UserSession.getInstance().isLoggedIn() && p.getString("TESTPASS_SUBSCRIPTION_LIST", null) == null;
    }

    public static boolean isFolderWiseCourse(String setting) {
        // Only the exact text 1 counts; true, or 1 with spaces, does not.
        return "1".equals(setting);
    }

    /** Whether a study pass is chosen (the screens then show its courses). */
    public static boolean hasStudyPass() {
        SharedPreferences p = prefs();
        // A stored blank value or the text null counts as no study pass.
        return p != null && !isNullOrEmpty(p.getString("SELECTED_STUDYPASS", null));
    }

    public static String getReferralCredits() {
        SharedPreferences p = prefs();
        // 0 when nothing is stored or no context is kept.
        return p == null ? "0" : p.getString("CURRENT_REFERRAL_CREDITS", "0");
    }

    public static void saveSelectedRecord(Context context, String json) {
        getPrefs(context).edit().putString("SELECTED_RECORD", json).apply();
    }

    /** Keeps the quality the user chose for videos. */
    public static void saveUserQuality(String quality) {
        SharedPreferences p = prefs();
        // Before a context is kept the choice is silently dropped.
        if (p != null) p.edit().putString("USER_QUALITY", quality).apply();
    }

    // ---- courses ----

    /** Whether the course comes with a book to choose. */
    public static boolean hasBook(CourseModel course) {
        return course != null && course.getBookModel() != null;
    }

    /** Whether the course comes with study material to choose. */
    public static boolean hasStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null;
    }

    /** Whether MRP and price are both positive numbers and the MRP is the higher. */
    public static boolean hasValidMrpAndPrice(CourseModel course) {
        // Both must be numeric first. MRP 1000 and price 800 pass, 800 and 800 do not, and a price
        // of 0 fails the positive check.
        if (course == null || !isNumeric(course.getMrp()) || !isNumeric(course.getPrice())) return false;
        double mrp = parse(course.getMrp()), price = parse(course.getPrice());
        return mrp > 0 && price > 0 && mrp > price;
    }

    /** Whether the course cannot be bought: its price is one of the server's "not for sale" marks (-1, -3, -10). */
    public static boolean isPaymentDisabled(CourseModel course) {
        if (course == null) return true;
        String price = course.getPrice();
        // This is an exact text comparison, so -1.0 or a padded -1 does not count; a null course
        // is treated as not for sale.
        return "-1".equals(price) || "-3".equals(price) || "-10".equals(price);
    }

    /** The course's price as a whole number of rupees, e.g. "800". */
    public static String getCoursePrice(CourseModel course) {
        // The cast truncates: 799.99 gives 799, and an unreadable price gives 0.
        return course == null ? "0" : String.valueOf((long) parse(course.getPrice()));
    }

    /** The amount to pay for the course: its price plus the compulsory book and study material. */
    public static String sumPrice(CourseModel course) {
        if (course == null) return "0";
        double sum = parse(course.getPrice());
        // A book or study material is added only when its compulsory flag is exactly 1 and the
        // item exists. Price 500, a compulsory book at 200 and optional material give 700.
        if ("1".equals(course.getBookCompulsory()) && course.getBookModel() != null) sum += parse(course.getBookModel().getPrice());
        if ("1".equals(course.getStudyMaterialCompulsory()) && course.getStudyMaterial() != null) sum += parse(course.getStudyMaterial().getPrice());
        return plain(sum);
    }

    /** Shows the course's like count, hidden when there is none. */
    public static void showLikesCount(android.widget.TextView view, CourseModel course) {
        String likes = course == null ? null : course.getLikesCount();
        // Hidden for a blank count or 0; the text is still set, so the view holds 0 while hidden.
        view.setVisibility(isNullOrEmpty(likes) || "0".equals(likes) ? View.GONE : View.VISIBLE);
        view.setText(isNullOrEmpty(likes) ? "0" : likes);
    }

    public static void formatLikesCount(android.widget.TextView view, CourseModel course) {
        showLikesCount(view, course);
    }

    /** The study pass the user chose, or null. */
    public static StudyPassDataModel getSelectedStudyPass() {
        SharedPreferences p = prefs();
        String json = p == null ? null : p.getString("SELECTED_STUDYPASS", null);
        // The stored JSON, such as the id, name and picture object written by
        // saveStudyPassFromCourse, is read back by Gson using field names.
        return isNullOrEmpty(json) ? null : new Gson().fromJson(json, StudyPassDataModel.class);
    }

    // ---- purchases ----

    /** Keeps the course the user started to buy under "PURCHASE_NOTIFICATION", for the reminder. */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        // The whole model is stored as JSON under one key, replacing any earlier reminder.
        getPrefs(context).edit().putString("PURCHASE_NOTIFICATION", new Gson().toJson(model)).apply();
    }

    /** Keeps the purchase reminder and tells the user the purchase was started. */
    public static void showPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
        // The toast needs a course name; the reminder is stored either way.
        if (model != null && !isNullOrEmpty(model.getCourseName())) {
            Toast.makeText(context, "Complete your purchase of " + model.getCourseName(), Toast.LENGTH_SHORT).show();
        }
    }

    // ---- video qualities ----

    private static String userQuality() {
        SharedPreferences p = prefs();
        return p == null ? null : p.getString("USER_QUALITY", null);
    }

    /** The quality the user chose when the list has it, else the first; null for an empty list. */
    public static QualityModel getUserQualityModel(List<QualityModel> list) {
        if (isNullOrEmptyList(list)) return null;
        String wanted = userQuality();
        for (QualityModel q : list) {
            // The match with the stored choice is exact text, so 720p does not match 720. No
            // stored choice, or no match, falls back to the first item.
            if (q != null && wanted != null && wanted.equals(q.getQuality())) return q;
        }
        return list.get(0);
    }

    public static QualityModel pickQuality(List<QualityModel> list) {
        return getUserQualityModel(list);
    }

    /** The live stream in the user's quality when there is one, else the first. */
    public static LiveStreamModel pickLiveStream(List<LiveStreamModel> list) {
        if (isNullOrEmptyList(list)) return null;
        String wanted = userQuality();
        for (LiveStreamModel s : list) {
            if (s != null && wanted != null && wanted.equals(s.getQuality())) return s;
        }
        return list.get(0);
    }

    /** The HLS address of the user's resolution (e.g. "720" or "720p") when there is one, else the first. */
    public static String pickHlsUrl(List<HlsQualityModel> list) {
        if (isNullOrEmptyList(list)) return "";
        // Non-digits are stripped from the stored choice, so 720p and 720 both match a rendition
        // with res 720. No choice gives the empty text, which matches nothing, so the first
        // rendition's address is used.
        String wanted = userQuality() == null ? "" : userQuality().replaceAll("[^0-9]", "");
        for (HlsQualityModel q : list) {
            if (q != null && String.valueOf(q.getRes()).equals(wanted)) return q.getUrl();
        }
        return list.get(0).getUrl();
    }

    /** The HLS renditions as the player's quality list ("720p" and its address). */
    public static List<CustomQualityModel> toCustomQualities(List<HlsQualityModel> list) {
        List<CustomQualityModel> out = new ArrayList<>();
        // Resolution 480 becomes the label 480p, paired with its address; a null list gives an
        // empty list.
        if (list != null) for (HlsQualityModel q : list) out.add(customQuality(q.getRes() + "p", q.getUrl()));
        return out;
    }

    /** The live streams as the player's quality list. */
    public static List<CustomQualityModel> toCustomQualitiesLive(List<LiveStreamModel> list) {
        List<CustomQualityModel> out = new ArrayList<>();
        // Live streams, like download links below, keep their own quality text as the label and
        // their path as the address.
        if (list != null) for (LiveStreamModel q : list) out.add(customQuality(q.getQuality(), q.getPath()));
        return out;
    }

    /** The download links as the player's quality list. */
    public static List<CustomQualityModel> toCustomQualitiesQuality(List<QualityModel> list) {
        List<CustomQualityModel> out = new ArrayList<>();
        if (list != null) for (QualityModel q : list) out.add(customQuality(q.getQuality(), q.getPath()));
        return out;
    }

    private static CustomQualityModel customQuality(String quality, String url) {
        JsonObject json = new JsonObject();
        json.addProperty("quality", quality);
        json.addProperty("url", url);
        // Built through JSON so Gson fills CustomQualityModel by its field names; those must map
        // to quality and url for the values to arrive.
        return new Gson().fromJson(json, CustomQualityModel.class);
    }

    /** Keeps the qualities of the video about to play under "VIDEO_QUALITIES", for the player. */
    public static void saveVideoQualities(List<CustomQualityModel> qualities) {
        SharedPreferences p = prefs();
        // Stored as a JSON array, replacing any earlier list; silently dropped before a context is
        // kept.
        if (p != null) p.edit().putString("VIDEO_QUALITIES", new Gson().toJson(qualities)).apply();
    }

    // ---- played videos ----

    /**
     * Marks the video played: its key (id and yt flag, as the course lists read it) goes into the
     * map the screen holds (when it holds one) and into the "PLAYED_VIDEO" map of the preferences.
     */
    @SuppressWarnings("unchecked")
    public static void markVideoPlayed(AllRecordModel model, Context context, Object playedVideos) {
        SharedPreferences p = getPrefs(context);
        // Gson returns null for the empty default, so the first call starts with a new map.
        HashMap<String, String> map = new Gson().fromJson(p.getString("PLAYED_VIDEO", ""),
                new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {
                }.getType());
        if (map == null) map = new HashMap<>();
        // The key is the id, an underscore and the yt flag: id 42 with flag 1 gives 42_1.
        String key = model.getId() + "_" + model.getYtFlag();
        map.put(key, "1");
        // The screen's own map, when it is a Map, is updated too, so its list can show the mark
        // without re-reading preferences; other objects are ignored.
        if (playedVideos instanceof Map) ((Map<String, String>) playedVideos).put(key, "1");
        // The whole map is written back each time.
        p.edit().putString("PLAYED_VIDEO", new Gson().toJson(map)).apply();
    }

    /** Marks the video completed: the same mark as a played video. */
    public static void markAsCompleted(AllRecordModel model, Context context, Object playedVideos) {
        markVideoPlayed(model, context, playedVideos);
    }

    // ---- tiles and tabs ----

    /** Whether the stored home tiles ("HOME_TILES") hold the folder-level courses tile. */
    public static boolean hasFolderCourseTile(SharedPreferences prefs) {
        String json = prefs == null ? null : prefs.getString("HOME_TILES", null);
        if (isNullOrEmpty(json)) return false;
        try {
            JsonElement tiles = JsonParser.parseString(json);
            // Anything but a JSON array holds no tiles.
            if (!tiles.isJsonArray()) return false;
            for (JsonElement tile : tiles.getAsJsonArray()) {
                // A type that is not a primitive makes getAsString throw, and the catch below
                // turns that into false for the whole check.
                if (tile.isJsonObject() && tile.getAsJsonObject().has("type")
                        && "FOLDER_LEVEL_COURSES".equals(tile.getAsJsonObject().get("type").getAsString())) return true;
            }
        } catch (RuntimeException e) {
            // Malformed JSON likewise answers false.
            return false;
        }
        return false;
    }

    /** Whether the tiles hold the folder-level courses tile. */
    public static boolean hasFolderCourseTile(List<Tile> tiles) {
        if (tiles != null) for (Tile t : tiles) if (t != null && "FOLDER_LEVEL_COURSES".equals(t.getType())) return true;
        return false;
    }

    /** The tiles to show: the test pass tile only while the user has a test pass subscription. */
    public static List<Tile> filterTilesByType(List<Tile> tiles) {
        List<Tile> out = new ArrayList<>();
        if (tiles == null) return out;
        // Read once before the loop, so the answer is the same for every tile.
        boolean testPass = hasTestPassSubscription();
        for (Tile t : tiles) {
            // Tiles the test-pass predicate matches are dropped unless the user holds a
            // subscription; all others are kept, in order.
            if (testPass || !TestPassTilePredicateKt.getTestPassTilePredicate().invoke(t)) out.add(t);
        }
        return out;
    }

    /**
     * The tabs of a purchased course: recorded and live always, the demo first for a course not
     * bought that has a demo, the VOD courses first when it holds some, tests when it has a test
     * series, the quiz when it has quizzes, and the groups, feed, telegram, doubts and timetable
     * tabs the settings (paidCourse) turn on.
     */
    public static PurchasedTabOrderingClass buildPurchasedTabs(String testId, String isPurchased, CourseModel course) {
        // The tabs are assembled as JSON and turned into PurchasedTabOrderingClass by Gson, so
        // each property name must match a field of that class. Absent properties keep the class's
        // defaults.
        JsonObject tabs = new JsonObject();
        tabs.addProperty("recorded", true);
        tabs.addProperty("live_and_upcoming", true);
        // The test tab needs a test id that is not blank, 0 or -1.
        tabs.addProperty("test", !isNullOrEmpty(testId) && !"0".equals(testId) && !"-1".equals(testId));
        // the tabs the settings turn on ("1")
        app.prinovex.AppConfigModel.PaidCourse settings = app.prinovex.AppConfig.INSTANCE.getConfig().getPaidCourse();
        // Each setting turns its tab on only when it is exactly 1.
        tabs.addProperty("groups", "1".equals(settings.getPC_GROUPS()));
        tabs.addProperty("feed", "1".equals(settings.getPC_FEED()));
        tabs.addProperty("telegram", "1".equals(settings.getPC_TELEGRAM()));
        tabs.addProperty("all_doubts", "1".equals(settings.getPC_ALL_DOUBTS()));
        tabs.addProperty("my_doubts", "1".equals(settings.getPC_MY_DOUBTS()));
        tabs.addProperty("live_doubts", "1".equals(settings.getPC_LIVE_DOUBTS()));
        tabs.addProperty("video_doubts", "1".equals(settings.getPC_VIDEO_DOUBTS()));
        tabs.addProperty("only_upcoming", "1".equals(settings.getPC_ONLY_UPCOMING()));
        tabs.addProperty("recorded_upcoming", "1".equals(settings.getPC_RECORDED_UPCOMING()));
        // Without a course, demo_as_first, vod_as_first and quiz are left out and keep their
        // defaults.
        if (course != null) {
            // The demo goes first only when isPurchased is exactly 0 and the course has a demo
            // video.
            tabs.addProperty("demo_as_first", "0".equals(isPurchased) && !isNullOrEmpty(course.getCourseDemoVideo()));
            tabs.addProperty("vod_as_first", !isNullOrEmpty(course.getVodCourses()));
            // The quiz tab needs a numeric count above 0: 3 turns it on, while 0 or blank do not.
            tabs.addProperty("quiz", isNumeric(course.getQuizCount()) && Integer.parseInt(course.getQuizCount().trim()) > 0);
        }
        return new Gson().fromJson(tabs, PurchasedTabOrderingClass.class);
    }

    /** The course's tag on its card: "Combo" or "Featured", else the tag is hidden. */
    public static void showCourseTag(TextView view, CourseModel course) {
        // Combo wins over featured. isCombo is an int compared with 1 and isFeatured a text
        // compared with 1; the course must not be null.
        String tag = course.getIsCombo() == 1 ? "Combo" : "1".equals(course.getIsFeatured()) ? "Featured" : null;
        view.setVisibility(tag == null ? View.GONE : View.VISIBLE);
        // A hidden tag keeps its previous text.
        if (tag != null) view.setText(tag);
    }

    /** Keeps the course as the chosen study pass ("SELECTED_STUDYPASS": its id, name and picture). */
    public static void saveStudyPassFromCourse(Activity activity, CourseModel course) {
        JsonObject pass = new JsonObject();
        pass.addProperty("id", course.getId());
        pass.addProperty("name", course.getCourseName());
        pass.addProperty("picture", course.getCourseThumbnail());
        // Overwrites any earlier choice, so hasStudyPass becomes true afterwards.
        getPrefs(activity).edit().putString("SELECTED_STUDYPASS", pass.toString()).apply();
    }

    // ---- payment sheet ----

    /**
     * Fills the payment sheet: the item's name and picture, its price, the kicker and GST rows
     * when the item has them (GST is the price less the price without GST) and the total (the
     * price less the discount).
     */
    public static void bindPaymentDetails(PaymentDialogBinding binding, PaymentDetailsModel details, String itemName, double price, int discount) {
        binding.title.setText(itemName);
        // Without an image address Glide is not called, and the view keeps whatever it already
        // showed.
        if (!isNullOrEmpty(details.getImage())) {
            Glide.with(binding.image.getContext()).load(details.getImage()).into(binding.image);
        }
        binding.price.setText(formatRupees(price));
        boolean kicker = !isNullOrEmpty(details.getPriceKicker());
        binding.kickerLayout.setVisibility(kicker ? View.VISIBLE : View.GONE);
        if (kicker) binding.kicker.setText(details.getPriceKicker());
        // The GST row needs a numeric price without GST.
        boolean gst = isNumeric(details.getPriceWithoutGst());
        binding.gstLayout.setVisibility(gst ? View.VISIBLE : View.GONE);
        // GST is the price less the price without GST, rounded to two places: 1180 and 1000 give ₹
        // 180.00.
        if (gst) binding.gst.setText(formatRupees(roundUp2(price - Double.parseDouble(details.getPriceWithoutGst().trim()))));
        binding.discountLayout.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        // The discount text is set even while its row is hidden.
        binding.discount.setText(formatRupees(discount));
        // The total never goes below 0: price 1180 with discount 100 gives ₹ 1080.00, and with
        // discount 1500 it gives ₹ 0.00.
        binding.total.setText(formatRupees(Math.max(0, price - discount)));
    }

    // ---- social links ----

    private static SocialLinksModel linkOfType(List<SocialLinksModel> links, SocialLinksType type) {
        // The first link whose type text equals the kind's type wins; null links and a null list
        // are skipped.
        if (links != null) for (SocialLinksModel l : links) if (l != null && type.getType().equals(l.getType())) return l;
        return null;
    }

    /** Dials the phone number of the social links, or says there is none. */
    public static void dialPhone(Activity activity, List<SocialLinksModel> links) {
        SocialLinksModel phone = linkOfType(links, SocialLinksType.PHONE);
        if (phone == null || isNullOrEmpty(phone.getUrl())) {
            Toast.makeText(activity, "No phone number found", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stored URL becomes the number after tel:, and ACTION_DIAL only fills in the dialer.
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getUrl())));
    }

    /** Opens the WhatsApp chat of the social links, or says there is none. */
    public static void openWhatsappNumber(Activity activity, List<SocialLinksModel> links) {
        SocialLinksModel whatsapp = linkOfType(links, SocialLinksType.WHATSAPP);
        if (whatsapp == null || isNullOrEmpty(whatsapp.getUrl())) {
            Toast.makeText(activity, "No WhatsApp number found", Toast.LENGTH_SHORT).show();
            return;
        }
        openWhatsApp(activity, whatsapp.getUrl());
    }

    /** Opens the one social link there is, or lets the user pick one of several. */
    public static void openSocialLinks(Activity activity, List<SocialLinksModel> links) {
        // Exactly one link opens directly; none, null or several go to the list, which reports
        // when there are none.
        if (links != null && links.size() == 1) openSocialLink(activity, links.get(0));
        else showSocialLinks(activity, links);
    }

    /** A list of the social links (by kind); the one picked is opened. */
    public static void showSocialLinks(Activity activity, List<SocialLinksModel> links) {
        if (isNullOrEmptyList(links)) {
            Toast.makeText(activity, "No links found", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[links.size()];
        // Labels come from each link's type text in title case, so WHATSAPP gives Whatsapp and a
        // null type shows as Null.
        for (int i = 0; i < names.length; i++) names[i] = toTitleCase(String.valueOf(links.get(i).getType()));
        // The picked index maps straight back to links because the names were built in the same
        // order.
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> openSocialLink(activity, links.get(which))).show();
    }

    /** Opens a social link the way its kind asks: mail, dial, WhatsApp, Telegram or the browser. */
    private static void openSocialLink(Context context, SocialLinksModel link) {
        String type = link.getType();
        // The type text is compared with each known kind in turn; anything unmatched, a null type
        // included, opens in the browser.
        if (SocialLinksType.EMAIL.getType().equals(type)) {
            // Email uses ACTION_VIEW on a mailto: address, not ACTION_SENDTO as openEmail does.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + link.getUrl())));
        } else if (SocialLinksType.PHONE.getType().equals(type)) {
            start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + link.getUrl())));
        } else if (SocialLinksType.WHATSAPP.getType().equals(type)) {
            openWhatsApp(context, link.getUrl());
        } else if (SocialLinksType.TELEGRAM.getType().equals(type)) {
            openTelegram(link.getUrl(), context);
        } else {
            openUrl(context, link.getUrl());
        }
    }

    /** Opens a PDF link in the browser. */
    public void openWebLinkPdf(Context context, String url) {
        // Unlike the rest, this is an instance method, so it needs an AppUtils object made with
        // the public constructor.
        openUrl(context, url);
    }
}
