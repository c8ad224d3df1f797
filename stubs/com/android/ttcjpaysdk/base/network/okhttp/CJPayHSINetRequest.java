// Stand-in for the CJPay SDK's CJPayHSINetRequest (com.android.ttcjpaysdk.base.network.okhttp),
// which no registry serves: an OkHttp request that is built from its url, params, body and headers
// and sent with its callback.
package com.android.ttcjpaysdk.base.network.okhttp;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public interface CJPayHSINetRequest {
    CJPayHSINetCallback getCallback();

    Call getCall();

    void execute();

    Request buildFormRequest();

    Request buildJsonRequest();

    Request buildGetRequest();

    void setCallback(CJPayHSINetCallback callback);

    void setHeaders(Map<String, String> headers);

    void setFormParams(Map<String, String> params);

    void setUrl(String url);

    void setQueryParams(Map<String, String> params);

    void setJsonBody(JSONObject body);

    void executeSync(boolean sync);
}
