/*
 * Holds static helpers only; the private constructor keeps the class from being instantiated.
 */
package com.tornevo.core.model;

import java.util.Locale;

/**
 * Helpers for the chapters of a video transcript.
 */
public final class ChapterDataResponseModelKt {

    private ChapterDataResponseModelKt() {
    }

    /**
     * Formats a chapter start given in seconds as "mm:ss", or as "hh:mm:ss" when the video runs an
     * hour or more (its last chapter ends at endTime seconds or later).
     */
    public static String convertSecondToTimeStamp(ChapterData chapterData, long seconds, String endTime) {
        // For example, 3725 seconds splits into 1 hour, 2 minutes and 5 seconds, giving "01:02:05"
        // when endTime is "4000"; 125 seconds gives "02:05" when endTime is "3000".
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // endTime must be a whole decimal number; null, or text such as "12.5", makes parseLong
        // throw NumberFormatException.
        if (Long.parseLong(endTime) >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
