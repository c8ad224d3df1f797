// Stand-in for the network SDK's AbsCronetDependAdapter (com.bytedance.ttnet.cronet), which no registry
// serves: what the app tells the Cronet engine (app and device identity, ab params, monitor events). There is
// no Cronet engine here; the defaults answer empty values and the events go nowhere.
package com.bytedance.ttnet.cronet;

import java.util.List;

public abstract class AbsCronetDependAdapter {
    /** The built-in default domain config (JSON). */
    public String getDomainDefaultJSON() {
        return "";
    }

    public void onServerConfigUpdated(String config) {
    }

    public boolean loggerDebug() {
        return false;
    }

    public String getDeviceId() { return ""; }
    public String getUUID() { return ""; }
    public String getAppId() { return ""; }
    public String getUserId() { return ""; }
    public String getIId() { return ""; }
    public String getChannel() { return ""; }
    public String getVersionCode() { return ""; }
    public String getManifestVersionCode() { return ""; }
    public String getUpdateVersionCode() { return ""; }
    public String getAppName() { return ""; }
    public String getVersionName() { return ""; }
    public String getOpenUdid() { return ""; }
    public String getCarrierRegion() { return ""; }
    public String getBypassBOEJSON() { return ""; }
    public String getStoreIdcRuleJSON() { return ""; }
    public String getAbVersion() { return ""; }
    public String getAbClient() { return ""; }
    public String getAbFlag() { return ""; }
    public String getAbFeature() { return ""; }

    public void onPublicIPsChanged(List<String> publicIPv4List, List<String> publicIPv6List) {
    }

    public void sendAppMonitorEvent(String logServer, String logType) {
    }
}
