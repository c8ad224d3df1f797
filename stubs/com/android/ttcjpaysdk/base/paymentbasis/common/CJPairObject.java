// Stand-in for the CJPay SDK's CJPairObject (com.android.ttcjpaysdk.base.paymentbasis.common),
// which no registry serves: one key and value of a request to sign.
package com.android.ttcjpaysdk.base.paymentbasis.common;

public class CJPairObject {
    private final String key;
    private final String value;

    public CJPairObject(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
