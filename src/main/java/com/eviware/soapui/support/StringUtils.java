/*
 * Null-tolerant text comparison that Settings uses to decide whether a value changed.
 */
package com.eviware.soapui.support;

public class StringUtils {
    /**
     * True when both are null or both hold the same text.
     */
    public static boolean sameString(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
