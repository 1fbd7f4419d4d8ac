package com.stfalcon.chatkit.utils;

import java.util.Date;

/** Stand-in for chatkit's DateFormatter (chatkit is not served): formats date headers. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** Turns a message date into the text of its date header. */
    public interface Formatter {
        String format(Date date);
    }
}
