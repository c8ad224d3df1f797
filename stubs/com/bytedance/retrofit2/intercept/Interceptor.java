// Stand-in for the network SDK's Interceptor (com.bytedance.retrofit2.intercept), which no registry
// serves: sees each request on its way out and may change it or the response. On the chain, a()
// is request() and a(Request) is proceed(Request).
package com.bytedance.retrofit2.intercept;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Request;

public interface Interceptor {
    SsResponse<?> intercept(Chain chain) throws Exception;

    interface Chain {
        Request request();

        SsResponse<?> proceed(Request request) throws Exception;

        default Request a() {
            return request();
        }

        default SsResponse<?> a(Request request) throws Exception {
            return proceed(request);
        }
    }
}
