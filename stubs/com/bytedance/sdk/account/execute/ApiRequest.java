// Stand-in for the account SDK's request description (com.bytedance.sdk.account.execute), which no registry
// serves: the url, parameters and headers of one account request, put together by its Builder (url/a,
// parameter/c, parameters/b, build/c are the forms its callers use).
package com.bytedance.sdk.account.execute;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest {
    public final String url;
    public final Map<String, String> parameters;
    public final Map<String, String> headers;

    ApiRequest(String url, Map<String, String> parameters, Map<String, String> headers) {
        this.url = url;
        this.parameters = parameters;
        this.headers = headers;
    }

    public static class Builder {
        private String url;
        private final Map<String, String> parameters = new HashMap<>();
        private final Map<String, String> headers = new HashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder a(String url) {
            return url(url);
        }

        public Builder parameter(String key, String value) {
            parameters.put(key, value);
            return this;
        }

        public Builder c(String key, String value) {
            return parameter(key, value);
        }

        public Builder parameters(Map<String, String> params) {
            if (params != null) {
                parameters.putAll(params);
            }
            return this;
        }

        public Builder b(Map<String, String> params) {
            return parameters(params);
        }

        public Builder parameters(Map<String, String> params, Map<String, String> extras) {
            return parameters(params).parameters(extras);
        }

        public Builder headers(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(url, new HashMap<>(parameters), new HashMap<>(headers));
        }

        public ApiRequest c() {
            return build();
        }
    }
}
