/*
 * Tests text for null or zero length only.
 */
package com.eltador.sdk.library.utils;

/**
 * Stand-in for the platform library's StringUtils, which no registry serves: only the members
 * that this SDK calls.
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
