// Stand-in for the falconx SDK's WebOfflineConfig (com.bytedance.falconx), which no registry serves: which
// web requests (url patterns) may be answered from which local Gecko folders, and for which app/access key.
package com.bytedance.falconx;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WebOfflineConfig {
    private final Context context;
    private final String appId;
    private final String host;
    private final String accessKey;
    private final String region;
    private final String deviceId;
    private final List<Pattern> patterns;
    private final List<Uri> cacheDirs;

    private WebOfflineConfig(Builder b) {
        context = b.context;
        appId = b.appId;
        host = b.host;
        accessKey = b.accessKey;
        region = b.region;
        deviceId = b.deviceId;
        patterns = b.patterns;
        cacheDirs = b.cacheDirs;
    }

    public Context getContext() { return context; }
    public String getAppId() { return appId; }
    public String getHost() { return host; }
    public String getAccessKey() { return accessKey; }
    public String getRegion() { return region; }
    public String getDeviceId() { return deviceId; }
    public List<Pattern> getPatterns() { return patterns; }
    public List<Uri> getCacheDirs() { return cacheDirs; }

    public static class Builder {
        private final Context context;
        private String appId;
        private String host;
        private String accessKey;
        private String region;
        private String deviceId;
        private List<Pattern> patterns = new ArrayList<>();
        private List<Uri> cacheDirs = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** App id. */
        public Builder a(String appId) { this.appId = appId; return this; }
        /** Url patterns that may be served offline. */
        public Builder a(List<Pattern> patterns) { this.patterns = new ArrayList<>(patterns); return this; }
        /** Gecko host. */
        public Builder b(String host) { this.host = host; return this; }
        /** Local folders holding the offline packages. */
        public Builder b(List<Uri> cacheDirs) { this.cacheDirs = new ArrayList<>(cacheDirs); return this; }
        /** Access key. */
        public Builder c(String accessKey) { this.accessKey = accessKey; return this; }
        /** Device id. */
        public Builder d(String deviceId) { this.deviceId = deviceId; return this; }
        /** Region. */
        public Builder e(String region) { this.region = region; return this; }

        public WebOfflineConfig a() {
            return new WebOfflineConfig(this);
        }
    }
}
