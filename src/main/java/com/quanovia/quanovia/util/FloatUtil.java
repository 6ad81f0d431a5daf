/*
 * Parses a float from text, returning 0 for null or unparsable input.
 */
package com.quanovia.quanovia.util;

public class FloatUtil {
    public static float parseFloat(String parse){
        float result = 0;
        try {
            result = Float.parseFloat(parse);
        } catch (Exception e) {
        }
        return result;
    }
}
