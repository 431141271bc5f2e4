package com.example.azheng.kuangxiaobao.untils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app's string helpers are the live player's (isEmpty, isEmptyTo0, toDecimalNum, ...), plus a
 * date reformat to a given pattern.
 */
public class MyStringUtil extends com.tencent.liteav.demo.liveplayer.ui.MyStringUtil {

    /**
     * Reformats a server time ("yyyy-MM-dd HH:mm:ss", or ISO with a "T") to pattern; text that does
     * not parse is returned as it is.
     */
    public static String toCalendar(String datestr, String pattern) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datestr.replace("T", " "));
            return new SimpleDateFormat(pattern).format(date);
        } catch (Exception e) {
            return datestr;
        }
    }

    /** toDecimalNum for a number sent as text; empty text reads 0. */
    public static String toDecimalNum(String data, int num) {
        return toDecimalNum(Double.parseDouble(isEmptyTo0(data)), num);
    }
}
