// Stand-in for the CJPay SDK's ICJPayWXIndependentSignService (com.android.ttcjpaysdk.base.service),
// which no registry serves: a WeChat sign without payment, handed the WeChat app id and referer.
package com.android.ttcjpaysdk.base.service;

import android.content.Context;

import org.json.JSONObject;

public interface ICJPayWXIndependentSignService extends ICJPayService {
    void independentSign(Context context, String appId, String referer, JSONObject hostInfo);
}
