/*
 * Holds the parts of one HTTP call (url, headers, query params, form params, JSON body and
 * callback) and turns them into an OkHttp Request as a form POST, a JSON POST or a GET with a
 * query string. Each setter stores the given reference as is, so changing a map afterwards changes
 * what the next build produces. Every built Request carries this object as its tag, which is how
 * CJPayHSINetCallback finds the originating request again. Sending is delegated to
 * CJPayHSHttpProvider, which picks the builder to call.
 */
package com.android.ttcjpaysdk.base.network.okhttp;

import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CJPayHSHttpRequest implements CJPayHSINetRequest {
    private Map<String, String> formParams;
    private CJPayHSINetCallback callback;
    private Map<String, String> headers;
    private JSONObject jsonBody;
    private Call call;
    private Map<String, String> queryParams;
    private String url;

    @Override
    public CJPayHSINetCallback getCallback() {
        return this.callback;
    }

    @Override
    public Call getCall() {
        return this.call;
    }

    @Override
    public void execute() {
        CJPayHSHttpProvider.getInstance().execute(this);
    }

    @Override
    public Request buildFormRequest() {
        // With formParams null the body is an empty form, and the POST is still sent.
        FormBody.Builder builder = new FormBody.Builder();
        if (this.formParams != null) {
            for (String key : this.formParams.keySet()) {
                builder.add(key, this.formParams.get(key));
            }
        }
        FormBody body = builder.build();
        // The url must be set before building, because Request.Builder rejects a null or malformed
        // url.
        Request.Builder requestBuilder = new Request.Builder().url(this.url).post(body).tag(this);
        if (this.headers != null && this.headers.size() > 0) {
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return requestBuilder.build();
    }

    @Override
    public Request buildJsonRequest() {
        MediaType b = MediaType.parse("application/json; charset=utf-8");
        // With no JSON body the request still posts an empty string and keeps the application/json
        // content type.
        RequestBody body = RequestBody.create(b, this.jsonBody != null ? this.jsonBody.toString() : "");
        Request.Builder requestBuilder = new Request.Builder().url(this.url).post(body).tag(this);
        if (this.headers != null && this.headers.size() > 0) {
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return requestBuilder.build();
    }

    @Override
    public Request buildGetRequest() {
        // HttpUrl.get throws IllegalArgumentException for a url it cannot parse. Form params and
        // the JSON body play no part in a GET.
        HttpUrl.Builder urlBuilder = HttpUrl.get(this.url).newBuilder();
        if (this.queryParams != null) {
            for (Map.Entry<String, String> entry : this.queryParams.entrySet()) {
                // addQueryParameter percent-encodes each key and value and appends them after any
                // query already in the url.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build()).tag(this);
        if (this.headers != null && this.headers.size() > 0) {
            for (Map.Entry<String, String> entry2 : this.headers.entrySet()) {
                requestBuilder.addHeader(entry2.getKey(), entry2.getValue());
            }
        }
        return requestBuilder.build();
    }

    @Override
    public void setCallback(CJPayHSINetCallback cJPayHSINetCallback) {
        this.callback = cJPayHSINetCallback;
    }

    @Override
    public void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    @Override
    public void setFormParams(Map<String, String> map) {
        this.formParams = map;
    }

    @Override
    public void setUrl(String str) {
        this.url = str;
    }

    @Override
    public void setQueryParams(Map<String, String> map) {
        this.queryParams = map;
    }

    @Override
    public void setJsonBody(JSONObject jSONObject) {
        this.jsonBody = jSONObject;
    }

    @Override
    public void executeSync(boolean sync) {
        // This path is always form-encoded. JSON bodies go out only through executeRequest with
        // json set to true.
        executeRequest(sync, false);
    }

    public void executeRequest(boolean sync, boolean json) {
        CJPayHSHttpProvider.getInstance().executeRequest(this, sync, json);
    }
}
