/*
 * Fluent holder for app identity values: ID, version, channel, name and the engine log-reporting
 * flag. Each setter returns this. withBuilder registers the holder with the owning
 * SimKitConfigBuilder through set and returns that builder, so the chain can continue.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

public class AppInfoBuilder {
    int appID;
    String appVersion = "";
    String channel = "";
    String appName = "";
    boolean reportLogByEngine;
    private SimKitConfigBuilder mSimKitConfigBuilder;

    public SimKitConfigBuilder withBuilder() {
        mSimKitConfigBuilder.set(this);
        return mSimKitConfigBuilder;
    }

    public AppInfoBuilder setAppID(int appID) {
        this.appID = appID;
        return this;
    }

    public AppInfoBuilder setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AppInfoBuilder setAppVersionName(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public AppInfoBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AppInfoBuilder setReporterLogByEngine(boolean b) {
        this.reportLogByEngine = b;
        return this;
    }

    /**
     * Package-private: only code in this package can create one.
     */
    AppInfoBuilder(SimKitConfigBuilder mSimKitConfigBuilder) {
        this.mSimKitConfigBuilder = mSimKitConfigBuilder;
    }
}
