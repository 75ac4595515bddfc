package com.garverex.xsdgj.util;

public class NullStr {
    /**
     * Null, "" and the text "null" count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }
}
