package com.example.azheng.kuangxiaobao.jpush;

/**
 * Helpers for push payloads.
 */
public class ExampleUtil {
    /**
     * True for null, "" and blank text.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
