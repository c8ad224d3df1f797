// Stand-in for the CJPay SDK's TTCJPayResult (com.android.ttcjpaysdk.ttcjpayapi), which no registry
// serves: a payment's result code and callback info.
package com.android.ttcjpaysdk.ttcjpayapi;

import java.util.Collections;
import java.util.Map;

public class TTCJPayResult {
    private final int code;
    private final Map<String, String> callBackInfo;

    public TTCJPayResult(int code, Map<String, String> callBackInfo) {
        this.code = code;
        this.callBackInfo = callBackInfo == null ? Collections.<String, String>emptyMap() : callBackInfo;
    }

    public int getCode() {
        return code;
    }

    public Map<String, String> getCallBackInfo() {
        return callBackInfo;
    }

    @Override
    public String toString() {
        return "TTCJPayResult{code=" + code + ", callBackInfo=" + callBackInfo + "}";
    }
}
