/*
 * Holds a user's earnings summary: a daily and an overall discount amount, share, performance and
 * with-card earnings each paired with a monthly figure, plus a QR-code string. Every value is a
 * String that is set and read as-is, so totals or comparisons require parsing first, and nothing
 * here keeps a monthly figure consistent with its overall counterpart.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class UserPersonalInfo implements Serializable {
    /**
     * DiscountAmount is a String here but a double in UserDetail, so moving a value between the
     * two needs Double.parseDouble or String.valueOf.
     */
    String DayDiscountAmount;
    String DiscountAmount;
    String ShareEarnings;
    String MonthShareEarnings;
    String PerformanceEarnings;

    public String getXcxQRCode() {
        return XcxQRCode;
    }

    public void setXcxQRCode(String xcxQRCode) {
        XcxQRCode = xcxQRCode;
    }

    /**
     * UserDetail has its own XcxQRCode; the two fields are separate, and setting one does not
     * change the other.
     */
    String XcxQRCode;
    String MonthPerformanceEarnings;
    String WithCardEarnings;
    String MonthWithCardEarnings;

    public String getDayDiscountAmount() {
        return DayDiscountAmount;
    }

    public void setDayDiscountAmount(String dayDiscountAmount) {
        DayDiscountAmount = dayDiscountAmount;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getShareEarnings() {
        return ShareEarnings;
    }

    public void setShareEarnings(String shareEarnings) {
        ShareEarnings = shareEarnings;
    }

    public String getMonthShareEarnings() {
        return MonthShareEarnings;
    }

    public void setMonthShareEarnings(String monthShareEarnings) {
        MonthShareEarnings = monthShareEarnings;
    }

    public String getPerformanceEarnings() {
        return PerformanceEarnings;
    }

    public void setPerformanceEarnings(String performanceEarnings) {
        PerformanceEarnings = performanceEarnings;
    }

    public String getMonthPerformanceEarnings() {
        return MonthPerformanceEarnings;
    }

    public void setMonthPerformanceEarnings(String monthPerformanceEarnings) {
        MonthPerformanceEarnings = monthPerformanceEarnings;
    }

    public String getWithCardEarnings() {
        return WithCardEarnings;
    }

    public void setWithCardEarnings(String withCardEarnings) {
        WithCardEarnings = withCardEarnings;
    }

    public String getMonthWithCardEarnings() {
        return MonthWithCardEarnings;
    }

    public void setMonthWithCardEarnings(String monthWithCardEarnings) {
        MonthWithCardEarnings = monthWithCardEarnings;
    }

}
