// Stand-in for the CJPay SDK's ICJPayIntegratedSign (com.android.ttcjpaysdk.base.service), which no
// registry serves: the sign counter module's service, which opens the sign counter for a host.
package com.android.ttcjpaysdk.base.service;

import android.content.Context;

import org.json.JSONObject;

public interface ICJPayIntegratedSign extends ICJPayService {
    void showCounter(Context context, JSONObject hostInfoJSON);
}
