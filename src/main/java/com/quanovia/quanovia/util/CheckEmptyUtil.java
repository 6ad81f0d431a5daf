package com.quanovia.quanovia.util;

import java.util.Collection;

/**
 * Null-safe emptiness checks.
 */
public class CheckEmptyUtil {
    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for a null or empty string.
     */
    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }
}
