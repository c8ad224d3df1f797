// Stand-in for the lynx service SDK's network config (com.bytedance.lynx.service.network), which
// no registry serves: it keeps the retrofit factory the host registers through a().
package com.bytedance.lynx.service.network;

public class LynxNetConfig {
    private static volatile LynxIRetrofitFactory retrofitFactory;

    public static void a(LynxIRetrofitFactory factory) {
        retrofitFactory = factory;
    }

    public static LynxIRetrofitFactory getRetrofitFactory() {
        return retrofitFactory;
    }
}
