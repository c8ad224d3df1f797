// Stand-in for the CJPay SDK's ICJPayCallback (com.android.ttcjpaysdk.base.network), which no
// registry serves: told the JSON answer of a pay request or its failure. Callers name the answer
// onResponse or onSuccess; each hands on to the other unless a caller overrides it.
package com.android.ttcjpaysdk.base.network;

import org.json.JSONObject;

public interface ICJPayCallback {
    default void onResponse(JSONObject result) {
        onSuccess(result);
    }

    default void onSuccess(JSONObject result) {
    }

    void onFailure(JSONObject result);
}
