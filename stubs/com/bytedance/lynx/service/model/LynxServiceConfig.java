// Stand-in for the lynx service SDK's config (com.bytedance.lynx.service.model), which no registry
// serves: the builder keeps what the host sets under the SDK's obfuscated setter names.
package com.bytedance.lynx.service.model;

import android.app.Application;
import java.util.HashMap;
import java.util.Map;

public class LynxServiceConfig {
    public enum AdapterType { COMMON }

    private final Application application;
    private final Map<String, Object> values;

    private LynxServiceConfig(Application application, Map<String, Object> values) {
        this.application = application;
        this.values = values;
    }

    public Application getApplication() {
        return application;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Application application;
        private final Map<String, Object> values = new HashMap<>();

        public Builder(Application application) {
            this.application = application;
        }

        public Builder a(boolean debug) { values.put("debug", debug); return this; }
        public Builder a(String accessKey) { values.put("accessKey", accessKey); return this; }
        public Builder a(AdapterType type) { values.put("adapterType", type); return this; }
        public Builder b(String host) { values.put("host", host); return this; }
        public Builder c(Object rootDir) { values.put("rootDir", rootDir); return this; }
        public Builder d(String region) { values.put("region", region); return this; }
        public Builder e(Object appId) { values.put("appId", appId); return this; }
        public Builder f(String versionName) { values.put("versionName", versionName); return this; }
        public Builder g(String channel) { values.put("channel", channel); return this; }
        public Builder h(String updateVersion) { values.put("updateVersion", updateVersion); return this; }
        public Builder i(String deviceId) { values.put("deviceId", deviceId); return this; }
        public Builder j(Object appInfoProvider) { values.put("appInfoProvider", appInfoProvider); return this; }
        public Builder k(Object customInfoProvider) { values.put("customInfoProvider", customInfoProvider); return this; }

        public LynxServiceConfig a() {
            return new LynxServiceConfig(application, new HashMap<>(values));
        }
    }
}
