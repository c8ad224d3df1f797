/*
 * Collects request settings through chained setters and turns them into a CJPayHSINetRequest.
 * build() copies the url, query params, callback and headers, which is the shape used for a GET.
 * buildRequest() copies the url, callback, headers and either the JSON body or the form params
 * into a POST-style request. Every path gets its instance from createRequest, so a subclass that
 * overrides it changes the request type for all of them. Maps and the callback are handed over by
 * reference.
 */
package com.android.ttcjpaysdk.base.network.okhttp;

import java.util.Map;

import org.json.JSONObject;

public class CJPayHSHttpService {

    public static class RequestBuilder {
        private Map<String, String> formParams;
        private CJPayHSINetCallback callback;
        private Map<String, String> headers;
        private JSONObject jsonBody;
        private Map<String, String> queryParams;
        private boolean sync;
        private String url;

        protected CJPayHSINetRequest createRequest() {
            return new CJPayHSHttpRequest();
        }

        /**
         * Form params set on the builder are not copied here, so a request from build() only suits
         * CJPayHSHttpRequest.execute, which sends a GET.
         */
        public CJPayHSINetRequest build() {
            CJPayHSINetRequest createRequest = createRequest();
            createRequest.setUrl(this.url);
            createRequest.setQueryParams(this.queryParams);
            createRequest.setCallback(this.callback);
            createRequest.setHeaders(this.headers);
            return createRequest;
        }

        public RequestBuilder setCallback(CJPayHSINetCallback cJPayHSINetCallback) {
            this.callback = cJPayHSINetCallback;
            return this;
        }

        public RequestBuilder setHeaders(Map<String, String> map) {
            this.headers = map;
            return this;
        }

        public RequestBuilder setUrl(String str) {
            this.url = str;
            return this;
        }

        public RequestBuilder setFormParams(Map<String, String> map) {
            this.formParams = map;
            return this;
        }

        public CJPayHSINetRequest buildRequest() {
            // A non-null JSON body wins over form params. When both are null the result is a form
            // request with an empty body.
            if (this.jsonBody != null) {
                return createJsonRequest(this.url, this.jsonBody, this.callback, this.headers);
            }
            return createFormRequest(this.url, this.formParams, this.callback, this.headers);
        }

        public RequestBuilder setSync(boolean z) {
            this.sync = z;
            return this;
        }

        /**
         * Because this is protected, a subclass can change how a form request is assembled, and
         * the instance still comes from createRequest.
         */
        protected CJPayHSINetRequest createFormRequest(String str, Map<String, String> map, CJPayHSINetCallback cJPayHSINetCallback, Map<String, String> map2) {
            CJPayHSINetRequest createRequest = createRequest();
            createRequest.setUrl(str);
            createRequest.setFormParams(map);
            createRequest.setCallback(cJPayHSINetCallback);
            createRequest.setHeaders(map2);
            return createRequest;
        }

        protected CJPayHSINetRequest createJsonRequest(String str, JSONObject jSONObject, CJPayHSINetCallback cJPayHSINetCallback, Map<String, String> map) {
            CJPayHSINetRequest createRequest = createRequest();
            createRequest.setUrl(str);
            createRequest.setJsonBody(jSONObject);
            createRequest.setCallback(cJPayHSINetCallback);
            createRequest.setHeaders(map);
            return createRequest;
        }
    }

    public static RequestBuilder newBuilder() {
        return new RequestBuilder();
    }
}
