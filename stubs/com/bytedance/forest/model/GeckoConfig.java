// Stand-in for the Forest resource loader's GeckoConfig (com.bytedance.forest.model), which no registry
// serves: the Gecko access key, folder, app, version, device and region that Forest loads packages with,
// plus extra request params.
package com.bytedance.forest.model;

import java.util.HashMap;
import java.util.Map;

public class GeckoConfig {
    private final String accessKey;
    private final String offlineDir;
    private final long appId;
    private final String appVersion;
    private final String deviceId;
    private final String region;
    private final boolean isRelativePath;
    private final Map<String, Object> extraParams = new HashMap<>();

    public GeckoConfig(String accessKey, String offlineDir, long appId, String appVersion, String deviceId, String region) {
        this(accessKey, offlineDir, appId, appVersion, deviceId, region, false);
    }

    public GeckoConfig(String accessKey, String offlineDir, long appId, String appVersion, String deviceId, String region,
                       boolean isRelativePath) {
        this.accessKey = accessKey;
        this.offlineDir = offlineDir;
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.region = region;
        this.isRelativePath = isRelativePath;
    }

    /** Extra params sent with Gecko requests. */
    public void a(Map<String, ?> params) {
        if (params != null) {
            extraParams.putAll(params);
        }
    }

    public String getAccessKey() { return accessKey; }
    public String getOfflineDir() { return offlineDir; }
    public long getAppId() { return appId; }
    public String getAppVersion() { return appVersion; }
    public String getDeviceId() { return deviceId; }
    public String getRegion() { return region; }
    public boolean isRelativePath() { return isRelativePath; }
    public Map<String, Object> getExtraParams() { return extraParams; }
}
