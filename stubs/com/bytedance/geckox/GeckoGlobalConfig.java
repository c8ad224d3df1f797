// Stand-in for the Gecko SDK's GeckoGlobalConfig (com.bytedance.geckox), which no registry serves: the
// global settings (host, app, region, device, folder, network) and the monitor that gets Gecko's events.
package com.bytedance.geckox;

import android.content.Context;

import com.bytedance.geckox.net.INetWork;

import org.json.JSONObject;

public class GeckoGlobalConfig {
    public enum ENVType {
        PROD, BOE, DEV
    }

    public interface IStatisticMonitor {
        void upload(String event, JSONObject data);
    }

    private final Context context;
    private final String host;
    private final String appVersion;
    private final long appId;
    private final String region;
    private final String deviceId;
    private final ENVType env;
    private final String rootDir;
    private final INetWork netStack;
    private final IStatisticMonitor statisticMonitor;

    private GeckoGlobalConfig(Builder b) {
        context = b.context;
        host = b.host;
        appVersion = b.appVersion;
        appId = b.appId;
        region = b.region;
        deviceId = b.deviceId;
        env = b.env;
        rootDir = b.rootDir;
        netStack = b.netStack;
        statisticMonitor = b.statisticMonitor;
    }

    public Context getContext() { return context; }
    public String getHost() { return host; }
    public String getAppVersion() { return appVersion; }
    public long getAppId() { return appId; }
    public String getRegion() { return region; }
    public String getDeviceId() { return deviceId; }
    public ENVType getEnv() { return env; }
    public String getRootDir() { return rootDir; }
    public INetWork getNetStack() { return netStack; }
    public IStatisticMonitor getStatisticMonitor() { return statisticMonitor; }

    public static class Builder {
        private final Context context;
        private String host;
        private String appVersion;
        private long appId;
        private String region;
        private String deviceId;
        private ENVType env = ENVType.PROD;
        private String rootDir;
        private INetWork netStack;
        private IStatisticMonitor statisticMonitor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder host(String host) { this.host = host; return this; }
        public Builder appVersion(String appVersion) { this.appVersion = appVersion; return this; }
        public Builder appId(long appId) { this.appId = appId; return this; }
        public Builder region(String region) { this.region = region; return this; }
        public Builder deviceId(String deviceId) { this.deviceId = deviceId; return this; }
        public Builder env(ENVType env) { this.env = env; return this; }
        public Builder rootDir(String rootDir) { this.rootDir = rootDir; return this; }
        public Builder netStack(INetWork netStack) { this.netStack = netStack; return this; }
        public Builder statisticMonitor(IStatisticMonitor monitor) { this.statisticMonitor = monitor; return this; }

        public GeckoGlobalConfig build() {
            return new GeckoGlobalConfig(this);
        }
    }
}
