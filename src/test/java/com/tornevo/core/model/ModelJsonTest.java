/*
 * Parses literal JSON with a plain Gson into the app's reply models and checks their getters, so
 * the models' own field mappings must carry the server's snake_case keys. It also checks
 * convertSecondToTimeStamp, whose third argument, the video length as text, decides whether hours
 * are printed.
 */
package com.tornevo.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

/** Server replies read by Gson the way the screens read them, and the transcript time format. */
public class ModelJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void courseReplyReadsSnakeCaseKeysIntoCoursesWithNestedPlansAndBook() {
        String json = "{\"status\":200,\"message\":\"ok\",\"data\":[{\"id\":\"1\",\"course_name\":\"SSC CGL\","
                + "\"price\":\"1499\",\"price_without_gst\":\"1270\",\"test_series_id\":\"101\",\"show_emi_pay\":1,"
                + "\"videos_count\":\"12\",\"pricing_plans\":[{\"id\":\"7\",\"price\":\"999\",\"validity\":\"6\"}],"
                + "\"book_model\":{\"id\":\"3\",\"title\":\"Book\",\"discount_price\":\"199\"}}]}";
        // A plain Gson has no naming policy, so each snake_case key reaches its field only through
        // the model's own mapping.
        CourseResponseModel reply = gson.fromJson(json, CourseResponseModel.class);

        assertEquals(200, reply.getStatus());
        CourseModel course = reply.getData().get(0);
        assertEquals("SSC CGL", course.getCourseName());
        assertEquals("1270", course.getPriceWithoutGst());
        assertEquals("101", course.getTest_series_id());
        // show_emi_pay is a JSON number read as an int, while the numeric-looking strings stay
        // strings.
        assertEquals(1, course.getShowEmiPay());
        assertEquals("12", course.getVideoCount());
        assertEquals("7", course.getPricingPlans().get(0).getId());
        assertEquals("199", course.getBookModel().getDiscountPrice());
        // study_material is absent from the JSON, so its field stays null.
        assertNull(course.getStudyMaterial());
    }

    @Test
    public void storedTilesAndMarketingNoticesReadBack() {
        TilesModel tiles = gson.fromJson("{\"is_active\":1,\"tile_span\":\"3\",\"theme\":\"2\","
                + "\"tiles\":[{\"title\":\"Notes\",\"type\":\"NOTES\",\"folder_id\":\"9\"}]}", TilesModel.class);
        assertEquals(1, tiles.isActive());
        assertEquals("3", tiles.getTileSpan());
        assertEquals("NOTES", tiles.getTiles().get(0).getType());
        assertEquals("9", tiles.getTiles().get(0).getFolderId());

        // The TypeToken carries the element type, which a raw List class would lose to erasure.
        List<MarketingNotification> notices = gson.fromJson(
                "[{\"id\":\"5\",\"type\":\"FolderCourse\",\"expiry_on\":1700000000000,\"price\":\"-10\"}]",
                new TypeToken<List<MarketingNotification>>() {}.getType());
        // The string FolderCourse becomes the PurchaseType constant of the same name, and the long
        // expiry_on arrives as a Long.
        assertEquals(PurchaseType.FolderCourse, notices.get(0).getType());
        assertEquals(Long.valueOf(1700000000000L), notices.get(0).getExpiryOn());
    }

    @Test
    public void transcriptTimeUsesHoursOnlyForVideosOfAnHourOrMore() {
        // With a length of 3599 seconds only minutes and seconds are printed, so 125 s is 02:05.
        // From 3600 on, hours are added, so 125 s becomes 00:02:05 and 3661 s becomes 01:01:01.
        assertEquals("02:05", ChapterDataResponseModelKt.convertSecondToTimeStamp(null, 125, "3599"));
        assertEquals("00:02:05", ChapterDataResponseModelKt.convertSecondToTimeStamp(null, 125, "3600"));
        assertEquals("01:01:01", ChapterDataResponseModelKt.convertSecondToTimeStamp(null, 3661, "7200"));
    }
}
