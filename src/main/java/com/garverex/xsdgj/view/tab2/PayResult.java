/*
 * Copies the resultStatus and result entries of a string map once, at construction; a key absent
 * from the map leaves its field null.
 */
package com.garverex.xsdgj.view.tab2;

import java.util.Map;

/**
 * Wraps the map Alipay's PayTask.payV2 returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
