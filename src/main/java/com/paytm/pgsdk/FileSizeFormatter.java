/*
 * Converts a byte count to kilobytes by integer division, then scales to megabytes or gigabytes:
 * 13107200 bytes is 12800K, which gives "12.5M". Negative counts are clamped to zero, and
 * Locale.US keeps the dot as the decimal sign.
 */
package com.paytm.pgsdk;

import java.util.Locale;

/**
 * The app's short file-size text for the download buttons ("512K", "12.5M", "1.25G"); a size
 * under one kilobyte, unknown or zero reads "0K", which the callers treat as no size.
 */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        long kilobytes = Math.max(bytes, 0L) / 1024L;
        if (kilobytes < 1024L) {
            return kilobytes + "K";
        }
        double megabytes = kilobytes / 1024.0;
        if (megabytes < 1024.0) {
            return String.format(Locale.US, "%.1fM", megabytes);
        }
        return String.format(Locale.US, "%.2fG", megabytes / 1024.0);
    }
}
