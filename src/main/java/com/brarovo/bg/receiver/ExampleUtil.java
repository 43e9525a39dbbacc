/*
 * Tests whether a string is null or only whitespace, such as "  ".
 */
package com.brarovo.bg.receiver;

public class ExampleUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
