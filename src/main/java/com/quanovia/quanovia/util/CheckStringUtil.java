package com.quanovia.quanovia.util;

import java.util.regex.Pattern;

/**
 * Checks on text the user typed.
 */
public class CheckStringUtil {
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number, such as 13800000000.
     */
    public static boolean isPhoneNumber(String input) {
        return input != null && PHONE_NUMBER.matcher(input).matches();
    }
}
