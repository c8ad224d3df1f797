// Stand-in for the lynx service SDK's initializer (com.bytedance.lynx.service), which no registry
// serves: it keeps the config it is initialized with.
package com.bytedance.lynx.service;

import com.bytedance.lynx.service.model.LynxServiceConfig;

public class LynxServiceInitializer {
    private static volatile LynxServiceConfig config;

    public static void initialize(LynxServiceConfig serviceConfig) {
        config = serviceConfig;
    }

    public static LynxServiceConfig getConfig() {
        return config;
    }
}
