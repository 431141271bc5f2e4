package com.tencent.liteav.demo.liveplayer.ui;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class MyStringUtil {

    /**
     * 判断字符串是否为空
     *
     * @param str
     * @return true表示该内容为空
     */
    public static boolean isEmpty(String str) {
        // The literal text "null" also counts as empty.
        return TextUtils.isEmpty(str) || "null".equals(str);
    }


    /**
     * 判断字符串是否不为空
     *
     * @param str
     * @return true表示非空
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 判断字符串是否为空，若为空则返回0
     *
     * @param str
     * @return 为空时返回"0"，否则返回原字符串
     */
    public static String isEmptyTo0(String str) {
        return isEmpty(str) ? "0" : str;
    }

    /**
     * 判断字符串是否为空，若为空则返回1
     *
     * @param str
     * @return 为空时返回"1"，否则返回原字符串
     */
    public static String isEmptyTo1(String str) {
        return isEmpty(str) ? "1" : str;
    }

    /**
     * 数组转为字符串
     *
     * @param arr
     * @return
     */
    private static String arrayToString(char[] arr) {
        return new String(arr);
    }

    /**
     * 字符串按ASCII的顺序排序
     *
     * @param str
     * @return
     */
    public static String sortString(String str) {
        char[] arr = stringToArray(str);
        sort(arr);
        return arrayToString(arr);
    }

    /**
     * 判断字符串是否为空，若为空则返回""
     *
     * @param str
     * @return 为空时返回""，否则返回原字符串
     */
    public static String isEmptyToStr(String str) {
        return isEmpty(str) ? "" : str;
    }

    /**
     * 字符串日期比较
     *
     * @param begingDate 开始日期
     * @param endDate    结束日期
     * @return
     */
    public static boolean dateStrCompare(String begingDate, String endDate) {
        // This is a plain string comparison, true only when begingDate sorts strictly after
        // endDate. It orders dates correctly only when both use the same zero-padded format.
        if (begingDate.compareTo(endDate) > 0) {
            return true;
        }
        return false;
    }


    /**
     * 去掉double类型小数点
     *
     * @param str
     * @return
     */
    public static String deletePoint(String str) {
        if (str == null) {
            return "";
        }
        if (str.indexOf(".") > 0) {
            // The pattern is anchored at the end, so every trailing zero goes: "1.500" becomes
            // "1.5", then "2.0" becomes "2.". The dot check keeps "100" intact, and text starting
            // with "." is left unchanged.
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return str;

    }


    /**
     * 得到去除扩展名的文件名
     *
     * @param filename
     * @return
     */
    public static String getFileNameNoEx(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            // Only the last extension goes: "a.tar.gz" becomes "a.tar". Names without a dot come
            // back unchanged.
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }

    /**
     * 字符串排序
     *
     * @param arr
     */
    private static void sort(char[] arr) {
        Arrays.sort(arr);
    }

    /**
     * 字符串转为数组
     *
     * @param str
     * @return
     */
    private static char[] stringToArray(String str) {
        return str.toCharArray();
    }

    /**
     * 保留两位小数点有效
     *
     * @param doublenum
     * @return
     */
    public static String getFormat(double doublenum) {


        // "#" drops a zero integer part and ties round half-even, so 0.5 gives ".50" and 3.14159
        // gives "3.14".
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(doublenum);
    }


    /**
     * Converts a string of ASCII digits to Chinese numerals, taking each digit as charAt - 48. The
     * digit count must be at most 12, since units holds 11 place names. For example, "25" gives
     * "二十五" and "205" gives "二百零五"; a zero adds "零" with no unit, once for a run of zeros
     * and none at the end ("1001" gives "一千零一", "10" gives "一十").
     */
    public static String toChinese(String str) {
        String strzhongwen = str;
        String digits[] = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String units[] = new String[]{"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String zhongwenjinzhistring = "";
        int j = 0;

        int atring_lenght = strzhongwen.length();
        for (int i = 0; i < atring_lenght; i++) {
            j = strzhongwen.charAt(i) - 48;
            if (j == 0 && i > 0 && (i == atring_lenght - 1 || strzhongwen.charAt(i + 1) == '0')) {
                continue;
            }
            if (i == atring_lenght - 1 || j == 0) {
                zhongwenjinzhistring = zhongwenjinzhistring + digits[j];
            } else {
                zhongwenjinzhistring = zhongwenjinzhistring + digits[j] + units[atring_lenght - 2 - i];
            }
            System.out.println("  " + zhongwenjinzhistring);
        }
        return zhongwenjinzhistring;

    }

    //			星期转化
    public static String toWeek(int index) {
        // Index 0 is Monday and 6 is Sunday; values above 6 give "".
        String strs[] = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        if (index > 6) {
            return "";
        }
        return strs[index];
    }


    /**
     * 转化为日历
     *
     * @param datestr
     * @return
     */
    public static String toCalendar(String datestr) {
        // Any parse failure returns "". On success the result is yyyy-MM-dd with the weekday name
        // directly appended.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = "";
        try {
            Date date = sdf.parse(datestr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // DAY_OF_WEEK 从星期日(1)开始，转换为以星期一为0的下标
            String weekDay = toWeek((c.get(Calendar.DAY_OF_WEEK) + 5) % 7);
            dateStr = UIHelper.formatDateStr(c.getTimeInMillis(), "yyyy-MM-dd") + weekDay;
        } catch (Exception e) {
        }
        return dateStr;
    }

    /**
     * 改变数字显示的精度
     *
     * @param data
     * @param num  保留几位小数位
     */
    public static String toDecimalNum(double data, int num) {
        // Uses the default locale, so the decimal separator may be a comma; (3.14159, 2) gives
        // "3.14".
        return String.format("%." + num + "f", data);
    }

}
