// Stand-in for the CJPay SDK's ReuseHostDomain (com.android.ttcjpaysdk.base.service.bean), which no registry
// serves: the hosts whose web pages may reuse the pay domain, kept as the stored settings' JSON.
package com.android.ttcjpaysdk.base.service.bean;

import org.json.JSONObject;

public class ReuseHostDomain {
    public JSONObject config = new JSONObject();

    public static ReuseHostDomain fromJson(String json) throws Exception {
        ReuseHostDomain bean = new ReuseHostDomain();
        if (json != null && !json.isEmpty()) {
            bean.config = new JSONObject(json);
        }
        return bean;
    }
}
