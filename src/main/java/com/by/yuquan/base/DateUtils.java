/*
 * Formats epoch milliseconds with a Chinese-locale SimpleDateFormat built on each call.
 */
package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Formats a time in milliseconds; 0 (no time) gives "". */
    public static String longToString(long milliseconds, String pattern) {
        // Negative times also give "".
        if (milliseconds <= 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }
}
