// Stand-in for the device-security SDK's MSConfig (com.bytedance.mobsec.metasec.ml), which no
// registry serves: the settings a manager starts with (app id, licence, ids, channel, extra info).
package com.bytedance.mobsec.metasec.ml;

import java.util.HashMap;
import java.util.Map;

public final class MSConfig {
    final String appId;
    final String license;
    final String deviceId;
    final String sessionId;
    final String channel;
    final int clientType;
    final Map<String, String> advanceInfo;

    private MSConfig(Builder builder) {
        appId = builder.appId;
        license = builder.license;
        deviceId = builder.deviceId;
        sessionId = builder.sessionId;
        channel = builder.channel;
        clientType = builder.clientType;
        advanceInfo = new HashMap<>(builder.advanceInfo);
    }

    public static final class Builder {
        private final String appId;
        private final String license;
        private String deviceId;
        private String sessionId;
        private String channel;
        private int clientType;
        private final Map<String, String> advanceInfo = new HashMap<>();

        public Builder(String appId, String license) {
            this.appId = appId;
            this.license = license;
        }

        public Builder setDeviceID(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setSecssionID(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setClientType(int clientType) {
            this.clientType = clientType;
            return this;
        }

        public Builder addAdvanceInfo(String key, String value) {
            advanceInfo.put(key, value);
            return this;
        }

        public MSConfig build() {
            return new MSConfig(this);
        }
    }
}
