/*
 * Parses text to long or boolean, yielding 0 or false, never throwing.
 */
package com.eltador.sdk.library.utils;

/**
 * Stand-in for the platform library's NumberUtil, which no registry serves: only the members that
 * this SDK calls. Values come as text from SharedPreferences and OTA files.
 */
public class NumberUtil {

    /**
     * The number in the text, 0 where it is empty or not a whole number.
     */
    public static long getLong(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True for "true" in any case, false for anything else.
     */
    public static boolean getBoolean(String value) {
        return value != null && Boolean.parseBoolean(value.trim());
    }
}
