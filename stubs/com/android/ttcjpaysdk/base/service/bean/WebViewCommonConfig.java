// Stand-in for the CJPay SDK's WebViewCommonConfig (com.android.ttcjpaysdk.base.service.bean), which no registry
// serves: the web view settings, kept as the stored settings' JSON.
package com.android.ttcjpaysdk.base.service.bean;

import org.json.JSONObject;

public class WebViewCommonConfig {
    public JSONObject config = new JSONObject();

    public static WebViewCommonConfig fromJson(String json) throws Exception {
        WebViewCommonConfig bean = new WebViewCommonConfig();
        if (json != null && !json.isEmpty()) {
            bean.config = new JSONObject(json);
        }
        return bean;
    }
}
