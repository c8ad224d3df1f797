/*
 * Holds install settings that are read through getters: a network client, a retry count, a feature
 * switch, two flags and a timeout. The timeout and the feature switch can be set here.
 */
package com.bytedance.bdinstall;

public class BDInstallConfig {
    private INetworkClientWrapper networkClient;
    private int retryCount;
    private boolean featureEnabled;
    private boolean presetFlag;
    private boolean fixedFlag;
    private int timeout;

    public INetworkClientWrapper getNetworkClient() {
        return networkClient;
    }

    public boolean isPresetFlag() {
        return presetFlag;
    }

    public boolean isFixedFlag() {
        return fixedFlag;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    // Falls back to 10 seconds when no positive timeout is set.
    public int getTimeout() {
        // Zero or a negative value gives the default, so setTimeout(0) and setTimeout(-5) both
        // give 10000, while setTimeout(3000) gives 3000.
        return timeout > 0 ? timeout : 10 * 1000;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setFeatureEnabled(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }
}
