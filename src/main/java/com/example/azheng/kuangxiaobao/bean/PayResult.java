/*
 * Copies three entries of a result map into read-only fields at construction.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.util.Map;

/**
 * 支付宝 payV2 返回的结果: resultStatus、result、memo 三项。
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A missing key leaves that field null; a null map throws NullPointerException on the first
     * get.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
