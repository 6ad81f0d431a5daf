/*
 * Parses a string to a long, returning 0 instead of throwing for null, empty or malformed text, so
 * a 0 from "abc" can't be told apart from a real "0".
 */
package com.quanovia.quanovia.util;

public class LongUtil {
    public static long parseLong(String parse){
        long result = 0;
        try {
            result = Long.parseLong(parse);
        } catch (Exception e) {
        }
        return result;
    }
}
