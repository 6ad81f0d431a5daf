/*
 * Parses an int from text, yielding 0 for null, unparsable or out-of-range input.
 */
package com.quanovia.quanovia.util;

public class IntegerUtil {
    public static int parseInt(String parse){
        int result = 0;
        try {
            result = Integer.parseInt(parse);
        } catch (Exception e) {
        }
        return result;
    }
}
