// Stand-in for the lynx service SDK's retrofit factory (com.bytedance.lynx.service.network): a()
// builds a retrofit for a base url.
package com.bytedance.lynx.service.network;

public interface LynxIRetrofitFactory {
    LynxIRetrofit a(String baseUrl);
}
