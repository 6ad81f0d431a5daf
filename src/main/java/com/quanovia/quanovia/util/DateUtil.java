package com.quanovia.quanovia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch times for display.
 */
public class DateUtil {
    /**
     * Formats epoch seconds as "MM-dd HH:mm" in the device's time zone.
     */
    public static String formatMDHM(long seconds) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
